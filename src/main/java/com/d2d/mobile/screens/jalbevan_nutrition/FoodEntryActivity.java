package com.d2d.mobile.screens.jalbevan_nutrition;

import ai.jalbevan.passiosdk.passiofood.JalbevanSDK;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.m0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import alerts.ErrorConsumer;
import app.analytics.AnalyticsTracker;
import app.background.DispatchTask;
import app.callbacks2.SwitchCallback;
import common.AppUtils;
import common.BuildFlags;
import app.common.ProviderBaseActivity;
import app.core.LazyFactory;
import databinding.FoodEntryBinding;
import app.logging.Logger2;
import encounter.EncounterObserver;
import app.login.CallbackAdapter;
import media.LazyInitializer;
import app.recycler.RowSelectionListener;
import store.StoreViewModelProvider;

import food.JalbevanAttributes;
import food.DateSelectionListener;
import food.ui.FoodEntryCallback;
import food.ui.PostListViewModel;
import food.ui.SelectedFoodAdapter;

import com.d2d.mobile.AppApplication;
import com.d2d.mobile.model.food_diary.SelectedFood;

import runtime.LazyMode;
import runtime.LazyValue;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import checks.NullChecks;

import observables.ObservableWrapper;

import reactive.EventStream;

import calendar.CalendarPickerBuilder;

/**
 * Shows one day's food diary in six meal lists and reacts to row actions from their adapters.
 */
public final class FoodEntryActivity extends ProviderBaseActivity implements RowSelectionListener {

    /**
     * Static, so the value outlives any single instance of this screen.
     */
    public static JalbevanAttributes jalbevanAttributes;
    public static int counter;

    /**
     * Date string in yyyy-MM-dd form. The calendar setup in onCreate parses it with that pattern,
     * so other formats fall into its catch block.
     */
    public String displayTime;

    public PostListViewModel viewModel;

    public boolean isFromAdd;

    /**
     * Starts empty rather than null. onCreate overwrites it from the required "patient_id" extra.
     */
    public String patientId = "";

    /**
     * The binding is created on first access through getBinding(), so it exists by the time
     * onCreate calls setContentView.
     */
    public final LazyValue bindingLazy = LazyFactory.lazy(LazyMode.NONE,
            new LazyInitializer(this, 22));

    public FoodEntryActivity() {
        boolean flag = BuildFlags.enabled;
        // Default date until onCreate reads an optional "display_time" extra.
        this.displayTime = AppUtils.getDefaultDisplayTime();
    }

    // Adds the food to the list of the meal it was logged for
    public static final void addFoodToMeal(FoodEntryActivity foodEntryActivity, SelectedFood selectedFood) {
        PostListViewModel mealViewModel;
        SelectedFoodAdapter breakfastAdapter;
        SelectedFoodAdapter morningSnackAdapter;
        SelectedFoodAdapter lunchAdapter;
        SelectedFoodAdapter afternoonSnackAdapter;
        SelectedFoodAdapter eveningSnackAdapter;
        SelectedFoodAdapter dinnerAdapter;
        foodEntryActivity.getClass();
        // The nested branches test 1, then not 2, then 3, then not 4, then 5 and 6. Codes 2 and 4
        // land in the else arms further down, so each code reaches exactly one adapter.
        int selected_meal = selectedFood.getSelected_meal();
        if (selected_meal == 1) {
            mealViewModel = foodEntryActivity.viewModel;
            if (mealViewModel != null && (breakfastAdapter = mealViewModel.breakfastAdapter) != null) {
                breakfastAdapter.addItem(selectedFood);
            }
        } else if (selected_meal != 2) {
            if (selected_meal == 3) {
                mealViewModel = foodEntryActivity.viewModel;
                if (mealViewModel != null && (lunchAdapter = mealViewModel.lunchAdapter) != null) {
                    lunchAdapter.addItem(selectedFood);
                }
            } else if (selected_meal != 4) {
                if (selected_meal == 5) {
                    mealViewModel = foodEntryActivity.viewModel;
                    if (mealViewModel != null && (eveningSnackAdapter = mealViewModel.eveningSnackAdapter) != null) {
                        eveningSnackAdapter.addItem(selectedFood);
                    }
                } else if (selected_meal == 6) {
                    mealViewModel = foodEntryActivity.viewModel;
                    if (mealViewModel != null && (dinnerAdapter = mealViewModel.dinnerAdapter) != null) {
                        dinnerAdapter.addItem(selectedFood);
                    }
                }
            } else {
                mealViewModel = foodEntryActivity.viewModel;
                if (mealViewModel != null && (afternoonSnackAdapter = mealViewModel.afternoonSnackAdapter) != null) {
                    afternoonSnackAdapter.addItem(selectedFood);
                }
            }
        } else {
            mealViewModel = foodEntryActivity.viewModel;
            if (mealViewModel != null && (morningSnackAdapter = mealViewModel.morningSnackAdapter) != null) {
                morningSnackAdapter.addItem(selectedFood);
            }
        }
    }

