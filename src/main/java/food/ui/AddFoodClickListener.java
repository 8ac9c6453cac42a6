/*
 * Dispatches clicks on the add-food screen: each instance carries an action code fixed at
 * construction, and onClick switches on it to swap scanner views, clear or run the search, open
 * the detail or diary screen, show a meal-type bottom sheet, or upload the recognised food. Case 7
 * builds the sheet and wires its rows to new instances with codes 9 to 15, which store a meal
 * number from 1 to 6 in the static FoodEntryActivity.maxMealTypes, refresh the screen's label and
 * close the sheet. Case 2 later reads that same static as the meal part of a multipart request.
 * That request is built from activity.pendingFood, the image at activity.imagePath and the patient
 * and time strings, and is sent through PostListViewModel.createPostRequest. Every branch reads or
 * writes state held on the AddFoodActivity, so the sheet case must run before its row cases can
 * find activity.loadingView.
 */
package food.ui;

import ai.jalbevan.passiosdk.passiofood.JalbevanSDK;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;


import app.common.AppFlags;
import app.common.AppUtils;
import app.common.ProviderBaseActivity;
import app.core.Utils;
import app.logging.Logger2;
import app.login.CallbackAdapter;
import app.logging.ErrorLogger;

import chat.BottomSheetExpandListener;

import com.d2d.mobile.screens.jalbevan_nutrition.AddDetailFoodActivity;
import com.d2d.mobile.screens.jalbevan_nutrition.AddFoodActivity;
import com.d2d.mobile.screens.jalbevan_nutrition.FoodEntryActivity;
import com.mdstelehealth.provider.R;

import food.JalbevanAttributes;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.functions.Functions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;



