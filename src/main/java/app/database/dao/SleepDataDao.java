package app.database.dao;

import com.d2d.mobile.model.sleep.SleepDataResponse1;

import java.util.ArrayList;

/** Room DAO type of the sleep readings (table sleep_data); SleepDataDaoImpl implements it. */
public interface SleepDataDao {
    ArrayList<SleepDataResponse1.InputData> getRecentSleepData(int limit);

    ArrayList<SleepDataResponse1.InputData> getSleepDataAfter(String afterDate);
}
