/*
 * Handles the callbacks of AddVitalDetailActivity through one Function1, with the constructor's
 * kind picking which handler runs for each value. Kind 4 reads the form for the activity's
 * vitalType and builds a LogDailyVitalDetailRequest. It sends the request through
 * createVitalsObservable and subscribes new instances of this class as handlers: kind 2 on success
 * and kind 3 on error. Other kinds handle the last-done-on failure, the profile-update response,
 * BLE device lists and unit-label strings. Every handler reads or writes state held on the
 * activity, such as deviceSource, pendingValue, the unit strings and the binding's views, so later
 * saves and labels depend on what earlier callbacks stored there.
 */
package app.vitals

import android.view.View

import app.common.AppUtils
import app.dialogs.AppHelper
import app.health.rx.EventConsumer
import app.logging.Logger2 as AppLogger
import com.d2d.mobile.AppApplication
import app.signup.callbacks.ErrorRunnable
import kotlin.text.isBlank as isBlankValue
import kotlin.text.toFloat as toFloatValue
import kotlin.text.toFloat
import kotlin.text.toInt as toIntValue
import food.ui.DismissDialogListener

import com.d2d.mobile.global.AppGlobals
import com.d2d.mobile.model.care_plan_main.blood_pressure.InsertBPResponse
import com.d2d.mobile.model.care_plan_main.blood_pressure.LogDailyVitalDetailRequest
import com.d2d.mobile.model.care_plan_main.vital_lastdoneon.SetVitalLastDoneOnResponse
import com.d2d.mobile.model.user_login.LoginResponse
import com.d2d.mobile.screens.todays_health_detail.AddVitalDetailActivity
import com.mdstelehealth.provider.R

import kotlin.jvm.internal.Lambda