// Click handler for the add-food screen; the action value picks which view was clicked.
public final class AddFoodClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch: 0 to 14 have their own cases, and any other value, 15 included,
     * takes the default, which stores meal 6.
     */
    public final int action;
    /**
     * The screen whose binding and fields every branch reads or writes. Click callbacks run on the
     * main thread, so these fields are touched from that thread only.
     */
    public final AddFoodActivity activity;

    public AddFoodClickListener(AddFoodActivity addFoodActivity, int i) {
        this.action = i;
        this.activity = addFoodActivity;
    }

    @Override
    public final void onClick(View view) {
        int aCase = this.action;
        TextView tvDinner;
        Intent intent;
        AddFoodActivity activity = this.activity;
        switch (aCase) {
            // Closes the guide by storing false under is_jalbevan_guide, then shows the scanner
            // view and its overlay where the guide container was.
            case 0: {
                int i = AddFoodActivity.DEFAULT_CODE;
                Logger2.putPreference("is_jalbevan_guide", Boolean.FALSE);
                activity.getBinding().recognizerFood.scannerView.setVisibility(View.VISIBLE);
                activity.getBinding().recognizerFood.guideContainer.setVisibility(View.GONE);
                activity.getBinding().recognizerFood.scanOverlay.setVisibility(View.VISIBLE);
                return;
            }
            case 1: {
                int i2 = AddFoodActivity.DEFAULT_CODE;
                // Only the search text is cleared; results and other state are left as they are.
                activity.getBinding().searchInput.setText("");
                return;
            }
            // Confirms the detected food. It stops the SDK's live detection, hides the scanner and
            // sets guideShown, which the catch at the end sets back to false if any step throws.
            case 2: {
                int i3 = AddFoodActivity.DEFAULT_CODE;
                JalbevanSDK.Companion.getInstance().stopFoodDetection();
                activity.getBinding().recognizerFood.scannerView.setVisibility(View.GONE);
                activity.guideShown = true;
                try {
                    String servingDescription = AddFoodActivity.getServingDescription(activity.pendingFood);
                    List servings = AddFoodActivity.getServings(activity.pendingFood);
                    // A failure in selecting the serving is logged and swallowed, so the upload
                    // still goes ahead with the values already on the screen.
                    try {
                        activity.selectServing(servingDescription, servings);
                    } catch (Exception ex) {
                        Logger2.log("Error serving:" + ex, false);
                    }
                    double servingQuantity = AddFoodActivity.getServingQuantity(activity.pendingFood);
                    try {
                        PostListViewModel viewModel = activity.viewModel;
                        FoodSearchAdapter arrayList;
                        // The adapter is refreshed only when both the view model and its
                        // postRequestHolder exist. The cast to ArrayList, or any other failure
                        // here, is caught and logged without stopping the upload.
                        if (viewModel != null && (arrayList = viewModel.postRequestHolder) != null) {
                            arrayList.items = (ArrayList) servings;
                            arrayList.quantity = servingQuantity;
                            arrayList.notifyDataSetChanged();
                        }
                    } catch (Exception ex) {
                        Logger2.log("Error serving2:" + ex, false);
                    }
                    // The quantity is sent in Java's double text form, so a quantity of 1 goes out
                    // as "1.0".
                    String quantity = "" + servingQuantity;
                    // Multiplies by 100, passes the result through Utils.roundToInt and divides by
                    // 100.0 so the size keeps two decimals. If roundToInt rounds to the nearest
                    // value, 2.3456 becomes 235 / 100.0 = 2.35 and is sent as "2.35 g" for unit g.
                    String value = "" + Utils.roundToInt(activity.servingSize * 100.0) / 100.0 + " " + activity.servingUnit;
                    Double totalCalories = activity.getTotalCalories(activity.pendingFood);
                    String type = AddFoodActivity.getFoodName(activity.pendingFood);
                    // The image becomes a form part whose field name and file name are both the
                    // file's own name, with a wildcard media type. new File does not check that
                    // the file exists, so a missing image shows up only when OkHttp writes the
                    // body.
                    File patientFile = new File(activity.imagePath);
                    RequestBody servingData = RequestBody.create(patientFile, MediaType.parse("*/*"));
                    MultipartBody.Part caloriesData = MultipartBody.Part.createFormData(patientFile.getName(), patientFile.getName(), servingData);
                    // Each text field becomes a text/plain body, and a null source gives a null
                    // part instead of an empty one.
                    RequestBody servingRequest = value != null ? RequestBody.create(value, MediaType.parse("text/plain")) : null;
                    // value is reused for each text field in turn, so each body must be created
                    // before the next reassignment.
                    value = activity.displayTime;
                    RequestBody timeRequest = value != null ? RequestBody.create(value, MediaType.parse("text/plain")) : null;

                    value = activity.patientId;
                    RequestBody patientRequest = value != null ? RequestBody.create(value, MediaType.parse("text/plain")) : null;
                    JalbevanAttributes food = activity.pendingFood;
                    String foodId;
                    // The food id and food name parts stay null when pendingFood or that field is
                    // null.
                    RequestBody m0 = (food != null && (foodId = food.jalbevanID) != null) ? RequestBody.create(foodId, MediaType.parse("text/plain")) : null;
                    JalbevanAttributes food2 = activity.pendingFood;
                    String sourceId;
                    RequestBody toRequestBody3 = (food2 != null && (sourceId = food2.name) != null) ? RequestBody.create(sourceId, MediaType.parse("text/plain")) : null;
                    // The meal number last stored by a sheet row, from 1 to 6, is sent as text;
                    // tapping lunch makes it "3".
                    String valueOf = "" + com.d2d.mobile.screens.jalbevan_nutrition.FoodEntryActivity.maxMealTypes;
                    RequestBody toRequestBody4 = RequestBody.create(valueOf, MediaType.parse("text/plain"));
                    String selectedLabel = activity.selectedLabel;
                    RequestBody toRequestBody5 = selectedLabel != null ? RequestBody.create(selectedLabel, MediaType.parse("text/plain")) : null;
                    RequestBody toRequestBody6 = RequestBody.create("" + quantity, MediaType.parse("text/plain"));
                    RequestBody toRequestBody7 = RequestBody.create("" + totalCalories, MediaType.parse("text/plain"));

                    // Each of the twelve blocks from here follows one pattern for a different
                    // field. requireNonNull throws on a null pendingFood, which lands in the outer
                    // catch. When the view model yields a sum, the text is the sum, a space and
                    // the field's string, so 12.5 with "g" gives "12.5 g"; otherwise "n/a" is
                    // sent. With no view model the sum is null, so "n/a" goes out.
                    JalbevanAttributes s = activity.pendingFood;
                    Objects.requireNonNull(s);
                    Double field13 = activity.viewModel != null ? PostListViewModel.sumField13(s) : null;
                    String sumTotal13 = "n/a";
                    String stringField13 = "";

                    if (field13 != null) {
                        stringField13 = activity.viewModel != null ? PostListViewModel.getStringField13(s) : null;
                        sumTotal13 = field13 + " " + stringField13;
                    }
                    RequestBody toRequestBody8 = sumTotal13 != null ? RequestBody.create(sumTotal13, MediaType.parse("text/plain")) : null;
                    JalbevanAttributes servingList = activity.pendingFood;
                    Objects.requireNonNull(servingList);
                    Double field14 = activity.viewModel != null ? PostListViewModel.sumField14(servingList) : null;

                    // Both locals are reset before each field so one field's text cannot carry
                    // over into the next part.
                    sumTotal13 = "n/a";
                    stringField13 = "";

                    if (field14 != null) {
                        stringField13 = activity.viewModel != null ? PostListViewModel.getStringField14(servingList) : null;
                        sumTotal13 = field14 + " " + stringField13;
                    }
                    RequestBody toRequestBody9 = sumTotal13 != null ? RequestBody.create(sumTotal13, MediaType.parse("text/plain")) : null;
                    JalbevanAttributes quantity2 = activity.pendingFood;
                    Objects.requireNonNull(quantity2);
                    Double field16 = activity.viewModel != null ? PostListViewModel.sumField16(quantity2) : null;

                    sumTotal13 = "n/a";
                    stringField13 = "";

                    if (field16 != null) {
                        stringField13 = activity.viewModel != null ? PostListViewModel.getStringField16(quantity2) : null;
                        sumTotal13 = field16 + " " + stringField13;
                    }
                    RequestBody toRequestBody10 = sumTotal13 != null ? RequestBody.create(sumTotal13, MediaType.parse("text/plain")) : null;
                    JalbevanAttributes s2 = activity.pendingFood;
                    Objects.requireNonNull(s2);
                    Double field17 = activity.viewModel != null ? PostListViewModel.sumField17(s2) : null;

                    stringField13 = "";
                    sumTotal13 = "n/a";
                    if (field17 != null) {
                        stringField13 = activity.viewModel != null ? PostListViewModel.getStringField17(s2) : null;
                        sumTotal13 = field17 + " " + stringField13;
                    }
                    RequestBody toRequestBody11 = sumTotal13 != null ? RequestBody.create(sumTotal13, MediaType.parse("text/plain")) : null;
                    JalbevanAttributes s3 = activity.pendingFood;
                    Objects.requireNonNull(s3);
                    Double field18 = activity.viewModel != null ? PostListViewModel.sumField18(s3) : null;

                    stringField13 = "";
                    sumTotal13 = "n/a";
                    if (field18 != null) {
                        stringField13 = activity.viewModel != null ? PostListViewModel.getStringField18(s3) : null;
                        sumTotal13 = field18 + " " + stringField13;
                    }
                    RequestBody toRequestBody12 = sumTotal13 != null ? RequestBody.create(sumTotal13, MediaType.parse("text/plain")) : null;
                    JalbevanAttributes s4 = activity.pendingFood;
                    Objects.requireNonNull(s4);
                    Double field22 = activity.viewModel != null ? PostListViewModel.sumField22(s4) : null;

                    stringField13 = "";
                    sumTotal13 = "n/a";

                    if (field22 != null) {
                        stringField13 = activity.viewModel != null ? PostListViewModel.getStringField22(s4) : null;
                        sumTotal13 = field22 + " " + stringField13;
                    }
                    RequestBody toRequestBody13 = sumTotal13 != null ? RequestBody.create(sumTotal13, MediaType.parse("text/plain")) : null;
                    JalbevanAttributes quantity3 = activity.pendingFood;
                    Objects.requireNonNull(quantity3);
                    Double field19 = activity.viewModel != null ? PostListViewModel.sumField19(quantity3) : null;

                    stringField13 = "";
                    sumTotal13 = "n/a";
                    if (field19 != null) {
                        stringField13 = activity.viewModel != null ? PostListViewModel.getStringField19(quantity3) : null;
                        sumTotal13 = field19 + " " + stringField13;
                    }
                    RequestBody toRequestBody14 = sumTotal13 != null ? RequestBody.create(sumTotal13, MediaType.parse("text/plain")) : null;
                    JalbevanAttributes s5 = activity.pendingFood;
                    Objects.requireNonNull(s5);
                    Double field21 = activity.viewModel != null ? PostListViewModel.sumField21(s5) : null;

                    stringField13 = "";
                    sumTotal13 = "n/a";
                    if (field21 != null) {
                        stringField13 = activity.viewModel != null ? PostListViewModel.getStringField21(s5) : null;
                        sumTotal13 = field21 + " " + stringField13;
                    }
                    RequestBody toRequestBody15 = sumTotal13 != null ? RequestBody.create(sumTotal13, MediaType.parse("text/plain")) : null;
                    JalbevanAttributes quantity4 = activity.pendingFood;
                    Objects.requireNonNull(quantity4);
                    Double field20 = activity.viewModel != null ? PostListViewModel.sumField20(quantity4) : null;

                    stringField13 = "";
                    sumTotal13 = "n/a";
                    if (field20 != null) {
                        stringField13 = activity.viewModel != null ? PostListViewModel.getStringField20(quantity4) : null;
                        sumTotal13 = field20 + " " + stringField13;
                    }
                    RequestBody toRequestBody16 = sumTotal13 != null ? RequestBody.create(sumTotal13, MediaType.parse("text/plain")) : null;
                    JalbevanAttributes s6 = activity.pendingFood;
                    Objects.requireNonNull(s6);
                    Double field15 = activity.viewModel != null ? PostListViewModel.sumField15(s6) : null;

                    stringField13 = "";
                    sumTotal13 = "n/a";
                    if (field15 != null) {
                        stringField13 = activity.viewModel != null ? PostListViewModel.getStringField15(s6) : null;
                        sumTotal13 = field15 + " " + stringField13;
                    }
                    RequestBody toRequestBody17 = sumTotal13 != null ? RequestBody.create(sumTotal13, MediaType.parse("text/plain")) : null;
                    JalbevanAttributes quantity5 = activity.pendingFood;
                    Objects.requireNonNull(quantity5);
                    Double field23 = activity.viewModel != null ? PostListViewModel.sumField23(quantity5) : null;

                    stringField13 = "";
                    sumTotal13 = "n/a";
                    if (field23 != null) {
                        stringField13 = activity.viewModel != null ? PostListViewModel.getStringField23(quantity5) : null;
                        sumTotal13 = field23 + " " + stringField13;
                    }
                    RequestBody toRequestBody18 = sumTotal13 != null ? RequestBody.create(sumTotal13, MediaType.parse("text/plain")) : null;
                    JalbevanAttributes s7 = activity.pendingFood;
                    Objects.requireNonNull(s7);
                    Double field24 = activity.viewModel != null ? PostListViewModel.sumField24(s7) : null;

                    stringField13 = "";
                    sumTotal13 = "n/a";

                    if (field24 != null) {
                        stringField13 = activity.viewModel != null ? PostListViewModel.getStringField24(s7) : null;
                        sumTotal13 = field24 + " " + stringField13;
                    }
                    RequestBody toRequestBody19 = sumTotal13 != null ? RequestBody.create(sumTotal13, MediaType.parse("text/plain")) : null;
                    // This part carries the food name from getFoodName. It is passed to
                    // createPostRequest right after the calories part, not in the order the parts
                    // were built.
                    RequestBody collapseNoFoodAction = type != null ? RequestBody.create(type, MediaType.parse("text/plain")) : null;
                    JalbevanAttributes s8 = activity.pendingFood;
                    // String.valueOf turns a null pendingFood or entityType into the text "null"
                    // instead of leaving the part out.
                    RequestBody toRequestBody20 = RequestBody.create(String.valueOf(s8 != null ? s8.entityType : null), MediaType.parse("text/plain"));
                    // Progress is shown before the request is built and subscribed.
                    ProviderBaseActivity.showProgressDefault(activity);
                    if (activity.viewModel != null) {
                        // Parts are passed in this order: image, serving size, time, patient, food
                        // id, food name, meal, selected label, quantity, calories, food name from
                        // getFoodName, the twelve nutrient parts in build order, then entity type.
                        Observable retrieveFoodSource = PostListViewModel.createPostRequest(caloriesData, servingRequest, timeRequest, patientRequest, m0, toRequestBody3, toRequestBody4, toRequestBody5,
                                toRequestBody6, toRequestBody7, collapseNoFoodAction, toRequestBody8, toRequestBody9, toRequestBody10, toRequestBody11, toRequestBody12, toRequestBody13, toRequestBody14, toRequestBody15, toRequestBody16, toRequestBody17, toRequestBody18, toRequestBody19, toRequestBody20);

                        // Success goes to AddFoodCallback kind 0 and errors to kind 1, each
                        // wrapped in a CallbackAdapter with codes 16 and 17. Completion does
                        // nothing.
                        retrieveFoodSource.subscribe(new CallbackAdapter(new AddFoodCallback(activity, 0), 16), new CallbackAdapter(new AddFoodCallback(activity, 1), 17), Functions.EMPTY_ACTION);
                    }

                } catch (Exception ex) {
                    // Any exception while building or sending the request, including a null
                    // pendingFood, is logged, and guideShown is set back to false.
                    ErrorLogger.log("Err7:", ex, false);
                    activity.guideShown = false;
                }
                return;
            }
            case 3: {
                int i6 = AddFoodActivity.DEFAULT_CODE;
                // Triggers the search button's own click handler, so this view and the button run
                // the same code.
                activity.getBinding().searchButton.performClick();
                return;
            }
            case 4: {
                int i7 = AddFoodActivity.DEFAULT_CODE;

                // Without a pending food the click does nothing. The food itself goes through the
                // static FoodEntryActivity.sharedDiaryState instead of an extra; patient, image
                // path and display time are sent as extras.
                JalbevanAttributes pendingFood = activity.pendingFood;
                if (pendingFood != null) {
                    FoodEntryActivity.sharedDiaryState = pendingFood;
                    intent = new Intent(activity, AddDetailFoodActivity.class);
                    intent.putExtra("patient_id", activity.patientId);
                    intent.putExtra("path", activity.imagePath);
                    intent.putExtra("display_time", activity.displayTime);
                    activity.startActivity(intent);
                }
                return;
            }
            case 5: {
                int i8 = AddFoodActivity.DEFAULT_CODE;
                // Leaves the add flow. It clears guideShown, starts the diary with CLEAR_TOP so
                // that activities above an existing diary instance in the task are closed, marks
                // isFromAdd, and finishes this screen.
                activity.guideShown = false;
                Intent intent2 = new Intent(activity, FoodEntryActivity.class);
                intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent2.putExtra("isFromAdd", true);
                intent2.putExtra("patient_id", activity.patientId);
                intent2.putExtra("display_time", activity.displayTime);
                activity.startActivity(intent2);
                activity.finish();
                return;
            }
            case 6: {
                int i9 = AddFoodActivity.DEFAULT_CODE;
                // Rescan: shows the scanner, hides the result panel and clears guideShown before
                // startScan runs.
                activity.getBinding().recognizerFood.scannerView.setVisibility(View.VISIBLE);
                activity.getBinding().recognizerFood.resultContainer.setVisibility(View.GONE);
                activity.guideShown = false;
                activity.startScan();
                return;
            }
            case 7: {
                int i10 = AddFoodActivity.DEFAULT_CODE;
                // The inflated sheet and the new dialog are stored on the screen so that the row
                // listeners, which are separate instances, dismiss this same dialog.
                View inflate = activity.getLayoutInflater().inflate(R.layout.mealtype_bottomsheet, null);
                activity.contentView = inflate;
                activity.loadingView = new BottomSheetDialog(activity, R.style.DialogStyle);
                final TextView tvCancel = inflate != null ? (TextView) inflate.findViewById(R.id.tvCancel) : null;
                View view2 = activity.contentView;
                final TextView tvBreakfast = view2 != null ? (TextView) view2.findViewById(R.id.tvBreakfast) : null;
                View sheetView = activity.contentView;
                final TextView tvMorning = sheetView != null ? (TextView) sheetView.findViewById(R.id.tvMorningSnack) : null;
                // The lunch row is read from sheetView, the same contentView reference, and is
                // held as a View, so it is cast back when its text is set.
                View tvSymptomsList = sheetView != null ? (TextView) sheetView.findViewById(R.id.tvLunch) : null;
                View contentView1 = activity.contentView;
                TextView tvAfternoon = contentView1 != null ? (TextView) contentView1.findViewById(R.id.tvAfternoonSnack) : null;
                View contentView2 = activity.contentView;
                final TextView tvEvening = contentView2 != null ? (TextView) contentView2.findViewById(R.id.tvEveningSnack) : null;
                View contentView3 = activity.contentView;
                tvDinner = contentView3 != null ? (TextView) contentView3.findViewById(R.id.tvDinner) : null;
                // Row texts come from AppUtils.getLabel by key, and each row is set only if the
                // layout contains it.
                if (tvCancel != null) {
                    boolean z = AppFlags.enabled;
                    tvCancel.setText(AppUtils.getLabel(activity, "cancel"));
                }
                if (tvBreakfast != null) {
                    boolean z2 = AppFlags.enabled;
                    tvBreakfast.setText(AppUtils.getLabel(activity, "breakfast"));
                }
                if (tvMorning != null) {
                    boolean z3 = AppFlags.enabled;
                    tvMorning.setText(AppUtils.getLabel(activity, "morning_snack"));
                }
                if (tvSymptomsList != null) {
                    boolean z4 = AppFlags.enabled;
                    ((TextView) tvSymptomsList).setText(AppUtils.getLabel(activity, "lunch"));
                }
                if (tvAfternoon != null) {
                    boolean z5 = AppFlags.enabled;
                    tvAfternoon.setText(AppUtils.getLabel(activity, "afternoon_snack"));
                }
                if (tvEvening != null) {
                    boolean z6 = AppFlags.enabled;
                    tvEvening.setText(AppUtils.getLabel(activity, "Evening_snack"));
                }
                if (tvDinner != null) {
                    boolean z7 = AppFlags.enabled;
                    tvDinner.setText(AppUtils.getLabel(activity, "dinner"));
                }
                BottomSheetDialog sheetDialog = activity.loadingView;

                if (sheetDialog != null) {
                    // BottomSheetExpandListener with code 13 runs when the sheet is shown.
                    sheetDialog.setOnShowListener(new BottomSheetExpandListener(13));
                }
                // Row codes: cancel 9, breakfast 10, morning snack 11, lunch 12, afternoon snack
                // 13, dinner 14, evening snack 15. Codes 10 to 15 become meals 1 to 6 below, so
                // dinner stores 5 and evening snack stores 6.
                if (tvCancel != null) {
                    tvCancel.setOnClickListener(new AddFoodClickListener(activity, 9));
                }
                if (tvBreakfast != null) {
                    tvBreakfast.setOnClickListener(new AddFoodClickListener(activity, 10));
                }
                if (tvMorning != null) {
                    tvMorning.setOnClickListener(new AddFoodClickListener(activity, 11));
                }
                if (tvSymptomsList != null) {
                    tvSymptomsList.setOnClickListener(new AddFoodClickListener(activity, 12));
                }
                if (tvAfternoon != null) {
                    tvAfternoon.setOnClickListener(new AddFoodClickListener(activity, 13));
                }
                if (tvDinner != null) {
                    tvDinner.setOnClickListener(new AddFoodClickListener(activity, 14));
                }
                if (tvEvening != null) {
                    tvEvening.setOnClickListener(new AddFoodClickListener(activity, 15));
                }
                BottomSheetDialog bottomSheet = activity.loadingView;
                if (bottomSheet != null) {
                    View contentView = activity.contentView;
                    // The content is set just before show. requireNonNull throws if contentView is
                    // null.
                    Objects.requireNonNull(contentView);
                    bottomSheet.setContentView(contentView);
                }
                BottomSheetDialog dialog = activity.loadingView;
                if (dialog != null) {
                    dialog.show();
                }
                return;
            }
            case 8: {
                int i13 = AddFoodActivity.DEFAULT_CODE;
                // Searches only when the box holds at least one character, passing true to
                // searchFood.
                if (activity.getBinding().searchInput.getText().toString().length() > 0) {
                    activity.searchFood(true);
                }
                return;
            }
            // The cancel row closes the sheet and leaves the stored meal unchanged.
            case 9: {
                int i14 = AddFoodActivity.DEFAULT_CODE;
                BottomSheetDialog dialog = activity.loadingView;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
            case 10: {
                int i15 = AddFoodActivity.DEFAULT_CODE;
                // Each meal row stores its number in the static field, then setMealLabel refreshes
                // the label before the sheet closes. The same static is later sent as the meal
                // part of the upload.
                com.d2d.mobile.screens.jalbevan_nutrition.FoodEntryActivity.maxMealTypes = 1;
                activity.setMealLabel();
                BottomSheetDialog dialog = activity.loadingView;
                if (dialog != null) {
                    dialog.dismiss();
                }

                return;
            }
            case 11: {
                int i16 = AddFoodActivity.DEFAULT_CODE;
                com.d2d.mobile.screens.jalbevan_nutrition.FoodEntryActivity.maxMealTypes = 2;
                activity.setMealLabel();
                BottomSheetDialog dialog = activity.loadingView;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
            case 12: {
                int i17 = AddFoodActivity.DEFAULT_CODE;
                com.d2d.mobile.screens.jalbevan_nutrition.FoodEntryActivity.maxMealTypes = 3;
                activity.setMealLabel();
                BottomSheetDialog dialog = activity.loadingView;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
            case 13: {
                int i18 = AddFoodActivity.DEFAULT_CODE;
                com.d2d.mobile.screens.jalbevan_nutrition.FoodEntryActivity.maxMealTypes = 4;
                activity.setMealLabel();
                BottomSheetDialog dialog = activity.loadingView;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
            case 14: {
                int i19 = AddFoodActivity.DEFAULT_CODE;
                com.d2d.mobile.screens.jalbevan_nutrition.FoodEntryActivity.maxMealTypes = 5;
                activity.setMealLabel();
                BottomSheetDialog dialog = activity.loadingView;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
            // Reached by code 15, the evening-snack row, and by any code outside 0 to 14; all of
            // these store meal 6.
            default: {
                int i20 = AddFoodActivity.DEFAULT_CODE;
                com.d2d.mobile.screens.jalbevan_nutrition.FoodEntryActivity.maxMealTypes = 6;
                activity.setMealLabel();
                BottomSheetDialog dialog = activity.loadingView;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
        }
    }
}
