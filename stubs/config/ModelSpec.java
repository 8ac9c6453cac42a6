/* Stand-in for the food-recognition SDK's licensed model set (the SDK is not served): the nutrition
 * database, the barcode feature and the recognition models a licence enables. */
package config;

import factories.DatabaseSpec;
import models.TfModel;

import java.util.ArrayList;
import java.util.List;

public final class ModelSpec {
    public DatabaseSpec database;
    public final Entry barcodeModel = new Entry();
    public final List<TfModel> requiredModels = new ArrayList<>();

    public ModelSpec(DatabaseSpec database) {
        this.database = database;
    }

    /** One licensed feature: whether it is available. */
    public static final class Entry {
        public Availability availability;
    }
}