    @Override // app.recycler.RowSelectionListener
    public final void onRowSelected(int i, Object obj) {
        NullChecks.checkParameter(obj, "data");
        if (i != 1) {
            if (i == 2) {
                SelectedFood selectedFood = (SelectedFood) obj;
                Intent intent = new Intent(this, AddDetailFoodActivity.class);
                intent.putExtra("patient_id", this.patientId);
                intent.putExtra("display_time", this.displayTime);
                intent.putExtra("selected_food", selectedFood);
                startActivity(intent);
                return;
            }
            return;
        }
        // The delete path runs inside try. Any exception thrown while building or starting the
        // stream is logged and not rethrown, so the screen stays open.
        SelectedFood selectedFood2 = (SelectedFood) obj;
        try {
            // Progress is shown before the request is built. Completion and error are handled by
            // the callbacks, not here.
            showProgress(false);
            PostListViewModel postListViewModel = this.viewModel;
            if (postListViewModel != null) {
                String id = selectedFood2.getId();
                // The delete request needs the food's id. A null id throws here and is caught
                // below.
                NullChecks.checkParameter(id, "id");
                EventStream deleteStream = new ObservableWrapper(1, new DispatchTask(id, 7));
                // Three handlers are passed: success (tied to this food, to update the list), a
                // second callback, and error handling.
                deleteStream.listen(new CallbackAdapter(new SwitchCallback(this, 16, selectedFood2), 19), new CallbackAdapter(new FoodEntryCallback(this, 0), 20), new ErrorConsumer(22));
            }
        } catch (Exception e) {
            Logger2.log("deleteData error: ", e, false);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (AppApplication.analytics != null) {
            AnalyticsTracker.trackEvent("Food Dairy History Screen Viewed");
        }
        setContentView(getBinding().root);
        setToolbar();
        boolean flag = BuildFlags.enabled;
        setTitleText(0, AppUtils.getLabel(this, "log_your_meals"));
        displayBack();
        getBinding().caloriesLabel.setText(AppUtils.getLabel(this, "calaries"));
        getBinding().breakfastLabel.setText(AppUtils.getLabel(this, "breakfast"));
        getBinding().morningSnackLabel.setText(AppUtils.getLabel(this, "morning_snack"));
        getBinding().lunchLabel.setText(AppUtils.getLabel(this, "lunch"));
        getBinding().afternoonSnackLabel.setText(AppUtils.getLabel(this, "afternoon_snack"));
        getBinding().eveningSnackLabel.setText(AppUtils.getLabel(this, "Evening_snack"));
        getBinding().dinnerLabel.setText(AppUtils.getLabel(this, "dinner"));
        getBinding().addButton.setText(AppUtils.getLabel(this, "add"));
        String stringExtra = getIntent().getStringExtra("patient_id");
        // "patient_id" is required. A missing extra throws here, before the view model is created.
        NullChecks.checkNotNull(stringExtra);
        this.patientId = stringExtra;
        this.viewModel = (PostListViewModel) new StoreViewModelProvider(this).get(PostListViewModel.class);
        m0_2 refreshEvent = PostListViewModel.refreshEvent;
        if (refreshEvent != null) {
            FoodEntryCallback callback = new FoodEntryCallback(this, 2);
            refreshEvent.observe(this, new EncounterObserver(callback, 20));
        }
        // The Jalbevan SDK is configured only if not already ready. A configuration failure is
        // logged and the screen still loads.
        if (!JalbevanSDK.Companion.getInstance().isSDKReady()) {
            try {
                AppUtils.configureJalbevanSdk(this);
            } catch (Exception e) {
                boolean errorFlag = BuildFlags.enabled;
                AppUtils.logException(e);
            }
        }
        // The date override must be read before the fetch below, which uses it.
        if (getIntent().hasExtra("display_time")) {
            String displayTimeExtra = getIntent().getStringExtra("display_time");
            NullChecks.checkNotNull(displayTimeExtra);
            this.displayTime = displayTimeExtra;
        }
        if (getIntent().hasExtra("isFromAdd")) {
            this.isFromAdd = getIntent().getBooleanExtra("isFromAdd", false);
        }
        // Coming back from an add uses a separate fetch path. Otherwise the normal load runs for
        // the same patient and date.
        if (!this.isFromAdd) {
            PostListViewModel loadViewModel = this.viewModel;
            if (loadViewModel != null) {
                loadViewModel.fetchEntries(this.patientId, this.displayTime);
            }
        } else {
            PostListViewModel loadViewModel = this.viewModel;
            if (loadViewModel != null) {
                loadViewModel.fetchEntriesAfterAdd(this.patientId, this.displayTime);
            }
        }
        PostListViewModel breakfastViewModel = this.viewModel;
        if (breakfastViewModel != null) {
            m0_2 breakfastEntries = breakfastViewModel.breakfastEntries;
            if (breakfastEntries != null) {
                FoodEntryCallback callback = new FoodEntryCallback(this, 3);
                breakfastEntries.observe(this, new EncounterObserver(callback, 20));
            }
        }
        PostListViewModel morningSnackViewModel = this.viewModel;
        if (morningSnackViewModel != null) {
            m0_2 morningSnackEntries = morningSnackViewModel.morningSnackEntries;
            if (morningSnackEntries != null) {
                FoodEntryCallback callback = new FoodEntryCallback(this, 4);
                morningSnackEntries.observe(this, new EncounterObserver(callback, 20));
            }
        }
        PostListViewModel lunchViewModel = this.viewModel;
        if (lunchViewModel != null) {
            m0_2 lunchEntries = lunchViewModel.lunchEntries;
            if (lunchEntries != null) {
                FoodEntryCallback callback = new FoodEntryCallback(this, 5);
                lunchEntries.observe(this, new EncounterObserver(callback, 20));
            }
        }
        PostListViewModel afternoonSnackViewModel = this.viewModel;
        if (afternoonSnackViewModel != null) {
            m0_2 afternoonSnackEntries = afternoonSnackViewModel.afternoonSnackEntries;
            if (afternoonSnackEntries != null) {
                FoodEntryCallback callback = new FoodEntryCallback(this, 6);
                afternoonSnackEntries.observe(this, new EncounterObserver(callback, 20));
            }
        }
        PostListViewModel eveningSnackViewModel = this.viewModel;
        if (eveningSnackViewModel != null) {
            m0_2 eveningSnackEntries = eveningSnackViewModel.eveningSnackEntries;
            if (eveningSnackEntries != null) {
                FoodEntryCallback callback = new FoodEntryCallback(this, 7);
                eveningSnackEntries.observe(this, new EncounterObserver(callback, 20));
            }
        }
        PostListViewModel dinnerViewModel = this.viewModel;
        if (dinnerViewModel != null) {
            m0_2 dinnerEntries = dinnerViewModel.dinnerEntries;
            if (dinnerEntries != null) {
                FoodEntryCallback callback = new FoodEntryCallback(this, 8);
                dinnerEntries.observe(this, new EncounterObserver(callback, 20));
            }
        }
        PostListViewModel summaryViewModel = this.viewModel;
        if (summaryViewModel != null) {
            m0_2 summaryData = summaryViewModel.summaryData;
            if (summaryData != null) {
                FoodEntryCallback callback = new FoodEntryCallback(this, 9);
                summaryData.observe(this, new EncounterObserver(callback, 20));
            }
        }
        PostListViewModel progressViewModel = this.viewModel;
        if (progressViewModel != null) {
            m0_2 progressData = progressViewModel.progressData;
            if (progressData != null) {
                FoodEntryCallback callback = new FoodEntryCallback(this, 10);
                progressData.observe(this, new EncounterObserver(callback, 20));
            }
        }
        PostListViewModel errorViewModel = this.viewModel;
        if (errorViewModel != null) {
            m0_2 errorData = errorViewModel.errorData;
            if (errorData != null) {
                FoodEntryCallback callback = new FoodEntryCallback(this, 1);
                errorData.observe(this, new EncounterObserver(callback, 20));
            }
        }
        // Each meal list gets a vertical LinearLayoutManager (orientation 1) and its adapter from
        // the view model. This activity is set as the adapter's row listener so taps reach
        // onRowSelected.
        getBinding().breakfastList.setLayoutManager(new LinearLayoutManager(1));
        RecyclerView breakfastList = getBinding().breakfastList;
        PostListViewModel breakfastListViewModel = this.viewModel;
        breakfastList.setAdapter(breakfastListViewModel != null ? breakfastListViewModel.breakfastAdapter : null);
        PostListViewModel breakfastListenerViewModel = this.viewModel;
        if (breakfastListenerViewModel != null) {
            SelectedFoodAdapter breakfastAdapter = breakfastListenerViewModel.breakfastAdapter;
            if (breakfastAdapter != null) {
                breakfastAdapter.listener = this;
            }
        }
        getBinding().morningSnackList.setLayoutManager(new LinearLayoutManager(1));
        RecyclerView morningSnackList = getBinding().morningSnackList;
        PostListViewModel morningSnackListViewModel = this.viewModel;
        morningSnackList.setAdapter(morningSnackListViewModel != null ? morningSnackListViewModel.morningSnackAdapter : null);
        PostListViewModel morningSnackListenerViewModel = this.viewModel;
        if (morningSnackListenerViewModel != null) {
            SelectedFoodAdapter morningSnackAdapter = morningSnackListenerViewModel.morningSnackAdapter;
            if (morningSnackAdapter != null) {
                morningSnackAdapter.listener = this;
            }
        }
        getBinding().lunchList.setLayoutManager(new LinearLayoutManager(1));
        RecyclerView lunchList = getBinding().lunchList;
        PostListViewModel lunchListViewModel = this.viewModel;
        lunchList.setAdapter(lunchListViewModel != null ? lunchListViewModel.lunchAdapter : null);
        PostListViewModel lunchListenerViewModel = this.viewModel;
        if (lunchListenerViewModel != null) {
            SelectedFoodAdapter lunchAdapter = lunchListenerViewModel.lunchAdapter;
            if (lunchAdapter != null) {
                lunchAdapter.listener = this;
            }
        }
        getBinding().afternoonSnackList.setLayoutManager(new LinearLayoutManager(1));
        RecyclerView afternoonSnackList = getBinding().afternoonSnackList;
        PostListViewModel afternoonSnackListViewModel = this.viewModel;
        afternoonSnackList.setAdapter(afternoonSnackListViewModel != null ? afternoonSnackListViewModel.afternoonSnackAdapter : null);
        PostListViewModel afternoonSnackListenerViewModel = this.viewModel;
        if (afternoonSnackListenerViewModel != null) {
            SelectedFoodAdapter afternoonSnackAdapter = afternoonSnackListenerViewModel.afternoonSnackAdapter;
            if (afternoonSnackAdapter != null) {
                afternoonSnackAdapter.listener = this;
            }
        }
        getBinding().eveningSnackList.setLayoutManager(new LinearLayoutManager(1));
        RecyclerView eveningSnackList = getBinding().eveningSnackList;
        PostListViewModel eveningSnackListViewModel = this.viewModel;
        eveningSnackList.setAdapter(eveningSnackListViewModel != null ? eveningSnackListViewModel.eveningSnackAdapter : null);
        PostListViewModel eveningSnackListenerViewModel = this.viewModel;
        if (eveningSnackListenerViewModel != null) {
            SelectedFoodAdapter eveningSnackAdapter = eveningSnackListenerViewModel.eveningSnackAdapter;
            if (eveningSnackAdapter != null) {
                eveningSnackAdapter.listener = this;
            }
        }
        getBinding().dinnerList.setLayoutManager(new LinearLayoutManager(1));
        RecyclerView dinnerList = getBinding().dinnerList;
        PostListViewModel dinnerListViewModel = this.viewModel;
        dinnerList.setAdapter(dinnerListViewModel != null ? dinnerListViewModel.dinnerAdapter : null);
        PostListViewModel dinnerListenerViewModel = this.viewModel;
        if (dinnerListenerViewModel != null) {
            SelectedFoodAdapter dinnerAdapter = dinnerListenerViewModel.dinnerAdapter;
            if (dinnerAdapter != null) {
                dinnerAdapter.listener = this;
            }
        }
        // A failure anywhere in this block, including parsing displayTime, is only logged, and the
        // meal lists still work.
        try {
            // Calendar strip spans five months back and five months ahead
            Calendar startDate = Calendar.getInstance();
            NullChecks.checkExpression(startDate, "getInstance()");
            // Field 2 is Calendar.MONTH, so the strip runs from five months before today to five
            // months after.
            startDate.add(2, -5);
            Calendar endDate = Calendar.getInstance();
            NullChecks.checkExpression(endDate, "getInstance()");
            endDate.add(2, 5);
            CalendarPickerBuilder builder = new CalendarPickerBuilder(this);
            builder.startDate = startDate;
            builder.endDate = endDate;
            // Seven days are visible at once, for example one week.
            builder.visibleDays = 7;
            String currentDisplayTime = this.displayTime;
            Calendar selectedDate = Calendar.getInstance();
            Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(currentDisplayTime);
            NullChecks.checkNotNull(date);
            selectedDate.setTime(date);
            builder.selectedDate = selectedDate;
            builder.build().dateListener = new DateSelectionListener(this);
        } catch (Exception e) {
            Logger2.log("initCalendar error: ", e, false);
        }
        getBinding().breakfastCalories.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        getBinding().morningSnackCalories.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        getBinding().lunchCalories.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        getBinding().afternoonSnackCalories.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        getBinding().eveningSnackCalories.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        getBinding().dinnerCalories.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        // 8 is View.GONE, so the add button starts hidden.
        getBinding().addButton.setVisibility(8);
        // Totals start at zero until the meal and summary observers deliver data.
        getBinding().breakfastCalories.setText("0 Cal");
        getBinding().morningSnackCalories.setText("0 Cal");
        getBinding().lunchCalories.setText("0 Cal");
        getBinding().afternoonSnackCalories.setText("0 Cal");
        getBinding().eveningSnackCalories.setText("0 Cal");
        getBinding().dinnerCalories.setText("0 Cal");
        getBinding().totalCalories.setText("0");
    }

    public final FoodEntryBinding getBinding() {
        return (FoodEntryBinding) this.bindingLazy.getValue();
    }
}
