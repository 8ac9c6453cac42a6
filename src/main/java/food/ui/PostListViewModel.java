/*
 * Backs a meal screen: it holds LiveData fields and food adapters for observers, and starts RxJava
 * pipelines that query stored meal data and a post list off the main thread and deliver results
 * back on it. Static helpers read one nutrient, chosen by the int index given to
 * NutrientMassAccessor, from a JalbevanAttributes. The nutrient comes from its single food item or
 * as a sum over its recipe's items, rounded to two decimals, and a matching helper returns that
 * nutrient's unit symbol. Subscriptions are held in retrieveDisposable and mealDisposables so
 * onCleared can dispose them. Static entry points take the view model as an argument rather than
 * using this.
 */
package food.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.logging.ErrorLogger;

import app.common.ValueSupplier;

import app.core.Utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import measurement.MeasureUnit;

import food.FoodItemData;
import food.NutrientMassAccessor;
import food.JalbevanAttributes;

import app.callbacks2.SwitchCallback;


import app.alerts.ApiResultLambda;

import app.login.CallbackAdapter;

import app.logging.Logger2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * ViewModel that loads the stored Jalbevan data and the post list
 * and exposes the results through LiveData fields.
 */
public final class PostListViewModel extends ViewModel {


    /**
     * Static, so a single instance is shared by every PostListViewModel and survives any one view
     * model's onCleared. It is raw-typed, so observers must cast what they read.
     */
    public static final MutableLiveData sharedLiveData = new MutableLiveData();

    /* Disposable of the most recent Rx subscription, disposed in onCleared.
     */
    public Disposable retrieveDisposable;

    /**
     * Collects every meal query subscription from loadJalbevanFromDb so all six can be disposed
     * together in onCleared. Once disposed, a CompositeDisposable disposes anything added to it
     * later right away.
     */
    private final CompositeDisposable mealDisposables = new CompositeDisposable();

    /**
     * Both adapters are final and created with the view model, so a view can bind to the same
     * instance for the view model's whole life.
     */
    public final FoodSearchAdapter2 jalbevanRepository = new FoodSearchAdapter2();
    public final SelectedFoodAdapter2 postRepository = new SelectedFoodAdapter2();

    /**
     * Raw LiveData. onRetrievePostListError writes the Integer 8 here with setValue, so observers
     * should read it as an Integer.
     */
    public final MutableLiveData loadingState = new MutableLiveData();
    /**
     * Receives Throwable.getMessage() when the post list fails, and that message can be null, so
     * observers must accept a null value.
     */
    public final MutableLiveData errorMessage = new MutableLiveData();

    /**
     * One adapter per meal slot, each final and never replaced, so a view can attach it once.
     */
    public final SelectedFoodAdapter breakfastAdapter = new SelectedFoodAdapter();
    public final SelectedFoodAdapter morningSnackAdapter = new SelectedFoodAdapter();

    public final SelectedFoodAdapter lunchAdapter = new SelectedFoodAdapter();
    public final SelectedFoodAdapter afternoonSnackAdapter = new SelectedFoodAdapter();

    public final SelectedFoodAdapter dinnerAdapter = new SelectedFoodAdapter();
    public final SelectedFoodAdapter eveningSnackAdapter = new SelectedFoodAdapter();

    public final FoodSearchAdapter postRequestHolder = new FoodSearchAdapter();


    /**
     * Created with the no-argument constructor, so each starts with no value and getValue returns
     * null until the first setValue or postValue.
     */
    public final MutableLiveData dayTotal = new MutableLiveData();
    public final MutableLiveData mealSum1 = new MutableLiveData();
    public final MutableLiveData mealSum2 = new MutableLiveData();
    public final MutableLiveData mealSum3 = new MutableLiveData();
    public final MutableLiveData mealSum4 = new MutableLiveData();
    public final MutableLiveData mealSum5 = new MutableLiveData();
    public final MutableLiveData mealSum6 = new MutableLiveData();
    public final MutableLiveData selectedMealLive = new MutableLiveData();

