package com.d2d.mobile.ble.omron

import app.blesession.DeviceCategory

/**
 * A device the Omron scan found, keyed by its Bluetooth address: what its advertisement said
 * (data items, category, signal strength, model and local name). A later scan result for the same
 * address updates it in place.
 */
class DiscoveredDevice(val address: String?) {
    var advertisementData: List<*>? = null
    var category: DeviceCategory? = null
    var rssi: Int = 0
    var modelName: String? = null
    var localName: String? = null

    /** The Bluetooth (MAC) address a connection to the device is made with. */
    val macAddress: String? get() = address

    override fun toString(): String = "DiscoveredDevice(address=$address, category=$category, rssi=$rssi, modelName=$modelName, localName=$localName)"
}
