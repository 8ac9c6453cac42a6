/* Stand-in for the food-recognition SDK's nutrition loader (the SDK is not served): the model storage
 * and SDK host nutrition look-ups are made with. */
package network;

import host.SdkHost;
import storage.ModelStorage;

public final class NutritionLoader {
    public final ModelStorage storage;
    public final SdkHost host;

    public NutritionLoader(ModelStorage storage, SdkHost host) {
        this.storage = storage;
        this.host = host;
    }
}
