/*
 * Shows the nutrition facts of one food in a food diary and, in add mode, uploads them as a
 * multipart request. In add mode the food comes from FoodEntryActivity.sharedDiaryState, and
 * bindFoodData fills the rows and the serving list. A serving or swap item picked later comes back
 * through onRowSelected, which either rescales the rows through calculateNutritionFacts or rebinds
 * a new food. The "add" menu runs onClick, which reads the shown texts back, posts them through
 * PostListViewModel.createPostRequest and returns to FoodEntryActivity. With a "selected_food"
 * extra the rows are filled from the stored SelectedFood instead and no add menu is set, so the
 * row texts are the state that display and upload share.
 */
package com.d2d.mobile.screens.jalbevan_nutrition

import ai.jalbevan.passiosdk.passiofood.JalbevanSDK
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.melvotra.DispatchRunnable
import app.common.AppUtils
import app.common.ProviderBaseActivity
import app.databinding.ActivityAddDetailFoodBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.logging.Logger2
import app.recycler.RowSelectionListener
import com.bumptech.glide.Glide
import com.d2d.mobile.AppApplication
import com.mdstelehealth.provider.R
import com.d2d.mobile.model.food_diary.SelectedFood
import io.sentry.hints.ConstraintTables
import app.analytics.AnalyticsTracker
import icons.IconSize
import food.ui.DetailClickListener
import food.ui.JalbevanIconLoader
import food.ui.PostListViewModel
import food.AttributeItem
import food.EntityTypeParser
import food.FoodItem
import food.FoodItemData
import food.JalbevanAttributes
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlin.math.roundToInt
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Acts as the row listener for both the serving list and the swap list, and as the click listener
 * of the "add" right menu set in onCreate.
 */
class AddDetailFoodActivity : ProviderBaseActivity(), RowSelectionListener, View.OnClickListener {
    /**
     * Stays true unless onCreate finds a "selected_food" extra. It decides the image source,
     * whether the add menu is set and whether onDestroy starts its thread.
     */
    private var isAddMode: Boolean = true
    /**
     * Read from the "patient_id" extra in onCreate, sent in the upload and passed back to
     * FoodEntryActivity by returnToFoodEntry.
     */
    var patientId: String = ""
    /**
     * Read from the "display_time" extra. It is sent with the upload and passed back by
     * returnToFoodEntry, like patientId.
     */
    private var displayTime: String=""
    /**
     * Set only in edit mode, from the serialized "selected_food" extra. There it supplies the row
     * texts and the image.
     */
    private var selectedFood: SelectedFood? = null
    /**
     * Absolute path of the PNG written by saveScanImage. onClick uploads this file when the intent
     * has no "path" extra, and it stays empty until a save succeeds.
     */
    private var imagePath = ""


    /**
     * Set only by bindFoodData from FoodEntryActivity.sharedDiaryState, so it is never initialized
     * in edit mode. Every nutrient helper below reads it and so must run after bindFoodData.
     */
    lateinit var foodItem: JalbevanAttributes
    /**
     * Obtained in onCreate. While it is null every nutrient sum below becomes null, those rows are
     * skipped, and onClick sends no request.
     */
    var viewModel: PostListViewModel? = null
    /**
     * listId 1 carries a serving (a FoodItem) and listId 2 a swap item (an AttributeItem). Data of
     * another type throws ClassCastException, which is caught and logged.
     */
    override fun onRowSelected(listId: Int, data: Any) {
        when (listId) {
            1 -> try {
                val attr_ids = data as FoodItem
                // Only the current serving changes here. baseServing keeps the weight of the
                // serving selected in the food data, so scaleNutrient scales by servingAmount
                // relative to it.
                servingUnit = attr_ids.weight.unit.symbol
                servingAmount = attr_ids.weight.value
                servingName = attr_ids.unitName
                // Every row is rewritten from the new serving before the bottom sheet, if one is
                // set, is dismissed.
                calculateNutritionFacts()
                progressDialog3?.dismiss()
            } catch (ex: Exception) {
                Logger2.logError("onButtonClick error: ", ex, false)
            }

            2 -> try {
                val attr_ids = data as AttributeItem

                // The shared state is replaced first because bindFoodData reads
                // FoodEntryActivity.sharedDiaryState to set foodItem. The image and swap list are
                // then rebuilt for the new food. A null lookup makes the !! in bindFoodData throw,
                // and the exception is caught below.
                FoodEntryActivity.sharedDiaryState = JalbevanSDK.getInstance().lookupJalbevanAttributesFor(attr_ids.jalbevanID)
                bindFoodData()
                loadFoodImage()
                setupServingList()

            } catch (ex: Exception) {
                Logger2.logError("onButtonClick error: ", ex, false)
            }
        }
    }

