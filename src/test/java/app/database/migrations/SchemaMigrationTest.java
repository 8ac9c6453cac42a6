/*
 * Tests one step of the customer table migration. An unnamed, in-memory SQLite database is opened
 * without Room, and a customer table in its old shape is created with one row. After
 * SchemaMigration(7) runs on it, the test checks the step's version range. It then checks that the
 * rebuilt table accepts the new columns and holds only the row inserted afterwards.
 */
package app.database.migrations;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SchemaMigrationTest {

    /**
     * Opens the database through the framework helper rather than Room, so no schema exists until
     * the test creates one.
     */
    private static SupportSQLiteDatabase open() {
        // A null name gives an in-memory database, and the callbacks are empty, so opening it
        // creates no tables.
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration
                .builder(RuntimeEnvironment.getApplication())
                .name(null)
                .callback(new SupportSQLiteOpenHelper.Callback(1) {
                    @Override
                    public void onCreate(SupportSQLiteDatabase db) {
                    }

                    @Override
                    public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                    }
                })
                .build();
        return new FrameworkSQLiteOpenHelperFactory().create(configuration).getWritableDatabase();
    }

    @Test
    public void customerStepRebuildsTheTableWithItsNewColumns() {
        SupportSQLiteDatabase db = open();
        // The old shape has only id and customer_name.
        db.execSQL("CREATE TABLE customer (id INTEGER PRIMARY KEY, customer_name TEXT)");
        db.execSQL("INSERT INTO customer (id, customer_name) VALUES (?, ?)", new Object[]{1, "old"});

        SchemaMigration step = new SchemaMigration(7);
        step.migrate(db);

        // Room applies a migration only across its start and end versions, so these fix which
        // upgrade runs this step.
        assertEquals(43, step.startVersion);
        assertEquals(44, step.endVersion);
        // This insert fails unless the rebuilt table has unique_code and isSelected.
        db.execSQL("INSERT INTO customer (id, unique_code, isSelected) VALUES (?, ?, ?)", new Object[]{2, "c2", 1});
        try (Cursor cursor = db.query("SELECT id, unique_code FROM customer")) {
            // A count of one means the row inserted before migrating is not carried over; only id
            // 2 remains.
            assertEquals(1, cursor.getCount());
            cursor.moveToFirst();
            assertEquals(2, cursor.getInt(0));
            assertEquals("c2", cursor.getString(1));
        }
    }
}
