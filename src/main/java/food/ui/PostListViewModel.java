package food.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.dispatch.ErrorLogger;

import app.common.RetrieveSource;

import app.core.n8_2;

import cr.d0_2;

import fc.LocationErrorHandler;

import gu.g0_2;

import h.NutrientUnit;

import food.FoodItemData;
import food.NutrientMassAccessor;
import food.JalbevanAttributes;

import app.callbacks2.SwitchCallback;

import on.ObservableWrapper;

import app.alerts.ApiResultLambda;

import app.login.CallbackAdapter;

import app.logging.Logger2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * ViewModel that loads the stored Jalbevan data and the post list
 * and exposes the results through LiveData fields.
 */
public final class PostListViewModel extends ViewModel {


    public static final MutableLiveData sharedLiveData = new MutableLiveData();

    /* Disposable of the most recent Rx subscription, disposed in onCleared.
     */
    public sq.c_2 retrieveDisposable;

    public final FoodSearchAdapter2 jalbevanRepository = new FoodSearchAdapter2();
    public final SelectedFoodAdapter2 postRepository = new SelectedFoodAdapter2();

    public final MutableLiveData loadingState = new MutableLiveData();
    public final MutableLiveData errorMessage = new MutableLiveData();

    public final SelectedFoodAdapter selectedAdapter1 = new SelectedFoodAdapter();
    public final SelectedFoodAdapter selectedAdapter2 = new SelectedFoodAdapter();

    public final SelectedFoodAdapter selectedAdapter3 = new SelectedFoodAdapter();
    public final SelectedFoodAdapter selectedAdapter4 = new SelectedFoodAdapter();

    public final SelectedFoodAdapter selectedAdapter5 = new SelectedFoodAdapter();
    public final SelectedFoodAdapter selectedAdapter6 = new SelectedFoodAdapter();

    public final FoodSearchAdapter postRequestHolder = new FoodSearchAdapter();


    public final MutableLiveData liveData1 = new MutableLiveData();
    public final MutableLiveData liveData2 = new MutableLiveData();
    public final MutableLiveData liveData3 = new MutableLiveData();
    public final MutableLiveData liveData4 = new MutableLiveData();
    public final MutableLiveData liveData5 = new MutableLiveData();
    public final MutableLiveData liveData6 = new MutableLiveData();
    public final MutableLiveData liveData7 = new MutableLiveData();
    public final MutableLiveData liveData8 = new MutableLiveData();

    public static Double sumField22(JalbevanAttributes jalbevanAttributes) {
        try {
            if (jalbevanAttributes.foodItem != null) {
                return roundToTwoDecimals(jalbevanAttributes.foodItem.getNutrient(new NutrientMassAccessor(22, jalbevanAttributes.foodItem)).amount);
            }
            List items = jalbevanAttributes.itemList != null ? jalbevanAttributes.itemList.items : null;
            jr.a_2.k(items);
            ArrayList arrayList = new ArrayList(is.o_2.B((Iterable) items, 10));
            Iterator it = ((Iterable) items).iterator();
            double d = 0.0;
            while (it.hasNext()) {
                FoodItemData foodItemData = (FoodItemData) it.next();
                d += foodItemData.getNutrient(new NutrientMassAccessor(22, foodItemData)).amount;
                arrayList.add(hs.z_2.a);
            }
            return roundToTwoDecimals(d);
        } catch (Exception e) {
            return null;
        }
    }

    public static Double sumField23(JalbevanAttributes jalbevanAttributes) {
        try {
            if (jalbevanAttributes.foodItem != null) {
                return roundToTwoDecimals(jalbevanAttributes.foodItem.getNutrient(new NutrientMassAccessor(23, jalbevanAttributes.foodItem)).amount);
            }
            List items = jalbevanAttributes.itemList != null ? jalbevanAttributes.itemList.items : null;
            jr.a_2.k(items);
            ArrayList arrayList = new ArrayList(is.o_2.B((Iterable) items, 10));
            Iterator it = ((Iterable) items).iterator();
            double d = 0.0;
            while (it.hasNext()) {
                FoodItemData foodItemData = (FoodItemData) it.next();
                d += foodItemData.getNutrient(new NutrientMassAccessor(23, foodItemData)).amount;
                arrayList.add(hs.z_2.a);
            }
            return roundToTwoDecimals(d);
        } catch (Exception e) {
            return null;
        }
    }

