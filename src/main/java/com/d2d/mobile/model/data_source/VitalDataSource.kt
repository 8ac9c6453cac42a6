/*
 * Mutable vital record whose compatible sources default to an empty list but may be set to null.
 */
package com.d2d.mobile.model.data_source

import java.util.ArrayList

class VitalDataSource (
    var vitalName: String,
    var vitalImage: String,
    var vitalColor: String,
    var vitalSource: String,
    var vitalType: Int,
    var vitalCompatibleSources :List<Int>? = ArrayList()
)