    /**
     * Gives nutrient 22 rounded to two decimals: the single food item's value when foodItemData is
     * set, otherwise the sum over every recipe item. A null argument, a missing recipe, or a
     * recipe whose item list is null all end in the catch and give null.
     */
    public static Double sumField22(JalbevanAttributes jalbevanAttributes) {
        try {
            // A single food item takes priority, so when both foodItemData and foodRecipe are set
            // the recipe is ignored.
            if (jalbevanAttributes.foodItemData != null) {
                // This branch reads the value field of the nutrient result, while the recipe loop
                // below adds up the amount field.
                return roundToTwoDecimals(jalbevanAttributes.foodItemData.nutrientForWeight(new NutrientMassAccessor(22, jalbevanAttributes.foodItemData)).value);
            }
            List items = jalbevanAttributes.foodRecipe != null ? jalbevanAttributes.foodRecipe.foodItems : null;
            // Throws NullPointerException when there is no recipe or it has no list, which the
            // catch turns into a null result instead of 0.0.
            Intrinsics.checkNotNull(items);
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) items, 10));
            Iterator it = ((Iterable) items).iterator();
            // An empty item list leaves the sum at 0.0, so an empty recipe returns 0.0 rather than
            // null.
            double d = 0.0;
            while (it.hasNext()) {
                FoodItemData foodItemData = (FoodItemData) it.next();
                // Example: amounts 1.234 and 2.5 add to 3.734; if Utils.roundToInt rounds 373.4 to
                // 373, the result is 3.73.
                d += foodItemData.nutrientForWeight(new NutrientMassAccessor(22, foodItemData)).amount;
                arrayList.add(Unit.INSTANCE);
            }
            return roundToTwoDecimals(d);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Same lookup for nutrient index 23: the single item's value when foodItemData is set,
     * otherwise the sum of every recipe item's amount. It gives null when neither source is usable
     * and 0.0 for an empty recipe.
     */
    public static Double sumField23(JalbevanAttributes jalbevanAttributes) {
        try {
            if (jalbevanAttributes.foodItemData != null) {
                return roundToTwoDecimals(jalbevanAttributes.foodItemData.nutrientForWeight(new NutrientMassAccessor(23, jalbevanAttributes.foodItemData)).value);
            }
            List items = jalbevanAttributes.foodRecipe != null ? jalbevanAttributes.foodRecipe.foodItems : null;
            Intrinsics.checkNotNull(items);
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) items, 10));
            Iterator it = ((Iterable) items).iterator();
            double d = 0.0;
            while (it.hasNext()) {
                FoodItemData foodItemData = (FoodItemData) it.next();
                d += foodItemData.nutrientForWeight(new NutrientMassAccessor(23, foodItemData)).amount;
                arrayList.add(Unit.INSTANCE);
            }
            return roundToTwoDecimals(d);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Nutrient index 24 by the same rules: single item first, recipe sum second. A failure on any
     * recipe item discards the whole sum and returns null.
     */
    public static Double sumField24(JalbevanAttributes jalbevanAttributes) {
        try {
            if (jalbevanAttributes.foodItemData != null) {
                return roundToTwoDecimals(jalbevanAttributes.foodItemData.nutrientForWeight(new NutrientMassAccessor(24, jalbevanAttributes.foodItemData)).value);
            }
            List items = jalbevanAttributes.foodRecipe != null ? jalbevanAttributes.foodRecipe.foodItems : null;
            Intrinsics.checkNotNull(items);
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) items, 10));
            Iterator it = ((Iterable) items).iterator();
            double d = 0.0;
            while (it.hasNext()) {
                FoodItemData foodItemData = (FoodItemData) it.next();
                d += foodItemData.nutrientForWeight(new NutrientMassAccessor(24, foodItemData)).amount;
                arrayList.add(Unit.INSTANCE);
            }
            return roundToTwoDecimals(d);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Nutrient index 13: a food item's value, or the total of each recipe item's amount, rounded
     * through roundToTwoDecimals. Returns null only from the catch, for example when foodItemData
     * and foodRecipe are both null.
     */
    public static Double sumField13(JalbevanAttributes jalbevanAttributes) {
        try {
            if (jalbevanAttributes.foodItemData != null) {
                return roundToTwoDecimals(jalbevanAttributes.foodItemData.nutrientForWeight(new NutrientMassAccessor(13, jalbevanAttributes.foodItemData)).value);
            }
            List items = jalbevanAttributes.foodRecipe != null ? jalbevanAttributes.foodRecipe.foodItems : null;
            Intrinsics.checkNotNull(items);
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) items, 10));
            Iterator it = ((Iterable) items).iterator();
            double d = 0.0;
            while (it.hasNext()) {
                FoodItemData foodItemData = (FoodItemData) it.next();
                d += foodItemData.nutrientForWeight(new NutrientMassAccessor(13, foodItemData)).amount;
                arrayList.add(Unit.INSTANCE);
            }
            return roundToTwoDecimals(d);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Nutrient index 14, computed like the others. Two recipe items with amounts 0.5 and 0.25 give
     * 0.75, which has no more than two decimals and passes through rounding unchanged.
     */
    public static Double sumField14(JalbevanAttributes jalbevanAttributes) {
        try {
            if (jalbevanAttributes.foodItemData != null) {
                return roundToTwoDecimals(jalbevanAttributes.foodItemData.nutrientForWeight(new NutrientMassAccessor(14, jalbevanAttributes.foodItemData)).value);
            }
            List items = jalbevanAttributes.foodRecipe != null ? jalbevanAttributes.foodRecipe.foodItems : null;
            Intrinsics.checkNotNull(items);
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) items, 10));
            Iterator it = ((Iterable) items).iterator();
            double d = 0.0;
            while (it.hasNext()) {
                FoodItemData foodItemData = (FoodItemData) it.next();
                d += foodItemData.nutrientForWeight(new NutrientMassAccessor(14, foodItemData)).amount;
                arrayList.add(Unit.INSTANCE);
            }
            return roundToTwoDecimals(d);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Nutrient index 15: the single item's value is rounded on its own, and recipe items are
     * summed first and rounded once at the end, so rounding errors do not pile up per item.
     */
    public static Double sumField15(JalbevanAttributes jalbevanAttributes) {
        try {
            if (jalbevanAttributes.foodItemData != null) {
                return roundToTwoDecimals(jalbevanAttributes.foodItemData.nutrientForWeight(new NutrientMassAccessor(15, jalbevanAttributes.foodItemData)).value);
            }
            List items = jalbevanAttributes.foodRecipe != null ? jalbevanAttributes.foodRecipe.foodItems : null;
            Intrinsics.checkNotNull(items);
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) items, 10));
            Iterator it = ((Iterable) items).iterator();
            double d = 0.0;
            while (it.hasNext()) {
                FoodItemData foodItemData = (FoodItemData) it.next();
                d += foodItemData.nutrientForWeight(new NutrientMassAccessor(15, foodItemData)).amount;
                arrayList.add(Unit.INSTANCE);
            }
            return roundToTwoDecimals(d);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Nutrient index 16 with the same two sources. The NutrientMassAccessor is built with the same
     * item it is passed to, one per item inside the loop.
     */
    public static Double sumField16(JalbevanAttributes jalbevanAttributes) {
        try {
            if (jalbevanAttributes.foodItemData != null) {
                return roundToTwoDecimals(jalbevanAttributes.foodItemData.nutrientForWeight(new NutrientMassAccessor(16, jalbevanAttributes.foodItemData)).value);
            }
            List items = jalbevanAttributes.foodRecipe != null ? jalbevanAttributes.foodRecipe.foodItems : null;
            Intrinsics.checkNotNull(items);
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) items, 10));
            Iterator it = ((Iterable) items).iterator();
            double d = 0.0;
            while (it.hasNext()) {
                FoodItemData foodItemData = (FoodItemData) it.next();
                d += foodItemData.nutrientForWeight(new NutrientMassAccessor(16, foodItemData)).amount;
                arrayList.add(Unit.INSTANCE);
            }
            return roundToTwoDecimals(d);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Nutrient index 17. When foodItemData is null and the recipe's list is null, checkNotNull
     * throws and the method returns null.
     */
    public static Double sumField17(JalbevanAttributes jalbevanAttributes) {
        try {
            if (jalbevanAttributes.foodItemData != null) {
                return roundToTwoDecimals(jalbevanAttributes.foodItemData.nutrientForWeight(new NutrientMassAccessor(17, jalbevanAttributes.foodItemData)).value);
            }
            List items = jalbevanAttributes.foodRecipe != null ? jalbevanAttributes.foodRecipe.foodItems : null;
            Intrinsics.checkNotNull(items);
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) items, 10));
            Iterator it = ((Iterable) items).iterator();
            double d = 0.0;
            while (it.hasNext()) {
                FoodItemData foodItemData = (FoodItemData) it.next();
                d += foodItemData.nutrientForWeight(new NutrientMassAccessor(17, foodItemData)).amount;
                arrayList.add(Unit.INSTANCE);
            }
            return roundToTwoDecimals(d);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Nutrient index 18: single food item first, otherwise the rounded sum over the recipe items.
     * It returns null when the argument itself is null.
     */
    public static Double sumField18(JalbevanAttributes jalbevanAttributes) {
        try {
            if (jalbevanAttributes.foodItemData != null) {
                return roundToTwoDecimals(jalbevanAttributes.foodItemData.nutrientForWeight(new NutrientMassAccessor(18, jalbevanAttributes.foodItemData)).value);
            }
            List items = jalbevanAttributes.foodRecipe != null ? jalbevanAttributes.foodRecipe.foodItems : null;
            Intrinsics.checkNotNull(items);
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) items, 10));
            Iterator it = ((Iterable) items).iterator();
            double d = 0.0;
            while (it.hasNext()) {
                FoodItemData foodItemData = (FoodItemData) it.next();
                d += foodItemData.nutrientForWeight(new NutrientMassAccessor(18, foodItemData)).amount;
                arrayList.add(Unit.INSTANCE);
            }
            return roundToTwoDecimals(d);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Nutrient index 19, following the same single-item-then-recipe order. An empty recipe yields
     * 0.0.
     */
    public static Double sumField19(JalbevanAttributes jalbevanAttributes) {
        try {
            if (jalbevanAttributes.foodItemData != null) {
                return roundToTwoDecimals(jalbevanAttributes.foodItemData.nutrientForWeight(new NutrientMassAccessor(19, jalbevanAttributes.foodItemData)).value);
            }
            List items = jalbevanAttributes.foodRecipe != null ? jalbevanAttributes.foodRecipe.foodItems : null;
            Intrinsics.checkNotNull(items);
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) items, 10));
            Iterator it = ((Iterable) items).iterator();
            double d = 0.0;
            while (it.hasNext()) {
                FoodItemData foodItemData = (FoodItemData) it.next();
                d += foodItemData.nutrientForWeight(new NutrientMassAccessor(19, foodItemData)).amount;
                arrayList.add(Unit.INSTANCE);
            }
            return roundToTwoDecimals(d);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Nutrient index 20: the food item's value or the recipe items' summed amount, rounded to two
     * decimals, with null on any exception.
     */
    public static Double sumField20(JalbevanAttributes jalbevanAttributes) {
        try {
            if (jalbevanAttributes.foodItemData != null) {
                return roundToTwoDecimals(jalbevanAttributes.foodItemData.nutrientForWeight(new NutrientMassAccessor(20, jalbevanAttributes.foodItemData)).value);
            }
            List items = jalbevanAttributes.foodRecipe != null ? jalbevanAttributes.foodRecipe.foodItems : null;
            Intrinsics.checkNotNull(items);
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) items, 10));
            Iterator it = ((Iterable) items).iterator();
            double d = 0.0;
            while (it.hasNext()) {
                FoodItemData foodItemData = (FoodItemData) it.next();
                d += foodItemData.nutrientForWeight(new NutrientMassAccessor(20, foodItemData)).amount;
                arrayList.add(Unit.INSTANCE);
            }
            return roundToTwoDecimals(d);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Nutrient index 21, the last of these sum helpers. It behaves like the others and differs
     * only in the index passed to NutrientMassAccessor.
     */
    public static Double sumField21(JalbevanAttributes jalbevanAttributes) {
        try {
            if (jalbevanAttributes.foodItemData != null) {
                return roundToTwoDecimals(jalbevanAttributes.foodItemData.nutrientForWeight(new NutrientMassAccessor(21, jalbevanAttributes.foodItemData)).value);
            }
            List items = jalbevanAttributes.foodRecipe != null ? jalbevanAttributes.foodRecipe.foodItems : null;
            Intrinsics.checkNotNull(items);
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) items, 10));
            Iterator it = ((Iterable) items).iterator();
            double d = 0.0;
            while (it.hasNext()) {
                FoodItemData foodItemData = (FoodItemData) it.next();
                d += foodItemData.nutrientForWeight(new NutrientMassAccessor(21, foodItemData)).amount;
                arrayList.add(Unit.INSTANCE);
            }
            return roundToTwoDecimals(d);
        } catch (Exception e) {
            return null;
        }
    }

    // Rounds to two decimal places; 0.0 when the value is missing or cannot be rounded.
    public static double roundToTwoDecimals(Double d) {
        try {
            // A null input throws here and the catch returns 0.0, so a missing value and a real
            // zero both come back as 0.0.
            Intrinsics.checkNotNull(d);
            // Multiplies by 100, rounds to an integer, then divides by the double 100.0d so the
            // division keeps the fraction. For example, 2.5 becomes 250.0, then 250, then 2.5.
            return Utils.roundToInt(d * 100.0d) / 100.0d;
        } catch (Exception e) {
            return 0.0d;
        }
    }

    /**
     * Returns the unit symbol for nutrient 22. It reads it from the single food item when set,
     * otherwise from the first recipe item only, without checking the units of the other items; it
     * returns null when any step is missing or throws.
     */
    public static String getStringField22(JalbevanAttributes jalbevanAttributes) {
        String str = null;
        try {
            if (jalbevanAttributes.foodItemData != null) {
                MeasureUnit nutrientUnit = jalbevanAttributes.foodItemData.nutrientForWeight(new NutrientMassAccessor(22, jalbevanAttributes.foodItemData)).unit;
                if (nutrientUnit != null) {
                    str = nutrientUnit.symbol;
                }
                // Returns here even when the unit is null, so a single item without a unit never
                // falls back to the recipe.
                return str;
            } else if (jalbevanAttributes.foodRecipe != null) {
                List list = jalbevanAttributes.foodRecipe.foodItems;
                if (list != null) {
                    // An empty list makes get(0) throw IndexOutOfBoundsException, which the catch
                    // swallows, leaving the result null.
                    FoodItemData foodItemData = (FoodItemData) list.get(0);
                    if (foodItemData != null) {
                        MeasureUnit nutrientUnit2 = foodItemData.nutrientForWeight(new NutrientMassAccessor(22, foodItemData)).unit;
                        if (nutrientUnit2 != null) {
                            str = nutrientUnit2.symbol;
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        // Reached with str still null when neither source is set, when the recipe list or its
        // first item is null, or after any exception.
        return str;
    }

    /**
     * Unit symbol for nutrient index 23: the single item's unit first, otherwise the first recipe
     * item's unit, and null when unavailable.
     */
    public static String getStringField23(JalbevanAttributes jalbevanAttributes) {
        String str = null;
        try {
            if (jalbevanAttributes.foodItemData != null) {
                MeasureUnit nutrientUnit = jalbevanAttributes.foodItemData.nutrientForWeight(new NutrientMassAccessor(23, jalbevanAttributes.foodItemData)).unit;
                if (nutrientUnit != null) {
                    str = nutrientUnit.symbol;
                }
                return str;
            } else if (jalbevanAttributes.foodRecipe != null) {
                List list = jalbevanAttributes.foodRecipe.foodItems;
                if (list != null) {
                    FoodItemData foodItemData = (FoodItemData) list.get(0);
                    if (foodItemData != null) {
                        MeasureUnit nutrientUnit2 = foodItemData.nutrientForWeight(new NutrientMassAccessor(23, foodItemData)).unit;
                        if (nutrientUnit2 != null) {
                            str = nutrientUnit2.symbol;
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        return str;
    }

    /**
     * Unit symbol for nutrient index 24, taken only from the single food item or the recipe's
     * first item. An empty recipe list gives null.
     */
    public static String getStringField24(JalbevanAttributes jalbevanAttributes) {
        String str = null;
        try {
            if (jalbevanAttributes.foodItemData != null) {
                MeasureUnit nutrientUnit = jalbevanAttributes.foodItemData.nutrientForWeight(new NutrientMassAccessor(24, jalbevanAttributes.foodItemData)).unit;
                if (nutrientUnit != null) {
                    str = nutrientUnit.symbol;
                }
                return str;
            } else if (jalbevanAttributes.foodRecipe != null) {
                List list = jalbevanAttributes.foodRecipe.foodItems;
                if (list != null) {
                    FoodItemData foodItemData = (FoodItemData) list.get(0);
                    if (foodItemData != null) {
                        MeasureUnit nutrientUnit2 = foodItemData.nutrientForWeight(new NutrientMassAccessor(24, foodItemData)).unit;
                        if (nutrientUnit2 != null) {
                            str = nutrientUnit2.symbol;
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        return str;
    }

    /**
     * Unit symbol for nutrient index 13. A single item whose unit is null returns null at once
     * instead of trying the recipe.
     */
    public static String getStringField13(JalbevanAttributes jalbevanAttributes) {
        String str = null;
        try {
            if (jalbevanAttributes.foodItemData != null) {
                MeasureUnit nutrientUnit = jalbevanAttributes.foodItemData.nutrientForWeight(new NutrientMassAccessor(13, jalbevanAttributes.foodItemData)).unit;
                if (nutrientUnit != null) {
                    str = nutrientUnit.symbol;
                }
                return str;
            } else if (jalbevanAttributes.foodRecipe != null) {
                List list = jalbevanAttributes.foodRecipe.foodItems;
                if (list != null) {
                    FoodItemData foodItemData = (FoodItemData) list.get(0);
                    if (foodItemData != null) {
                        MeasureUnit nutrientUnit2 = foodItemData.nutrientForWeight(new NutrientMassAccessor(13, foodItemData)).unit;
                        if (nutrientUnit2 != null) {
                            str = nutrientUnit2.symbol;
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        return str;
    }

    /**
     * Unit symbol for nutrient index 14, by the same single-item-then-first-recipe-item rule, with
     * exceptions turned into null.
     */
    public static String getStringField14(JalbevanAttributes jalbevanAttributes) {
        String str = null;
        try {
            if (jalbevanAttributes.foodItemData != null) {
                MeasureUnit nutrientUnit = jalbevanAttributes.foodItemData.nutrientForWeight(new NutrientMassAccessor(14, jalbevanAttributes.foodItemData)).unit;
                if (nutrientUnit != null) {
                    str = nutrientUnit.symbol;
                }
                return str;
            } else if (jalbevanAttributes.foodRecipe != null) {
                List list = jalbevanAttributes.foodRecipe.foodItems;
                if (list != null) {
                    FoodItemData foodItemData = (FoodItemData) list.get(0);
                    if (foodItemData != null) {
                        MeasureUnit nutrientUnit2 = foodItemData.nutrientForWeight(new NutrientMassAccessor(14, foodItemData)).unit;
                        if (nutrientUnit2 != null) {
                            str = nutrientUnit2.symbol;
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        return str;
    }

    /**
     * Unit symbol for nutrient index 15. Only the recipe's first item is consulted, so it labels a
     * sum that sumField15 builds over every item.
     */
    public static String getStringField15(JalbevanAttributes jalbevanAttributes) {
        String str = null;
        try {
            if (jalbevanAttributes.foodItemData != null) {
                MeasureUnit nutrientUnit = jalbevanAttributes.foodItemData.nutrientForWeight(new NutrientMassAccessor(15, jalbevanAttributes.foodItemData)).unit;
                if (nutrientUnit != null) {
                    str = nutrientUnit.symbol;
                }
                return str;
            } else if (jalbevanAttributes.foodRecipe != null) {
                List list = jalbevanAttributes.foodRecipe.foodItems;
                if (list != null) {
                    FoodItemData foodItemData = (FoodItemData) list.get(0);
                    if (foodItemData != null) {
                        MeasureUnit nutrientUnit2 = foodItemData.nutrientForWeight(new NutrientMassAccessor(15, foodItemData)).unit;
                        if (nutrientUnit2 != null) {
                            str = nutrientUnit2.symbol;
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        return str;
    }

    /**
     * Unit symbol for nutrient index 16. It returns null when both foodItemData and foodRecipe are
     * null, since neither branch runs.
     */
    public static String getStringField16(JalbevanAttributes jalbevanAttributes) {
        String str = null;
        try {
            if (jalbevanAttributes.foodItemData != null) {
                MeasureUnit nutrientUnit = jalbevanAttributes.foodItemData.nutrientForWeight(new NutrientMassAccessor(16, jalbevanAttributes.foodItemData)).unit;
                if (nutrientUnit != null) {
                    str = nutrientUnit.symbol;
                }
                return str;
            } else if (jalbevanAttributes.foodRecipe != null) {
                List list = jalbevanAttributes.foodRecipe.foodItems;
                if (list != null) {
                    FoodItemData foodItemData = (FoodItemData) list.get(0);
                    if (foodItemData != null) {
                        MeasureUnit nutrientUnit2 = foodItemData.nutrientForWeight(new NutrientMassAccessor(16, foodItemData)).unit;
                        if (nutrientUnit2 != null) {
                            str = nutrientUnit2.symbol;
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        return str;
    }

    /**
     * Unit symbol for nutrient index 17, by the same lookup order. A null first recipe item gives
     * null.
     */
    public static String getStringField17(JalbevanAttributes jalbevanAttributes) {
        String str = null;
        try {
            if (jalbevanAttributes.foodItemData != null) {
                MeasureUnit nutrientUnit = jalbevanAttributes.foodItemData.nutrientForWeight(new NutrientMassAccessor(17, jalbevanAttributes.foodItemData)).unit;
                if (nutrientUnit != null) {
                    str = nutrientUnit.symbol;
                }
                return str;
            } else if (jalbevanAttributes.foodRecipe != null) {
                List list = jalbevanAttributes.foodRecipe.foodItems;
                if (list != null) {
                    FoodItemData foodItemData = (FoodItemData) list.get(0);
                    if (foodItemData != null) {
                        MeasureUnit nutrientUnit2 = foodItemData.nutrientForWeight(new NutrientMassAccessor(17, foodItemData)).unit;
                        if (nutrientUnit2 != null) {
                            str = nutrientUnit2.symbol;
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        return str;
    }

    /**
     * Unit symbol for nutrient index 18: the single food item's unit or the first recipe item's
     * unit, null otherwise.
     */
    public static String getStringField18(JalbevanAttributes jalbevanAttributes) {
        String str = null;
        try {
            if (jalbevanAttributes.foodItemData != null) {
                MeasureUnit nutrientUnit = jalbevanAttributes.foodItemData.nutrientForWeight(new NutrientMassAccessor(18, jalbevanAttributes.foodItemData)).unit;
                if (nutrientUnit != null) {
                    str = nutrientUnit.symbol;
                }
                return str;
            } else if (jalbevanAttributes.foodRecipe != null) {
                List list = jalbevanAttributes.foodRecipe.foodItems;
                if (list != null) {
                    FoodItemData foodItemData = (FoodItemData) list.get(0);
                    if (foodItemData != null) {
                        MeasureUnit nutrientUnit2 = foodItemData.nutrientForWeight(new NutrientMassAccessor(18, foodItemData)).unit;
                        if (nutrientUnit2 != null) {
                            str = nutrientUnit2.symbol;
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        return str;
    }

    /**
     * Unit symbol for nutrient index 19. Any exception from nutrientForWeight is swallowed and
     * gives null.
     */
    public static String getStringField19(JalbevanAttributes jalbevanAttributes) {
        String str = null;
        try {
            if (jalbevanAttributes.foodItemData != null) {
                MeasureUnit nutrientUnit = jalbevanAttributes.foodItemData.nutrientForWeight(new NutrientMassAccessor(19, jalbevanAttributes.foodItemData)).unit;
                if (nutrientUnit != null) {
                    str = nutrientUnit.symbol;
                }
                return str;
            } else if (jalbevanAttributes.foodRecipe != null) {
                List list = jalbevanAttributes.foodRecipe.foodItems;
                if (list != null) {
                    FoodItemData foodItemData = (FoodItemData) list.get(0);
                    if (foodItemData != null) {
                        MeasureUnit nutrientUnit2 = foodItemData.nutrientForWeight(new NutrientMassAccessor(19, foodItemData)).unit;
                        if (nutrientUnit2 != null) {
                            str = nutrientUnit2.symbol;
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        return str;
    }

    /**
     * Unit symbol for nutrient index 20, with the same two sources and the same null cases as the
     * other unit helpers.
     */
    public static String getStringField20(JalbevanAttributes jalbevanAttributes) {
        String str = null;
        try {
            if (jalbevanAttributes.foodItemData != null) {
                MeasureUnit nutrientUnit = jalbevanAttributes.foodItemData.nutrientForWeight(new NutrientMassAccessor(20, jalbevanAttributes.foodItemData)).unit;
                if (nutrientUnit != null) {
                    str = nutrientUnit.symbol;
                }
                return str;
            } else if (jalbevanAttributes.foodRecipe != null) {
                List list = jalbevanAttributes.foodRecipe.foodItems;
                if (list != null) {
                    FoodItemData foodItemData = (FoodItemData) list.get(0);
                    if (foodItemData != null) {
                        MeasureUnit nutrientUnit2 = foodItemData.nutrientForWeight(new NutrientMassAccessor(20, foodItemData)).unit;
                        if (nutrientUnit2 != null) {
                            str = nutrientUnit2.symbol;
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        return str;
    }

    /**
     * Unit symbol for nutrient index 21, the last unit helper. Only the index differs from the
     * others.
     */
    public static String getStringField21(JalbevanAttributes jalbevanAttributes) {
        String str = null;
        try {
            if (jalbevanAttributes.foodItemData != null) {
                MeasureUnit nutrientUnit = jalbevanAttributes.foodItemData.nutrientForWeight(new NutrientMassAccessor(21, jalbevanAttributes.foodItemData)).unit;
                if (nutrientUnit != null) {
                    str = nutrientUnit.symbol;
                }
                return str;
            } else if (jalbevanAttributes.foodRecipe != null) {
                List list = jalbevanAttributes.foodRecipe.foodItems;
                if (list != null) {
                    FoodItemData foodItemData = (FoodItemData) list.get(0);
                    if (foodItemData != null) {
                        MeasureUnit nutrientUnit2 = foodItemData.nutrientForWeight(new NutrientMassAccessor(21, foodItemData)).unit;
                        if (nutrientUnit2 != null) {
                            str = nutrientUnit2.symbol;
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        return str;
    }

    /**
     * Uses setValue on both LiveData fields, which LiveData allows only on the main thread, so
     * this must run there. A null throwable throws before anything is logged.
     */
    public static final void onRetrievePostListError(PostListViewModel viewModel, Throwable e) {
        viewModel.loadingState.setValue(8);
        viewModel.errorMessage.setValue(e.getMessage());
        // Logs the throwable's toString, which includes its class name, while errorMessage gets
        // only the message.
        Logger2.log("onRetrievePostListError: " + e, false);
    }

    /**
     * Takes one multipart part and 23 RequestBody parts, field0 through field22, in that order.
     * Observable.create runs the InitDataSubscriber source once per subscriber, so no work happens
     * here, and subscribing twice runs it twice.
     */
    public static Observable createPostRequest(MultipartBody.Part part, RequestBody field0, RequestBody field1, RequestBody field2, RequestBody field3,
            RequestBody field4, RequestBody field5, RequestBody field6, RequestBody field7, RequestBody field8, RequestBody field9, RequestBody field10,
            RequestBody field11, RequestBody field12, RequestBody field13, RequestBody field14, RequestBody field15, RequestBody field16, RequestBody field17,
            RequestBody field18, RequestBody field19, RequestBody field20, RequestBody field21, RequestBody field22) {
        InitDataSubscriber source = new InitDataSubscriber(part, field0, field1, field2, field3, field4, field5,
                field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16,
                field17, field18, field19, field20, field21, field22);
        return Observable.create(source);
    }


    /**
     * Loads the stored Jalbevan data for the patient and display time on a background
     * scheduler and delivers the results on the main thread.
     */
    public final void loadJalbevanFromDb(String patientId, String displayTime) {
        // All six queries and the stats thread start inside one try, so an exception while
        // building one pipeline skips every one after it. Errors inside a running query go to that
        // query's error handler, not to this catch.
        try {
            // Each query replaces the stored disposable; all of them are also kept in mealDisposables.
            retrieveDisposable = Observable.fromCallable(new MealQueryCallable(displayTime, patientId, 0)).flatMap(new FunctionConsumer(ApiResultLambda.breakfastMapper, 3)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new FunctionConsumer(new FoodSearchResultCallback(this, 6), 7), new FunctionConsumer(ApiResultLambda.breakfastErrorHandler, 8));
            // Added right after subscribing so each query stays reachable by onCleared even though
            // the next query overwrites retrieveDisposable.
            mealDisposables.add(retrieveDisposable);

            // Same chain with the int argument 4. subscribeOn moves the callable and the flatMap
            // to an io thread, so the six queries can overlap and their results reach the main
            // thread in any order.
            retrieveDisposable = Observable.fromCallable(new MealQueryCallable(displayTime, patientId, 4)).flatMap(new FunctionConsumer(ApiResultLambda.morningSnackMapper, 9)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new FunctionConsumer(new FoodSearchResultCallback(this, 7), 10), new FunctionConsumer(ApiResultLambda.morningSnackFallback, 11));
            mealDisposables.add(retrieveDisposable);

            // This query and the next wrap their handlers in CallbackAdapter instead of
            // FunctionConsumer; the chain is otherwise shaped the same.
            retrieveDisposable = Observable.fromCallable(new MealQueryCallable(displayTime, patientId, 5)).flatMap(new FunctionConsumer(ApiResultLambda.lunchMapper, 12)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CallbackAdapter(new FoodSearchResultCallback(this, 2), 25), new CallbackAdapter(ApiResultLambda.lunchErrorHandler, 26));
            mealDisposables.add(retrieveDisposable);

            // MealQueryCallable takes displayTime before patientId, the reverse of this method's
            // parameter order, so keep that order when adding a query.
            retrieveDisposable = Observable.fromCallable(new MealQueryCallable(displayTime, patientId, 1)).flatMap(new CallbackAdapter(ApiResultLambda.afternoonSnackMapper, 27)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CallbackAdapter(new FoodSearchResultCallback(this, 3), 28), new CallbackAdapter(ApiResultLambda.afternoonSnackErrorHandler, 29));
            mealDisposables.add(retrieveDisposable);

            // Each query has its own mapper, success callback and error handler, so one failing
            // meal does not stop the others.
            retrieveDisposable = Observable.fromCallable(new MealQueryCallable(displayTime, patientId, 2)).flatMap(new FunctionConsumer(ApiResultLambda.dinnerMapper, 0)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new FunctionConsumer(new FoodSearchResultCallback(this, 4), 1), new FunctionConsumer(ApiResultLambda.dinnerErrorHandler, 2));
            mealDisposables.add(retrieveDisposable);

            // Sixth query, with the int argument 3. Together the six callables use 0 through 5
            // once each.
            retrieveDisposable = Observable.fromCallable(new MealQueryCallable(displayTime, patientId, 3)).flatMap(new FunctionConsumer(ApiResultLambda.eveningSnackMapper, 4)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new FunctionConsumer(new FoodSearchResultCallback(this, 5), 5), new FunctionConsumer(ApiResultLambda.eveningSnackErrorHandler, 6));
            mealDisposables.add(retrieveDisposable);

            // Runs on a plain Thread rather than an Rx scheduler, so it is held by neither
            // retrieveDisposable nor mealDisposables and onCleared does not stop it.
            new Thread(new MealStatsRunnable(0, this, displayTime, patientId)).start();
        } catch (Exception e) {
            // Only exceptions raised while building or subscribing reach here. They are logged and
            // not rethrown, so the caller gets no signal.
            ErrorLogger.log("loadJalbevanFromDB error: ", e, false);
        }
    }

    /**
     * Loads the post list for the patient and display time on a background
     * scheduler and delivers the result on the main thread.
     */
    public final void loadPostList(String patientId, String displayTime) {
        // The ValueSupplier result feeds a flatMap whose SwitchCallback also takes displayTime
        // before patientId. subscribeOn runs both on an io thread and observeOn moves results to
        // the main thread.
        Observable scheduled = Observable.fromCallable(new ValueSupplier(21)).flatMap(
                new CallbackAdapter(new SwitchCallback(displayTime, patientId, 17), 21)
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // doOnSubscribe runs when subscribe is called below, before the background work starts.
        // doFinally runs VisibilityRunnable after completion, after an error, or on disposal,
        // including disposal from onCleared.
        Observable single = scheduled.doOnSubscribe(
                new CallbackAdapter(new FoodSearchResultCallback(this, 0), 22)
        ).doFinally(new VisibilityRunnable(this, 1)::run);
        // Only this field holds the post-list subscription; it is not added to mealDisposables.
        // Calling loadPostList again, or loadJalbevanFromDb afterwards, replaces the reference
        // that onCleared disposes.
        this.retrieveDisposable = single.subscribe(
                new CallbackAdapter(new FoodSearchRequestCallback(0, this, patientId, displayTime), 23),
                new CallbackAdapter(new FoodSearchResultCallback(this, 1), 24)
        );
    }


    @Override
    public final void onCleared() {
        // The base cleanup runs first, then both subscription holders are disposed. Disposing a
        // subscription that has already finished has no effect.
        super.onCleared();
        // Dispose of the latest subscription and the meal queries once the viewmodel is cleared
        if (retrieveDisposable != null) {
            retrieveDisposable.dispose();
        }
        // Disposes every meal query still running and marks the composite disposed, so later
        // loadJalbevanFromDb calls have their subscriptions disposed as soon as they are added.
        mealDisposables.dispose();
    }
}