    /**
     * Builds the upload by parsing the displayed texts back into parts. A text that does not parse
     * throws, is caught at the end, and nothing is sent.
     */
    @SuppressLint("CheckResult")
    override fun onClick(view: View?) {
        try {
            // The servings count text must parse as a Float. For a freshly bound food it holds the
            // base serving weight that bindFoodData wrote there.
            val cals = binding.servingsCountValue.text.toString().toFloat()
            val currentCals = binding.servingSizeValue.text.toString()
            // The calories text is built as "value unit". Its first word becomes totalWeight and
            // its second the unit part, so a text without a space throws IndexOutOfBoundsException
            // and aborts the upload.
            val qtInput =
                binding.caloriesValue.text.toString().split(" ")[0].toDouble()
            val qtUnit = binding.caloriesValue.text.toString().split(" ")[1]
            // A file path passed in the intent takes precedence over the saved icon in imagePath.
            val file: File = if (intent.hasExtra("path")) {
                val path = intent.getStringExtra("path")
                File(path!!)
            } else {
                File(imagePath)
            }
            //creating request body for file
            val requestBody = file.asRequestBody("*/*".toMediaTypeOrNull())
            // The part's form name and its file name are both the file's own name.
            val image =
                MultipartBody.Part.createFormData(file.name, file.name, requestBody)
            val currentCalories =
                currentCals.toRequestBody("text/plain".toMediaTypeOrNull())
            val displayTime = displayTime.toRequestBody("text/plain".toMediaTypeOrNull())
            val patientName = patientId.toRequestBody("text/plain".toMediaTypeOrNull())
            val date =
                foodItem.jalbevanID.toRequestBody("text/plain".toMediaTypeOrNull())
            val foodTime =
                foodItem.name.toRequestBody("text/plain".toMediaTypeOrNull())
            // The meal type comes from the shared FoodEntryActivity.maxMealTypes, not from
            // anything on this screen.
            val mealType = FoodEntryActivity.maxMealTypes.toString()
                .toRequestBody("text/plain".toMediaTypeOrNull())
            val foodName =
                servingName.toRequestBody("text/plain".toMediaTypeOrNull())
            val foodCal = cals.toString().toRequestBody("text/plain".toMediaTypeOrNull())
            val totalWeight = qtInput.toString().toRequestBody("text/plain".toMediaTypeOrNull())
            // Each nutrient row is sent exactly as displayed, including its unit suffix or "n/a".
            val totalCalcium = binding.calciumValue.text.toString().toRequestBody("text/plain".toMediaTypeOrNull())
            val totalCarbs = binding.carbsValue.text.toString().toRequestBody("text/plain".toMediaTypeOrNull())
            val totalFat = binding.fatValue.text.toString().toRequestBody("text/plain".toMediaTypeOrNull())
            val totalFiber = binding.fiberValue.text.toString().toRequestBody("text/plain".toMediaTypeOrNull())
            val totalIron = binding.ironValue.text.toString().toRequestBody("text/plain".toMediaTypeOrNull())
            val totalProtein = binding.proteinValue.text.toString().toRequestBody("text/plain".toMediaTypeOrNull())
            val totalMag = binding.magnesiumValue.text.toString().toRequestBody("text/plain".toMediaTypeOrNull())
            val totalPot = binding.potassiumValue.text.toString().toRequestBody("text/plain".toMediaTypeOrNull())
            val totalPhos = binding.phosphorusValue.text.toString().toRequestBody("text/plain".toMediaTypeOrNull())
            val totalCholus = binding.cholesterolValue.text.toString().toRequestBody("text/plain".toMediaTypeOrNull())
            val totalSugar = binding.sugarValue.text.toString().toRequestBody("text/plain".toMediaTypeOrNull())
            val totalVitaminc = binding.vitaminCValue.text.toString().toRequestBody("text/plain".toMediaTypeOrNull())
            val unit = qtUnit.toRequestBody("text/plain".toMediaTypeOrNull())
            val entityType =
                foodItem.entityType.toString().toRequestBody("text/plain".toMediaTypeOrNull())
            showProgress(false)
            // Without a view model the parts are built but no request is made.
            if (viewModel != null) {
                val call = PostListViewModel.createPostRequest(
                    image,
                    currentCalories,
                    displayTime,
                    patientName,
                    date,
                    foodTime,
                    mealType,
                    foodName,
                    foodCal,
                    totalWeight,
                    unit,
                    totalCalcium,
                    totalCarbs,
                    totalFat,
                    totalFiber,
                    totalIron,
                    totalProtein,
                    totalMag,
                    totalPot,
                    totalPhos,
                    totalCholus,
                    totalSugar,
                    totalVitaminc,
                    entityType
                )
                // On success this screen returns to the food entry list. On failure the error is
                // logged, its error text is shown (none for a 401), and the user stays here.
                call.subscribe({
                    showProgress(false)
                    returnToFoodEntry(this)
                }, { err ->
                    showProgress(false)
                    Logger2.logError("onClick upload error: ", err, false)
                    val message = ConstraintTables.getErrorMessage(err as Throwable, this@AddDetailFoodActivity)
                    if (message.isNotEmpty()) AppUtils.showToast(this@AddDetailFoodActivity, message)
                }, {})

            }
        } catch (ex: Exception) {
            Logger2.logError("onClick error: ", ex, false)
        }
    }


