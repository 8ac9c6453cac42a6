/* Stand-in for a food-recognition SDK model loader (the SDK is not served): loads from the app assets, files of any form. */
package recognition;

import android.content.Context;

import models.TfModel;
import storage.ModelStorage;

public final class AssetLookup extends ModelLookup {
    public AssetLookup(Object database, ModelStorage storage) {
        super(database, storage);
    }

    @Override
    protected boolean present(Context context, TfModel model) {
        return inAssets(context, model, null);
    }
}
