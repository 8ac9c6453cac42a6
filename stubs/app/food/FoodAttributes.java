/* The food SDK's catalog attributes of a code (JalbevanAttributes read from the catalog JSON) under the
 * name a merged attribute lookup caches and answers. */
package app.food;

import app.json.CatalogJson;
import food.JalbevanAttributes;

public final class FoodAttributes {
    public final JalbevanAttributes attributes;

    public FoodAttributes(CatalogJson catalog, FoodIdType idType) {
        this.attributes = new JalbevanAttributes(catalog, idType.type);
    }
}
