package app.database.dao;

import java.util.ArrayList;

import b6.i_2;
import u.e_2;
import w5.c0_2;
import w5.f_2;

public final class ClinicDataDao {
    public Object database;
    public Object insertionAdapter;
    public Object writeAdapter;
    public Object secondWriteAdapter;
    public Object deleteAllStatement;

    public ClinicDataDao(c0_2 database) {
        this.database = database;
        this.insertionAdapter = new MultiEntityInsertionAdapter(database, 1);
        this.writeAdapter = new MultiEntityWriteAdapter(database, 4);
        this.secondWriteAdapter = new MultiEntityWriteAdapter(database, 5);
        this.deleteAllStatement = new MaintenanceStatement(database, 20);
    }

    /**
     * Runs the delete-all statement inside a transaction; the statement is handed back in finally
     * so it is released even when the delete throws.
     */
    public final void deleteAll() {
        ((c0_2) this.database).b();
        i_2 statement = ((e_2) this.deleteAllStatement).c();
        ((c0_2) this.database).c();
        try {
            // If the delete throws, r() is skipped, so m() ends the transaction without marking it
            // successful.
            statement.executeUpdateDelete();
            ((c0_2) this.database).r();
        } finally {
            ((c0_2) this.database).m();
            ((e_2) this.deleteAllStatement).n(statement);
        }
    }

    /**
     * Inserts the whole list in one transaction, so a failure part way through leaves none of the
     * list committed.
     */
    public final void insertAll(ArrayList categories) {
        ((c0_2) this.database).b();
        ((c0_2) this.database).c();
        try {
            ((f_2) this.insertionAdapter).u(categories);
            ((c0_2) this.database).r();
        } finally {
            ((c0_2) this.database).m();
        }
    }

    public ClinicDataDao() {
    }
}
