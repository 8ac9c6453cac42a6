package com.d2d.mobile.ble;

import android.annotation.SuppressLint;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;


import app.bluetooth.GattAttributes;
import app.bluetooth.GattCallback;
import app.bluetooth.LocalBinder;
import app.logging.Logger2;

import ble.file.BleFileReader;
import ble.file.DownloadQueue;
import ble.file.FileTransferCallback;

import com.d2d.mobile.model.ecg.RequestPkg;
import com.d2d.mobile.model.ecg.RespPkg;
import com.d2d.mobile.model.predicate.FileListFilterPredicate;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingQueue;

import records.GlucoseRecord;

/**
 * The app's bound Bluetooth LE service. It holds the GATT connection to one measuring device,
 * turns its notifications into the broadcasts GattActionReceiver handles (ACTION_DATA_AVAILABLE
 * carries the reading of the current unit mode: a temperature String, a pulse-ox or blood pressure
 * list of Strings, a weight Double, or the glucose meter's records), queues raw notification
 * values for the ECG stream readers, and runs the ECG recorder's command frames and file
 * downloads (file list from the info command, each "R" record with its "a" analysis file).
 */
@SuppressLint("MissingPermission")
public final class BluetoothLeService extends Service implements DownloadQueue {
    /** The ECG recorder's service, with its write and notify characteristics. */
    public static final UUID SERVICE_UUID = UUID.fromString("14839ac4-7d7e-415c-9a42-167340cf2339");
    public static final UUID WRITE_UUID = UUID.fromString("8b00ace7-eb0b-49b0-bbe9-9aee0a26e1a3");
    public static final UUID NOTIFY_UUID = UUID.fromString("0734594a-a8e7-4b1a-a6b1-cd5243059a57");
    /** Pulse oximeter data characteristic (mode 1). */
    public static final UUID OXIMETER_UUID = UUID.fromString("cdeacb81-5235-4c07-8846-93a37ee6b86d");
    public static final String ACTION_DATA_AVAILABLE = "com.example.bluetooth.le.ACTION_DATA_AVAILABLE";
    public static final String EXTRA_DATA = "com.example.bluetooth.le.EXTRA_DATA";
    public static final String ACTION_FILES_START = "com.example.bluetooth.le.ECG_FILES_START_DOWNLOADING";
    public static final String ACTION_FILES_DONE = "com.example.bluetooth.le.ECG_FILES_DOWNLOADED";
    /** The info command of the ECG recorder, whose answer lists its files. */
    public static final byte CMD_GET_INFO = (byte) 0xF1;
    public static final byte CMD_START_READ = (byte) 0xF2;

    public BluetoothManager bluetoothManager;
    public BluetoothAdapter bluetoothAdapter;
    public BluetoothGatt gatt;
    public String deviceAddress;
    /** 0 disconnected, 1 connecting, 2 connected. */
    public int connectionState = 0;
    /** The measurement mode of the screen (AddBluetoothDetailActivity.measurementMode). */
    public int unitMode = -1;
    /** Temperatures are reported in Fahrenheit when set, else in Celsius. */
    public boolean fahrenheit = false;
    /** 11 while bonding, 12 once bonded (set by GattCallback). */
    public int maxRetries = 0;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Raw notification values, read by the ECG stream readers (QueueReader). */
    public final LinkedBlockingQueue<byte[]> writeQueue = new LinkedBlockingQueue<>();
    /** Record Access Control Point request: op code 1 (report stored records), filter type 1. */
    public byte defaultFlag = 1;
    public byte defaultMode = 1;
    public final ArrayList<GlucoseRecord> glucoseRecords = new ArrayList<>();
    public int fileCount = 0;
    public int currentFileNum = 0;
    public final List<String> fileNames = new ArrayList<>();
    /** Downloaded ECG files by name, in download order. */
    public final Map<String, byte[]> downloadedFiles = new LinkedHashMap<>();
    public BleFileReader fileReader;
    private byte[] pending = new byte[0];
    /** The packets of the frame being written that wait for the write of the one before them. */
    private byte[] unsent = new byte[0];
    private final GattCallback gattCallback = new GattCallback(this);

    @Override
    public IBinder onBind(Intent intent) {
        return new LocalBinder(this);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        close();
        return super.onUnbind(intent);
    }

    /** Finds the adapter; false when the device has no Bluetooth. */
    public boolean initialize() {
        if (bluetoothManager == null) {
            bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        }
        if (bluetoothAdapter == null) {
            bluetoothAdapter = bluetoothManager != null ? bluetoothManager.getAdapter() : BluetoothAdapter.getDefaultAdapter();
        }
        if (bluetoothAdapter == null) {
            Logger2.logWarning("BluetoothLeServiceUnable to obtain a BluetoothAdapter.", true);
            return false;
        }
        return true;
    }

