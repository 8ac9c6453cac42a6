/*
 * Tests that reads of the selected customer leave no transaction open. One customer is inserted
 * into an empty in-memory Room database and read back three ways. The test then checks that the
 * connection is not in a transaction and that a second thread can insert within five seconds.
 */
package app.database.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import androidx.room.Room;

import com.d2d.mobile.database.AppDatabase;
import com.d2d.mobile.model.tenants.Customer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The selected customer (the sign-in's customer check) is read without holding the database for other threads. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CustomerDaoTest {
    @Test
    public void readsOfTheSelectedCustomerEndTheirTransaction() throws Exception {
        // An in-memory database starts empty for each test. allowMainThreadQueries lets the DAO
        // calls run directly on the JUnit thread.
        AppDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
                .allowMainThreadQueries().build();
        CustomerDao dao = db.customerDao();
        // This is the only row, so each of the three reads below can only return it.
        dao.insert(new Customer(10000, "EVERYTHING", "All practices", true, true, "", "US"));

        assertEquals("All practices", dao.findSelected().getCustomer_name());
        assertEquals(1, dao.getAll().size());
        assertEquals(10000, dao.findByUniqueCode("EVERYTHING").getId());
        // False here means none of the three reads left a transaction open on the connection.
        assertFalse(db.inTransaction());

        // another thread can write once the reads are done
        Thread writer = new Thread(() -> dao.insert(new Customer(2, "C2", "Second", false, false, "", "US")));
        writer.start();
        // The timed join bounds the wait: a writer still blocked on the database is alive
        // afterwards, so the test fails instead of hanging.
        writer.join(5000);
        assertFalse(writer.isAlive());
        db.close();
    }
}