    public static Double sumField24(JalbevanAttributes jalbevanAttributes) {
        try {
            if (jalbevanAttributes.foodItem != null) {
                return roundToTwoDecimals(jalbevanAttributes.foodItem.getNutrient(new NutrientMassAccessor(24, jalbevanAttributes.foodItem)).amount);
            }
            List items = jalbevanAttributes.itemList != null ? jalbevanAttributes.itemList.items : null;
            jr.a_2.k(items);
            ArrayList arrayList = new ArrayList(is.o_2.B((Iterable) items, 10));
            Iterator it = ((Iterable) items).iterator();
            double d = 0.0;
            while (it.hasNext()) {
                FoodItemData foodItemData = (FoodItemData) it.next();
                d += foodItemData.getNutrient(new NutrientMassAccessor(24, foodItemData)).amount;
                arrayList.add(hs.z_2.a);
            }
            return roundToTwoDecimals(d);
        } catch (Exception e) {
            return null;
        }
    }

    public static Double sumField13(JalbevanAttributes jalbevanAttributes) {
        try {
            if (jalbevanAttributes.foodItem != null) {
                return roundToTwoDecimals(jalbevanAttributes.foodItem.getNutrient(new NutrientMassAccessor(13, jalbevanAttributes.foodItem)).amount);
            }
            List items = jalbevanAttributes.itemList != null ? jalbevanAttributes.itemList.items : null;
            jr.a_2.k(items);
            ArrayList arrayList = new ArrayList(is.o_2.B((Iterable) items, 10));
            Iterator it = ((Iterable) items).iterator();
            double d = 0.0;
            while (it.hasNext()) {
                FoodItemData foodItemData = (FoodItemData) it.next();
                d += foodItemData.getNutrient(new NutrientMassAccessor(13, foodItemData)).amount;
                arrayList.add(hs.z_2.a);
            }
            return roundToTwoDecimals(d);
        } catch (Exception e) {
            return null;
        }
    }

    public static Double sumField14(JalbevanAttributes jalbevanAttributes) {
        try {
            if (jalbevanAttributes.foodItem != null) {
                return roundToTwoDecimals(jalbevanAttributes.foodItem.getNutrient(new NutrientMassAccessor(14, jalbevanAttributes.foodItem)).amount);
            }
            List items = jalbevanAttributes.itemList != null ? jalbevanAttributes.itemList.items : null;
            jr.a_2.k(items);
            ArrayList arrayList = new ArrayList(is.o_2.B((Iterable) items, 10));
            Iterator it = ((Iterable) items).iterator();
            double d = 0.0;
            while (it.hasNext()) {
                FoodItemData foodItemData = (FoodItemData) it.next();
                d += foodItemData.getNutrient(new NutrientMassAccessor(14, foodItemData)).amount;
                arrayList.add(hs.z_2.a);
            }
            return roundToTwoDecimals(d);
        } catch (Exception e) {
            return null;
        }
    }

    public static Double sumField15(JalbevanAttributes jalbevanAttributes) {
        try {
            if (jalbevanAttributes.foodItem != null) {
                return roundToTwoDecimals(jalbevanAttributes.foodItem.getNutrient(new NutrientMassAccessor(15, jalbevanAttributes.foodItem)).amount);
            }
            List items = jalbevanAttributes.itemList != null ? jalbevanAttributes.itemList.items : null;
            jr.a_2.k(items);
            ArrayList arrayList = new ArrayList(is.o_2.B((Iterable) items, 10));
            Iterator it = ((Iterable) items).iterator();
            double d = 0.0;
            while (it.hasNext()) {
                FoodItemData foodItemData = (FoodItemData) it.next();
                d += foodItemData.getNutrient(new NutrientMassAccessor(15, foodItemData)).amount;
                arrayList.add(hs.z_2.a);
            }
            return roundToTwoDecimals(d);
        } catch (Exception e) {
            return null;
        }
    }

