/*
 * Shows one patient's food diary for a single day as six meal lists with calorie labels, and lets
 * the user add, open or delete entries. onCreate reads the patient id and day from the intent,
 * then asks the activity-scoped PostListViewModel to load the entries. It loads through
 * loadPostList, or through loadJalbevanFromDb when the screen is reached from the add flow. It
 * then observes the view model's LiveData (per-meal sums, day total, loading state, errors, a
 * shared refresh event) and binds the view model's six SelectedFoodAdapter instances to the
 * RecyclerViews. Row taps come back through onRowSelected, which either starts a delete stream or
 * opens the detail screen. The static addFoodToMeal and removeFood helpers route a SelectedFood to
 * the adapter for its meal code, so they need the view model and adapters that onCreate sets up.
 */
package com.d2d.mobile.screens.jalbevan_nutrition;

import ai.jalbevan.passiosdk.passiofood.JalbevanSDK;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsTracker;
import app.background.DispatchTask;
import app.callbacks2.SwitchCallback;
import app.common.AppUtils;
import app.common.AppFlags;
import app.common.ProviderBaseActivity;
import kotlin.LazyKt;
import app.databinding.FoodEntryBinding;
import app.logging.Logger2;
import app.format.ObserverCallback;
import app.login.CallbackAdapter;
import bindings.BindingInitializer;
import app.recycler.RowSelectionListener;
import androidx.lifecycle.ViewModelProvider;

import food.JalbevanAttributes;
import food.DateSelectionListener;
import food.ui.FoodEntryCallback;
import food.ui.PostListViewModel;
import food.ui.SelectedFoodAdapter;

import com.d2d.mobile.AppApplication;
import com.d2d.mobile.model.food_diary.SelectedFood;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.functions.Functions;


import devs.mulham.horizontalcalendar.HorizontalCalendar;

import com.mdstelehealth.provider.R;

/**
 * Implements RowSelectionListener so the six meal adapters, which get this activity as their
 * listener in onCreate, report row taps here.
 */
public final class FoodEntryActivity extends ProviderBaseActivity implements RowSelectionListener {
    /** Stability marker the shared dispatch lambdas read for this screen (always 0). */
    public static final int DEFAULT_STATE = 0;


    public static JalbevanAttributes sharedDiaryState;
    public static int maxMealTypes;

    /**
     * Day shown, as text. It starts as AppUtils.getCurrentDate() and is replaced by the
     * display_time extra in onCreate. The calendar parses it as yyyy-MM-dd, and it is passed to
     * the view model loads and to the detail screen.
     */
    public String displayTime;

    /**
     * Null until onCreate fetches it, and every use checks it for null. The static helpers read it
     * from the activity they are given.
     */
    public PostListViewModel viewModel;

    /**
     * Picks the load path in onCreate: false (the default, or the extra is absent) calls
     * loadPostList, and true calls loadJalbevanFromDb.
     */
    public boolean isFromAdd;

    /**
     * Empty until onCreate copies the required patient_id extra into it. It is sent with each load
     * and each detail-screen intent.
     */
    public String patientId = "";

