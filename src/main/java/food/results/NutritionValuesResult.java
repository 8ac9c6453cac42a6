/*
 * Holds thirty nutrient amounts as nullable Double values and gives them value semantics. The
 * constructor assigns each argument to the same-named field. equals, hashCode and toString then
 * visit the fields in one fixed order, so adding a nutrient means updating the field list, the
 * constructor and all three methods together while keeping that order. A constant 100 is mixed
 * into the hash and printed as referenceWeight, but it is not a field and is the same for every
 * instance.
 */
package food.results;

import kotlin.jvm.internal.Intrinsics;

public final class NutritionValuesResult {

    /**
     * Every field is a boxed Double, so any nutrient may be null; no method here dereferences a
     * field, so nulls never throw.
     */
    public final Double cal;
    public final Double fat;
    public final Double satFat;
    public final Double monoSatFat;
    public final Double polySatFat;
    public final Double cholesterol;
    public final Double sodium;
    public final Double carbs;
    public final Double protein;
    public final Double iron;
    public final Double vitaminC;
    public final Double vitaminA;
    public final Double calcium;
    public final Double potassium;
    public final Double fiber;
    public final Double transFat;
    /**
     * sugars, sugarTotal and sugarAdded are independent fields; nothing here requires them to
     * agree or derives one from the others.
     */
    public  final Double sugars;
    public final Double alcohol;
    public  final Double sugarTotal;
    public final Double sugarAdded;
    public final Double vitaminD;
    public final Double sugarAlcohol;
    /**
     * vitaminB12Added sits beside vitaminB12, as vitaminEAdded sits beside vitaminE, with no check
     * tying each pair together.
     */
    public final Double vitaminB12Added;
    public final Double vitaminB12;
    public final Double vitaminB6;
    public final Double vitaminE;
    public final Double vitaminEAdded;
    public final Double magnesium;
    public final Double phosphorus;
    public final Double iodine;

    /**
     * Parameters follow the field order exactly, and all thirty are Double, so swapping two
     * arguments still compiles; callers must match this order.
     */
    public NutritionValuesResult(Double cal, Double fat, Double satFat, Double monoSatFat, Double polySatFat,
                                 Double cholesterol, Double sodium, Double carbs, Double protein, Double iron,
                                 Double vitaminC, Double vitaminA, Double calcium, Double potassium,
                                 Double fiber, Double transFat, Double sugars, Double alcohol, Double sugarTotal,
                                 Double sugarAdded, Double vitaminD, Double sugarAlcohol,
                                 Double vitaminB12Added, Double vitaminB12, Double vitaminB6,
                                 Double vitaminE, Double vitaminEAdded, Double magnesium,
                                 Double phosphorus, Double iodine) {
        // Only Object's constructor runs before the assignments, and no argument is checked, so
        // any combination of nulls is accepted.
        super();
        this.cal = cal;
        this.fat = fat;
        this.satFat = satFat;
        this.monoSatFat = monoSatFat;
        this.polySatFat = polySatFat;
        this.cholesterol = cholesterol;
        this.sodium = sodium;
        this.carbs = carbs;
        this.protein = protein;
        this.iron = iron;
        this.vitaminC = vitaminC;
        this.vitaminA = vitaminA;
        this.calcium = calcium;
        this.potassium = potassium;
        this.fiber = fiber;
        this.transFat = transFat;
        this.sugars = sugars;
        this.alcohol = alcohol;
        this.sugarTotal = sugarTotal;
        this.sugarAdded = sugarAdded;
        this.vitaminD = vitaminD;
        this.sugarAlcohol = sugarAlcohol;
        this.vitaminB12Added = vitaminB12Added;
        this.vitaminB12 = vitaminB12;
        this.vitaminB6 = vitaminB6;
        this.vitaminE = vitaminE;
        this.vitaminEAdded = vitaminEAdded;
        this.magnesium = magnesium;
        this.phosphorus = phosphorus;
        this.iodine = iodine;
    }

