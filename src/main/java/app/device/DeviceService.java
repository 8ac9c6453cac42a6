/*
 * Abstract Service type joining ChatMessageStore, ScanListener and DeviceSessionListener; declares
 * no members.
 */
package app.device;

import android.app.Service;

import app.bluetooth.ChatMessageStore;
import app.bluetooth.ScanListener;

public abstract class DeviceService extends Service implements ChatMessageStore, ScanListener, DeviceSessionListener {
}
