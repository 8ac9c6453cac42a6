/* Stand-in for an advertisement data item of the Omron OHQ BLE SDK (not served by any registry),
 * under the package the app's device files name. */
package advertising;

/** A Service Data advertisement item: the 16-bit service it belongs to and its payload as text. */
public final class ServiceDataInfo {
    public final String uuid;
    public final String value;

    public ServiceDataInfo(String uuid, String value) {
        this.uuid = uuid;
        this.value = value;
    }
}
