/*
 * Bundles one food item's id, name, an int, several related lists, a nutrition record and a
 * product reference into an immutable value whose identity is its contents. The constructor only
 * assigns. equals, hashCode and toString each walk all eleven fields in the same declared order,
 * so two instances built from equal arguments compare equal. The list fields hold the very
 * ArrayList objects passed in, so a caller that later mutates one changes this object's equality
 * and hash.
 */
package food.results;

import hashing.HashCombiner;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FoodItemDataResult {

    /**
     * Must be non-null whenever the object is hashed, because hashCode calls id.hashCode()
     * directly; equals tolerates a null id.
     */
    public final String id;

    public final String name;

    public final int visualRecognition;

    /**
     * Raw List with no element type; equality goes through List.equals, so element order matters.
     */
    public final List children;

    public final List parents;

    public final NutritionValuesResult nutritionValuesResult;

    public final List jalbevanServingUnits;

    public final List jalbevanServingSizes;

    public final String productReference;

    public final List recipeConstructResult;

    public final List origins;


    /**
     * The parameters are typed ArrayList while the fields are List, so callers supply ArrayLists
     * or null; nothing is validated or copied.
     */
    public FoodItemDataResult(String id, String name, int visualRecognition, ArrayList children, ArrayList parents,
            NutritionValuesResult nutritionValuesResult, ArrayList jalbevanServingUnits, ArrayList jalbevanServingSizes,
            String productReference, ArrayList recipeConstructResult, ArrayList origins) {
        this.id = id;
        this.name = name;
        this.visualRecognition = visualRecognition;
        this.children = children;
        this.parents = parents;
        this.nutritionValuesResult = nutritionValuesResult;
        this.jalbevanServingUnits = jalbevanServingUnits;
        this.jalbevanServingSizes = jalbevanServingSizes;
        this.productReference = productReference;
        this.recipeConstructResult = recipeConstructResult;
        this.origins = origins;

    }

    public int hashCode() {
        int i = id.hashCode() * 31;
        i = HashCombiner.combineString(name, i, 31);
        i = HashCombiner.combineInt(visualRecognition, i, 31);
        List childList = children;
        // n is never changed and only supplies the 0 that a null origins adds in the final step.
        int n = 0;
        // Each nullable field adds 0 when null, then the running value is multiplied by 31. If
        // every field after visualRecognition is null, the result is the value left by combineInt
        // multiplied by 31 seven times, wrapping on int overflow.
        i = (i + (childList == null ? 0 : childList.hashCode())) * 31;
        List parentList = parents;
        i = (i + (parentList == null ? 0 : parentList.hashCode())) * 31;
        NutritionValuesResult nutrition = nutritionValuesResult;
        i = (i + (nutrition == null ? 0 : nutrition.hashCode())) * 31;
        List servingUnits = jalbevanServingUnits;
        i = (i + (servingUnits == null ? 0 : servingUnits.hashCode())) * 31;
        List servingSizes = jalbevanServingSizes;
        i = (i + (servingSizes == null ? 0 : servingSizes.hashCode())) * 31;
        String reference = productReference;
        i = (i + (reference == null ? 0 : reference.hashCode())) * 31;
        List recipes = recipeConstructResult;
        i = (i + (recipes == null ? 0 : recipes.hashCode())) * 31;
        List originList = origins;
        return i + (originList != null ? originList.hashCode() : n);
    }

    /**
     * Fields are compared in declaration order and the first mismatch returns false;
     * Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the left value.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FoodItemDataResult)) {
            return false;
        }
        FoodItemDataResult other = (FoodItemDataResult) obj;
        String otherId = other.id;
        if (!Intrinsics.areEqual(id, otherId)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        // A primitive int, so it is compared by value rather than through areEqual.
        if (visualRecognition != other.visualRecognition) {
            return false;
        }
        if (!Intrinsics.areEqual(children, other.children)) {
            return false;
        }
        if (!Intrinsics.areEqual(parents, other.parents)) {
            return false;
        }
        if (!Intrinsics.areEqual(nutritionValuesResult, other.nutritionValuesResult)) {
            return false;
        }
        if (!Intrinsics.areEqual(jalbevanServingUnits, other.jalbevanServingUnits)) {
            return false;
        }
        if (!Intrinsics.areEqual(jalbevanServingSizes, other.jalbevanServingSizes)) {
            return false;
        }
        if (!Intrinsics.areEqual(productReference, other.productReference)) {
            return false;
        }
        if (!Intrinsics.areEqual(recipeConstructResult, other.recipeConstructResult)) {
            return false;
        }
        if (!Intrinsics.areEqual(origins, other.origins)) {
            return false;
        }
        return true;

    }

    /**
     * Lists and the nested nutrition record print through their own toString, and null fields
     * print as the text null.
     */
    public String toString() {
        return "FoodItemDataResult(id=" + id + ", name=" + name + ", visualRecognition=" + visualRecognition
                + ", children=" + children + ", parents=" + parents + ", nutritionValuesResult=" + nutritionValuesResult
                + ", jalbevanServingUnits=" + jalbevanServingUnits + ", jalbevanServingSizes=" + jalbevanServingSizes
                + ", productReference=" + productReference + ", recipeConstructResult=" + recipeConstructResult +
                ", origins=" + origins + ")";

    }

}
