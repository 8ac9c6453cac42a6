package food;

import com.d2d.mobile.screens.jalbevan_nutrition.FoodEntryActivity;

import devs.mulham.horizontalcalendar.utils.HorizontalCalendarListener;

import food.ui.PostListViewModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * The food diary's day strip listener: a picked day becomes the screen's display time and that
 * day's diary is loaded for the patient.
 */
public final class DateSelectionListener extends HorizontalCalendarListener {
    public final FoodEntryActivity activity;

    public DateSelectionListener(FoodEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDateSelected(Calendar date, int position) {
        this.activity.displayTime = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(date.getTime());
        PostListViewModel viewModel = this.activity.viewModel;
        if (viewModel != null) {
            viewModel.loadPostList(this.activity.patientId, this.activity.displayTime);
        }
    }
}