    /**
     * Starts from Integer.hashCode(100) * 31 = 3100. For each field in declaration order it adds
     * that field's hash (0 for null) and multiplies by 31, skipping the multiply after the last
     * field, iodine; int overflow wraps silently.
     */
    public int hashCode() {
        // the fixed reference weight of 100 takes part in the hash
        int i = Integer.hashCode(100) * 31;
        // For example, with cal = 1.0, Double.hashCode(1.0) is 1072693248, so the next value is
        // (3100 + 1072693248) * 31, wrapped to int.
        Double d = cal;
        // n is never changed and only supplies the 0 added when iodine is null.
        int n = 0;
        // A value of 0.0 hashes to 0, the same as null, so 0.0 and null collide here even though
        // equals keeps them apart.
        i = (i + (d == null ? 0 : d.hashCode())) * 31;
        d = fat;
        i = (i + (d == null ? 0 : d.hashCode())) * 31;
        d = satFat;
        i = (i + (d == null ? 0 : d.hashCode())) * 31;
        d = monoSatFat;
        i = (i + (d == null ? 0 : d.hashCode())) * 31;
        d = polySatFat;
        i = (i + (d == null ? 0 : d.hashCode())) * 31;
        d = cholesterol;
        i = (i + (d == null ? 0 : d.hashCode())) * 31;
        d = sodium;
        i = (i + (d == null ? 0 : d.hashCode())) * 31;
        d = carbs;
        i = (i + (d == null ? 0 : d.hashCode())) * 31;
        d = protein;
        i = (i + (d == null ? 0 : d.hashCode())) * 31;
        d = iron;
        i = (i + (d == null ? 0 : d.hashCode())) * 31;
        d = vitaminC;
        i = (i + (d == null ? 0 : d.hashCode())) * 31;
        d = vitaminA;
        i = (i + (d == null ? 0 : d.hashCode())) * 31;
        d = calcium;
        i = (i + (d == null ? 0 : d.hashCode())) * 31;
        d = potassium;
        i = (i + (d == null ? 0 : d.hashCode())) * 31;
        d = fiber;
        i = (i + (d == null ? 0 : d.hashCode())) * 31;
        d = transFat;
        i = (i + (d == null ? 0 : d.hashCode())) * 31;
        d = sugars;
        i = (i + (d == null ? 0 : d.hashCode())) * 31;
        d = alcohol;
        i = (i + (d == null ? 0 : d.hashCode())) * 31;
        d = sugarTotal;
        i = (i + (d == null ? 0 : d.hashCode())) * 31;
        d = sugarAdded;
        i = (i + (d == null ? 0 : d.hashCode())) * 31;
        d = vitaminD;
        i = (i + (d == null ? 0 : d.hashCode())) * 31;
        d = sugarAlcohol;
        i = (i + (d == null ? 0 : d.hashCode())) * 31;
        d = vitaminB12Added;
        i = (i + (d == null ? 0 : d.hashCode())) * 31;
        d = vitaminB12;
        i = (i + (d == null ? 0 : d.hashCode())) * 31;
        d = vitaminB6;
        i = (i + (d == null ? 0 : d.hashCode())) * 31;
        d = vitaminE;
        i = (i + (d == null ? 0 : d.hashCode())) * 31;
        d = vitaminEAdded;
        i = (i + (d == null ? 0 : d.hashCode())) * 31;
        d = magnesium;
        i = (i + (d == null ? 0 : d.hashCode())) * 31;
        d = phosphorus;
        i = (i + (d == null ? 0 : d.hashCode())) * 31;
        d = iodine;
        // This last field is added without a trailing * 31, so there are thirty multiplications by
        // 31 in all; with every field null the result is 3100 * 31^29, wrapped to int.
        return i + (d != null ? d.hashCode() : n);
    }

