package app.database.dao;

import com.google.gson.Gson;

import gson.types.StagesListTypeB;

import java.util.List;

/** Reads the sleep stages column of sleep_data back into its list; SleepDataInsertionAdapter writes it as Gson JSON. */
public final class SleepStagesConverter {
    public List fromJson(String json) {
        if (json == null) {
            return null;
        }
        return new Gson().fromJson(json, new StagesListTypeB().getType());
    }
}
