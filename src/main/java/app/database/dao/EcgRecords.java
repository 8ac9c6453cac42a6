package app.database.dao;

import com.d2d.mobile.model.getEcgData.DataItem;

import java.util.List;

/**
 * The ECG recordings DAO (ecg_data) as the vitals stores and loaders use it through
 * AppDatabase.ecgDao(): replace the stored rows, read the newest one. EcgDao (kind 0) is the
 * implementation AppDatabase_Impl builds.
 */
public interface EcgRecords {
    void deleteAll();

    void insertAll(List items);

    /** The newest recording, or null when none is stored. */
    DataItem getLatest();
}
