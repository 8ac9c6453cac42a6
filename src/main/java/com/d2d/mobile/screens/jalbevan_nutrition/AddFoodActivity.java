/*
 * Lets a user pick food for a patient's meal diary, either by text search or by camera scan. Typed
 * text is watched with a 300 ms debounce, and searchFood sends the search box text to the SDK
 * search together with the view model. Tapping a result row stores the chosen food in the static
 * FoodEntryActivity.sharedDiaryState and opens AddDetailFoodActivity with the patient id and
 * display time. Camera scanning goes through requestCameraPermission and startScan. Detection
 * results come back to onRecognitionResults, and showResult renders the food with its serving and
 * calorie text. The patient_id and display_time intent extras must be present, and
 * FoodEntryActivity.maxMealTypes decides how the title is filled.
 */
package com.d2d.mobile.screens.jalbevan_nutrition;

import ai.jalbevan.passiosdk.passiofood.JalbevanSDK;

import app.analytics.AnalyticsTracker;
import app.appointment.BookingOptionListener;
import bindings.BindingInitializer;
import app.camera.CameraViewProvider;
import app.changepassword.EditorActionListener;
import kotlin.collections.CollectionsKt;
import app.common.AppFlags;
import app.common.AppUtils;
import app.common.ProviderBaseActivity;
import kotlin.LazyKt;
import app.core.Utils;
import app.databinding.ActivityAddFoodBinding;
import app.databinding.RecognizerFoodBinding;
import app.format.ObserverCallback;
import app.home.callbacks.PermissionHelper;
import app.logging.Logger2;
import app.login.CallbackAdapter;
import app.recycler.RowSelectionListener;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import com.jakewharton.rxbinding4.widget.RxTextView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.text.StringsKt;
import app.ui.lambdas.FoodSearchCallback;
import kotlin.io.CloseableKt;
import androidx.lifecycle.ViewModelProvider;

import food.AttributeItem;
import food.FoodItem;
import food.FoodItemData;
import food.JalbevanFoodRecipe;
import food.JalbevanAttributes;
import food.detection.DetectionConfig;
import food.ui.AddFoodCallback;
import food.ui.AddFoodClickListener;
import food.ui.MealStatsRunnable;
import food.ui.PostListViewModel;
import food.ui.SelectedFoodAdapter2;
import food.ui.TaggedValue;
import food.ui.VisibilityRunnable;
import detection.Detection;
import detection.FoodRecognitionListener;
import matching.WeightedLabel;
import scan.BarcodeResult;
import measurement.MassAmount;
import measurement.MeasureUnit;

