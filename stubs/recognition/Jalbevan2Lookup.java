/* Stand-in for a food-recognition SDK model loader (the SDK is not served): loads from the model folder, files ending .jalbevan2. */
package recognition;

import android.content.Context;

import models.TfModel;
import storage.ModelStorage;

public final class Jalbevan2Lookup extends ModelLookup {
    public Jalbevan2Lookup(Object database, ModelStorage storage) {
        super(database, storage);
    }

    @Override
    protected boolean present(Context context, TfModel model) {
        return inModelFolder(storage, context, model, "jalbevan2");
    }
}
