/*
 * Refreshes a PostListViewModel's calorie and meal-selection LiveData from the local food
 * database. Kind 0 sums calories for the whole day and for meals 1 to 6, rounding each sum to two
 * decimals before posting it. Any other kind finds the highest selected_meal stored for that day
 * and patient, then posts it, or 1 when there is none. Every value goes through postValue, so run
 * can execute on a background thread.
 */
package food.ui;

import android.database.Cursor;

import androidx.lifecycle.MutableLiveData;

import app.chat.ChatSocketManager;
import app.core.Utils;
import app.database.dao.JalbevanFoodDao;

import kotlin.jvm.internal.Intrinsics;

import com.d2d.mobile.AppApplication;
import com.d2d.mobile.screens.jalbevan_nutrition.FoodEntryActivity;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.DBUtil;

public final class MealStatsRunnable implements Runnable {
    public final int kind;
    public final String displayTime;
    public final String patientId;
    public final PostListViewModel owner;

    @Override
    public final void run() {
        int i = this.kind;
        PostListViewModel owner = this.owner;
        String patientId = this.patientId;
        String displayTime = this.displayTime;
        switch (i) {
            case 0: {
                Intrinsics.checkNotNullParameter(displayTime, "$displayTime");
                Intrinsics.checkNotNullParameter(patientId, "$patientId");
                Intrinsics.checkNotNullParameter(owner, "this$0");
                AppApplication app = AppApplication.instance;

                double sumCalories = ChatSocketManager.getAppDatabase().jalbevanFoodDao().sumCaloriesForDisplayTime(displayTime, patientId);
                // Same rounding as each meal below: a sum of 512.347 is scaled to 51234.7, passed
                // through Utils.roundToInt, and divided back by 100.0.
                double dayTotal = Utils.roundToInt(sumCalories * 100.0) / 100.0;
                owner.dayTotal.postValue(dayTotal);

                JalbevanFoodDao dao = ChatSocketManager.getAppDatabase().jalbevanFoodDao();
                int maxMealTypes = FoodEntryActivity.maxMealTypes;
                // Meal numbers 1 to 6 map one-to-one onto mealSum1 to mealSum6; each sum is a
                // separate query, so the posted values are not read in one transaction.
                double sum1 = dao.sumCaloriesForMeal(1, displayTime, patientId);
                owner.mealSum1.postValue(Utils.roundToInt(sum1 * 100.0) / 100.0);

                double sum2 = ChatSocketManager.getAppDatabase().jalbevanFoodDao().sumCaloriesForMeal(2, displayTime, patientId);
                owner.mealSum2.postValue(Utils.roundToInt(sum2 * 100.0) / 100.0);

                double sum3 = ChatSocketManager.getAppDatabase().jalbevanFoodDao().sumCaloriesForMeal(3, displayTime, patientId);
                owner.mealSum3.postValue(Utils.roundToInt(sum3 * 100.0) / 100.0);

                double sum4 = ChatSocketManager.getAppDatabase().jalbevanFoodDao().sumCaloriesForMeal(4, displayTime, patientId);
                owner.mealSum4.postValue(Utils.roundToInt(sum4 * 100.0) / 100.0);

                double sum5 = ChatSocketManager.getAppDatabase().jalbevanFoodDao().sumCaloriesForMeal(5, displayTime, patientId);
                owner.mealSum5.postValue(Utils.roundToInt(sum5 * 100.0) / 100.0);

                double sum6 = ChatSocketManager.getAppDatabase().jalbevanFoodDao().sumCaloriesForMeal(6, displayTime, patientId);
                owner.mealSum6.postValue(Utils.roundToInt(sum6 * 100.0) / 100.0);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(displayTime, "$displayTime");
                Intrinsics.checkNotNullParameter(patientId, "$patientId");
                Intrinsics.checkNotNullParameter(owner, "this$0");
                AppApplication app = AppApplication.instance;
                JalbevanFoodDao dao = ChatSocketManager.getAppDatabase().jalbevanFoodDao();
                // The three placeholders are the display time, the patient ID and the row limit,
                // and the 3 passed to acquire must match that count.
                RoomSQLiteQuery sql = RoomSQLiteQuery.acquire(
                        "SELECT selected_meal FROM jalbevan_data WHERE display_time=? AND patientId=? order by selected_meal DESC LIMIT ?", 3);

                sql.bindString(1, displayTime);
                sql.bindString(2, patientId);
                // A limit of 1 with descending order reads only the largest meal number.
                sql.bindLong(3, 1);
                RoomDatabase database = (RoomDatabase) dao.database;
                // Room's check that the caller is not inside a suspending transaction, which must
                // pass before this blocking query runs.
                database.assertNotSuspendingTransaction();
                int mealIndex = 0;
                // No cursor copy and no cancellation signal are requested.
                Cursor query = DBUtil.query(database, sql, false, null);

                try {
                    if (query.moveToFirst()) {
                        mealIndex = query.getInt(0);
                    }
                } finally {
                    query.close();
                    sql.release();
                }

                MutableLiveData selectedMealLive = owner.selectedMealLive;
                // No row, or a stored value of 0 or less, falls back to meal 1.
                if (mealIndex > 0) {
                    selectedMealLive.postValue(mealIndex);
                } else {
                    selectedMealLive.postValue(1);
                }
                return;
            }
        }
    }

    /**
     * The kind comes first, then the view model, the display time and the patient ID.
     */
    public MealStatsRunnable(int i, PostListViewModel owner, String str, String str2) {
        this.kind = i;
        this.displayTime = str;
        this.patientId = str2;
        this.owner = owner;
    }
}