    /** Connects to the device at the address (reusing the connection to the same device). */
    public boolean connect(String address) {
        if (!initialize() || address == null || address.isEmpty()) {
            Logger2.logWarning("BluetoothLeServiceBluetoothAdapter not initialized or unspecified address.", true);
            return false;
        }
        if (address.equals(deviceAddress) && gatt != null) {
            Logger2.trace("BluetoothLeServiceUsing an existing BluetoothGatt for connection.", true);
            if (gatt.connect()) {
                connectionState = 1;
                return true;
            }
            return false;
        }
        BluetoothDevice device;
        try {
            device = bluetoothAdapter.getRemoteDevice(address);
        } catch (IllegalArgumentException e) {
            Logger2.logWarning("BluetoothLeServiceDevice not found. Unable to connect.", true);
            return false;
        }
        if (gatt != null) {
            gatt.close();
        }
        glucoseRecords.clear();
        pending = new byte[0];
        gatt = device.connectGatt(this, false, gattCallback);
        deviceAddress = address;
        connectionState = 1;
        Logger2.trace("BluetoothLeServiceTrying to create a new connection.", true);
        return true;
    }

    public void disconnect() {
        if (bluetoothAdapter == null || gatt == null) {
            Logger2.logWarning("BluetoothLeServiceBluetoothAdapter not initialized", true);
            return;
        }
        gatt.disconnect();
    }

    public void close() {
        if (gatt != null) {
            gatt.close();
            gatt = null;
        }
        connectionState = 0;
    }

    public void broadcastAction(String action) {
        sendBroadcast(new Intent(action));
    }

    private void broadcastData(java.io.Serializable data) {
        Intent intent = new Intent(ACTION_DATA_AVAILABLE);
        intent.putExtra(EXTRA_DATA, data);
        sendBroadcast(intent);
    }

    /** The name a device is stored under (its advertised name, else its address; "" for none). */
    public static String getDeviceName(BluetoothDevice device) {
        if (device == null) {
            return "";
        }
        String name = null;
        try {
            name = device.getName();
        } catch (SecurityException e) {
            Logger2.logWarning("BluetoothLeServiceNo permission to read the device name", true);
        }
        return name != null && !name.isEmpty() ? name : device.getAddress();
    }

    /** The service of the connection that holds the Date Time characteristic, or null. */
    public BluetoothGattService findService(BluetoothGatt bluetoothGatt) {
        if (bluetoothGatt == null) {
            return null;
        }
        UUID dateTime = UUID.fromString(GattAttributes.dateTimeCharacteristic);
        for (BluetoothGattService service : bluetoothGatt.getServices()) {
            if (service.getCharacteristic(dateTime) != null) {
                return service;
            }
        }
        return null;
    }

    /** The characteristic in the given service (any service when serviceUuid is null). */
    public BluetoothGattCharacteristic getCharacteristic(UUID characteristicUuid, String serviceUuid) {
        if (gatt == null) {
            return null;
        }
        if (serviceUuid != null) {
            BluetoothGattService service = gatt.getService(UUID.fromString(serviceUuid));
            return service != null ? service.getCharacteristic(characteristicUuid) : null;
        }
        for (BluetoothGattService service : gatt.getServices()) {
            BluetoothGattCharacteristic characteristic = service.getCharacteristic(characteristicUuid);
            if (characteristic != null) {
                return characteristic;
            }
        }
        return null;
    }

