package app.database.dao;

import android.database.Cursor;

import com.bumptech.glide.e_2;
import com.d2d.mobile.model.population.PopulationResponse;
import ej.a_2;
import w5.c0_2;
import w5.i0_2;

import java.util.ArrayList;

/**
 * Data access for the population table. Every row is returned with no filtering.
 */
public final class PopulationDaoImpl implements PopulationDao {
    public final c0_2 __db;
    public final PopulationInsertionAdapter __insertionAdapter;
    public final MaintenanceStatement __db2;

    public PopulationDaoImpl(final c0_2 __db) {
        this.__db = __db;
        this.__insertionAdapter = new PopulationInsertionAdapter(__db);
        // Constructed only for its side effects; no reference to it is kept.
        new PopulationDeletionAdapter(__db);
        // Query type 16 of MaintenanceStatement; the class itself is not shown.
        this.__db2 = new MaintenanceStatement(__db, 16);
    }

    public ArrayList<PopulationResponse.InputData> getAllPopulations() {
        // No WHERE clause, so every stored population is returned, in no guaranteed order.
        final i0_2 query = i0_2.e(0, "SELECT * FROM population");
        this.__db.b();
        final Cursor cursor = a_2.w(this.__db, query, false);
        try {
            final int idIndex = e_2.s(cursor, "id");
            final int populationNameIndex = e_2.s(cursor, "population_name");
            final ArrayList<PopulationResponse.InputData> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // id is read as a primitive int, while population_name keeps SQL NULL as Java
                // null.
                final int id = cursor.getInt(idIndex);
                String populationName;
                if (cursor.isNull(populationNameIndex)) {
                    populationName = null;
                }
                else {
                    populationName = cursor.getString(populationNameIndex);
                }
                list.add(new PopulationResponse.InputData(id, populationName));
            }
            return list;
        }
        finally {
            cursor.close();
            query.g();
        }
    }
}