    /**
     * Compares the thirty fields in declaration order and returns false at the first mismatch; the
     * constant 100 is not compared because it never differs.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so this instanceof admits only NutritionValuesResult itself, which
        // keeps equals symmetric.
        if (!(obj instanceof NutritionValuesResult)) {
            return false;
        }
        NutritionValuesResult other = (NutritionValuesResult) obj;
        // Intrinsics.areEqual is null-safe: two nulls match, and a null never matches a number.
        // Otherwise Double.equals decides, matching NaN with NaN but not 0.0 with -0.0.
        if (!Intrinsics.areEqual(cal, other.cal)) {
            return false;
        }
        if (!Intrinsics.areEqual(fat, other.fat)) {
            return false;
        }
        if (!Intrinsics.areEqual(satFat, other.satFat)) {
            return false;
        }
        if (!Intrinsics.areEqual(monoSatFat, other.monoSatFat)) {
            return false;
        }
        if (!Intrinsics.areEqual(polySatFat, other.polySatFat)) {
            return false;
        }
        if (!Intrinsics.areEqual(cholesterol, other.cholesterol)) {
            return false;
        }
        if (!Intrinsics.areEqual(sodium, other.sodium)) {
            return false;
        }
        if (!Intrinsics.areEqual(carbs, other.carbs)) {
            return false;
        }
        if (!Intrinsics.areEqual(protein, other.protein)) {
            return false;
        }
        if (!Intrinsics.areEqual(iron, other.iron)) {
            return false;
        }
        if (!Intrinsics.areEqual(vitaminC, other.vitaminC)) {
            return false;
        }
        if (!Intrinsics.areEqual(vitaminA, other.vitaminA)) {
            return false;
        }
        if (!Intrinsics.areEqual(calcium, other.calcium)) {
            return false;
        }
        if (!Intrinsics.areEqual(potassium, other.potassium)) {
            return false;
        }
        if (!Intrinsics.areEqual(fiber, other.fiber)) {
            return false;
        }
        if (!Intrinsics.areEqual(transFat, other.transFat)) {
            return false;
        }
        if (!Intrinsics.areEqual(sugars, other.sugars)) {
            return false;
        }
        if (!Intrinsics.areEqual(alcohol, other.alcohol)) {
            return false;
        }
        if (!Intrinsics.areEqual(sugarTotal, other.sugarTotal)) {
            return false;
        }
        if (!Intrinsics.areEqual(sugarAdded, other.sugarAdded)) {
            return false;
        }
        if (!Intrinsics.areEqual(vitaminD, other.vitaminD)) {
            return false;
        }
        if (!Intrinsics.areEqual(sugarAlcohol, other.sugarAlcohol)) {
            return false;
        }
        if (!Intrinsics.areEqual(vitaminB12Added, other.vitaminB12Added)) {
            return false;
        }
        if (!Intrinsics.areEqual(vitaminB12, other.vitaminB12)) {
            return false;
        }
        if (!Intrinsics.areEqual(vitaminB6, other.vitaminB6)) {
            return false;
        }
        if (!Intrinsics.areEqual(vitaminE, other.vitaminE)) {
            return false;
        }
        if (!Intrinsics.areEqual(vitaminEAdded, other.vitaminEAdded)) {
            return false;
        }
        if (!Intrinsics.areEqual(magnesium, other.magnesium)) {
            return false;
        }
        if (!Intrinsics.areEqual(phosphorus, other.phosphorus)) {
            return false;
        }
        if (!Intrinsics.areEqual(iodine, other.iodine)) {
            return false;
        }
        // Reached only when all thirty fields matched.
        return true;

    }

    /**
     * Prints the constant referenceWeight=100 first, then every field by name in declaration
     * order; null fields print as null, and values use Double's own formatting, so five prints as
     * 5.0.
     */
    public String toString()
    {
        String str = "NutritionValuesResult(referenceWeight=100, cal=" + cal + ", fat=" + fat + ", satFat=" + satFat
                + ", monoSatFat=" + monoSatFat + ", polySatFat=" + polySatFat + ", cholesterol=" + cholesterol
                + ", sodium=" + sodium + ", carbs=" + carbs + ", protein=" + protein + ", iron=" + iron
                + ", vitaminC=" + vitaminC + ", vitaminA=" + vitaminA + ", calcium=" + calcium
                + ", potassium=" + potassium + ", fiber=" + fiber + ", transFat=" + transFat
                + ", sugars=" + sugars + ", alcohol=" + alcohol + ", sugarTotal=" + sugarTotal
                + ", sugarAdded=" + sugarAdded + ", vitaminD=" + vitaminD
                + ", sugarAlcohol=" + sugarAlcohol + ", vitaminB12Added=" + vitaminB12Added
                + ", vitaminB12=" + vitaminB12 + ", vitaminB6=" + vitaminB6
                + ", vitaminE=" + vitaminE + ", vitaminEAdded=" + vitaminEAdded
                + ", magnesium=" + magnesium + ", phosphorus=" + phosphorus
                + ", iodine=" + iodine + ")";
        return str;
    }
}
