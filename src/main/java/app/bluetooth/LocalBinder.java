/*
 * Binder that hands a bound client the BluetoothLeService given at construction.
 */
package app.bluetooth;

import android.os.Binder;

import com.d2d.mobile.ble.BluetoothLeService;

public final class LocalBinder extends Binder
{

    public final BluetoothLeService service;

    public LocalBinder(BluetoothLeService service)
    {
        this.service = service;
    }


}
