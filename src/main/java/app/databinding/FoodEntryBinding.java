/*
 * Holds direct references to every view of the food diary day layout, so callers reach them
 * without repeated lookups. inflate creates the layout with no parent and passes it to bind. bind
 * looks up each required view by id in a fixed order and stops at the first one that is missing.
 * Only when all are found does it call the constructor. The root it passes is the inflated view
 * itself cast to LinearLayout, so getRoot returns the same view that bind received.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.mdstelehealth.provider.R;

/**
 * View binding of activity_food_entry, one day of the food diary: the day strip, the day's calories, and for each of the
 * six meals its title, calorie total and list of logged foods; the add button under them.
 */
public final class FoodEntryBinding implements ViewBinding {
    /**
     * The view given to bind; every other field was found by id within it.
     */
    public final LinearLayout root;
    /**
     * This is a RecyclerView, so the day strip shows nothing until a caller sets an adapter and
     * layout manager on it; the binding sets neither.
     */
    public final RecyclerView calendarView;
    public final TextView caloriesLabel;
    public final TextView totalCalories;
    public final TextView addButton;
    /**
     * Each meal has three fields in the same order: label, calories, list. The constructor, bind
     * and the fields all keep this order, so adding a meal means adding three entries in each
     * place.
     */
    public final TextView breakfastLabel;
    public final TextView breakfastCalories;
    public final RecyclerView breakfastList;
    public final TextView morningSnackLabel;
    public final TextView morningSnackCalories;
    public final RecyclerView morningSnackList;
    public final TextView lunchLabel;
    public final TextView lunchCalories;
    public final RecyclerView lunchList;
    public final TextView afternoonSnackLabel;
    public final TextView afternoonSnackCalories;
    public final RecyclerView afternoonSnackList;
    public final TextView eveningSnackLabel;
    public final TextView eveningSnackCalories;
    public final RecyclerView eveningSnackList;
    public final TextView dinnerLabel;
    public final TextView dinnerCalories;
    public final RecyclerView dinnerList;

    /**
     * Assigns without any null checks; only bind guarantees that every view is present before this
     * runs.
     */
    public FoodEntryBinding(LinearLayout root, RecyclerView calendarView, TextView caloriesLabel, TextView totalCalories, TextView addButton, TextView breakfastLabel, TextView breakfastCalories, RecyclerView breakfastList, TextView morningSnackLabel, TextView morningSnackCalories, RecyclerView morningSnackList, TextView lunchLabel, TextView lunchCalories, RecyclerView lunchList, TextView afternoonSnackLabel, TextView afternoonSnackCalories, RecyclerView afternoonSnackList, TextView eveningSnackLabel, TextView eveningSnackCalories, RecyclerView eveningSnackList, TextView dinnerLabel, TextView dinnerCalories, RecyclerView dinnerList) {
        this.root = root;
        this.calendarView = calendarView;
        this.caloriesLabel = caloriesLabel;
        this.totalCalories = totalCalories;
        this.addButton = addButton;
        this.breakfastLabel = breakfastLabel;
        this.breakfastCalories = breakfastCalories;
        this.breakfastList = breakfastList;
        this.morningSnackLabel = morningSnackLabel;
        this.morningSnackCalories = morningSnackCalories;
        this.morningSnackList = morningSnackList;
        this.lunchLabel = lunchLabel;
        this.lunchCalories = lunchCalories;
        this.lunchList = lunchList;
        this.afternoonSnackLabel = afternoonSnackLabel;
        this.afternoonSnackCalories = afternoonSnackCalories;
        this.afternoonSnackList = afternoonSnackList;
        this.eveningSnackLabel = eveningSnackLabel;
        this.eveningSnackCalories = eveningSnackCalories;
        this.eveningSnackList = eveningSnackList;
        this.dinnerLabel = dinnerLabel;
        this.dinnerCalories = dinnerCalories;
        this.dinnerList = dinnerList;
    }