    /**
     * Inflated on first access, which is setContentView in onCreate. LazyThreadSafetyMode.NONE
     * skips locking, so the binding must only be touched from the main thread.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityAddDetailFoodBinding.inflate(layoutInflater) }
    /**
     * Weight of the serving currently chosen. findSelectedServing sets it, and a serving pick in
     * onRowSelected replaces it.
     */
    var servingAmount = 0.0
    /**
     * Weight of the serving that matched the data's selected unit. Only findSelectedServing sets
     * it, and scaleNutrient divides by it, so a value left at 0.0 gives an infinite or NaN result.
     */
    var baseServing = 0.0
    /**
     * Index of the matched serving, which bindFoodData hands to the serving list as its selected
     * position.
     */
    var selectedServingIndex = 0
    private var servingUnit = ""
    private var servingName = ""
    @JvmField var progressDialog3: BottomSheetDialog? = null


    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setToolbar()

        // Everything up to displayBack sits in one try. A missing "patient_id" or "display_time"
        // extra throws at the !! and skips view model setup and binding, but the labels, menu and
        // image steps below still run.
        try {
            patientId = intent.getStringExtra("patient_id")!!
            displayTime = intent.getStringExtra("display_time")!!
            viewModel = ViewModelProvider(this).get(PostListViewModel::class.java)

            // Edit mode: the stored food is shown read-only, so both edit actions are hidden.
            if (intent.hasExtra("selected_food")) {
                isAddMode = false
                binding.primaryEditAction.visibility = View.GONE
                binding.secondaryEditAction.visibility = View.GONE
                selectedFood = intent.getSerializableExtra("selected_food") as SelectedFood
                setTitleText(0, selectedFood!!.jalbevanName!!)
                if (AppApplication.domainHelper != null) AnalyticsTracker.recordScreen("Food Detail Screen Viewed")
                // Rows are filled only when the stored calories are above zero; otherwise they
                // keep the layout's texts. Each null or empty stored nutrient is shown as "n/a".
                if (selectedFood?.totalCalories != null && selectedFood!!.totalCalories!! > 0) {
                    binding.servingsCountValue.text = "" + selectedFood?.selectedNumberOfServing.toString()
                    binding.caloriesValue.text =
                        "" + selectedFood?.totalCalories + " " + selectedFood?.caloriesUnit
                    if (!selectedFood?.totalCalcium.isNullOrEmpty())
                        binding.calciumValue.text = "" + selectedFood?.totalCalcium
                    else binding.calciumValue.text = "n/a"

                    if (!selectedFood?.totalCarbs.isNullOrEmpty())
                        binding.carbsValue.text = "" + selectedFood?.totalCarbs
                    else binding.carbsValue.text = "n/a"

                    if (!selectedFood?.totalFat.isNullOrEmpty())
                        binding.fatValue.text = "" + selectedFood?.totalFat
                    else binding.fatValue.text = "n/a"

                    if (!selectedFood?.totalFiber.isNullOrEmpty())
                        binding.fiberValue.text = "" + selectedFood?.totalFiber
                    else binding.fiberValue.text = "n/a"
                    if (!selectedFood?.totalIron.isNullOrEmpty())
                        binding.ironValue.text = "" + selectedFood?.totalIron
                    else binding.ironValue.text = "n/a"

                    if (!selectedFood?.totalProtein.isNullOrEmpty())
                        binding.proteinValue.text = "" + selectedFood?.totalProtein
                    else binding.proteinValue.text = "n/a"

                    if (!selectedFood?.totalMagnesium.isNullOrEmpty())
                        binding.magnesiumValue.text = "" + selectedFood?.totalMagnesium
                    else binding.magnesiumValue.text = "n/a"

                    if (!selectedFood?.totalPotassium.isNullOrEmpty())
                        binding.potassiumValue.text = "" + selectedFood?.totalPotassium
                    else binding.potassiumValue.text = "n/a"

                    if (!selectedFood?.totalPhosphorus.isNullOrEmpty())
                        binding.phosphorusValue.text = selectedFood?.totalPhosphorus
                    else binding.phosphorusValue.text = "n/a"


                    if (!selectedFood?.totalCholesterol.isNullOrEmpty())
                        binding.cholesterolValue.text = "" + selectedFood?.totalCholesterol
                    else binding.cholesterolValue.text = "n/a"


                    if (!selectedFood?.totalSugar.isNullOrEmpty())
                        binding.sugarValue.text = "" + selectedFood?.totalSugar
                    else binding.sugarValue.text = "n/a"

                    if (!selectedFood?.totalVitaminC.isNullOrEmpty())
                        binding.vitaminCValue.text = "" + selectedFood?.totalVitaminC
                    else binding.vitaminCValue.text = "n/a"
                    // The serving size row shows the stored serving name followed by the stored
                    // total weight.
                    binding.servingSizeValue.text =
                        "" + selectedFood?.selectedServingName + " " + selectedFood?.totalWeight
                }
            } else {
                // Add mode: foodItem is set from the shared diary state and all rows and the
                // serving list are filled.
                bindFoodData()
            }
        } catch (ex: Exception) {
            Logger2.logError("init error: ", ex, false)
        }
        displayBack()

