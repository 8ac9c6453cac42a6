package app.vitals;

import com.d2d.mobile.model.getEcgData.DataItem;

/** Reads of the stored ECG recordings (table ecg_data) the measuring screen needs. */
public final class EcgDataStore {
    /** The newest stored recording, or null when there is none. */
    public DataItem getLatest() {
        return EcgViewModel.queryEcgData("SELECT * FROM ecg_data ORDER BY createdAt DESC LIMIT 1");
    }
}
