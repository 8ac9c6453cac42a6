/*
 * Binds a population row to an insert that overwrites any stored row with the same id.
 */
package app.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.d2d.mobile.model.population.PopulationResponse;

/** Insert adapter of PopulationDaoImpl: stores the patient populations (table population), replacing a row with the same id. */
public final class PopulationInsertionAdapter extends EntityInsertionAdapter {
    public PopulationInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `population` (`id`,`population_name`) VALUES (?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        PopulationResponse.InputData item = (PopulationResponse.InputData) obj;
        // Bind positions follow the column order in the query: 1 is id and 2 is population_name.
        // The name has no null branch, and the framework's bindString refuses null.
        statement.bindLong(1, item.getId());
        statement.bindString(2, item.getPopulation_name());
    }
}
