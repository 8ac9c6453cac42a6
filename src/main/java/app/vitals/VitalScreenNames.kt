package app.vitals

import com.d2d.mobile.database.table.AppDevices

/*
 * The vital entry screen's names for the device rows it lists and the picker it shows:
 * a device of the AppDevices table, and the source bottom sheet.
 */
typealias BleDevice = AppDevices
typealias Device = AppDevices
typealias BleDevicesListDialog = SourceBottomSheetFragment

/* The glucose sync sheet's names for the upload view model and the readings it sends. */
typealias SyncVitalsViewModel = GlucoseUploadViewModel
typealias MeasureDataModel = records.GlucoseRecord
