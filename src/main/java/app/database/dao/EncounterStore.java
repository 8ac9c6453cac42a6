/*
 * Groups a database with three objects built on it. The no-argument constructor instead leaves
 * database and roomDao null, puts an empty list in encounterDao and an empty string in
 * settingsDao.
 */
package app.database.dao;

import androidx.room.RoomDatabase;

import java.util.ArrayList;

public final class EncounterStore {
    public Object database;
    public final Object encounterDao;
    public Object roomDao;
    public Object settingsDao;

    public EncounterStore(RoomDatabase database) {
        this.database = database;
        this.encounterDao = new EntityInsertAdapter(database, 28);
        this.roomDao = new MultiEntityWriteAdapter(database, 1);
        this.settingsDao = new MaintenanceStatement(database, 11);
    }

    public EncounterStore() {
        this.database = null;
        this.encounterDao = new ArrayList();
        this.roomDao = null;
        this.settingsDao = "";
    }
}