    public static Double sumField16(JalbevanAttributes jalbevanAttributes) {
        try {
            if (jalbevanAttributes.foodItem != null) {
                return roundToTwoDecimals(jalbevanAttributes.foodItem.getNutrient(new NutrientMassAccessor(16, jalbevanAttributes.foodItem)).amount);
            }
            List items = jalbevanAttributes.itemList != null ? jalbevanAttributes.itemList.items : null;
            jr.a_2.k(items);
            ArrayList arrayList = new ArrayList(is.o_2.B((Iterable) items, 10));
            Iterator it = ((Iterable) items).iterator();
            double d = 0.0;
            while (it.hasNext()) {
                FoodItemData foodItemData = (FoodItemData) it.next();
                d += foodItemData.getNutrient(new NutrientMassAccessor(16, foodItemData)).amount;
                arrayList.add(hs.z_2.a);
            }
            return roundToTwoDecimals(d);
        } catch (Exception e) {
            return null;
        }
    }

    public static Double sumField17(JalbevanAttributes jalbevanAttributes) {
        try {
            if (jalbevanAttributes.foodItem != null) {
                return roundToTwoDecimals(jalbevanAttributes.foodItem.getNutrient(new NutrientMassAccessor(17, jalbevanAttributes.foodItem)).amount);
            }
            List items = jalbevanAttributes.itemList != null ? jalbevanAttributes.itemList.items : null;
            jr.a_2.k(items);
            ArrayList arrayList = new ArrayList(is.o_2.B((Iterable) items, 10));
            Iterator it = ((Iterable) items).iterator();
            double d = 0.0;
            while (it.hasNext()) {
                FoodItemData foodItemData = (FoodItemData) it.next();
                d += foodItemData.getNutrient(new NutrientMassAccessor(17, foodItemData)).amount;
                arrayList.add(hs.z_2.a);
            }
            return roundToTwoDecimals(d);
        } catch (Exception e) {
            return null;
        }
    }

    public static Double sumField18(JalbevanAttributes jalbevanAttributes) {
        try {
            if (jalbevanAttributes.foodItem != null) {
                return roundToTwoDecimals(jalbevanAttributes.foodItem.getNutrient(new NutrientMassAccessor(18, jalbevanAttributes.foodItem)).amount);
            }
            List items = jalbevanAttributes.itemList != null ? jalbevanAttributes.itemList.items : null;
            jr.a_2.k(items);
            ArrayList arrayList = new ArrayList(is.o_2.B((Iterable) items, 10));
            Iterator it = ((Iterable) items).iterator();
            double d = 0.0;
            while (it.hasNext()) {
                FoodItemData foodItemData = (FoodItemData) it.next();
                d += foodItemData.getNutrient(new NutrientMassAccessor(18, foodItemData)).amount;
                arrayList.add(hs.z_2.a);
            }
            return roundToTwoDecimals(d);
        } catch (Exception e) {
            return null;
        }
    }

    public static Double sumField19(JalbevanAttributes jalbevanAttributes) {
        try {
            if (jalbevanAttributes.foodItem != null) {
                return roundToTwoDecimals(jalbevanAttributes.foodItem.getNutrient(new NutrientMassAccessor(19, jalbevanAttributes.foodItem)).amount);
            }
            List items = jalbevanAttributes.itemList != null ? jalbevanAttributes.itemList.items : null;
            jr.a_2.k(items);
            ArrayList arrayList = new ArrayList(is.o_2.B((Iterable) items, 10));
            Iterator it = ((Iterable) items).iterator();
            double d = 0.0;
            while (it.hasNext()) {
                FoodItemData foodItemData = (FoodItemData) it.next();
                d += foodItemData.getNutrient(new NutrientMassAccessor(19, foodItemData)).amount;
                arrayList.add(hs.z_2.a);
            }
            return roundToTwoDecimals(d);
        } catch (Exception e) {
            return null;
        }
    }

    public static Double sumField20(JalbevanAttributes jalbevanAttributes) {
        try {
            if (jalbevanAttributes.foodItem != null) {
                return roundToTwoDecimals(jalbevanAttributes.foodItem.getNutrient(new NutrientMassAccessor(20, jalbevanAttributes.foodItem)).amount);
            }
            List items = jalbevanAttributes.itemList != null ? jalbevanAttributes.itemList.items : null;
            jr.a_2.k(items);
            ArrayList arrayList = new ArrayList(is.o_2.B((Iterable) items, 10));
            Iterator it = ((Iterable) items).iterator();
            double d = 0.0;
            while (it.hasNext()) {
                FoodItemData foodItemData = (FoodItemData) it.next();
                d += foodItemData.getNutrient(new NutrientMassAccessor(20, foodItemData)).amount;
                arrayList.add(hs.z_2.a);
            }
            return roundToTwoDecimals(d);
        } catch (Exception e) {
            return null;
        }
    }