// Callback shared by AddVitalDetailActivity; kind selects which handler runs.
class AddVitalLambda(private val activity: AddVitalDetailActivity, private val kind: Int) : Lambda<Unit>(1), Function1<Any?, Unit> {
    /**
     * Casts value to the type that this kind expects before using it, so passing a value of
     * another type throws ClassCastException. Values of 17 and above, and negative kinds, go to
     * the final else branch, which treats the value as a percent-unit string.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val it = value as SetVitalLastDoneOnResponse
            }
            1 -> {
                // Kind 1 handles the failure of the last-done-on update. It only logs the error
                // under the activity's tag, and the user sees no change.
                val t = value as Throwable
                val tag = activity.tag
                AppLogger.logError(tag, "checkAndSetDoneOnForVitalGroup Fail: $t")
            }
            2 -> {
                // Kind 2 receives the insert response. It resets deviceSource to "Manual", so the
                // next request from kind 4 reports a manual source unless other code sets
                // deviceSource again.
                val response = value as InsertBPResponse
                try {
                    activity.deviceSource = "Manual"
                    // runOnUiThread runs BpResponseHandler at once if this callback is already on
                    // the main thread, and otherwise posts it. A posted handler runs later,
                    // outside this try, so the catch only covers the assignment and the posting.
                    activity.runOnUiThread(BpResponseHandler(activity, response))
                } catch (e: Exception) {
                    val tag = activity.tag
                    AppLogger.logError(tag, "insertBP error: $e")
                }
            }
            3 -> {
                // Kind 3 is the error handler for the send made in kind 4. It passes the Throwable
                // to VitalErrorRunnable with the number 9 and runs it on the UI thread.
                val msg = value as Throwable
                activity.runOnUiThread(VitalErrorRunnable(activity, 9, msg))
            }
            4 -> {
                // Kind 4 saves a manual reading. The nullable Int becomes device_data_user_id in
                // every request, and a null value skips the whole save without any feedback.
                val barcode_number = value as Int?
                if (barcode_number != null) {
                    // Starts as no request; a branch whose required fields are filled builds one.
                    var requestBody: LogDailyVitalDetailRequest? = null
                    // The radios are checked in the order random, fasting, postprandial, and the
                    // first checked one wins. With none checked the value is "". Only the gluco
                    // branch puts meal_type into its request.
                    val meal_type: String = when {
                        activity.binding.randomRadio.isChecked -> "random"
                        activity.binding.fastingRadio.isChecked -> "fasting"
                        activity.binding.postprandialRadio.isChecked -> "postprandial"
                        else -> ""
                    }
                    // Each branch builds the request only when its required fields are filled.
                    // Otherwise nothing is sent.
                    when (activity.vitalType) {
                        "body_measurement" -> {
                            // The three inputs map in order to first_measurement,
                            // second_measurement and third_measurement. An empty field becomes
                            // null, so this branch builds a request even when all three are empty.
                            // Text that is not a number makes toFloat throw NumberFormatException,
                            // and this parsing happens before the try that guards the send.
                            val measuredHeight: Float? =
                                if (activity.binding.bodyMeasurementLayout.firstMeasurementInput.text.toString().isEmpty()) null else activity.binding.bodyMeasurementLayout.firstMeasurementInput.text.toString().toFloatValue()
                            val BMI: Float? =
                                if (activity.binding.bodyMeasurementLayout.secondMeasurementInput.text.toString().isEmpty()) null else activity.binding.bodyMeasurementLayout.secondMeasurementInput.text.toString().toFloatValue()
                            val height: Float? =
                                if (activity.binding.bodyMeasurementLayout.thirdMeasurementInput.text.toString().isEmpty()) null else activity.binding.bodyMeasurementLayout.thirdMeasurementInput.text.toString().toFloatValue()
                            // The unit is "inch" when that radio is checked and "cm" in every
                            // other case.
                            val CONDITION_VALUE: String = if (activity.binding.bodyMeasurementLayout.inchRadio.isChecked) "inch" else "cm"
                            requestBody = LogDailyVitalDetailRequest(
                                true, null, AppGlobals.versionName, activity.deviceSource, "vital", null, null, activity.vitalType, activity.patientId,
                                activity.vitalCarePlanViewModel.formattedDate, null, null, null, null, null,
                                device_data_user_id = barcode_number, user_id = activity.vitalCarePlanViewModel.userId, care_plan_id = activity.vitalCarePlanViewModel.carePlanId,
                                first_measurement = measuredHeight, second_measurement = BMI, third_measurement = height, measured_unit = CONDITION_VALUE
                            )
                        }
                        "weight" -> {
                            // The first input holds the weight and the second the body-fat
                            // percentage. Either may be empty, which gives null.
                            val kg: Float? =
                                if (activity.binding.firstValueInput.text.toString().isEmpty()) null else activity.binding.firstValueInput.text.toString().toFloatValue()
                            val bodyFatPercentage: Float? =
                                if (activity.binding.secondValueInput.text.toString().isEmpty()) null else activity.binding.secondValueInput.text.toString().toFloatValue()
                            // calculateBmi returns text, and empty text becomes a null bmi. For
                            // example, an empty weight field gives kg = null, and whatever
                            // calculateBmi returns for that is parsed only if it is not empty.
                            val BMI: Float? = AddVitalDetailActivity.calculateBmi(activity, kg).let { if (it.isEmpty()) null else it.toFloat() }
                            // When only body fat is filled in, the title label switches to the
                            // body_fat text, so the screen shows what is being saved.
                            if (kg == null && bodyFatPercentage != null) {
                                activity.binding.valueTitleText.text = AppUtils.getLabel(activity, "body_fat")
                            }
                            // The request needs at least one of the two fields to be non-blank. A
                            // reading with only body fat still sends, with kg set to null.
                            if (!activity.binding.firstValueInput.text.isNullOrBlank() || !activity.binding.secondValueInput.text.isNullOrBlank()) {
                                // measured_unit comes from the radio ("kg" or "lbs").
                                // activity.weightUnit is passed separately in its own positional
                                // slot.
                                val CONDITION_VALUE = if (activity.binding.firstUnitRadio.isChecked) "kg" else "lbs"
                                requestBody = LogDailyVitalDetailRequest(
                                    true, null, AppGlobals.versionName, activity.deviceSource, "vital", null, null, activity.vitalType, activity.patientId,
                                    activity.vitalCarePlanViewModel.formattedDate, null, null, null, null, null, kg, activity.weightUnit,
                                    device_data_user_id = barcode_number, user_id = activity.vitalCarePlanViewModel.userId, care_plan_id = activity.vitalCarePlanViewModel.carePlanId,
                                    measurement_type = activity.timestamp, measured_unit = CONDITION_VALUE, body_fat = bodyFatPercentage,
                                    percentage_unit = activity.percentUnit, bmi = BMI
                                )
                            }
                        }
                        "bp" -> {
                            // Blood pressure needs both the first and the second value. If either
                            // is blank, no request is built and nothing is shown.
                            if (!activity.binding.firstValueInput.text.isNullOrBlank() && !activity.binding.secondValueInput.text.isNullOrBlank()) {
                                // A first value below the second fails validation. For example, 80
                                // and 120 gives 80 < 120, which shows the bp_value_validation
                                // dialog. 120 and 80 passes, and equal values pass too.
                                if (activity.binding.firstValueInput.text.toString().toIntValue() < activity.binding.secondValueInput.text.toString().toIntValue()) {
                                    // The portrait_only resource picks which dialog helper shows
                                    // the error. On the portrait path, AppHelper shows it only
                                    // when the extra check on activity returns true.
                                    if (activity.resources.getBoolean(R.bool.portrait_only)) {
                                        if (com.bumptech.glide.d_2.m(activity)) {
                                            AppHelper.showAlertDialog(activity, AppUtils.getLabel(activity, "error"), AppUtils.getLabel(activity, "bp_value_validation"), AppUtils.getLabel(activity, "ok"), DismissDialogListener(9))
                                        }
                                    } else {
                                        androidx.navigation.compose.VitalLabelsAndHelpers.v(activity, AppUtils.getLabel(activity, "error"), AppUtils.getLabel(activity, "bp_value_validation"), AppUtils.getLabel(activity, "ok"), DismissDialogListener(10))
                                    }
                                    // Clearing the request here keeps a refused reading from being
                                    // sent by the send step below.
                                    requestBody = null
                                } else {
                                    // A blank third input is stored as "0". Because the heart-rate
                                    // argument later maps 0 to null, both a blank field and an
                                    // entered 0 send no heart rate. An entry of 72 sends 72.
                                    activity.pendingValue = if (activity.binding.thirdValueInput.text.toString().isBlankValue()) "0" else activity.binding.thirdValueInput.text.toString()
                                    // The first and second inputs are parsed to Int and placed in
                                    // the sixth and seventh positional arguments. The other BP
                                    // fields are passed by name.
                                    requestBody = LogDailyVitalDetailRequest(
                                        true, null, AppGlobals.versionName, activity.deviceSource, "vital",
                                        activity.binding.firstValueInput.text.toString().toIntValue(), activity.binding.secondValueInput.text.toString().toIntValue(),
                                        activity.vitalType, activity.patientId, activity.vitalCarePlanViewModel.formattedDate, null, null, null, null, null,
                                        device_data_user_id = barcode_number, user_id = activity.vitalCarePlanViewModel.userId, care_plan_id = activity.vitalCarePlanViewModel.carePlanId,
                                        bp_heart_rate = activity.pendingValue.toIntValue().let { it1 -> if (it1 == 0) null else it1 }, measurement_type = activity.timestamp
                                    )
                                }
                            }
                        }
                        "gluco" -> {
                            // Glucose needs only the first input, parsed as Float. The unit is
                            // "mmol/L" when rbMmol is checked and "mg/dL" in all other cases.
                            if (!activity.binding.firstValueInput.text.isNullOrBlank()) {
                                val CONDITION_VALUE = if (activity.binding.rbMmol.isChecked) "mmol/L" else "mg/dL"
                                requestBody = LogDailyVitalDetailRequest(
                                    true, null, AppGlobals.versionName, activity.deviceSource, "vital", null, null, activity.vitalType, activity.patientId,
                                    activity.vitalCarePlanViewModel.formattedDate, activity.binding.firstValueInput.text.toString().toFloatValue(), meal_type, null, null, null,
                                    device_data_user_id = barcode_number, user_id = activity.vitalCarePlanViewModel.userId, care_plan_id = activity.vitalCarePlanViewModel.carePlanId,
                                    measurement_type = activity.timestamp, measured_unit = CONDITION_VALUE
                                )
                            }
                        }
                        "hba1c" -> {
                            // The HbA1c value goes into hb1Ac as a Float. Its vital_unit is
                            // activity.hba1cUnit, which kind 12 of this class updates.
                            if (!activity.binding.firstValueInput.text.isNullOrBlank()) {
                                requestBody = LogDailyVitalDetailRequest(
                                    true, null, AppGlobals.versionName, activity.deviceSource, "vital", null, null, activity.vitalType, activity.patientId,
                                    activity.vitalCarePlanViewModel.formattedDate, null, null, null,
                                    vital_unit = activity.hba1cUnit, device_data_user_id = barcode_number, user_id = activity.vitalCarePlanViewModel.userId,
                                    care_plan_id = activity.vitalCarePlanViewModel.carePlanId, measurement_type = activity.timestamp,
                                    hb1Ac = activity.binding.firstValueInput.text.toString().toFloatValue()
                                )
                            }
                        }
                        "heartrate" -> {
                            // Heart rate is parsed as Int and placed in the fourteenth positional
                            // argument. Every other vital field stays null.
                            if (!activity.binding.firstValueInput.text.isNullOrBlank()) {
                                requestBody = LogDailyVitalDetailRequest(
                                    true, null, AppGlobals.versionName, activity.deviceSource, "vital", null, null, activity.vitalType, activity.patientId,
                                    activity.vitalCarePlanViewModel.formattedDate, null, null, null, activity.binding.firstValueInput.text.toString().toIntValue(), null, null, null, null,
                                    device_data_user_id = barcode_number, user_id = activity.vitalCarePlanViewModel.userId, care_plan_id = activity.vitalCarePlanViewModel.carePlanId,
                                    measurement_type = activity.timestamp
                                )
                            }
                        }
                        "temperature" -> {
                            // firstUnitRadio decides the label: "°F" when checked, "°C" otherwise.
                            // activity.fahrenheitUnit fills two of the positional slots around the
                            // parsed Float value.
                            if (!activity.binding.firstValueInput.text.isNullOrBlank()) {
                                val isFahrenheitEntered = activity.binding.firstUnitRadio.isChecked
                                val CONDITION_VALUE = if (isFahrenheitEntered) "°F" else "°C"
                                requestBody = LogDailyVitalDetailRequest(
                                    true, null, AppGlobals.versionName, activity.deviceSource, "vital", null, null, activity.vitalType, activity.patientId,
                                    activity.vitalCarePlanViewModel.formattedDate, null, null, null, null, null, null, activity.fahrenheitUnit,
                                    activity.binding.firstValueInput.text.toString().toFloatValue(), activity.fahrenheitUnit, barcode_number,
                                    activity.vitalCarePlanViewModel.userId, activity.vitalCarePlanViewModel.carePlanId,
                                    measurement_type = activity.timestamp, measured_unit = CONDITION_VALUE
                                )
                            }
                        }
                        "respiration" -> {
                            // Respiration sends respire_rate as an Int. Its vital_unit comes from
                            // activity.respirationUnit, which kind 16 updates.
                            if (!activity.binding.firstValueInput.text.isNullOrBlank()) {
                                requestBody = LogDailyVitalDetailRequest(
                                    true, null, AppGlobals.versionName, activity.deviceSource, "vital", null, null, activity.vitalType, activity.patientId,
                                    activity.vitalCarePlanViewModel.formattedDate, null, null, null,
                                    vital_unit = activity.respirationUnit, device_data_user_id = barcode_number, user_id = activity.vitalCarePlanViewModel.userId,
                                    care_plan_id = activity.vitalCarePlanViewModel.carePlanId,
                                    respire_rate = activity.binding.firstValueInput.text.toString().toIntValue(), measurement_type = activity.timestamp
                                )
                            }
                        }
                        "pulse-ox" -> {
                            // Pulse-ox needs both inputs. The second input is parsed as Int and
                            // the first as Float, and they go into the two positional slots after
                            // the three nulls.
                            if (!activity.binding.firstValueInput.text.isNullOrBlank() && !activity.binding.secondValueInput.text.isNullOrBlank()) {
                                requestBody = LogDailyVitalDetailRequest(
                                    true, null, AppGlobals.versionName, activity.deviceSource, "vital", null, null, activity.vitalType, activity.patientId,
                                    activity.vitalCarePlanViewModel.formattedDate, null, null, null,
                                    activity.binding.secondValueInput.text.toString().toIntValue(), activity.binding.firstValueInput.text.toString().toFloatValue(),
                                    device_data_user_id = barcode_number, user_id = activity.vitalCarePlanViewModel.userId, care_plan_id = activity.vitalCarePlanViewModel.carePlanId,
                                    measurement_type = activity.timestamp
                                )
                            }
                        }
                        else -> {
                        }
                    }

                    // Any non-null request is sent: none when vitalType matched no branch, the
                    // inputs were blank or the BP validation refused them.
                    requestBody?.let {
                        // The try covers the send steps, so an exception raised while building the
                        // stream or subscribing is logged rather than thrown to the caller.
                        try {
                            activity.showProgress(false)
                            // When deviceJourney is non-null, the items in AppGlobals.pendingItems
                            // are appended to it. The cast is unchecked, so an element of another
                            // type only fails later, when it is read.
                            it.deviceJourney?.addAll(AppGlobals.pendingItems as Collection<com.d2d.mobile.model.care_plan_main.AccessJourneyRequest>)
                            // The three-argument subscribe routes a success to kind 2 through
                            // EventConsumer 13, an error to kind 3 through EventConsumer 14, and
                            // completion to VitalDetailRunnable with 1.
                            activity.vitalCarePlanViewModel.createVitalsObservable(it).subscribe(
                                EventConsumer(AddVitalLambda(activity, 2), 13),
                                EventConsumer(AddVitalLambda(activity, 3), 14),
                                VitalDetailRunnable(activity, 1)
                            )
                        } catch (e: Exception) {
                            AppUtils.logException(e)
                            val tag = activity.tag
                            AppLogger.logError(tag, "insertBP error: $e")
                        }
                    }
                }
            }
            5 -> {
                // Kind 5 acts only on true, posting DelayedActionRunnable to the UI thread. A
                // value of false does nothing.
                if (value as Boolean) {
                    activity.runOnUiThread(DelayedActionRunnable(activity, 1))
                }
            }
            6 -> {
                // Kind 6 handles the profile-update response. The progress indicator is hidden
                // first, so it also goes away on the error path.
                val response = value as LoginResponse
                activity.hideProgress()
                // error is compared with false, so a null error takes the else branch along with
                // true. That branch then reads inputData with !!, which throws if inputData is
                // null.
                if (response.error == false) {
                    val heightCM = activity.heightCm
                    // The activity's height in centimetres is stored under pref_patient_height.
                    // apply writes the value in the background and does not report failures.
                    val editor = AppApplication.preferences.edit()
                    editor.putFloat("pref_patient_height", heightCM)
                    editor.apply()
                    var weightInKG: Float? = null
                    // An empty weight field leaves weightInKG null. That null selects the height
                    // message below instead of the BMI.
                    if (activity.binding.firstValueInput.text.toString().isNotEmpty()) {
                        weightInKG = activity.binding.firstValueInput.text.toString().toFloatValue()
                    }
                    AddVitalDetailActivity.showErrorLabel(activity)

                    if (weightInKG != null) {
                        // With a weight, the text shows the your_bmi_is label followed by
                        // calculateBmi's result. Without one, it shows the height in cm.
                        activity.binding.bmiText.text = "${AppUtils.getLabel(activity, "your_bmi_is")}: ${AddVitalDetailActivity.calculateBmi(activity, weightInKG)}"
                    } else {
                        activity.binding.bmiText.text = "${AppUtils.getLabel(activity, "your_height_is")}: ${activity.heightCm} cm"
                    }
                } else {
                    // The server's error_message is shown with an ok button and no title.
                    AppHelper.showAlertDialog(activity, null, response.inputData!!.error_message, AppUtils.getLabel(activity, "ok"), DismissDialogListener(11))
                }
            }
            7 -> {
                // Kind 7 is the error handler for the profile update. It hides the progress
                // indicator and logs the Throwable, and shows no message to the user.
                val t = value as Throwable
                activity.hideProgress()
                AppUtils.logThrowable(t)
            }
            8 -> {
                // Kind 8 receives the BLE device list. A null or empty list hides devicesLayout.
                // Otherwise the layout is shown, and the adapter gets the list only if the adapter
                // exists.
                val list = value as List<BleDevice>?
                if (list.isNullOrEmpty()) {
                    activity.binding.devicesLayout.visibility = View.GONE
                } else {
                    activity.binding.devicesLayout.visibility = View.VISIBLE
                    activity.deviceAdapter?.let {
                        // Casting to ArrayList depends on the list's runtime type.
                        // notifyDataSetChanged then redraws every row.
                        it.devices = list as ArrayList<BleDevice>
                        it.notifyDataSetChanged()
                    }
                }
            }
            9 -> {
                // Kind 9 opens BleDevicesListDialog only for a non-empty device list and keeps it
                // in pendingSubscription. A null or empty list leaves everything unchanged.
                val deviceDtoList = value as List<Device>?
                if (deviceDtoList.isNullOrEmpty()) {
                } else {
                    activity.pendingSubscription = BleDevicesListDialog(activity, deviceDtoList)
                }
            }
            10 -> {
                // Kinds 10 to 16 and the else branch receive unit-label strings. A null or empty
                // string keeps the activity's previous value, but the label is still rewritten
                // with it. Kind 10 writes lastValue into both unit labels.
                val m = value as String?
                if (m.isNullOrEmpty()) {
                } else {
                    activity.lastValue = m
                }
                activity.binding.firstUnitText.text = activity.lastValue
                activity.binding.secondUnitText.text = activity.lastValue
            }
            11 -> {
                // Kind 11 differs from the other string kinds: a null or empty string leaves
                // infoText exactly as it was.
                val m = value as String?
                if (m.isNullOrEmpty()) {
                } else {
                    activity.binding.infoText.text = m
                }
            }
            12 -> {
                val m = value as String?
                if (m.isNullOrEmpty()) {
                } else {
                    // The new hba1cUnit is also what the hba1c branch of kind 4 sends as
                    // vital_unit on the next save.
                    activity.hba1cUnit = m
                }
                activity.binding.firstUnitText.text = activity.hba1cUnit
            }
            13 -> {
                // Kinds 13 and 15 both store heartRateUnit. Kind 13 shows it in the first unit
                // label and kind 15 in the second, so whichever runs last decides the stored
                // value.
                val m = value as String?
                if (m.isNullOrEmpty()) {
                } else {
                    activity.heartRateUnit = m
                }
                activity.binding.firstUnitText.text = activity.heartRateUnit
            }
            14 -> {
                val m = value as String?
                if (m.isNullOrEmpty()) {
                } else {
                    // percentageLabel is shown in the first unit label. The else branch below
                    // stores percentUnit instead, which the weight request sends as
                    // percentage_unit.
                    activity.percentageLabel = m
                }
                activity.binding.firstUnitText.text = activity.percentageLabel
            }
            15 -> {
                val m = value as String?
                if (m.isNullOrEmpty()) {
                } else {
                    activity.heartRateUnit = m
                }
                activity.binding.secondUnitText.text = activity.heartRateUnit
            }
            16 -> {
                val m = value as String?
                if (m.isNullOrEmpty()) {
                } else {
                    // The new respirationUnit is also what the respiration branch of kind 4 sends
                    // as vital_unit on the next save.
                    activity.respirationUnit = m
                }
                activity.binding.firstUnitText.text = activity.respirationUnit
            }
            else -> {
                val m = value as String?
                if (m.isNullOrEmpty()) {

                } else {
                    // Any kind not listed above ends up here, and its string becomes percentUnit
                    // and the second unit label.
                    activity.percentUnit = m
                }
                activity.binding.secondUnitText.text = activity.percentUnit
            }
        }
    }
}
