package app.database.dao;

import androidx.room.RoomDatabase;

import gson.types.ItemResultListTypeA;
import app.util.ByteListConverter;

import lists.IntListConverter;

import waves.WaveDataConverter;

/**
 * Room DAO of the ECG recordings and their analyses (tables ecg_record, ecg_analysis).
 * AppDatabase_Impl builds one per database; EcgRecordRepository and DatabaseUpserts run their
 * queries on {@link #database} and write through the adapters, which read the converters below.
 */
public final class EcgDaoImpl {
    public final RoomDatabase database;
    public final WaveDataConverter waveDataConverter = new WaveDataConverter();
    public final IntListConverter intListConverter = new IntListConverter();
    public final ByteListConverter byteListConverter = new ByteListConverter();
    /** The item-result list type of the analysis rows (their JSON goes through Gson with it). */
    public final ItemResultListTypeA itemResultConverter = new ItemResultListTypeA();
    public final EcgInsertionAdapter recordInsertAdapter;
    public final EcgInsertionAdapter analysisInsertAdapter;
    public final EcgUpdateAdapter recordUpdateAdapter;
    public final EcgUpdateAdapter analysisUpdateAdapter;

    public EcgDaoImpl(RoomDatabase database) {
        this.database = database;
        recordInsertAdapter = new EcgInsertionAdapter(this, database, 0);
        analysisInsertAdapter = new EcgInsertionAdapter(this, database, 1);
        recordUpdateAdapter = new EcgUpdateAdapter(this, database, 0);
        analysisUpdateAdapter = new EcgUpdateAdapter(this, database, 1);
    }
}
