/*
 * Runs a prepared Room query against the owning DAO's database and turns the result into a
 * Customer when queryKind is 0, or into a nullable Integer otherwise. call() opens a cursor, reads
 * at most the first row, and closes the cursor in a finally block whether mapping succeeds or
 * throws. The query object is kept for the life of this callable and is released only in
 * finalize().
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import com.d2d.mobile.model.tenants.Customer;

import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class CustomerQueryCallable implements Callable {

    /**
     * Prepared statement with its bound arguments; call() runs it and finalize() releases it.
     */
    public final RoomSQLiteQuery query;
    // 0 reads a single customer, any other value reads a single integer
    public final int queryKind;
    /**
     * Supplies the database that call() queries through its database field.
     */
    public final CustomerDao owner;

    public CustomerQueryCallable(CustomerDao customerDao, RoomSQLiteQuery roomStatement, int i) {
        this.queryKind = i;
        this.owner = customerDao;
        this.query = roomStatement;
    }

    /**
     * Both branches release the query, so cleanup is the same for every queryKind.
     */
    @Override
    public final void finalize() {
        switch (this.queryKind) {
            case 0:
                this.query.release();
                break;
            default:
                this.query.release();
                break;
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Cursor cursor;
        switch (this.queryKind) {
            case 0:
                cursor = DBUtil.query((RoomDatabase) this.owner.database, this.query, false);
                try {
                    int idIndex = CursorUtil.getColumnIndex(cursor, "id");
                    int uniqueCodeIndex = CursorUtil.getColumnIndex(cursor, "unique_code");
                    int customerNameIndex = CursorUtil.getColumnIndex(cursor, "customer_name");
                    int isSelectedIndex = CursorUtil.getColumnIndex(cursor, "isSelected");
                    int isDefaultIndex = CursorUtil.getColumnIndex(cursor, "is_default");
                    int logoIndex = CursorUtil.getColumnIndex(cursor, "logo");
                    int countryCodeIndex = CursorUtil.getColumnIndex(cursor, "country_code");
                    Customer customer = null;
                    // Only the first row is mapped; an empty result returns null, not an
                    // exception.
                    if (cursor.moveToFirst()) {
                        int id = cursor.getInt(idIndex);
                        String uniqueCode = cursor.isNull(uniqueCodeIndex) ? null : cursor.getString(uniqueCodeIndex);
                        String customerName = cursor.isNull(customerNameIndex) ? null : cursor.getString(customerNameIndex);
                        boolean isSelected = cursor.getInt(isSelectedIndex) != 0;
                        // is_default has three states: SQL NULL stays null, 0 becomes false, and
                        // any other value is true, so a stored 2 reads as true.
                        Integer isDefaultValue = cursor.isNull(isDefaultIndex) ? null : Integer.valueOf(cursor.getInt(isDefaultIndex));
                        Boolean isDefault = isDefaultValue == null ? null : isDefaultValue.intValue() != 0;
                        String logo = cursor.isNull(logoIndex) ? null : cursor.getString(logoIndex);
                        String countryCode = cursor.isNull(countryCodeIndex) ? null : cursor.getString(countryCodeIndex);
                        customer = new Customer(id, uniqueCode, customerName, isSelected, isDefault, logo, countryCode);
                    }
                    // The return value is computed before the finally block closes the cursor, so
                    // the Customer holds no reference to it.
                    return customer;
                } finally {
                    cursor.close();
                }
            default:
                cursor = DBUtil.query((RoomDatabase) this.owner.database, this.query, false);
                try {
                    Integer result = null;
                    // Returns null both when there is no row and when the first column of the
                    // first row is SQL NULL, so callers cannot tell the two apart.
                    if (cursor.moveToFirst() && !cursor.isNull(0)) {
                        result = Integer.valueOf(cursor.getInt(0));
                    }
                    return result;
                } finally {
                    cursor.close();
                }
        }
    }
}