import com.d2d.mobile.AppApplication;
import de.hdodenhof.circleimageview.CircleImageView;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchTextWatchers;
import androidx.camera.view.PreviewView;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class AddFoodActivity extends ProviderBaseActivity implements RowSelectionListener, CameraViewProvider, FoodRecognitionListener {
    /** Stability markers the shared dispatch lambdas read for this screen (always 0). */
    public static final int DEFAULT_STATE = 0;
    public static final int DEFAULT_VALUE = 0;
    public static final int INITIAL_VALUE = 0;

    public View contentView;

    /**
     * Holds the debounced search subscription made in onCreate; onDestroy clears it so the
     * subscription ends with the screen.
     */
    public final CompositeDisposable compositeDisposable;
    public static final int DEFAULT_CODE = 0;

    public boolean guideShown;
    /**
     * Built in the constructor around this activity and passed to the SDK in startScan as the
     * detection listener, so scan results reach onRecognitionResults.
     */
    public final TaggedValue detectionListener;
    public BottomSheetDialog loadingView;

    public PermissionHelper permissions;
    /**
     * servingSize, servingUnit and selectedLabel are written only by selectServing and start as
     * 0.0, "" and "". If no serving matches, showResult prints these earlier values.
     */
    public double servingSize;

    public PostListViewModel viewModel;
    public String selectedLabel;
    public String servingUnit;
    /**
     * The food last passed to showResult; it is set before any view work, so it holds even when
     * rendering fails part way.
     */
    public JalbevanAttributes pendingFood;
    /**
     * Starts as the current date from the constructor, but onCreate replaces it with the required
     * display_time extra.
     */
    public String displayTime;
    /**
     * Stays empty until showResult saves a scanned frame. Only row type 2 in onRowSelected passes
     * it on as the "path" extra.
     */
    public String imagePath;

    public String patientId = "";

    /**
     * The binding is created on first getBinding call and then reused. LazyThreadSafetyMode.NONE
     * does no locking, so it must only be reached from one thread, here the main thread.
     */
    public final Lazy bindingDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new BindingInitializer(this, 21));

    public AddFoodActivity() {
        boolean flag = AppFlags.enabled;
        // A default only; onCreate overwrites it from the intent before it is used anywhere shown.
        this.displayTime = AppUtils.getCurrentDate();
        this.compositeDisposable = new CompositeDisposable();
        this.detectionListener = new TaggedValue(0, this);
        this.imagePath = "";
        this.servingUnit = "";
        this.selectedLabel = "";
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // setContentView must run before the toolbar, title and back setup, because those act on
        // views inside the inflated layout. The first getBinding call inflates the binding here.
        super.onCreate(savedInstanceState);
        // The analytics event is sent only when AppApplication.domainHelper has been set;
        // otherwise the screen opens without tracking.
        if (AppApplication.domainHelper != null) {
            AnalyticsTracker.validateEvent("Food Search By Text Screen Viewed");
        }

        this.setContentView(this.getBinding().root);
        this.setToolbar();
        boolean flag = AppFlags.enabled;
        this.setTitleText(0, AppUtils.getLabel(this, "select_a_meal"));
        this.displayBack();
        // The guide flag defaults to true, so the scan guide is visible until the stored flag is
        // set to false.
        if (Logger2.getFlag("is_jalbevan_guide", Boolean.TRUE)) {
            this.getBinding().recognizerFood.guideContainer.setVisibility(View.VISIBLE);
            this.getBinding().recognizerFood.guideDetails.setVisibility(View.GONE);
        } else {
            this.getBinding().recognizerFood.guideContainer.setVisibility(View.GONE);
        }

        this.permissions = new PermissionHelper(this);
        String intentPatientId = this.getIntent().getStringExtra("patient_id");
        // checkNotNull throws if the caller left out patient_id, so any intent that starts this
        // screen must carry it. display_time below has the same rule.
        Intrinsics.checkNotNull(intentPatientId);

        this.patientId = intentPatientId;
        String intentDisplayTime = this.getIntent().getStringExtra("display_time");
        Intrinsics.checkNotNull(intentDisplayTime);

        this.displayTime = intentDisplayTime;
        // Text search is the mode selected when the screen opens.
        this.getBinding().textRadio.setChecked(true);
        this.viewModel = (PostListViewModel) (new ViewModelProvider(this)).get(PostListViewModel.class);
        // A static LiveData on PostListViewModel, so it is observed only if it already exists.
        // Each observer here is bound to this activity's lifecycle and stops when the screen is
        // destroyed.
        MutableLiveData sharedLiveData = PostListViewModel.sharedLiveData;
        if (sharedLiveData != null) {
            AddFoodCallback sharedCallback = new AddFoodCallback(this, 2);
            sharedLiveData.observe(this, new ObserverCallback(sharedCallback, 19));
        }

        // If the SDK is not ready it is set up here. A failure is only logged, so the screen still
        // opens; later SDK calls then meet an SDK that is not ready.
        if (!JalbevanSDK.Companion.getInstance().isSDKReady()) {
            try {
                AppUtils.initSdk(this);
            } catch (Exception initError) {
                flag = AppFlags.enabled;
                AppUtils.logException(initError);
            }
        }

        PostListViewModel model;
        // A meal type of 0 means none is chosen yet. In that case the posts for this patient and
        // date are fetched on a background thread and the jalbevan data is observed. Otherwise the
        // title shows the meal name straight away.
        if (FoodEntryActivity.maxMealTypes == 0) {
            model = this.viewModel;
            if (model != null) {
                String currentPatientId = this.patientId;
                String currentDisplayTime = this.displayTime;
                // The posts for this patient and date are loaded on a plain thread so the main
                // thread is not blocked. The view model's LiveData brings the result back to the
                // observers below.
                new Thread(new MealStatsRunnable(1, model, currentDisplayTime, currentPatientId)).start();
            }

            model = this.viewModel;
            if (model != null) {
                MutableLiveData jalbevanLiveData = model.selectedMealLive;
                if (jalbevanLiveData != null) {
                    AddFoodCallback jalbevanCallback = new AddFoodCallback(this, 3);
                    jalbevanLiveData.observe(this, new ObserverCallback(jalbevanCallback, 19));
                }
            }
        } else {
            this.setMealLabel();
        }

        model = this.viewModel;
        if (model != null) {
            MutableLiveData loadingState = model.loadingState;
            if (loadingState != null) {
                AddFoodCallback loadingCallback = new AddFoodCallback(this, 4);
                loadingState.observe(this, new ObserverCallback(loadingCallback, 19));
            }
        }

        // A vertical, non-reversed list; the 1 is LinearLayoutManager's vertical orientation.
        this.getBinding().resultsList.setLayoutManager((RecyclerView.LayoutManager) (new LinearLayoutManager(this, 1, false)));
        RecyclerView resultsList = this.getBinding().resultsList;
        PostListViewModel adapterModel = this.viewModel;
        RecyclerView.Adapter resultsAdapter;
        if (adapterModel != null) {
            // The adapter is the view model's postRepository, so search results and this list
            // share one object.
            resultsAdapter = adapterModel.postRepository;
        } else {
            resultsAdapter = null;
        }

        resultsList.setAdapter(resultsAdapter);
        model = this.viewModel;
        if (model != null) {
            SelectedFoodAdapter2 foodAdapter = model.postRepository;
            if (foodAdapter != null) {
                // Sets this activity as the adapter's listener, which makes onRowSelected receive
                // the taps on result rows.
                foodAdapter.listener = this;
            }
        }

        this.getBinding().searchInput.setOnEditorActionListener(new EditorActionListener(10, this));
        EditText searchInput = this.getBinding().searchInput;
        if (searchInput != null) {
            Observable textChanges = RxTextView.textChanges(searchInput);
            // debounce waits until 300 ms pass with no new text and then emits only the latest
            // value. Typing "app" quickly and then pausing gives one emission, "app", instead of
            // three.
            Observable debounced = textChanges.debounce(300L, TimeUnit.MILLISECONDS);
            AddFoodCallback searchCallback = new AddFoodCallback(this, 6);
            Disposable subscription = debounced.subscribe(new CallbackAdapter(searchCallback, 15));
            CompositeDisposable disposables = this.compositeDisposable;
            // Adding the subscription to the disposable set is what lets onDestroy stop it.
            disposables.add(subscription);
        }

        this.getBinding().searchInput.addTextChangedListener(new SearchTextWatchers(8, this));
        this.getBinding().recognizerFood.okButton.setOnClickListener(new AddFoodClickListener(this, 0));
        this.getBinding().scanButton.setOnClickListener(new AddFoodClickListener(this, 1));
        this.getBinding().recognizerFood.logButton.setOnClickListener(new AddFoodClickListener(this, 2));
        this.getBinding().recognizerFood.searchManuallyButton.setOnClickListener(new AddFoodClickListener(this, 3));
        this.getBinding().recognizerFood.editButton.setOnClickListener(new AddFoodClickListener(this, 4));
        this.getBinding().recognizerFood.viewLogButton.setOnClickListener(new AddFoodClickListener(this, 5));
        this.getBinding().recognizerFood.continueButton.setOnClickListener(new AddFoodClickListener(this, 6));
        TextView searchField = this.getBinding().searchInput;
        flag = AppFlags.enabled;
        searchField.setHint(AppUtils.getLabel(this, "search"));
        this.getBinding().searchButton.setText("Search");
        this.getBinding().textRadio.setText(AppUtils.getLabel(this, "by_Text"));
        this.getBinding().scanRadio.setText(AppUtils.getLabel(this, "scan"));
        this.getBinding().recognizerFood.whatToScanText.setText(AppUtils.getLabel(this, "what_you_can_scan"));
        this.getBinding().recognizerFood.scanMessageText.setText(AppUtils.getLabel(this, "scan_message"));
        this.getBinding().recognizerFood.foodsLabel.setText(AppUtils.getLabel(this, "foods"));
        this.getBinding().recognizerFood.beveragesLabel.setText(AppUtils.getLabel(this, "beverages"));
        this.getBinding().recognizerFood.packagingLabel.setText(AppUtils.getLabel(this, "packaging"));
        this.getBinding().recognizerFood.barcodesLabel.setText(AppUtils.getLabel(this, "barcodes"));
        this.getBinding().recognizerFood.okButton.setText(AppUtils.getLabel(this, "ok"));
        this.getBinding().recognizerFood.scanningText.setText(AppUtils.getLabel(this, "scanning_your_food"));
        this.getBinding().recognizerFood.cameraHintText.setText(AppUtils.getLabel(this, "camera_move_in_out_msg"));
        this.getBinding().recognizerFood.addedToDiaryText.setText(AppUtils.getLabel(this, "item_added_to_diary"));
        this.getBinding().recognizerFood.viewLogButton.setText(AppUtils.getLabel(this, "view_your_log_in_diary"));
        this.getBinding().recognizerFood.continueButton.setText(AppUtils.getLabel(this, "or_countinue_scanning"));
        this.getBinding().recognizerFood.editButton.setText(AppUtils.getLabel(this, "edit_choose_alternative"));
        this.getBinding().recognizerFood.logButton.setText(AppUtils.getLabel(this, "log"));
        this.getBinding().recognizerFood.notWhatLookingText.setText(AppUtils.getLabel(this, "not_what_you_are_looking"));
        this.getBinding().recognizerFood.searchManuallyButton.setText(AppUtils.getLabel(this, "search_manually"));
        this.getBinding().titleText.setOnClickListener(new AddFoodClickListener(this, 7));
        // The search button is hidden at start, even though it gets a label and a click listener
        // just above and below.
        this.getBinding().searchButton.setVisibility(View.GONE);
        this.getBinding().searchButton.setOnClickListener(new AddFoodClickListener(this, 8));
        this.getBinding().toggleGroup.setOnCheckedChangeListener(new BookingOptionListener(this, 1));
    }

    @Override
    public final void onDestroy() {
        // The subscriptions are cleared before super.onDestroy, so a pending debounced search
        // cannot fire once the activity is being torn down.
        this.compositeDisposable.clear();
        super.onDestroy();
    }

    /**
     * Scans every serving and copies the weight unit symbol, weight value and unit name of the one
     * whose unitName equals servingName. If several match, the last one wins. If none match, the
     * three fields keep their earlier values. Example: servings "cup" at 240.0 g and "slice" at
     * 30.0 g with servingName "cup" give servingSize 240.0, servingUnit "g" and selectedLabel
     * "cup".
     */
    public final void selectServing(String servingName, List<FoodItem> servings) {
        Iterable<FoodItem> servingItems = servings;
        ArrayList<Integer> indices = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(servingItems, 10));
        int index = 0;

        for (FoodItem serving : servingItems) {
            if (Intrinsics.areEqual(serving.unitName, servingName)) {
                MassAmount massAmount = serving.weight;
                this.servingUnit = massAmount.unit.symbol;
                this.servingSize = massAmount.value;
                this.selectedLabel = serving.unitName;
            }

            int nextIndex = index + 1;
            indices.add(Integer.valueOf(index));
            index = nextIndex;
        }

    }

    /**
     * Returns the calories of a single food item, or the sum over a recipe's items. Either value
     * is multiplied by 100, passed to Utils.roundToInt and divided by 100. If roundToInt returns
     * the nearest whole number, 123.456 becomes 12345.6, then 12346, then 123.46. A failure in
     * that rounding step leaves 0.0. A null item, or a recipe with no item list, ends in the outer
     * catch and returns null.
     */
    public final Double getTotalCalories(JalbevanAttributes item) {
        try {
            FoodItemData singleItem = item != null ? item.foodItemData : null;
            double rounded = 0.0D;
            Double result;
            if (singleItem != null) {
                FoodItemData foodItem = item.foodItemData;
                Double calories;
                if (foodItem != null) {
                    calories = foodItem.getCalories().value;
                } else {
                    calories = null;
                }

                try {
                    Intrinsics.checkNotNull(calories);
                    // If the calorie value is missing, checkNotNull throws and the catch below
                    // leaves rounded at 0.0, so the caller gets 0.0, not null.
                    rounded = Utils.roundToInt(calories * 100.0D) / 100.0D;
                } catch (Exception ignored) {
                }

                result = rounded;
            } else {
                JalbevanFoodRecipe group;
                List groupItems;
                // No single item means the value comes from the recipe. Its foodItems list must
                // exist, or checkNotNull throws and the method returns null.
                if (item != null && (group = item.foodRecipe) != null) {
                    groupItems = group.foodItems;
                } else {
                    groupItems = null;
                }

                Intrinsics.checkNotNull(groupItems);
                Iterable iterable = (Iterable) groupItems;
                ArrayList mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator iterator = iterable.iterator();
                double total = 0.0D;
                // The calories of every recipe item are added up. The mapped list only collects
                // one Unit per item and does not affect the total.
                while (iterator.hasNext()) {
                    total += ((FoodItemData) iterator.next()).getCalories().value;
                    mapped.add(Unit.INSTANCE);
                }

                Double boxedTotal = total;
                try {
                    Intrinsics.checkNotNull(boxedTotal);
                    rounded = Utils.roundToInt(boxedTotal * 100.0D) / 100.0D;
                } catch (Exception ignored) {
                }

                result = rounded;
            }

            return result;
        } catch (Exception error) {
            return null;
        }
    }

    /**
     * Stores the food as pendingFood, saves the frame to a PNG and fills the result card with
     * image, name, serving summary and calorie line. The save, the image and the text are each
     * tried apart, so a failure in one is logged and the later steps still run. The exception is a
     * failure while logging the image error, which ends the method early.
     */
    public final void showResult(final JalbevanAttributes item, Bitmap bitmap) {
        this.pendingFood = item;
        final String foodName = item.name;
        if (bitmap != null) {
            // Save the scanned frame as a PNG in the app's files directory.
            try {
                // Every scan writes to the same file name in app-private storage, so a new frame
                // replaces the last one. imagePath is only updated when the write succeeds.
                File dst = new File(this.getFilesDir(), "passioscan.png");
                FileOutputStream foStream = new FileOutputStream(dst);

                try {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, foStream);
                } catch (Throwable compressError) {
                    // closeFinally closes the stream and keeps compressError as the main
                    // exception. The rethrow then lands in the outer catch, which logs it and
                    // leaves imagePath as it was.
                    CloseableKt.closeFinally(foStream, compressError);
                    throw compressError;
                }

                CloseableKt.closeFinally(foStream, null);
                String absolutePath = dst.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(absolutePath, "dst.absolutePath");
                this.imagePath = absolutePath;
            } catch (Exception saveError) {
                Logger2.logError("File upload err:", saveError, false);
            }
        }

        ActivityAddFoodBinding binding = this.getBinding();

        try {
            CircleImageView foodImage = binding.recognizerFood.foodImage;
            // With no frame, checkNotNull throws here. The catch only logs it and the text below
            // is still filled, so the image view keeps its old picture.
            Intrinsics.checkNotNull(bitmap);
            foodImage.setImageBitmap(bitmap);
        } catch (Exception bitmapError) {
            try {
                Logger2.logMessage("Bitmap err:" + bitmapError, false);
            } catch (Exception logError) {
                Logger2.logError("kk err:", logError, false);
                boolean flag = AppFlags.enabled;
                AppUtils.logException(logError);
                return;
            }
        }

        try {
            TextView foodNameText = binding.recognizerFood.foodNameText;
            Locale locale = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
            foodNameText.setText(StringsKt.capitalize(foodName, locale));
            boolean isGuide = Logger2.getFlag("is_jalbevan_guide", Boolean.TRUE);
            RecognizerFoodBinding recognizer = binding.recognizerFood;
            // When the stored guide flag is false, the result card is hidden and the guide details
            // are shown, unless guideShown is already true. With the flag true or missing, the
            // visibility of both is left as it is.
            if (!isGuide) {
                recognizer.resultContainer.setVisibility(View.GONE);
                if (!this.guideShown) {
                    recognizer.guideDetails.setVisibility(View.VISIBLE);
                }
            }

            recognizer.foodImage.setAlpha(1.0F);
            // getServingDescription, getServings and getServingQuantity throw on missing data. The
            // catch below then logs it and the summary and calorie lines keep their old text.
            String servingDescription = getServingDescription(item);
            this.selectServing(servingDescription, getServings(this.pendingFood));
            StringBuilder summary = (new StringBuilder()).append(getServingQuantity(item)).append(' ');
            // Example: quantity 1.0, description "cup", servingSize 240.0 and servingUnit "g" give
            // "1.0 cup (240.0 g)".
            recognizer.summaryText.setText(summary.append(servingDescription).append(" (").append(this.servingSize).append(' ').append(this.servingUnit).append(')').toString());
            // The calorie total comes first and the calorie unit symbol from getFoodName second. A
            // null total or symbol appears as the text "null".
            recognizer.caloriesText.setText(this.getTotalCalories(item) + " " + getFoodName(item));
        } catch (Exception displayError) {
            Logger2.logError("kk err:", displayError, false);
            boolean flag = AppFlags.enabled;
            AppUtils.logException(displayError);
        }

    }

    /**
     * A recipe gives its selectedQuantity, and a single item gives its gram weight. If neither is
     * present, checkNotNull throws a NullPointerException to the caller.
     */
    public static double getServingQuantity(JalbevanAttributes item) {
        Double amount = null;
        if ((item != null ? item.foodRecipe : null) != null) {
            JalbevanFoodRecipe group = item.foodRecipe;
            if (group != null) {
                amount = group.selectedQuantity;
            }
        } else if (item != null) {
            FoodItemData foodItem = item.foodItemData;
            if (foodItem != null) {
                amount = foodItem.getGramWeight();
            }
        }

        Intrinsics.checkNotNull(amount);
        return amount;
    }

    /**
     * Takes the selected unit from the recipe when there is one, otherwise from the single item.
     * It throws when the chosen source has no unit or the item is null.
     */
    public static String getServingDescription(JalbevanAttributes item) {
        String description = null;
        if ((item != null ? item.foodRecipe : null) != null) {
            if (item != null) {
                JalbevanFoodRecipe group = item.foodRecipe;
                if (group != null) {
                    description = group.selectedUnit;
                }
            }

            Intrinsics.checkNotNull(description);
        } else {
            if (item != null) {
                FoodItemData foodItem = item.foodItemData;
                if (foodItem != null) {
                    description = foodItem.getSelectedUnit();
                }
            }

            Intrinsics.checkNotNull(description);
        }

        return description;
    }

    /**
     * Returns the recipe's quantityByUnit list or the item's measures, which are the candidates
     * selectServing searches by unit name. It throws when neither is available.
     */
    public static List<FoodItem> getServings(JalbevanAttributes item) {
        List servings = null;
        if ((item != null ? item.foodRecipe : null) != null) {
            if (item != null) {
                JalbevanFoodRecipe group = item.foodRecipe;
                if (group != null) {
                    servings = group.quantityByUnit;
                }
            }
        } else if (item != null) {
            FoodItemData foodItem = item.foodItemData;
            if (foodItem != null) {
                servings = foodItem.getMeasures();
            }
        }

        Intrinsics.checkNotNull(servings);
        return servings;
    }

    /**
     * Despite its name, this returns the symbol of the calorie unit. For a single item it uses
     * that item's calories. For a recipe it uses the first food item's calories. An empty recipe
     * list makes get(0) throw, which is caught, so the result is null.
     */
    public static String getFoodName(JalbevanAttributes item) {
        String label = null;
        try {
            if ((item != null ? item.foodItemData : null) != null) {
                if (item != null) {
                    FoodItemData foodItem = item.foodItemData;
                    if (foodItem != null) {
                        MeasureUnit unit = foodItem.getCalories().unit;
                        if (unit != null) {
                            label = unit.symbol;
                        }
                    }
                }
            } else if (item != null) {
                JalbevanFoodRecipe group = item.foodRecipe;
                if (group != null) {
                    List groupItems = group.foodItems;
                    if (groupItems != null) {
                        FoodItemData firstItem = (FoodItemData) groupItems.get(0);
                        if (firstItem != null) {
                            MeasureUnit unit = firstItem.getCalories().unit;
                            if (unit != null) {
                                label = unit.symbol;
                            }
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }

        return label;
    }

    @Override
    public final void onRowSelected(int viewType, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "data");
        Intent intent;
        if (viewType != 1) {
            if (viewType == 2) {
                AttributeItem attributeItem = (AttributeItem) obj;
                // lookupJalbevanAttributesFor returns its value directly, so the shared state is
                // set before the next screen starts.
                FoodEntryActivity.sharedDiaryState = JalbevanSDK.Companion.getInstance().lookupJalbevanAttributesFor(attributeItem.jalbevanID);
                intent = new Intent(this, AddDetailFoodActivity.class);
                intent.putExtra("patient_id", this.patientId);
                intent.putExtra("path", this.imagePath);
                intent.putExtra("display_time", this.displayTime);
                this.startActivity(intent);
            }
        } else {
            FoodEntryActivity.sharedDiaryState = (JalbevanAttributes) obj;
            intent = new Intent(this, AddDetailFoodActivity.class);
            intent.putExtra("patient_id", this.patientId);
            intent.putExtra("display_time", this.displayTime);
            this.startActivity(intent);
        }

    }

    public final void requestCameraPermission() {
        String[] permissionList;
        // From API level 33 only CAMERA is requested. Older versions also request
        // WRITE_EXTERNAL_STORAGE. copyOf passes a fresh array to the helper.
        if (Build.VERSION.SDK_INT >= 33) {
            permissionList = new String[]{"android.permission.CAMERA"};
        } else {
            permissionList = new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};
        }

        PermissionHelper helper = this.permissions;
        // With no PermissionHelper, which onCreate normally creates, nothing is requested and no
        // callback runs.
        if (helper != null) {
            Observable result = helper.requestPermissions((String[]) Arrays.copyOf(permissionList, permissionList.length));
            AddFoodCallback permissionCallback = new AddFoodCallback(this, 5);
            result.subscribe(new CallbackAdapter(permissionCallback, 18));
        }

    }

    public final void startScan() {
        // All four detection kinds are turned on. That is why onRecognitionResults can receive
        // barcodes, detected foods and text labels in one candidate list.
        DetectionConfig config = new DetectionConfig();
        config.detectFood = true;
        config.detectBarcode = true;
        config.detectPackage = true;
        config.detectText = true;
        JalbevanSDK.Companion.getInstance().startFoodDetection(this.detectionListener, config);
    }

    /**
     * Reads the current search box text and sends it to the SDK search. The view model and
     * showLoading go to FoodSearchCallback. When showLoading is true, a VisibilityRunnable is
     * posted to the UI thread before the search starts. With no view model, nothing happens.
     */
    public final void searchFood(boolean showLoading) {
        PostListViewModel vm = this.viewModel;
        if (vm != null) {
            String search = this.getBinding().searchInput.getText().toString();
            Intrinsics.checkNotNullParameter(search, "search");
            if (showLoading) {
                this.runOnUiThread(new VisibilityRunnable(vm, 0));
            }

            JalbevanSDK.Companion.getInstance().searchForFood(search, new FoodSearchCallback(vm, showLoading, this));
        }

    }

    /**
     * Maps meal types 1 to 6 to their label keys, from breakfast through evening snack. Any other
     * value, including 0, leaves the title text unchanged.
     */
    public final void setMealLabel() {
        int mealType = FoodEntryActivity.maxMealTypes;
        TextView titleText;
        if (mealType == 1) {
            titleText = this.getBinding().titleText;
            boolean flag = AppFlags.enabled;
            titleText.setText(AppUtils.getLabel(this, "breakfast"));
        } else if (mealType == 2) {
            titleText = this.getBinding().titleText;
            boolean flag = AppFlags.enabled;
            titleText.setText(AppUtils.getLabel(this, "morning_snack"));
        } else if (mealType == 3) {
            titleText = this.getBinding().titleText;
            boolean flag = AppFlags.enabled;
            titleText.setText(AppUtils.getLabel(this, "lunch"));
        } else if (mealType == 4) {
            titleText = this.getBinding().titleText;
            boolean flag = AppFlags.enabled;
            titleText.setText(AppUtils.getLabel(this, "afternoon_snack"));
        } else if (mealType == 5) {
            titleText = this.getBinding().titleText;
            boolean flag = AppFlags.enabled;
            titleText.setText(AppUtils.getLabel(this, "dinner"));
        } else if (mealType == 6) {
            titleText = this.getBinding().titleText;
            boolean flag = AppFlags.enabled;
            titleText.setText(AppUtils.getLabel(this, "Evening_snack"));
        }

    }

    @Override
    public final PreviewView getCameraPreview() {
        // The camera preview lives inside the recognizer layout, so the CameraViewProvider caller
        // draws into the view shown on the scan card.
        PreviewView cameraView = this.getBinding().recognizerFood.cameraView;
        Intrinsics.checkNotNullExpressionValue(cameraView, "binding.recognizerFoodRe\u2026tView.nutritionCameraView");
        return cameraView;
    }

    @Override
    public final AddFoodActivity getActivity() {
        return this;
    }

    public final ActivityAddFoodBinding getBinding() {
        // Builds the binding on the first call through BindingInitializer and returns the same
        // instance after that.
        return (ActivityAddFoodBinding) this.bindingDelegate.getValue();
    }

    /**
     * What the camera recognised (detectionListener, kind 0): the first barcode seen is looked up by the
     * SDK, else the first food the detector recognised, else the first packaged food named in the text;
     * the food found is shown with the frame (showResult, on the UI thread). Nothing found leaves the
     * screen as it is.
     */
    @Override
    public final void onRecognitionResults(List<?> candidates, final Bitmap image) {
        JalbevanSDK sdk = JalbevanSDK.Companion.getInstance();
        // Only a non-null result is shown. A failed lookup therefore changes nothing on screen,
        // and the frame is captured for the UI-thread call.
        kotlin.jvm.functions.Function1<Object, Unit> show = attributes -> {
            if (attributes != null) {
                this.runOnUiThread(() -> this.showResult((JalbevanAttributes) attributes, image));
            }
            return Unit.INSTANCE;
        };
        for (Object candidate : candidates) {
            // The barcode pass runs over the whole list first, so a barcode wins even if
            // detections come before it. A barcode with a null value is skipped.
            if (candidate instanceof BarcodeResult && ((BarcodeResult) candidate).value != null) {
                // The barcode lookup hands its result to show later, while the detection lookup
                // below returns at once and is passed to show directly.
                sdk.fetchJalbevanIDAttributesForBarcode(((BarcodeResult) candidate).value, show);
                return;
            }
        }
        for (Object candidate : candidates) {
            if (candidate instanceof Detection) {
                show.invoke(sdk.lookupJalbevanAttributesFor(((Detection) candidate).label));
                return;
            }
        }
        for (Object candidate : candidates) {
            if (candidate instanceof WeightedLabel) {
                sdk.fetchJalbevanIDAttributesForPackagedFood(((WeightedLabel) candidate).label, show);
                return;
            }
        }
    }
}