    public static Double sumField21(JalbevanAttributes jalbevanAttributes) {
        try {
            if (jalbevanAttributes.foodItem != null) {
                return roundToTwoDecimals(jalbevanAttributes.foodItem.getNutrient(new NutrientMassAccessor(21, jalbevanAttributes.foodItem)).amount);
            }
            List items = jalbevanAttributes.itemList != null ? jalbevanAttributes.itemList.items : null;
            jr.a_2.k(items);
            ArrayList arrayList = new ArrayList(is.o_2.B((Iterable) items, 10));
            Iterator it = ((Iterable) items).iterator();
            double d = 0.0;
            while (it.hasNext()) {
                FoodItemData foodItemData = (FoodItemData) it.next();
                d += foodItemData.getNutrient(new NutrientMassAccessor(21, foodItemData)).amount;
                arrayList.add(hs.z_2.a);
            }
            return roundToTwoDecimals(d);
        } catch (Exception e) {
            return null;
        }
    }

    // Rounds to two decimal places; 0.0 when the value is missing or cannot be rounded.
    public static double roundToTwoDecimals(Double d) {
        try {
            jr.a_2.k(d);
            return n8_2.w(d * 100.0d) / 100.0d;
        } catch (Exception e) {
            return 0.0d;
        }
    }

