package com.d2d.mobile.screens.home.ui.patient

import androidx.recyclerview.widget.LinearLayoutManager

/**
 * The constructor argument 1 is LinearLayoutManager.VERTICAL.
 */
class PatientListLayoutManager : LinearLayoutManager(1) {
    /**
     * Always returns false.
     */
    override fun M0(): Boolean {
        return false
    }
}
