/*
 * Holds one BluetoothLeService; QueueReader reaches its writeQueue through it.
 */
package app.bluetooth;

import com.d2d.mobile.ble.BluetoothLeService;

public final class ServiceHolder
{
    public final BluetoothLeService service;

    public ServiceHolder(BluetoothLeService service)
    {
        this.service = service;
    }
}