    /**
     * The return type is narrowed from View to LinearLayout, which the interface allows through a
     * covariant return.
     */
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static FoodEntryBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root is not attached and its
        // parent-dependent layout attributes are not applied. The caller must add getRoot() to a
        // container, for example through setContentView.
        return bind(inflater.inflate(R.layout.activity_food_entry, null, false));
    }

    /** Throws NullPointerException naming the first view the layout lacks. */
    public static FoodEntryBinding bind(View view) {
        // One variable is reused for every lookup, so when a check fails it still holds the id of
        // the view that was not found.
        int id;
        // The lookup order decides which view the error names. If both calendarView and dinnerList
        // are absent, the message names calendarView, because the throw comes before dinnerList is
        // looked up.
        id = R.id.calendarView;
        // A view with this id but of another type makes this assignment throw ClassCastException
        // instead of the missing-view NullPointerException.
        RecyclerView calendarView = view.findViewById(id);
        if (calendarView == null) {
            throw missing(view, id);
        }
        id = R.id.caloriesLabel;
        TextView caloriesLabel = view.findViewById(id);
        if (caloriesLabel == null) {
            throw missing(view, id);
        }
        id = R.id.totalCalories;
        TextView totalCalories = view.findViewById(id);
        if (totalCalories == null) {
            throw missing(view, id);
        }
        id = R.id.addButton;
        TextView addButton = view.findViewById(id);
        if (addButton == null) {
            throw missing(view, id);
        }
        id = R.id.breakfastLabel;
        TextView breakfastLabel = view.findViewById(id);
        if (breakfastLabel == null) {
            throw missing(view, id);
        }
        id = R.id.breakfastCalories;
        TextView breakfastCalories = view.findViewById(id);
        if (breakfastCalories == null) {
            throw missing(view, id);
        }
        id = R.id.breakfastList;
        RecyclerView breakfastList = view.findViewById(id);
        if (breakfastList == null) {
            throw missing(view, id);
        }
        id = R.id.morningSnackLabel;
        TextView morningSnackLabel = view.findViewById(id);
        if (morningSnackLabel == null) {
            throw missing(view, id);
        }
        id = R.id.morningSnackCalories;
        TextView morningSnackCalories = view.findViewById(id);
        if (morningSnackCalories == null) {
            throw missing(view, id);
        }
        id = R.id.morningSnackList;
        RecyclerView morningSnackList = view.findViewById(id);
        if (morningSnackList == null) {
            throw missing(view, id);
        }
        id = R.id.lunchLabel;
        TextView lunchLabel = view.findViewById(id);
        if (lunchLabel == null) {
            throw missing(view, id);
        }
        id = R.id.lunchCalories;
        TextView lunchCalories = view.findViewById(id);
        if (lunchCalories == null) {
            throw missing(view, id);
        }
        id = R.id.lunchList;
        RecyclerView lunchList = view.findViewById(id);
        if (lunchList == null) {
            throw missing(view, id);
        }
        id = R.id.afternoonSnackLabel;
        TextView afternoonSnackLabel = view.findViewById(id);
        if (afternoonSnackLabel == null) {
            throw missing(view, id);
        }
        id = R.id.afternoonSnackCalories;
        TextView afternoonSnackCalories = view.findViewById(id);
        if (afternoonSnackCalories == null) {
            throw missing(view, id);
        }
        id = R.id.afternoonSnackList;
        RecyclerView afternoonSnackList = view.findViewById(id);
        if (afternoonSnackList == null) {
            throw missing(view, id);
        }
        id = R.id.eveningSnackLabel;
        TextView eveningSnackLabel = view.findViewById(id);
        if (eveningSnackLabel == null) {
            throw missing(view, id);
        }
        id = R.id.eveningSnackCalories;
        TextView eveningSnackCalories = view.findViewById(id);
        if (eveningSnackCalories == null) {
            throw missing(view, id);
        }
        id = R.id.eveningSnackList;
        RecyclerView eveningSnackList = view.findViewById(id);
        if (eveningSnackList == null) {
            throw missing(view, id);
        }
        id = R.id.dinnerLabel;
        TextView dinnerLabel = view.findViewById(id);
        if (dinnerLabel == null) {
            throw missing(view, id);
        }
        id = R.id.dinnerCalories;
        TextView dinnerCalories = view.findViewById(id);
        if (dinnerCalories == null) {
            throw missing(view, id);
        }
        id = R.id.dinnerList;
        RecyclerView dinnerList = view.findViewById(id);
        if (dinnerList == null) {
            throw missing(view, id);
        }
        // The cast throws ClassCastException if the layout root is not a LinearLayout; that can
        // happen only after all 22 lookups have succeeded.
        return new FoodEntryBinding((LinearLayout) view, calendarView, caloriesLabel, totalCalories, addButton, breakfastLabel, breakfastCalories, breakfastList, morningSnackLabel, morningSnackCalories, morningSnackList, lunchLabel, lunchCalories, lunchList, afternoonSnackLabel, afternoonSnackCalories, afternoonSnackList, eveningSnackLabel, eveningSnackCalories, eveningSnackList, dinnerLabel, dinnerCalories, dinnerList);
    }

    /**
     * Returns the exception instead of throwing it, so each caller writes "throw missing(...)" and
     * the compiler sees that control does not continue past the failed check.
     */
    private static NullPointerException missing(View view, int id) {
        // getResourceName gives the full "package:type/entry" form of the id, so the message
        // identifies the layout entry exactly.
        return new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
