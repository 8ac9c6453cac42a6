/*
 * Runs prepared delete statements on WorkProgress, one filtered by work spec id and one clearing
 * every row, each wrapped in c() and m() calls on the database. The other constructors reuse the
 * four slots to hold a response's op code, request op code, response value and user index, which
 * toString prints only in state 2.
 */
package app.work.store;

import androidx.room.RoomDatabase;


import u.e_2;

import b6.i_2;

public final class WorkProgressDao {
    public Object database;
    public Object deleteByIdStatement;
    public Object deleteAllStatement;
    public Object insertAdapter;
    /**
     * state is 0 for the database form, 1 for the empty form and 2 for the response form; only
     * toString reads it.
     */
    public int state;

    public WorkProgressDao(c0_2 database) {
        this.state = 0;
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter(this, database, 4);
        // Kind 0 binds a work spec id, and kind 1 deletes all rows.
        this.deleteByIdStatement = new DeleteProgressQuery(database, 0);
        this.deleteAllStatement = new DeleteProgressQuery(database, 1);
    }

    /**
     * The id binds at 1-based position 1, and a null id is bound as SQL NULL. r() runs only after
     * the delete succeeds, while the finally block always calls m() and hands the statement back
     * via n(), even when the delete throws.
     */
    public final void deleteByWorkSpecId(String string) {
        ((c0_2) this.database).b();
        i_2 deleteStatement = (i_2) ((e_2) this.deleteByIdStatement).c();
        if (string == null) {
            deleteStatement.bindNull(1);
        } else {
            deleteStatement.bindString(1, string);
        }

        ((c0_2) this.database).c();
        try {
            deleteStatement.executeUpdateDelete();
            ((c0_2) this.database).r();
        } finally {
            ((c0_2) this.database).m();
            ((e_2) this.deleteByIdStatement).n(deleteStatement);
        }
    }

    /**
     * Follows the same sequence as deleteByWorkSpecId, with nothing to bind.
     */
    public final void deleteAll() {
        ((c0_2) this.database).b();
        i_2 deleteStatement = (i_2) ((e_2) this.deleteAllStatement).c();

        ((c0_2) this.database).c();
        try {
            deleteStatement.executeUpdateDelete();
            ((c0_2) this.database).r();
        } finally {
            ((c0_2) this.database).m();
            ((e_2) this.deleteAllStatement).n(deleteStatement);
        }
    }

    @Override
    public final String toString() {
        switch (this.state) {
            case 2:
                return "UCP.Response{opCode="
                        + this.database
                        + ", requestOpCode="
                        + this.insertAdapter
                        + ", responseValue="
                        + this.deleteByIdStatement
                        + ", userIndex="
                        + this.deleteAllStatement
                        + "}";
        }
        return super.toString();
    }

    public WorkProgressDao(
            jp.co.ohq.ble.entity.internal.m_2 opCode,
            jp.co.ohq.ble.entity.internal.m_2 requestOpCode,
            jp.co.ohq.ble.entity.internal.n_2 responseValue,
            Integer num) {
        this.state = 2;
        this.database = opCode;
        this.insertAdapter = requestOpCode;
        this.deleteByIdStatement = responseValue;
        this.deleteAllStatement = num;
    }

    /**
     * The trailing int is ignored.
     */
    public WorkProgressDao(jp.co.ohq.ble.entity.internal.m_2 opCode, jp.co.ohq.ble.entity.internal.m_2 requestOpCode, jp.co.ohq.ble.entity.internal.n_2 responseValue, Integer num, int i2) {
        this(opCode, requestOpCode, responseValue, num);
    }

    public WorkProgressDao() {
        this.state = 1;
    }

}