    /**
     * Turns on notifications (or indications, for a characteristic that only indicates) and writes
     * the client configuration descriptor; its write answer goes on in GattCallback.onDescriptorWrite.
     */
    public void enableNotification(BluetoothGattCharacteristic characteristic) {
        if (gatt == null || characteristic == null) {
            Logger2.logWarning("BluetoothLeServiceBluetoothAdapter not initialized", true);
            return;
        }
        gatt.setCharacteristicNotification(characteristic, true);
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(UUID.fromString(GattAttributes.clientConfig));
        if (descriptor != null) {
            boolean indicate = (characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) == 0
                    && (characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0;
            descriptor.setValue(indicate ? BluetoothGattDescriptor.ENABLE_INDICATION_VALUE
                    : BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            gatt.writeDescriptor(descriptor);
        }
    }

    /**
     * Writes the bytes in packets of at most 20 bytes (the default ATT payload): the stack takes one
     * write at a time, so each packet after the first goes once the one before it is written
     * (GattCallback.onCharacteristicWrite calls writeNextChunk).
     */
    public synchronized void writeChunked(BluetoothGattCharacteristic characteristic, byte[] bytes) {
        if (gatt == null || characteristic == null || bytes == null) {
            return;
        }
        unsent = bytes;
        writeNextChunk(characteristic);
    }

    /** Writes the next packet of the frame being written, if any is left. */
    public synchronized void writeNextChunk(BluetoothGattCharacteristic characteristic) {
        if (gatt == null || unsent.length == 0) {
            return;
        }
        byte[] bytes = unsent;
        unsent = Arrays.copyOfRange(bytes, Math.min(bytes.length, 20), bytes.length);
        characteristic.setValue(Arrays.copyOfRange(bytes, 0, Math.min(bytes.length, 20)));
        characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
        gatt.writeCharacteristic(characteristic);
    }

    /** Writes a built command frame to the ECG recorder; false when its write characteristic is missing. */
    public boolean writeFrame(byte[] frame) {
        BluetoothGattCharacteristic characteristic = getCharacteristic(WRITE_UUID, SERVICE_UUID.toString());
        if (characteristic == null) {
            return false;
        }
        writeChunked(characteristic, frame);
        return true;
    }

    /**
     * Sends a command frame to the ECG recorder: the request given, or an empty one of the command
     * when request is null.
     */
    public void sendRequest(int cmd, RequestPkg request) {
        RequestPkg frame = request != null ? request : new RequestPkg().setCmd((byte) cmd).setPkgNo((byte) 0).setData(new byte[0]);
        BluetoothGattCharacteristic characteristic = getCharacteristic(WRITE_UUID, SERVICE_UUID.toString());
        if (characteristic == null) {
            Logger2.log("BluetoothLeServiceNo write characteristic for request " + cmd, true);
            return;
        }
        writeChunked(characteristic, frame.getBuf());
    }

    /** Reads one file of the ECG recorder: the start command with its name, then the reader runs. */
    public void downloadFile(String fileName, FileTransferCallback callback) {
        if (fileReader == null) {
            fileReader = new BleFileReader(this);
        }
        BleFileReader reader = fileReader;
        reader.bleService = this;
        reader.fileName = fileName;
        reader.callback = callback;
        reader.data = new byte[0];
        reader.bytesRead = 0;
        reader.fileSize = 0;
        reader.retryCount = 0;
        reader.state = 1;
        byte[] name = new byte[16];
        byte[] nameBytes = fileName.getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(nameBytes, 0, name, 0, Math.min(nameBytes.length, 15));
        sendRequest(CMD_START_READ & 0xFF, new RequestPkg().setCmd(CMD_START_READ).setPkgNo((byte) 0).setData(name));
        reader.handler.sendMessageDelayed(reader.handler.obtainMessage(1), 100000L);
    }

    /**
     * Downloads the next listed record with its analysis file, or reports the download finished
     * when every file has been read.
     */
    public void downloadNextFile() {
        if (currentFileNum < fileCount && currentFileNum < fileNames.size()) {
            broadcastAction(ACTION_FILES_START);
            String recordName = fileNames.get(currentFileNum);
            String analysisName = "a" + recordName.substring(1);
            downloadFile(recordName, new app.bluetooth.FileDownloadCallback(this, analysisName));
        } else {
            broadcastAction(ACTION_FILES_DONE);
        }
    }

    @Override
    public void nextFile() {
        currentFileNum++;
        downloadNextFile();
    }

    /** Keeps a downloaded file and writes it to the app's ecg folder. */
    @Override
    public void saveFile(String fileName, byte[] data) {
        downloadedFiles.put(fileName, data);
        // The app's copy: DispatchTask kind 17 stores the file (ecg_file) and parses an "R" file into its
        // recording and an "a" file into the recording's analysis (EcgDbHelper), off the main thread.
        new Thread(new app.dispatch.DispatchTask(17, fileName, data, new ecg.EcgDbHelper(com.d2d.mobile.database.AppDatabase.getInstance()))).start();
        File dir = new File(getFilesDir(), "ecg");
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        try (FileOutputStream out = new FileOutputStream(new File(dir, fileName))) {
            out.write(data);
        } catch (IOException e) {
            Logger2.logError("BluetoothLeService saveFile ", e, false);
        }
    }

    /** Names of the ECG files stored on this phone before. */
    private List<String> storedFileNames() {
        List<String> names = new ArrayList<>();
        String[] stored = new File(getFilesDir(), "ecg").list();
        if (stored != null) {
            names.addAll(Arrays.asList(stored));
        }
        return names;
    }

    /** The answer to the info command: the recorder's file list, of which new records are read. */
    private void onInfo(byte[] data) {
        List<String> listed = new ArrayList<>();
        try {
            String list = new JSONObject(new String(data, StandardCharsets.UTF_8).trim()).optString("FileList", "");
            for (String name : list.split(",")) {
                if (!name.trim().isEmpty()) {
                    listed.add(name.trim());
                }
            }
        } catch (Exception e) {
            Logger2.logError("BluetoothLeService info ", e, false);
        }
        FileListFilterPredicate isNew = new FileListFilterPredicate(listed, storedFileNames());
        fileNames.clear();
        for (String name : listed) {
            if (name.startsWith("R") && isNew.test(name)) {
                fileNames.add(name);
            }
        }
        fileCount = fileNames.size();
        currentFileNum = 0;
        downloadNextFile();
    }

    /** ECG recorder notifications: frames of a file read go to the reader, the info answer here. */
    private void onRecorderBytes(byte[] value) {
        byte[] joined = Arrays.copyOf(pending, pending.length + value.length);
        System.arraycopy(value, 0, joined, pending.length, value.length);
        if (fileReader != null && fileReader.state != -1) {
            pending = fileReader.parseResponse(joined);
            return;
        }
        for (int i = 0; i + 8 <= joined.length; i++) {
            if ((joined[i] & 0xFF) != 0xA5) {
                continue;
            }
            int end = i + 8 + ((joined[i + 5] & 0xFF) | ((joined[i + 6] & 0xFF) << 8));
            if (end > joined.length) {
                pending = Arrays.copyOfRange(joined, i, joined.length);
                return;
            }
            RespPkg response = new RespPkg(Arrays.copyOfRange(joined, i, end));
            if (response.getCmd() == CMD_GET_INFO && response.getPkgType() == 1) {
                onInfo(response.getData());
            }
            joined = Arrays.copyOfRange(joined, end, joined.length);
            i = -1;
        }
        pending = joined;
    }

    /**
     * Reads a characteristic's value as the reading of the connected device and broadcasts it
     * (GattActionReceiver hands it to the screen).
     */
    public static void broadcastCharacteristic(BluetoothLeService service, BluetoothGattCharacteristic characteristic) {
        UUID uuid = characteristic.getUuid();
        byte[] value = characteristic.getValue();
        if (value == null || value.length == 0) {
            return;
        }
        String id = uuid.toString().toLowerCase();
        if (uuid.equals(NOTIFY_UUID)) {
            service.onRecorderBytes(value);
        } else if (id.equals(GattAttributes.measurementCharacteristic)) {
            service.broadcastData(service.readTemperature(value));
        } else if (id.equals(GattAttributes.readingCharacteristic)) {
            service.broadcastData(readBloodPressure(value, false));
        } else if (id.equals(GattAttributes.cuffPressureCharacteristic)) {
            service.broadcastData(readBloodPressure(value, true));
        } else if (id.equals(GattAttributes.dataCharacteristic)) {
            service.broadcastData(readWeight(value));
        } else if (uuid.equals(OXIMETER_UUID)) {
            ArrayList<String> reading = readOximeter(value);
            if (reading != null) {
                service.broadcastData(reading);
            }
        } else if (id.equals(GattAttributes.streamCharacteristic)) {
            GlucoseRecord record = readGlucose(value);
            if (record != null) {
                record.deviceAddress = service.deviceAddress;
                service.glucoseRecords.add(record);
                // The next request starts after the newest record read.
                Logger2.putInt(record.sequenceNumber, getDeviceName(service.gatt != null ? service.gatt.getDevice() : null));
            }
        } else if (id.equals(GattAttributes.commandCharacteristic)) {
            // Record Access Control Point answer (op code 6): the transfer is over.
            if ((value[0] & 0xFF) == 6) {
                service.broadcastData(new ArrayList<>(service.glucoseRecords));
                service.glucoseRecords.clear();
            }
        }
    }

    /** IEEE-11073 32-bit FLOAT: 24-bit mantissa, 8-bit exponent, both signed. */
    static double readFloat(byte[] value, int offset) {
        int mantissa = (value[offset] & 0xFF) | ((value[offset + 1] & 0xFF) << 8) | (value[offset + 2] << 16);
        int exponent = value[offset + 3];
        return mantissa * Math.pow(10, exponent);
    }

    /** IEEE-11073 16-bit SFLOAT: 12-bit mantissa, 4-bit exponent, both signed. */
    static double readSFloat(byte[] value, int offset) {
        int raw = (value[offset] & 0xFF) | ((value[offset + 1] & 0xFF) << 8);
        int mantissa = raw & 0x0FFF;
        if (mantissa >= 0x0800) {
            mantissa -= 0x1000;
        }
        int exponent = raw >> 12;
        if (exponent >= 0x8) {
            exponent -= 0x10;
        }
        return mantissa * Math.pow(10, exponent);
    }

    /** Temperature Measurement, in the unit the screen asked for, one decimal ("98.6"). */
    String readTemperature(byte[] value) {
        boolean deviceFahrenheit = (value[0] & 0x01) != 0;
        double temperature = readFloat(value, 1);
        if (fahrenheit && !deviceFahrenheit) {
            temperature = temperature * 9 / 5 + 32;
        } else if (!fahrenheit && deviceFahrenheit) {
            temperature = (temperature - 32) * 5 / 9;
        }
        return String.format(java.util.Locale.ENGLISH, "%.1f", temperature);
    }

    /**
     * Blood Pressure Measurement: systolic, diastolic and (when flagged) pulse; the intermediate
     * cuff pressure gives the current pressure alone.
     */
    static ArrayList<String> readBloodPressure(byte[] value, boolean cuffOnly) {
        ArrayList<String> reading = new ArrayList<>();
        int flags = value[0] & 0xFF;
        reading.add(String.valueOf(Math.round(readSFloat(value, 1))));
        if (cuffOnly) {
            return reading;
        }
        reading.add(String.valueOf(Math.round(readSFloat(value, 3))));
        int offset = 7;
        if ((flags & 0x02) != 0) {
            offset += 7;
        }
        if ((flags & 0x04) != 0 && value.length >= offset + 2) {
            reading.add(String.valueOf(Math.round(readSFloat(value, offset))));
        }
        return reading;
    }

    /** Weight Measurement in kg (0.005 kg steps) or lb (0.01 lb steps), as the scale reports. */
    static Double readWeight(byte[] value) {
        boolean imperial = (value[0] & 0x01) != 0;
        int raw = (value[1] & 0xFF) | ((value[2] & 0xFF) << 8);
        return imperial ? raw * 0.01 : raw * 0.005;
    }

    /**
     * Pulse oximeter packets of five bytes, the first with its high bit set: pulse rate from byte 4
     * (bit 7 in byte 3, bit 6), SpO2 from byte 5; 127 means no reading. Gives [pulse, SpO2], or
     * null for a packet without them.
     */
    static ArrayList<String> readOximeter(byte[] value) {
        for (int i = 0; i + 5 <= value.length; i++) {
            if ((value[i] & 0x80) == 0) {
                continue;
            }
            int pulse = (value[i + 3] & 0x7F) | ((value[i + 2] & 0x40) << 1);
            int spo2 = value[i + 4] & 0x7F;
            ArrayList<String> reading = new ArrayList<>();
            reading.add(String.valueOf(pulse == 255 ? 0 : pulse));
            reading.add(String.valueOf(spo2 == 127 ? 0 : spo2));
            return reading;
        }
        return null;
    }

    /**
     * Glucose Measurement: sequence number, base time, optional time offset, and the concentration
     * (kg/L or mol/L) turned into mg/dL. Null for a record without a concentration.
     */
    static GlucoseRecord readGlucose(byte[] value) {
        int flags = value[0] & 0xFF;
        int sequence = (value[1] & 0xFF) | ((value[2] & 0xFF) << 8);
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set((value[3] & 0xFF) | ((value[4] & 0xFF) << 8), (value[5] & 0xFF) - 1, value[6] & 0xFF,
                value[7] & 0xFF, value[8] & 0xFF, value[9] & 0xFF);
        int offset = 10;
        int timeOffset = 0;
        if ((flags & 0x01) != 0) {
            timeOffset = (short) ((value[offset] & 0xFF) | ((value[offset + 1] & 0xFF) << 8));
            offset += 2;
        }
        if ((flags & 0x02) == 0 || value.length < offset + 3) {
            return null;
        }
        double concentration = readSFloat(value, offset);
        double mgDl = (flags & 0x04) != 0 ? concentration * 1000 * 18.0182 : concentration * 100000;
        int typeLocation = value[offset + 2] & 0xFF;
        return new GlucoseRecord(sequence, calendar.getTimeInMillis(), timeOffset, mgDl, typeLocation & 0x0F, typeLocation >> 4);
    }
}
