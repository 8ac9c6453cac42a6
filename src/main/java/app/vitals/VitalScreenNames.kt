package app.vitals

import com.d2d.mobile.database.table.AppDevices

/*
 * The vital entry screen's names for the device rows it lists: a device of the AppDevices table.
 */
typealias BleDevice = AppDevices
typealias Device = AppDevices

/* The glucose sync sheet's names for the upload view model and the readings it sends. */
typealias SyncVitalsViewModel = GlucoseUploadViewModel
typealias MeasureDataModel = records.GlucoseRecord
