package com.d2d.mobile.global

import androidx.lifecycle.LiveData

/** State the screens' base shares across activities, as the screens read it. */
object BaseActivity {
    /** The patient-monitoring switch's state (AppGlobals.flagLiveData: false until switched on). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    val isMonitoringOn: LiveData<Boolean>
        get() = AppGlobals.flagLiveData as LiveData<Boolean>
}
