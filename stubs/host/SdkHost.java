/* Stand-in for a host interface of the food recognition SDK (not served by any registry), under the
 * package the app's SDK files name: what the SDK's own services ask of the running SDK instance. */
package host;

public interface SdkHost {
    /** Whether the SDK finished configuring and can detect food. */
    boolean isSDKReady();
}
