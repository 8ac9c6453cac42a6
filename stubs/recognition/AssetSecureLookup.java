/* Stand-in for a food-recognition SDK model loader (the SDK is not served): loads encrypted models from
 * the app assets; kind 0 reads files ending .passiosecure2, kind 1 files ending .passiosecure. */
package recognition;

import android.content.Context;

import models.TfModel;
import storage.ModelStorage;

public final class AssetSecureLookup extends ModelLookup {
    public final int kind;

    public AssetSecureLookup(Object database, ModelStorage storage, int kind) {
        super(database, storage);
        this.kind = kind;
    }

    @Override
    protected boolean present(Context context, TfModel model) {
        return inAssets(context, model, kind == 0 ? "passiosecure2" : "passiosecure");
    }
}
