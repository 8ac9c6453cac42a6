package com.d2d.mobile.model.ecg

import java.io.Serializable

/**
 * The analysis of one ECG record, a row of table ecg_analysis: its id (the record's analysisId),
 * the analysis ("a") file it was read from, the overall result (the highest indicator of its
 * blocks) and the blocks themselves (stored as JSON text).
 */
data class Analysis(
    var id: Int = 0,
    var fileName: String? = null,
    var result: Int = 0,
    var itemResultList: List<ItemResult>? = null,
) : Serializable