    public static String getStringField22(JalbevanAttributes jalbevanAttributes) {
        String str = null;
        try {
            if (jalbevanAttributes.foodItem != null) {
                NutrientUnit nutrientUnit = jalbevanAttributes.foodItem.getNutrient(new NutrientMassAccessor(22, jalbevanAttributes.foodItem)).unit;
                if (nutrientUnit != null) {
                    str = nutrientUnit.name;
                }
                return str;
            } else if (jalbevanAttributes.itemList != null) {
                List list = jalbevanAttributes.itemList.items;
                if (list != null) {
                    FoodItemData foodItemData = (FoodItemData) list.get(0);
                    if (foodItemData != null) {
                        NutrientUnit nutrientUnit2 = foodItemData.getNutrient(new NutrientMassAccessor(22, foodItemData)).unit;
                        if (nutrientUnit2 != null) {
                            str = nutrientUnit2.name;
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        return str;
    }

    public static String getStringField23(JalbevanAttributes jalbevanAttributes) {
        String str = null;
        try {
            if (jalbevanAttributes.foodItem != null) {
                NutrientUnit nutrientUnit = jalbevanAttributes.foodItem.getNutrient(new NutrientMassAccessor(23, jalbevanAttributes.foodItem)).unit;
                if (nutrientUnit != null) {
                    str = nutrientUnit.name;
                }
                return str;
            } else if (jalbevanAttributes.itemList != null) {
                List list = jalbevanAttributes.itemList.items;
                if (list != null) {
                    FoodItemData foodItemData = (FoodItemData) list.get(0);
                    if (foodItemData != null) {
                        NutrientUnit nutrientUnit2 = foodItemData.getNutrient(new NutrientMassAccessor(23, foodItemData)).unit;
                        if (nutrientUnit2 != null) {
                            str = nutrientUnit2.name;
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        return str;
    }

    public static String getStringField24(JalbevanAttributes jalbevanAttributes) {
        String str = null;
        try {
            if (jalbevanAttributes.foodItem != null) {
                NutrientUnit nutrientUnit = jalbevanAttributes.foodItem.getNutrient(new NutrientMassAccessor(24, jalbevanAttributes.foodItem)).unit;
                if (nutrientUnit != null) {
                    str = nutrientUnit.name;
                }
                return str;
            } else if (jalbevanAttributes.itemList != null) {
                List list = jalbevanAttributes.itemList.items;
                if (list != null) {
                    FoodItemData foodItemData = (FoodItemData) list.get(0);
                    if (foodItemData != null) {
                        NutrientUnit nutrientUnit2 = foodItemData.getNutrient(new NutrientMassAccessor(24, foodItemData)).unit;
                        if (nutrientUnit2 != null) {
                            str = nutrientUnit2.name;
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        return str;
    }

    public static String getStringField13(JalbevanAttributes jalbevanAttributes) {
        String str = null;
        try {
            if (jalbevanAttributes.foodItem != null) {
                NutrientUnit nutrientUnit = jalbevanAttributes.foodItem.getNutrient(new NutrientMassAccessor(13, jalbevanAttributes.foodItem)).unit;
                if (nutrientUnit != null) {
                    str = nutrientUnit.name;
                }
                return str;
            } else if (jalbevanAttributes.itemList != null) {
                List list = jalbevanAttributes.itemList.items;
                if (list != null) {
                    FoodItemData foodItemData = (FoodItemData) list.get(0);
                    if (foodItemData != null) {
                        NutrientUnit nutrientUnit2 = foodItemData.getNutrient(new NutrientMassAccessor(13, foodItemData)).unit;
                        if (nutrientUnit2 != null) {
                            str = nutrientUnit2.name;
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        return str;
    }

    public static String getStringField14(JalbevanAttributes jalbevanAttributes) {
        String str = null;
        try {
            if (jalbevanAttributes.foodItem != null) {
                NutrientUnit nutrientUnit = jalbevanAttributes.foodItem.getNutrient(new NutrientMassAccessor(14, jalbevanAttributes.foodItem)).unit;
                if (nutrientUnit != null) {
                    str = nutrientUnit.name;
                }
                return str;
            } else if (jalbevanAttributes.itemList != null) {
                List list = jalbevanAttributes.itemList.items;
                if (list != null) {
                    FoodItemData foodItemData = (FoodItemData) list.get(0);
                    if (foodItemData != null) {
                        NutrientUnit nutrientUnit2 = foodItemData.getNutrient(new NutrientMassAccessor(14, foodItemData)).unit;
                        if (nutrientUnit2 != null) {
                            str = nutrientUnit2.name;
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        return str;
    }

    public static String getStringField15(JalbevanAttributes jalbevanAttributes) {
        String str = null;
        try {
            if (jalbevanAttributes.foodItem != null) {
                NutrientUnit nutrientUnit = jalbevanAttributes.foodItem.getNutrient(new NutrientMassAccessor(15, jalbevanAttributes.foodItem)).unit;
                if (nutrientUnit != null) {
                    str = nutrientUnit.name;
                }
                return str;
            } else if (jalbevanAttributes.itemList != null) {
                List list = jalbevanAttributes.itemList.items;
                if (list != null) {
                    FoodItemData foodItemData = (FoodItemData) list.get(0);
                    if (foodItemData != null) {
                        NutrientUnit nutrientUnit2 = foodItemData.getNutrient(new NutrientMassAccessor(15, foodItemData)).unit;
                        if (nutrientUnit2 != null) {
                            str = nutrientUnit2.name;
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        return str;
    }

    public static String getStringField16(JalbevanAttributes jalbevanAttributes) {
        String str = null;
        try {
            if (jalbevanAttributes.foodItem != null) {
                NutrientUnit nutrientUnit = jalbevanAttributes.foodItem.getNutrient(new NutrientMassAccessor(16, jalbevanAttributes.foodItem)).unit;
                if (nutrientUnit != null) {
                    str = nutrientUnit.name;
                }
                return str;
            } else if (jalbevanAttributes.itemList != null) {
                List list = jalbevanAttributes.itemList.items;
                if (list != null) {
                    FoodItemData foodItemData = (FoodItemData) list.get(0);
                    if (foodItemData != null) {
                        NutrientUnit nutrientUnit2 = foodItemData.getNutrient(new NutrientMassAccessor(16, foodItemData)).unit;
                        if (nutrientUnit2 != null) {
                            str = nutrientUnit2.name;
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        return str;
    }

    public static String getStringField17(JalbevanAttributes jalbevanAttributes) {
        String str = null;
        try {
            if (jalbevanAttributes.foodItem != null) {
                NutrientUnit nutrientUnit = jalbevanAttributes.foodItem.getNutrient(new NutrientMassAccessor(17, jalbevanAttributes.foodItem)).unit;
                if (nutrientUnit != null) {
                    str = nutrientUnit.name;
                }
                return str;
            } else if (jalbevanAttributes.itemList != null) {
                List list = jalbevanAttributes.itemList.items;
                if (list != null) {
                    FoodItemData foodItemData = (FoodItemData) list.get(0);
                    if (foodItemData != null) {
                        NutrientUnit nutrientUnit2 = foodItemData.getNutrient(new NutrientMassAccessor(17, foodItemData)).unit;
                        if (nutrientUnit2 != null) {
                            str = nutrientUnit2.name;
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        return str;
    }

    public static String getStringField18(JalbevanAttributes jalbevanAttributes) {
        String str = null;
        try {
            if (jalbevanAttributes.foodItem != null) {
                NutrientUnit nutrientUnit = jalbevanAttributes.foodItem.getNutrient(new NutrientMassAccessor(18, jalbevanAttributes.foodItem)).unit;
                if (nutrientUnit != null) {
                    str = nutrientUnit.name;
                }
                return str;
            } else if (jalbevanAttributes.itemList != null) {
                List list = jalbevanAttributes.itemList.items;
                if (list != null) {
                    FoodItemData foodItemData = (FoodItemData) list.get(0);
                    if (foodItemData != null) {
                        NutrientUnit nutrientUnit2 = foodItemData.getNutrient(new NutrientMassAccessor(18, foodItemData)).unit;
                        if (nutrientUnit2 != null) {
                            str = nutrientUnit2.name;
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        return str;
    }

    public static String getStringField19(JalbevanAttributes jalbevanAttributes) {
        String str = null;
        try {
            if (jalbevanAttributes.foodItem != null) {
                NutrientUnit nutrientUnit = jalbevanAttributes.foodItem.getNutrient(new NutrientMassAccessor(19, jalbevanAttributes.foodItem)).unit;
                if (nutrientUnit != null) {
                    str = nutrientUnit.name;
                }
                return str;
            } else if (jalbevanAttributes.itemList != null) {
                List list = jalbevanAttributes.itemList.items;
                if (list != null) {
                    FoodItemData foodItemData = (FoodItemData) list.get(0);
                    if (foodItemData != null) {
                        NutrientUnit nutrientUnit2 = foodItemData.getNutrient(new NutrientMassAccessor(19, foodItemData)).unit;
                        if (nutrientUnit2 != null) {
                            str = nutrientUnit2.name;
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        return str;
    }

    public static String getStringField20(JalbevanAttributes jalbevanAttributes) {
        String str = null;
        try {
            if (jalbevanAttributes.foodItem != null) {
                NutrientUnit nutrientUnit = jalbevanAttributes.foodItem.getNutrient(new NutrientMassAccessor(20, jalbevanAttributes.foodItem)).unit;
                if (nutrientUnit != null) {
                    str = nutrientUnit.name;
                }
                return str;
            } else if (jalbevanAttributes.itemList != null) {
                List list = jalbevanAttributes.itemList.items;
                if (list != null) {
                    FoodItemData foodItemData = (FoodItemData) list.get(0);
                    if (foodItemData != null) {
                        NutrientUnit nutrientUnit2 = foodItemData.getNutrient(new NutrientMassAccessor(20, foodItemData)).unit;
                        if (nutrientUnit2 != null) {
                            str = nutrientUnit2.name;
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        return str;
    }

    public static String getStringField21(JalbevanAttributes jalbevanAttributes) {
        String str = null;
        try {
            if (jalbevanAttributes.foodItem != null) {
                NutrientUnit nutrientUnit = jalbevanAttributes.foodItem.getNutrient(new NutrientMassAccessor(21, jalbevanAttributes.foodItem)).unit;
                if (nutrientUnit != null) {
                    str = nutrientUnit.name;
                }
                return str;
            } else if (jalbevanAttributes.itemList != null) {
                List list = jalbevanAttributes.itemList.items;
                if (list != null) {
                    FoodItemData foodItemData = (FoodItemData) list.get(0);
                    if (foodItemData != null) {
                        NutrientUnit nutrientUnit2 = foodItemData.getNutrient(new NutrientMassAccessor(21, foodItemData)).unit;
                        if (nutrientUnit2 != null) {
                            str = nutrientUnit2.name;
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        return str;
    }

    public static final void onRetrievePostListError(PostListViewModel viewModel, Throwable e) {
        viewModel.loadingState.setValue(8);
        viewModel.errorMessage.setValue(e.getMessage());
        Logger2.log("onRetrievePostListError: " + e, false);
    }

    public static qq.m_2 createPostRequest(gu.y_2 part, g0_2 field0, g0_2 field1, g0_2 field2, g0_2 field3,
            g0_2 field4, g0_2 field5, g0_2 field6, g0_2 field7, g0_2 field8, g0_2 field9, g0_2 field10,
            g0_2 field11, g0_2 field12, g0_2 field13, g0_2 field14, g0_2 field15, g0_2 field16, g0_2 field17,
            g0_2 field18, g0_2 field19, g0_2 field20, g0_2 field21, g0_2 field22) {
        PostRequestSource source = new PostRequestSource(part, field0, field1, field2, field3, field4, field5,
                field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16,
                field17, field18, field19, field20, field21, field22);
        return new ObservableWrapper(1, source);
    }


    /**
     * Loads the stored Jalbevan data for the patient and display time on a background
     * scheduler and delivers the results on the main thread.
     */
    public final void loadJalbevanFromDb(String patientId, String displayTime) {
        try {
            // Each query replaces the stored disposable, so only the last one is kept.
            retrieveDisposable = new cr.y_2(new MealQueryCallable(displayTime, patientId, 0)).f(new FunctionConsumer(ApiResultLambda.breakfastMapper, 3)).t(lr.e_2.c).n(rq.c_2.a()).p(new FunctionConsumer(new FoodSearchResultCallback(this, 6), 7), new FunctionConsumer(ApiResultLambda.breakfastErrorHandler, 8));

            retrieveDisposable = new cr.y_2(new MealQueryCallable(displayTime, patientId, 4)).f(new FunctionConsumer(ApiResultLambda.morningSnackMapper, 9)).t(lr.e_2.c).n(rq.c_2.a()).p(new FunctionConsumer(new FoodSearchResultCallback(this, 7), 10), new FunctionConsumer(ApiResultLambda.morningSnackFallback, 11));

            retrieveDisposable = new cr.y_2(new MealQueryCallable(displayTime, patientId, 5)).f(new FunctionConsumer(ApiResultLambda.lunchMapper, 12)).t(lr.e_2.c).n(rq.c_2.a()).p(new CallbackAdapter(new FoodSearchResultCallback(this, 2), 25), new CallbackAdapter(ApiResultLambda.lunchErrorHandler, 26));

            retrieveDisposable = new cr.y_2(new MealQueryCallable(displayTime, patientId, 1)).f(new CallbackAdapter(ApiResultLambda.afternoonSnackMapper, 27)).t(lr.e_2.c).n(rq.c_2.a()).p(new CallbackAdapter(new FoodSearchResultCallback(this, 3), 28), new CallbackAdapter(ApiResultLambda.afternoonSnackErrorHandler, 29));

            retrieveDisposable = new cr.y_2(new MealQueryCallable(displayTime, patientId, 2)).f(new FunctionConsumer(ApiResultLambda.dinnerMapper, 0)).t(lr.e_2.c).n(rq.c_2.a()).p(new FunctionConsumer(new FoodSearchResultCallback(this, 4), 1), new FunctionConsumer(ApiResultLambda.dinnerErrorHandler, 2));

            retrieveDisposable = new cr.y_2(new MealQueryCallable(displayTime, patientId, 3)).f(new FunctionConsumer(ApiResultLambda.eveningSnackMapper, 4)).t(lr.e_2.c).n(rq.c_2.a()).p(new FunctionConsumer(new FoodSearchResultCallback(this, 5), 5), new FunctionConsumer(ApiResultLambda.eveningSnackErrorHandler, 6));

            new Thread(new MealStatsRunnable(0, this, displayTime, patientId)).start();
        } catch (Exception e) {
            ErrorLogger.log("loadJalbevanFromDB error: ", e, false);
        }
    }

    /**
     * Loads the post list for the patient and display time on a background
     * scheduler and delivers the result on the main thread.
     */
    public final void loadPostList(String patientId, String displayTime) {
        d0_2 scheduled = new cr.y_2(new RetrieveSource(21)).f(
                new CallbackAdapter(new SwitchCallback(displayTime, patientId, 17), 21)
        ).t(lr.e_2.c).n(rq.c_2.a());
        qq.m_2 single = new cr.t_2(
                scheduled,
                new CallbackAdapter(new FoodSearchResultCallback(this, 0), 22)
        ).j(new LocationErrorHandler(25, this));
        this.retrieveDisposable = single.p(
                new CallbackAdapter(new FoodSearchRequestCallback(0, this, patientId, displayTime), 23),
                new CallbackAdapter(new FoodSearchResultCallback(this, 1), 24)
        );
    }


    @Override
    public final void onCleared() {
        super.onCleared();
        // Dispose of the latest subscription once the viewmodel is cleared
        if (retrieveDisposable != null) {
            retrieveDisposable.dispose();
        }
    }
}
