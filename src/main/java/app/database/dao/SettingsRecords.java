package app.database.dao;

import java.util.ArrayList;

/**
 * The provider settings DAO (table settings) as AppDatabase.settingsDao() hands it out: clear the
 * stored rows, store a new list. SettingsDao (built on the database) is the implementation
 * AppDatabase_Impl builds.
 */
public interface SettingsRecords {
    void deleteStaleRows();

    void insertAll(ArrayList settings);
}