        // Every label is looked up by key through AppUtils.getLabel, and the keys are used exactly
        // as spelled.
        binding.swapItemLabel.text = AppUtils.getLabel(this, "swap_item")
        binding.servingSizeLabel.text = AppUtils.getLabel(this, "serving_size")
        binding.servingsCountLabel.text = AppUtils.getLabel(this, "number_of_Servings")
        binding.caloriesLabel.text = AppUtils.getLabel(this, "calaries")
        binding.calciumLabel.text = AppUtils.getLabel(this, "calcium")
        binding.carbsLabel.text = AppUtils.getLabel(this, "carbs")
        binding.fatLabel.text = AppUtils.getLabel(this, "fat")
        binding.fiberLabel.text = AppUtils.getLabel(this, "fibers")
        binding.ironLabel.text = AppUtils.getLabel(this, "iron")
        binding.proteinLabel.text = AppUtils.getLabel(this, "proteins")
        binding.magnesiumLabel.text = AppUtils.getLabel(this, "magnesium")
        binding.potassiumLabel.text = AppUtils.getLabel(this, "potassium")
        binding.phosphorusLabel.text = AppUtils.getLabel(this, "phosphorus")
        binding.cholesterolLabel.text = AppUtils.getLabel(this, "cholesterol")
        binding.sugarLabel.text = AppUtils.getLabel(this, "total_sugar")
        binding.vitaminCLabel.text = AppUtils.getLabel(this, "vitaminc")


        // Only add mode gets the "add" menu, whose click runs onClick.
        if (isAddMode) setRightMenu(AppUtils.getLabel(this, "add"), this)
        setRightMenuEnabled(true)


