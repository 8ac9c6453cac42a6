package com.d2d.mobile.screens.home.ui.questionnaire.menu

import androidx.recyclerview.widget.LinearLayoutManager

class MenuResponseLayoutManager : LinearLayoutManager(1) {

    /**
     * Always returns false for this override.
     */
    override fun M0(): Boolean {
        return false
    }
}
