/*
 * Queries the local food DAO for one patient's foods in a given meal slot at a given display time,
 * and returns the DAO's result unchanged. The kind fixes the meal number sent to getFoodsForMeal.
 * call runs the query on whatever thread invokes it.
 */
package food.ui;

import app.chat.ChatSocketManager;
import app.database.dao.JalbevanFoodDao;

import kotlin.jvm.internal.Intrinsics;

import com.d2d.mobile.AppApplication;
import com.d2d.mobile.screens.jalbevan_nutrition.FoodEntryActivity;

import java.util.concurrent.Callable;

public final class MealQueryCallable implements Callable {
    public final int kind;
    public final String displayTime;
    public final String patientId;

    public final @Override
    Object call() {
        Object foodsForMeal;
        AppApplication app;
        JalbevanFoodDao dao;
        int maxMealTypes;
        int i = this.kind;
        String str = this.patientId;
        String str2 = this.displayTime;

        // Kind 0 maps to meal 1, kind 1 to meal 4, kind 2 to meal 5, kind 3 to meal 6, kind 4 to
        // meal 2, and any other kind to meal 3; for example, kind 4 queries meal 2.
        switch (i) {
            case 0:
                // Both strings must be non-null; a null throws NullPointerException before the
                // database is touched.
                Intrinsics.checkNotNullParameter(str2, "$displayTime");
                Intrinsics.checkNotNullParameter(str, "$patientId");
                app = AppApplication.instance;
                // The DAO is fetched from ChatSocketManager's database on every call rather than
                // kept in a field.
                dao = ChatSocketManager.getAppDatabase().jalbevanFoodDao();
                maxMealTypes = FoodEntryActivity.maxMealTypes;
                foodsForMeal = dao.getFoodsForMeal(1, str2, str);
                break;

            case 1:
                Intrinsics.checkNotNullParameter(str2, "$displayTime");
                Intrinsics.checkNotNullParameter(str, "$patientId");
                app = AppApplication.instance;
                dao = ChatSocketManager.getAppDatabase().jalbevanFoodDao();
                maxMealTypes = FoodEntryActivity.maxMealTypes;
                foodsForMeal = dao.getFoodsForMeal(4, str2, str);
                break;

            case 2:
                Intrinsics.checkNotNullParameter(str2, "$displayTime");
                Intrinsics.checkNotNullParameter(str, "$patientId");
                app = AppApplication.instance;
                dao = ChatSocketManager.getAppDatabase().jalbevanFoodDao();
                maxMealTypes = FoodEntryActivity.maxMealTypes;
                foodsForMeal = dao.getFoodsForMeal(5, str2, str);
                break;

            case 3:
                Intrinsics.checkNotNullParameter(str2, "$displayTime");
                Intrinsics.checkNotNullParameter(str, "$patientId");
                app = AppApplication.instance;
                dao = ChatSocketManager.getAppDatabase().jalbevanFoodDao();
                maxMealTypes = FoodEntryActivity.maxMealTypes;
                foodsForMeal = dao.getFoodsForMeal(6, str2, str);
                break;
            case 4:
                Intrinsics.checkNotNullParameter(str2, "$displayTime");
                Intrinsics.checkNotNullParameter(str, "$patientId");
                app = AppApplication.instance;
                dao = ChatSocketManager.getAppDatabase().jalbevanFoodDao();
                maxMealTypes = FoodEntryActivity.maxMealTypes;
                foodsForMeal = dao.getFoodsForMeal(2, str2, str);
                break;
            default:
                Intrinsics.checkNotNullParameter(str2, "$displayTime");
                Intrinsics.checkNotNullParameter(str, "$patientId");
                app = AppApplication.instance;
                dao = ChatSocketManager.getAppDatabase().jalbevanFoodDao();
                maxMealTypes = FoodEntryActivity.maxMealTypes;
                foodsForMeal = dao.getFoodsForMeal(3, str2, str);
                break;
        }

        return foodsForMeal;
    }

    /**
     * The first string is the display time and the second the patient ID, with the kind last;
     * swapping the strings queries the wrong rows.
     */
    public MealQueryCallable(String str, String str2, int i) {
        this.kind = i;
        this.displayTime = str;
        this.patientId = str2;
    }
}
