/*
 * Handles connectivity broadcasts by asking ConnectivityManager for the active network and testing
 * whether it is connected or connecting. A missing network counts as not connected, and any
 * failure is logged without being rethrown.
 */
package com.d2d.mobile

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import app.logging.ErrorLogger

class ConnectivityReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        try {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = manager.activeNetworkInfo
            // activeNetworkInfo is null with no active network, which short-circuits to false
            // before isConnectedOrConnecting is read.
            val isConnected = networkInfo != null && networkInfo.isConnectedOrConnecting
        } catch (e: Exception) {
            ErrorLogger.logError("ConnectivityReceiver error: ", e, false)
        }
    }
}