        binding.primaryEditAction.setOnClickListener(DetailClickListener(this, 0))
        binding.secondaryEditAction.setOnClickListener(DetailClickListener(this, 1))
        // The serving size row gets a click listener only in add mode. In edit mode its compound
        // drawables are cleared as well.
        if (!intent.hasExtra("selected_food"))
            binding.servingSizeValue.setOnClickListener(DetailClickListener(this, 2))
        else binding.servingSizeValue.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)

        // Both steps run after the mode is known. setupServingList hides the swap list whenever
        // foodItem was never set.
        loadFoodImage()
        setupServingList()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isAddMode) {
            // Only in add mode, after super.onDestroy, a new thread runs DispatchRunnable with 10
            // and this screen.
            val thread = Thread(DispatchRunnable(10, this))
            thread.start()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
        /** The class-init marker its dialog callbacks read (the first meal index). */
        @JvmField
        var initialIndex = 0
        /** The class-init marker its callbacks read (as AddFoodActivity/FoodEntryActivity.DEFAULT_STATE). */
        const val DEFAULT_STATE = 0
        /**
         * Starts FoodEntryActivity with CLEAR_TOP, so an existing instance in the task is brought
         * forward and the activities above it are removed. It passes "isFromAdd" as true plus the
         * patient and display time, then finishes this screen so Back does not return here.
         */
        fun returnToFoodEntry(activity: AddDetailFoodActivity) {
            val i = Intent(activity, FoodEntryActivity::class.java)
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            i.putExtra("isFromAdd", true)
            i.putExtra("patient_id", activity.patientId)
            i.putExtra("display_time", activity.displayTime)
            activity.startActivity(i)
            activity.finish()
        }
    }

    /**
     * Rescales every row to the current serving and count. Each nutrient total comes from its
     * PostListViewModel sum, goes through scaleNutrient and is shown with its unit. A null total
     * leaves the row's text as it was, whereas bindFoodData writes "n/a". One exception stops the
     * remaining rows, which keep their old values.
     */
    fun calculateNutritionFacts() {
        try {
            // The serving size row shows count × servingAmount / base weight, followed by
            // servingUnit.
            binding.servingSizeValue.text = getCurrentCalories().toString() + " " + servingUnit
            val totalWeight = getTotalQuantity()
            // A null from getTotalQuantity leaves the calories row unchanged.
            if (totalWeight != null) {
                val nutrientValue = scaleNutrient(totalWeight)
                binding.caloriesValue.text = nutrientValue.toString() + " " + getNutrientUnit()
            }
            val totalCalcium = if (viewModel != null)
                PostListViewModel.sumField13(
                    foodItem
                )
            else null

            // The unit lookup always takes its view-model branch here, because a total can only be
            // non-null when viewModel is non-null.
            if (totalCalcium != null) {
                val scaled = scaleNutrient(totalCalcium)
                binding.calciumValue.text = scaled.toString() + " " + if (viewModel != null) PostListViewModel.getStringField13(foodItem) else null
            }

            val totalCarbs = if (viewModel != null)
                PostListViewModel.sumField14(
                    foodItem
                )
            else null
            if (totalCarbs != null) {
                val scaled = scaleNutrient(totalCarbs)
                binding.carbsValue.text = scaled.toString() + " " + if (viewModel != null) PostListViewModel.getStringField14(foodItem) else null
            }

            val totalFat = if (viewModel != null)
                PostListViewModel.sumField16(
                    foodItem
                )
            else null
            if (totalFat != null) {
                val scaled = scaleNutrient(totalFat)
                binding.fatValue.text = scaled.toString() + " " + if (viewModel != null) PostListViewModel.getStringField16(foodItem) else null
            }


            val totalFiber = if (viewModel != null)
                PostListViewModel.sumField17(
                    foodItem
                )
            else null
            if (totalFiber != null) {
                val scaled = scaleNutrient(totalFiber)
                binding.fiberValue.text = scaled.toString() + " " + if (viewModel != null) PostListViewModel.getStringField17(foodItem) else null
            }


            val totalIron = if (viewModel != null)
                PostListViewModel.sumField18(
                    foodItem
                )
            else null
            if (totalIron != null) {
                val scaled = scaleNutrient(totalIron)
                binding.ironValue.text = scaled.toString() + " " + if (viewModel != null) PostListViewModel.getStringField18(foodItem) else null
            }

            val totalProtein = if (viewModel != null)
                PostListViewModel.sumField22(
                    foodItem
                )
            else null
            if (totalProtein != null) {
                val scaled = scaleNutrient(totalProtein)
                binding.proteinValue.text = scaled.toString() + " " + if (viewModel != null) PostListViewModel.getStringField22(foodItem) else null
            }


            val totalMag = if (viewModel != null)
                PostListViewModel.sumField19(
                    foodItem
                )
            else null
            if (totalMag != null) {
                val scaled = scaleNutrient(totalMag)
                binding.magnesiumValue.text = scaled.toString() + " " + if (viewModel != null) PostListViewModel.getStringField19(foodItem) else null
            }


            val totalPot = if (viewModel != null)
                PostListViewModel.sumField21(
                    foodItem
                )
            else null
            if (totalPot != null) {
                val scaled = scaleNutrient(totalPot)
                binding.potassiumValue.text = scaled.toString() + " " + if (viewModel != null) PostListViewModel.getStringField21(foodItem) else null
            }

            val totalPhos = if (viewModel != null)
                PostListViewModel.sumField20(
                    foodItem
                )
            else null
            if (totalPhos != null) {
                val scaled = scaleNutrient(totalPhos)
                binding.phosphorusValue.text = scaled.toString() + " " + if (viewModel != null) PostListViewModel.getStringField20(foodItem) else null
            }

            val totalCholus = if (viewModel != null)
                PostListViewModel.sumField15(
                    foodItem
                )
            else null
            if (totalCholus != null) {
                val scaled = scaleNutrient(totalCholus)
                binding.cholesterolValue.text = scaled.toString() + " " + if (viewModel != null) PostListViewModel.getStringField15(foodItem) else null
            }

            val totalSugar = if (viewModel != null)
                PostListViewModel.sumField23(
                    foodItem
                )
            else null
            if (totalSugar != null) {
                val scaled = scaleNutrient(totalSugar)
                binding.sugarValue.text = scaled.toString() + " " + if (viewModel != null) PostListViewModel.getStringField23(foodItem) else null
            }

            val totalVitamic = if (viewModel != null)
                PostListViewModel.sumField24(
                    foodItem
                )
            else null
            if (totalVitamic != null) {
                val scaled = scaleNutrient(totalVitamic)
                binding.vitaminCValue.text = scaled.toString() + " " + if (viewModel != null) PostListViewModel.getStringField24(foodItem) else null
            }
        } catch (ex: Exception) {
            Logger2.logError("calculateNutritionFacts error: ", ex, false)
        }
    }

    // Scales a base value to the chosen serving and count, rounded to two decimals.
    private fun scaleNutrient(baseValue: Double): Double {
        // Worked example: count "2", servingAmount 30, baseValue 50, baseServing 100 and serving
        // weight 100. This gives numberOfServes = 30 × 50 / 100 = 15, then 2 × 15 / 100 = 0.3. The
        // × 100, round, ÷ 100 steps keep two decimals. Right after bindFoodData matches a serving,
        // servingAmount equals baseServing and the count equals the serving weight, so the result
        // equals baseValue.
        val input = binding.servingsCountValue.text.toString().toFloat()
        val numberOfServes = (servingAmount * baseValue) / baseServing
        val servingWeight = getServingWeight()
        // roundToInt throws on NaN, for example 0 / 0, and calculateNutritionFacts catches that.
        // An infinite value instead clamps to Int.MAX_VALUE.
        return (input * numberOfServes / servingWeight * 100).roundToInt() / 100.0
    }

    private fun getNutrientUnit(): String? {
        try {
            // foodItemData is checked before foodRecipe here. In getServingWeight() and bindFoodData() it is the
            // other way round. Any failure along the chain returns null, which the caller then
            // shows as "null" in the text.
            if (foodItem.foodItemData != null) {
                return foodItem.foodItemData!!.caloriesForWeight().unit.symbol
            } else if (foodItem.foodRecipe != null) {
                // A recipe takes the unit of its first item. An empty item list throws, and the
                // method then returns null.
                return (foodItem.foodRecipe!!.foodItems[0] as FoodItemData).caloriesForWeight().unit.symbol
            }
        } catch (ignored: Exception) {
        }
        return null
    }

    /**
     * Copies the serving whose unitName equals id into the serving fields. mapIndexed is used only
     * as a loop and its result is discarded, so with duplicate names the last match wins. With no
     * match the fields keep their earlier values, initially 0.0 and "".
     */
    private fun findSelectedServing(id: String, servings: List<FoodItem>) {
        servings.mapIndexed { i: Int, servingItem: FoodItem ->
            if (servingItem.unitName == id) {
                baseServing = servingItem.weight.value
                selectedServingIndex = i
                servingUnit = servingItem.weight.unit.symbol
                servingAmount = servingItem.weight.value
                servingName = servingItem.unitName
            }
        }
    }

    private fun bindFoodData() {
        // Throws when the shared state is null. Both callers, onCreate and onRowSelected, wrap
        // this call in a try.
        foodItem = FoodEntryActivity.sharedDiaryState!!
        setTitleText(0, foodItem.name.capitalize())
        if (AppApplication.domainHelper != null) AnalyticsTracker.recordScreen("Food Detail Screen Viewed")
        // foodRecipe takes precedence over foodItemData for both the serving id and the serving list, and the two
        // must come from the same source. If neither is present, the !! throws.
        val servingId: String = if (foodItem.foodRecipe != null) {
            foodItem.foodRecipe!!.selectedUnit!!
        } else {
            foodItem.foodItemData?.selectedUnit!!
        }
        val servings: List<FoodItem> = if (foodItem.foodRecipe != null) {
            foodItem.foodRecipe!!.quantityByUnit!! as List<FoodItem>
        } else {
            foodItem.foodItemData?.measures!!
        }

        // A failed match is logged, and binding goes on with the earlier serving fields.
        try {
            findSelectedServing(servingId, servings)
        } catch (ex: Exception) {
            Logger2.logError("Error serving:", ex, false)
        }
        // The food's base weight, a recipe's selectedQuantity or else gramWeight. It serves both
        // as the list quantity and as the starting servings count.
        val base = getServingWeight()
        try {
            if (viewModel != null && viewModel!!.postRequestHolder != null) {
                // The cast works only if the list really is an ArrayList. Otherwise
                // ClassCastException is caught and logged, and the selected position below is
                // still set.
                viewModel!!.postRequestHolder!!.items = servings as ArrayList<FoodItem>
                viewModel!!.postRequestHolder!!.quantity = base
                viewModel!!.postRequestHolder!!.notifyDataSetChanged()
            }
        } catch (ex: Exception) {
            Logger2.logError("Error serving2:", ex, false)
        }
        if (viewModel != null && viewModel!!.postRequestHolder != null) {
            viewModel!!.postRequestHolder!!.selectedPosition = selectedServingIndex
            viewModel!!.postRequestHolder!!.notifyDataSetChanged()
        }
        if (viewModel != null && viewModel!!.postRequestHolder != null) {
            viewModel!!.postRequestHolder!!.selectedUnit = this
        }
        // The count starts at the base weight, so getCurrentCalories yields servingAmount: with
        // base 100 and servingAmount 30, 100 × 30 / 100 = 30.0.
        binding.servingsCountValue.text = "" + base
        // Unlike calculateNutritionFacts, the values written here are unscaled totals, and each
        // null total writes "n/a".
        Logger2.setFormatted(getTotalQuantity(), " ", getNutrientUnit(), binding.caloriesValue)
        val totalCalcium = if (viewModel != null)
            PostListViewModel.sumField13(
                foodItem
            )
        else null
        if (totalCalcium != null) {
            val totalCalciumUnit = if (viewModel != null)
                PostListViewModel.getStringField13(
                    foodItem
                )
            else null
            Logger2.setFormatted(totalCalcium, " ", totalCalciumUnit, binding.calciumValue)
        } else binding.calciumValue.text = "n/a"


        val totalCarbs = if (viewModel != null)
            PostListViewModel.sumField14(
                foodItem
            )
        else null
        if (totalCarbs != null) {
            val totalCarbsUnit = if (viewModel != null)
                PostListViewModel.getStringField14(
                    foodItem
                )
            else null
            Logger2.setFormatted(totalCarbs, " ", totalCarbsUnit, binding.carbsValue)
        } else binding.carbsValue.text = "n/a"

        val totalFat = if (viewModel != null)
            PostListViewModel.sumField16(
                foodItem
            )
        else null
        if (totalFat != null) {
            val totalFatUnit = if (viewModel != null)
                PostListViewModel.getStringField16(
                    foodItem
                )
            else null
            Logger2.setFormatted(totalFat, " ", totalFatUnit, binding.fatValue)
        } else binding.fatValue.text = "n/a"


        val totalFiber = if (viewModel != null)
            PostListViewModel.sumField17(
                foodItem
            )
        else null
        if (totalFiber != null) {
            val totalFiberUnit = if (viewModel != null)
                PostListViewModel.getStringField17(
                    foodItem
                )
            else null
            Logger2.setFormatted(totalFiber, " ", totalFiberUnit, binding.fiberValue)
        } else binding.fiberValue.text = "n/a"

        val totalIron = if (viewModel != null)
            PostListViewModel.sumField18(
                foodItem
            )
        else null

        if (totalIron != null) {
            val totalIronUnit = if (viewModel != null)
                PostListViewModel.getStringField18(
                    foodItem
                )
            else null
            Logger2.setFormatted(totalIron, " ", totalIronUnit, binding.ironValue)
        } else binding.ironValue.text = "n/a"

        val totalProtein = if (viewModel != null)
            PostListViewModel.sumField22(
                foodItem
            )
        else null
        if (totalProtein != null) {
            val totalProteinUnit = if (viewModel != null)
                PostListViewModel.getStringField22(
                    foodItem
                )
            else null
            Logger2.setFormatted(totalProtein, " ", totalProteinUnit, binding.proteinValue)
        } else binding.proteinValue.text = "n/a"

        val totalMag = if (viewModel != null)
            PostListViewModel.sumField19(
                foodItem
            )
        else null
        if (totalMag != null) {
            val totalMagUnit = if (viewModel != null)
                PostListViewModel.getStringField19(
                    foodItem
                )
            else null
            Logger2.setFormatted(totalMag, " ", totalMagUnit, binding.magnesiumValue)
        } else binding.magnesiumValue.text = "n/a"


        val totalPot = if (viewModel != null)
            PostListViewModel.sumField21(
                foodItem
            )
        else null

        if (totalPot != null) {
            val totalPotUnit = if (viewModel != null)
                PostListViewModel.getStringField21(
                    foodItem
                )
            else null
            Logger2.setFormatted(totalPot, " ", totalPotUnit, binding.potassiumValue)
        } else binding.potassiumValue.text = "n/a"

        val totalPhos = if (viewModel != null)
            PostListViewModel.sumField20(
                foodItem
            )
        else null

        if (totalPhos != null) {
            val totalPhosUnit = if (viewModel != null)
                PostListViewModel.getStringField20(
                    foodItem
                )
            else null
            Logger2.setFormatted(totalPhos, " ", totalPhosUnit, binding.phosphorusValue)
        } else binding.phosphorusValue.text = "n/a"

        val totalCholus = if (viewModel != null)
            PostListViewModel.sumField15(
                foodItem
            )
        else null
        if (totalCholus != null) {
            val totalCholusUnit = if (viewModel != null)
                PostListViewModel.getStringField15(
                    foodItem
                )
            else null
            Logger2.setFormatted(totalCholus, " ", totalCholusUnit, binding.cholesterolValue)
        } else binding.cholesterolValue.text = "n/a"

        val totalSugar = if (viewModel != null)
            PostListViewModel.sumField23(
                foodItem
            )
        else null

        if (totalSugar != null) {
            val totalSugarUnit = if (viewModel != null)
                PostListViewModel.getStringField23(
                    foodItem
                )
            else null
            Logger2.setFormatted(totalSugar, " ", totalSugarUnit, binding.sugarValue)
        } else binding.sugarValue.text = "n/a"

        val totalVitamic = if (viewModel != null)
            PostListViewModel.sumField24(
                foodItem
            )
        else null

        if (totalVitamic != null) {
            val totalVitamicUnit = if (viewModel != null)
                PostListViewModel.getStringField24(
                    foodItem
                )
            else null
            Logger2.setFormatted(totalVitamic, " ", totalVitamicUnit, binding.vitaminCValue)
        } else binding.vitaminCValue.text = "n/a"
        // Written last, after the count was set above, because getCurrentCalories reads that
        // count.
        binding.servingSizeValue.text = getCurrentCalories().toString() + " " + servingUnit
    }

    /**
     * Calorie total: the food's caloriesForWeight value or, for a recipe, the sum over its items,
     * rounded to two decimals. Example: items of 120.456 and 80.1 sum to 200.556, × 100 rounds to
     * 20056, giving 200.56. A null single value or a NaN gives 0.0. A food with neither data nor
     * recipe, or a recipe item that is not FoodItemData, returns null.
     */
    private fun getTotalQuantity(): Double? {
        return try {
            if (foodItem.foodItemData != null) {
                val quantity: Double? = foodItem.foodItemData!!.caloriesForWeight().value
                try {
                    (quantity!! * 100).roundToInt() / 100.0
                } catch (ignored: Exception) {
                    0.0
                }
            } else {
                var total = 0.0
                foodItem.foodRecipe?.foodItems!!.map { total += (it as FoodItemData).caloriesForWeight().value }
                try {
                    (total * 100).roundToInt() / 100.0
                } catch (ignored: Exception) {
                    0.0
                }
            }
        } catch (ex: Exception) {
            null
        }
    }


    /**
     * Base weight used as the divisor in scaleNutrient and getCurrentCalories: a recipe's
     * selectedQuantity first, else gramWeight. If both are absent, the !! throws
     * NullPointerException.
     */
    private fun getServingWeight(): Double {
        return if (foodItem.foodRecipe != null) {
            foodItem.foodRecipe?.selectedQuantity!!
        } else foodItem.foodItemData?.gramWeight!!
    }

    private fun getCurrentCalories(): Double {
        // This reads the same base weight as getServingWeight(), and foodRecipe takes precedence over foodItemData.
        // If both are null, the !! throws.
        val cals = if (foodItem.foodRecipe != null) {
            foodItem.foodRecipe?.selectedQuantity!!
        } else {
            foodItem.foodItemData?.gramWeight!!
        }
        // Example: count 2, servingAmount 30 and base 100 give 2 × 30 / 100 = 0.6.
        val input = binding.servingsCountValue.text.toString().toFloat()
        val newValue = input * servingAmount / cals
        return (newValue * 100).roundToInt() / 100.0
    }

    /**
     * Saves the food's 90 px icon as passioscan.png in internal storage, overwriting the previous
     * file, and points imagePath at it. This works only when the icon is a BitmapDrawable.
     * Otherwise the cast throws, the error is logged and imagePath is unchanged. PNG is lossless,
     * so the quality argument of 100 does not affect the output.
     */
    private fun saveScanImage() {
        val icon = JalbevanSDK.getInstance()
            .lookupIconFor(this, foodItem.jalbevanID, IconSize.PX90, foodItem.entityType)
        try {
            val mDrawable = icon.first
            val mBitmap = (mDrawable as BitmapDrawable).bitmap
            val file = File(filesDir, "passioscan.png")
            FileOutputStream(file).use { fos ->
                mBitmap.compress(
                    Bitmap.CompressFormat.PNG,
                    100,
                    fos
                )
            }
            imagePath = file.absolutePath
        } catch (ex: Exception) {
            Logger2.logError("setFile error: ", ex, false)
        }
    }


    private fun setupServingList() {
        // foodItem is only set for a newly scanned food, not when viewing a saved one
        if (::foodItem.isInitialized && foodItem.children != null
            && foodItem.children.size > 0
        ) {
            // Swap items are shown in a horizontal list whose adapter is the view model's
            // jalbevanRepository, with this screen as its listener. The items are AttributeItem,
            // the type that branch 2 of onRowSelected casts to.
            binding.swapList.layoutManager = LinearLayoutManager(
                this,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            binding.swapList.adapter = viewModel?.jalbevanRepository

            viewModel?.jalbevanRepository?.listener = this
            binding.swapContainer.visibility = View.VISIBLE
            viewModel?.jalbevanRepository?.let {
                it.items =
                    foodItem.children!! as ArrayList<AttributeItem>
                it.notifyDataSetChanged()
            }
        } else binding.swapContainer.visibility = View.GONE
    }

    /**
     * Picks the image source by mode. Add mode decodes the file from the "path" extra, or else
     * saves the icon for upload and loads it. Edit mode loads destination + "/" + path through
     * Glide, with dummy_food as placeholder and on error, or else the icon for the stored
     * jalbevanID.
     */
    private fun loadFoodImage() {
        try {
            if (isAddMode) {
                if (intent.hasExtra("path")) {
                    val path = intent.getStringExtra("path")
                    val f = File(path!!)
                    // use closes the stream after decoding. A missing file throws, and the error
                    // is logged.
                    val myBitmap = FileInputStream(f).use { BitmapFactory.decodeStream(it) }
                    binding.img.setImageBitmap(myBitmap)
                } else {
                    // saveScanImage must run here so that onClick has a file to upload when no
                    // "path" extra was passed.
                    saveScanImage()
                    JalbevanIconLoader.loadIcon(binding.img, foodItem.jalbevanID, foodItem.entityType)
                }
            } else {
                if (selectedFood != null && !selectedFood!!.path.isNullOrEmpty()) {
                    Glide.with(this).load(selectedFood!!.destination + "/" + selectedFood!!.path)
                        .placeholder(R.drawable.dummy_food)
                        .error(
                            R.drawable.dummy_food
                        )
                        .into(binding.img)
                } else {
                    // A missing jalbevanID makes the !! throw, which is caught and logged, and the
                    // placeholder image from the layout remains.
                    val jalbevanID = selectedFood?.jalbevanID!!
                    // The entity type is parsed from the stored string when there is one, or else
                    // looked up through the SDK. A null result makes the !! below throw, and that
                    // is caught and logged.
                    val type =
                        if (!selectedFood!!.entityType
                                .isNullOrEmpty()
                        ) EntityTypeParser.parseEntityType(
                            selectedFood!!.entityType
                        ) else {
                            JalbevanSDK.getInstance().lookupJalbevanAttributesFor(
                                selectedFood!!.jalbevanID as String
                            )?.entityType
                        }

                    JalbevanIconLoader.loadIcon(binding.img, jalbevanID, type!!)
                }
            }
        } catch (ex: Exception) {
            Logger2.logError("setImage error: ", ex, false)
        }
    }
}
