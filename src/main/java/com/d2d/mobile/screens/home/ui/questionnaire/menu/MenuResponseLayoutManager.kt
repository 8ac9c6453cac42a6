/*
 * A vertical LinearLayoutManager for the responses list, with predictive item animations turned
 * off.
 */
package com.d2d.mobile.screens.home.ui.questionnaire.menu

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class MenuResponseLayoutManager(context: Context) : LinearLayoutManager(context) {

    override fun supportsPredictiveItemAnimations(): Boolean {
        return false
    }
}
