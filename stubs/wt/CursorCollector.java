/*
 * Stand-in for a cursor lambda of the food-recognition SDK's nutrition database (the SDK is not
 * served). Kind 6: a PRAGMA table_info cursor into the map column name -> column index (cid);
 * kind 7: a sqlite_master cursor into the list of table names.
 */
package wt;

import android.database.Cursor;

import java.util.Collection;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CursorCollector implements Function1<Cursor, Unit> {
    public final int kind;
    public final Object target;

    public CursorCollector(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(Cursor cursor) {
        switch (kind) {
            case 6: {
                Map<String, Integer> columns = (Map<String, Integer>) target;
                int nameIndex = cursor.getColumnIndexOrThrow("name");
                int cidIndex = cursor.getColumnIndexOrThrow("cid");
                while (cursor.moveToNext()) {
                    columns.put(cursor.getString(nameIndex), cursor.getInt(cidIndex));
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Collection<String> tables = (Collection<String>) target;
                int nameIndex = cursor.getColumnIndexOrThrow("name");
                while (cursor.moveToNext()) {
                    tables.add(cursor.getString(nameIndex));
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("No cursor lambda of kind " + kind);
        }
    }
}
