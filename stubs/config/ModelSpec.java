/* Stand-in for the food-recognition SDK's licensed model set (the SDK is not served): the nutrition
 * database, the barcode feature and the recognition models a licence enables. */
package config;

import factories.DatabaseSpec;
import models.TfModel;

import java.util.ArrayList;
import java.util.List;

public class ModelSpec {
    public DatabaseSpec database;
    public final Entry barcodeModel = new Entry();
    public final List<TfModel> requiredModels = new ArrayList<>();

    public ModelSpec(DatabaseSpec database) {
        this.database = database;
    }

    /** For a licence configuration, which sets the database itself. */
    protected ModelSpec() {
    }

    /** One licensed feature: whether it is available. */
    public static final class Entry {
        public Availability availability;
    }
}