    /**
     * The binding is built on the first getBinding() call. LazyThreadSafetyMode.NONE takes no
     * lock, so it must only be read from the main thread.
     */
    public final Lazy bindingLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE,
            new BindingInitializer(this, 22));

    public FoodEntryActivity() {
        boolean flag = AppFlags.enabled;
        this.displayTime = AppUtils.getCurrentDate();
    }

    // Adds the food to the list of the meal it was logged for
    public static final void addFoodToMeal(FoodEntryActivity foodEntryActivity, SelectedFood selectedFood) {
        // Meal codes map as 1 breakfast, 2 morning snack, 3 lunch, 4 afternoon snack, 5 dinner, 6
        // evening snack, and any other code adds nothing. For example, code 4 fails ==1, passes
        // !=2, fails ==3, fails !=4, and lands in the afternoon-snack else branch. A null view
        // model or adapter also skips the add without error.
        PostListViewModel mealViewModel;
        SelectedFoodAdapter breakfastAdapter;
        SelectedFoodAdapter morningSnackAdapter;
        SelectedFoodAdapter lunchAdapter;
        SelectedFoodAdapter afternoonSnackAdapter;
        SelectedFoodAdapter eveningSnackAdapter;
        SelectedFoodAdapter dinnerAdapter;
        // Calling getClass() on a null activity throws NullPointerException here, before any
        // adapter is touched.
        foodEntryActivity.getClass();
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
                    if (mealViewModel != null && (dinnerAdapter = mealViewModel.dinnerAdapter) != null) {
                        dinnerAdapter.addItem(selectedFood);
                    }
                } else if (selected_meal == 6) {
                    mealViewModel = foodEntryActivity.viewModel;
                    if (mealViewModel != null && (eveningSnackAdapter = mealViewModel.eveningSnackAdapter) != null) {
                        eveningSnackAdapter.addItem(selectedFood);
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

    // Takes a deleted food off the list of the meal it was logged for
    public static final void removeFood(FoodEntryActivity foodEntryActivity, SelectedFood selectedFood) {
        PostListViewModel mealViewModel = foodEntryActivity.viewModel;
        // Returns early when the view model isn't set up yet or no food was given.
        if (mealViewModel == null || selectedFood == null) {
            return;
        }
        SelectedFoodAdapter mealAdapter;
        // Uses the same codes as addFoodToMeal for 1 to 5, but code 6 and every other value go to
        // the evening-snack adapter instead of being skipped.
        switch (selectedFood.getSelected_meal()) {
            case 1: mealAdapter = mealViewModel.breakfastAdapter; break;
            case 2: mealAdapter = mealViewModel.morningSnackAdapter; break;
            case 3: mealAdapter = mealViewModel.lunchAdapter; break;
            case 4: mealAdapter = mealViewModel.afternoonSnackAdapter; break;
            case 5: mealAdapter = mealViewModel.dinnerAdapter; break;
            default: mealAdapter = mealViewModel.eveningSnackAdapter; break;
        }
        mealAdapter.removeItem(selectedFood);
    }

    @Override // app.recycler.RowSelectionListener
    public final void onRowSelected(int i, Object obj) {
        // Action code 1 deletes the tapped food and code 2 opens AddDetailFoodActivity for it; any
        // other code does nothing. For codes 1 and 2, data must be a SelectedFood or the cast
        // throws, and that cast sits outside the try.
        Intrinsics.checkNotNullParameter(obj, "data");
        if (i != 1) {
            if (i == 2) {
                SelectedFood selectedFood = (SelectedFood) obj;
                // The detail screen receives the patient, the day shown and the food. This screen
                // stays underneath it on the back stack.
                Intent intent = new Intent(this, AddDetailFoodActivity.class);
                intent.putExtra("patient_id", this.patientId);
                intent.putExtra("display_time", this.displayTime);
                intent.putExtra("selected_food", selectedFood);
                startActivity(intent);
                return;
            }
            return;
        }
        SelectedFood selectedFood2 = (SelectedFood) obj;
        try {
            // showProgress is called before the delete stream is built, and the stream's consumers
            // handle the outcome.
            showProgress(false);
            PostListViewModel postListViewModel = this.viewModel;
            if (postListViewModel != null) {
                String id = selectedFood2.getId();
                Intrinsics.checkNotNullParameter(id, "id");
                // Observable.create does nothing until subscribe. The first consumer takes emitted
                // items through a callback built with this activity and the deleted food. The
                // second takes the stream's error through a callback built with this activity, and
                // completion runs an empty action.
                Observable deleteStream = Observable.create(new DispatchTask(id, 7));
                deleteStream.subscribe(new CallbackAdapter(new SwitchCallback(this, 16, selectedFood2), 19), new CallbackAdapter(new FoodEntryCallback(this, 0), 20), Functions.EMPTY_ACTION);
            }
        } catch (Exception e) {
            // Only failures thrown while building or subscribing reach this catch, such as a null
            // id rejected by checkNotNullParameter. They are logged and swallowed, while errors
            // emitted by the stream go to the error consumer instead.
            Logger2.log("deleteData error: ", e, false);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The analytics event fires only when AppApplication.domainHelper is set.
        if (AppApplication.domainHelper != null) {
            AnalyticsTracker.validateEvent("Food Dairy History Screen Viewed");
        }
        // This first getBinding() call builds the binding, and every later view access reuses it.
        setContentView(getBinding().root);
        setToolbar();
        boolean flag = AppFlags.enabled;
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
        // patient_id is required: checkNotNull throws if the extra is missing, and onCreate stops
        // there.
        Intrinsics.checkNotNull(stringExtra);
        this.patientId = stringExtra;
        // ViewModelProvider scopes the view model to this activity, so it and its adapters survive
        // configuration changes and are reused when the activity is recreated.
        this.viewModel = (PostListViewModel) new ViewModelProvider(this).get(PostListViewModel.class);
        // sharedLiveData is a static on PostListViewModel and may be null. Its observer is bound
        // to this activity's lifecycle, so it is removed when the activity is destroyed.
        MutableLiveData refreshEvent = PostListViewModel.sharedLiveData;
        if (refreshEvent != null) {
            FoodEntryCallback callback = new FoodEntryCallback(this, 2);
            refreshEvent.observe(this, new ObserverCallback(callback, 20));
        }
        // The Jalbevan SDK is configured only if not already ready. A configuration failure is
        // logged and the screen still loads.
        if (!JalbevanSDK.Companion.getInstance().isSDKReady()) {
            try {
                AppUtils.initSdk(this);
            } catch (Exception e) {
                boolean errorFlag = AppFlags.enabled;
                AppUtils.logException(e);
            }
        }
        // display_time replaces today's date and must be non-null when present. isFromAdd picks
        // the load path below.
        if (getIntent().hasExtra("display_time")) {
            String displayTimeExtra = getIntent().getStringExtra("display_time");
            Intrinsics.checkNotNull(displayTimeExtra);
            this.displayTime = displayTimeExtra;
        }
        if (getIntent().hasExtra("isFromAdd")) {
            this.isFromAdd = getIntent().getBooleanExtra("isFromAdd", false);
        }
        // The load starts before the observers are attached. LiveData keeps its latest value and
        // hands it to observers once they are active, so a value set during the load is not
        // missed.
        if (!this.isFromAdd) {
            PostListViewModel loadViewModel = this.viewModel;
            if (loadViewModel != null) {
                loadViewModel.loadPostList(this.patientId, this.displayTime);
            }
        } else {
            PostListViewModel loadViewModel = this.viewModel;
            if (loadViewModel != null) {
                loadViewModel.loadJalbevanFromDb(this.patientId, this.displayTime);
            }
        }
        // In order, the meal observers bind mealSum1, 2, 3, 4, 6 and 5 to breakfast, morning
        // snack, lunch, afternoon snack, evening snack and dinner. This matches the meal codes,
        // where 5 is dinner and 6 is evening snack. The callbacks get numbers 3 to 8, the day
        // total 9, loading 10 and errors 1.
        PostListViewModel breakfastViewModel = this.viewModel;
        if (breakfastViewModel != null) {
            MutableLiveData breakfastEntries = breakfastViewModel.mealSum1;
            if (breakfastEntries != null) {
                FoodEntryCallback callback = new FoodEntryCallback(this, 3);
                breakfastEntries.observe(this, new ObserverCallback(callback, 20));
            }
        }
        PostListViewModel morningSnackViewModel = this.viewModel;
        if (morningSnackViewModel != null) {
            MutableLiveData morningSnackEntries = morningSnackViewModel.mealSum2;
            if (morningSnackEntries != null) {
                FoodEntryCallback callback = new FoodEntryCallback(this, 4);
                morningSnackEntries.observe(this, new ObserverCallback(callback, 20));
            }
        }
        PostListViewModel lunchViewModel = this.viewModel;
        if (lunchViewModel != null) {
            MutableLiveData lunchEntries = lunchViewModel.mealSum3;
            if (lunchEntries != null) {
                FoodEntryCallback callback = new FoodEntryCallback(this, 5);
                lunchEntries.observe(this, new ObserverCallback(callback, 20));
            }
        }
        PostListViewModel afternoonSnackViewModel = this.viewModel;
        if (afternoonSnackViewModel != null) {
            MutableLiveData afternoonSnackEntries = afternoonSnackViewModel.mealSum4;
            if (afternoonSnackEntries != null) {
                FoodEntryCallback callback = new FoodEntryCallback(this, 6);
                afternoonSnackEntries.observe(this, new ObserverCallback(callback, 20));
            }
        }
        PostListViewModel eveningSnackViewModel = this.viewModel;
        if (eveningSnackViewModel != null) {
            MutableLiveData eveningSnackEntries = eveningSnackViewModel.mealSum6;
            if (eveningSnackEntries != null) {
                FoodEntryCallback callback = new FoodEntryCallback(this, 7);
                eveningSnackEntries.observe(this, new ObserverCallback(callback, 20));
            }
        }
        PostListViewModel dinnerViewModel = this.viewModel;
        if (dinnerViewModel != null) {
            MutableLiveData dinnerEntries = dinnerViewModel.mealSum5;
            if (dinnerEntries != null) {
                FoodEntryCallback callback = new FoodEntryCallback(this, 8);
                dinnerEntries.observe(this, new ObserverCallback(callback, 20));
            }
        }
        PostListViewModel summaryViewModel = this.viewModel;
        if (summaryViewModel != null) {
            MutableLiveData summaryData = summaryViewModel.dayTotal;
            if (summaryData != null) {
                FoodEntryCallback callback = new FoodEntryCallback(this, 9);
                summaryData.observe(this, new ObserverCallback(callback, 20));
            }
        }
        PostListViewModel progressViewModel = this.viewModel;
        if (progressViewModel != null) {
            MutableLiveData progressData = progressViewModel.loadingState;
            if (progressData != null) {
                FoodEntryCallback callback = new FoodEntryCallback(this, 10);
                progressData.observe(this, new ObserverCallback(callback, 20));
            }
        }
        PostListViewModel errorViewModel = this.viewModel;
        if (errorViewModel != null) {
            MutableLiveData errorData = errorViewModel.errorMessage;
            if (errorData != null) {
                FoodEntryCallback callback = new FoodEntryCallback(this, 1);
                errorData.observe(this, new ObserverCallback(callback, 20));
            }
        }
        // Each meal list gets a vertical, non-reversed LinearLayoutManager (orientation 1 is
        // RecyclerView.VERTICAL), the matching adapter from the view model, and this activity as
        // the adapter's listener. If the view model is null, the list gets no adapter.
        getBinding().breakfastList.setLayoutManager(new LinearLayoutManager(this, 1, false));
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
        getBinding().morningSnackList.setLayoutManager(new LinearLayoutManager(this, 1, false));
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
        getBinding().lunchList.setLayoutManager(new LinearLayoutManager(this, 1, false));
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
        getBinding().afternoonSnackList.setLayoutManager(new LinearLayoutManager(this, 1, false));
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
        getBinding().eveningSnackList.setLayoutManager(new LinearLayoutManager(this, 1, false));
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
        getBinding().dinnerList.setLayoutManager(new LinearLayoutManager(this, 1, false));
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
        try {
            // Calendar strip spans five months back and five months ahead
            Calendar startDate = Calendar.getInstance();
            Intrinsics.checkNotNullExpressionValue(startDate, "getInstance()");
            // Field 2 is Calendar.MONTH, so the range is today shifted by whole months in each
            // direction.
            startDate.add(2, -5);
            Calendar endDate = Calendar.getInstance();
            Intrinsics.checkNotNullExpressionValue(endDate, "getInstance()");
            endDate.add(2, 5);
            HorizontalCalendar.Builder builder = new HorizontalCalendar.Builder(this, R.id.calendarView);
            builder.range(startDate, endDate);
            // Seven dates are visible in the strip at once.
            builder.datesNumberOnScreen(7);
            String currentDisplayTime = this.displayTime;
            Calendar selectedDate = Calendar.getInstance();
            // displayTime must match yyyy-MM-dd, and Locale.ENGLISH keeps parsing independent of
            // the device locale. If parsing fails, control jumps to the catch, so the calendar is
            // never built and no date listener is set.
            Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(currentDisplayTime);
            Intrinsics.checkNotNull(date);
            selectedDate.setTime(date);
            builder.defaultSelectedDate(selectedDate);
            // DateSelectionListener is given this activity so it can act on the picked date.
            builder.build().setCalendarListener(new DateSelectionListener(this));
        } catch (Exception e) {
            Logger2.log("initCalendar error: ", e, false);
        }
        // Clears the start, top, end and bottom drawables on all six calorie labels, since
        // resource id 0 means no drawable.
        getBinding().breakfastCalories.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        getBinding().morningSnackCalories.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        getBinding().lunchCalories.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        getBinding().afternoonSnackCalories.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        getBinding().eveningSnackCalories.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        getBinding().dinnerCalories.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        // The add button opens the add screen for this patient and day.
        getBinding().addButton.setVisibility(View.VISIBLE);
        getBinding().addButton.setOnClickListener(new food.ui.FoodEntryHolder(this));
        // These zeros are placeholders. LiveData delivers to lifecycle-bound observers only once
        // the activity is started, which happens after onCreate returns, so the observed sums
        // replace them.
        getBinding().breakfastCalories.setText("0 Cal");
        getBinding().morningSnackCalories.setText("0 Cal");
        getBinding().lunchCalories.setText("0 Cal");
        getBinding().afternoonSnackCalories.setText("0 Cal");
        getBinding().eveningSnackCalories.setText("0 Cal");
        getBinding().dinnerCalories.setText("0 Cal");
        getBinding().totalCalories.setText("0");
    }

    /**
     * The first call inflates the binding, and later calls return the same instance.
     */
    public final FoodEntryBinding getBinding() {
        return (FoodEntryBinding) this.bindingLazy.getValue();
    }
}
