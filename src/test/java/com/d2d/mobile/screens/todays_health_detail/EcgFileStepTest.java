package com.d2d.mobile.screens.todays_health_detail;

import android.database.Cursor;
import android.provider.Settings;

import com.d2d.mobile.ble.BluetoothLeService;
import com.d2d.mobile.database.AppDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import static org.junit.Assert.assertEquals;

/**
 * The ECG file step: a recording file the recorder sent over Bluetooth (the download's completion hands it to
 * the service's saveFile) is stored and parsed into the phone's ECG store, where the ECG screens read it.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class EcgFileStepTest {

    private static int count(String sql, String name) {
        try (Cursor cursor = AppDatabase.getInstance().query(sql, new Object[]{name})) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    @Test
    public void aDownloadedRecordingFileIsStoredAndParsed() throws Exception {
        // a device has an id (Settings.Secure.ANDROID_ID) before the app starts, as AppStart.launch sets it
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef");
        BluetoothLeService service = Robolectric.buildService(BluetoothLeService.class).create().get();
        // a recording: 10-byte header (version 1), 40 samples, 20-byte trailer with a 30-second recording time
        byte[] file = new byte[10 + 40 + 20];
        file[0] = 1;
        file[file.length - 20] = 30;
        String name = "R20261214101010";
        service.saveFile(name, file);

        long end = System.currentTimeMillis() + 5000;
        while (count("SELECT COUNT(*) FROM ecg_data WHERE recordName = ?", name) == 0 && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        assertEquals(1, count("SELECT COUNT(*) FROM ecg_file WHERE fileName = ?", name));
        assertEquals(1, count("SELECT COUNT(*) FROM ecg_data WHERE recordName = ?", name));
    }
}
