/*
 * Gives the patient list a vertical, non-reversed linear layout with predictive item animations
 * turned off.
 */
package com.d2d.mobile.screens.home.ui.patient

import androidx.recyclerview.widget.LinearLayoutManager

class PatientListLayoutManager : LinearLayoutManager(null, 1, false) {
    override fun supportsPredictiveItemAnimations(): Boolean {
        return false
    }
}
