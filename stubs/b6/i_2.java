/* Stand-in for androidx.sqlite's SupportSQLiteStatement under its shrunk name b6.i_2: the statement
 * interface itself; wrap(statement) gives a real statement this type, every call going to it. */
package b6;

import androidx.sqlite.db.SupportSQLiteStatement;

public interface i_2 extends SupportSQLiteStatement {

    /** The real statement under this type (itself when it already is one). */
    static i_2 wrap(SupportSQLiteStatement statement) {
        return statement instanceof i_2 ? (i_2) statement : new Delegate(statement);
    }

    /** The statement wrap() gives: every call goes to the real statement in delegate. */
    final class Delegate implements i_2 {
        public final SupportSQLiteStatement delegate;

        Delegate(SupportSQLiteStatement delegate) {
            this.delegate = delegate;
        }

        @Override public void execute() { delegate.execute(); }
        @Override public int executeUpdateDelete() { return delegate.executeUpdateDelete(); }
        @Override public long executeInsert() { return delegate.executeInsert(); }
        @Override public long simpleQueryForLong() { return delegate.simpleQueryForLong(); }
        @Override public String simpleQueryForString() { return delegate.simpleQueryForString(); }
        @Override public void bindNull(int index) { delegate.bindNull(index); }
        @Override public void bindLong(int index, long value) { delegate.bindLong(index, value); }
        @Override public void bindDouble(int index, double value) { delegate.bindDouble(index, value); }
        @Override public void bindString(int index, String value) { delegate.bindString(index, value); }
        @Override public void bindBlob(int index, byte[] value) { delegate.bindBlob(index, value); }
        @Override public void clearBindings() { delegate.clearBindings(); }
        @Override public void close() throws java.io.IOException { delegate.close(); }
    }
}
