/* Stand-in for the food-recognition SDK's licence listener interface (the SDK is not served): told
 * when a licence was loaded and accepted, or why none could be. */
package factories;

public interface LicenseCallback {
    void onLicenseLoaded(LicenseConfiguration configuration);

    void onLicenseError(String message);
}
