package com.d2d.mobile.model.ecg

import java.io.Serializable

/**
 * One file downloaded from the ECG recorder, a row of table ecg_file (keyed by fileName): its raw
 * bytes (stored as serialised text by ByteListConverter), its name on the device ("R..." records,
 * "A..." analyses) and an optional id.
 */
data class EcgFile(
    var data: List<Byte>? = null,
    var fileName: String? = null,
    var id: Int? = null,
) : Serializable
