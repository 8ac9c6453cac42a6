package com.d2d.mobile.screens.home.ui.alerts

import android.view.View
import app.databinding.MonitoringBinding

/** The monitoring header of the alerts screen as the view the monitoring helpers look into. */
val MonitoringBinding.viewSpace: View get() = root
