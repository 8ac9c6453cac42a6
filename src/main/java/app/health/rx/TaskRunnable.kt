/*
 * Runs one of many unrelated jobs from a single Runnable. run() switches on taskId and casts the
 * three untyped arguments to whatever that job expects, so a caller must pass them in exactly the
 * positions and types each branch casts to, or the cast throws when the runnable runs. The
 * consent, goal and login jobs write through AppDatabase and report back through an RxJava emitter
 * passed as an argument, either directly or through a task posted to the UI thread. The UI jobs
 * change activities and fragments directly. The other branches hand their arguments on to
 * callbacks, event buses or static rendering helpers.
 */
package app.health.rx

import com.d2d.mobile.database.AppDatabase

import androidx.room.RoomSQLiteQuery

import androidx.room.util.query

import io.reactivex.rxjava3.core.Emitter

import io.reactivex.rxjava3.core.ObservableEmitter

import ai.jalbevan.passiosdk.core.ocr.KNNMatcher
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.ViewModel
import app.logging.ErrorLogger
import app.dao.ConsentsDaoImpl
import app.dao.ConsentsInserter
import app.dispatch2.DispatchRunnable
import app.encounters.EncountersFragment
import app.goals.GoalTargets
import app.health2.HealthDataViewModel
import app.logging.Logger2
import app.socket.AppConstants
import app.socket.RpmLogAckListener
import app.dispatch.DispatchTask
import app.tasks.TextHelpers
import app.units.UnitSettings
import app.common.AppUtils
import app.verifyotp.VerifyOtpViewModel
import com.d2d.mobile.ble.omron.DiscoveredDevice
import com.d2d.mobile.database.table.BPGoalTable
import com.d2d.mobile.database.table.BodyGoalTable
import com.d2d.mobile.database.table.EcgGoalTable
import com.d2d.mobile.database.table.GlucoGoalTable
import com.d2d.mobile.database.table.Hba1cGoalTable
import com.d2d.mobile.database.table.PulseGoalTable
import com.d2d.mobile.database.table.RespirationGoalTable
import com.d2d.mobile.database.table.RomGoalTable
import com.d2d.mobile.database.table.SleepGoalTable
import com.d2d.mobile.database.table.StaircaseClimbingGoalTable
import com.d2d.mobile.database.table.StepsGoalTable
import com.d2d.mobile.database.table.StressGoalTable
import com.d2d.mobile.database.table.TemperatureGoalTable
import com.d2d.mobile.database.table.WeightGoalTable
import com.d2d.mobile.model.consents.ConsentsResponse
import com.d2d.mobile.model.encounter.RoomWithMembersEncounters
import com.d2d.mobile.model.goals_data.InputDataItem
import com.d2d.mobile.model.user_login.LoginResponse
import com.d2d.mobile.screens.todays_health_detail.AddBluetoothDetailActivity
import com.d2d.mobile.screens.todays_health_detail.AddVitalDetailActivity
import com.mdstelehealth.provider.R
import jp.co.ohq.androidcorebluetooth.CBConfig
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import tvi.webrtc.EglBase
import tvi.webrtc.EglRenderer
import tvi.webrtc.VideoFileRenderer
import tvi.webrtc.VideoFrame
import java.io.IOException
import java.io.Serializable
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService

/**
 * Runnable that performs one of several tasks, selected by [taskId], on the three stored arguments.
 */
class TaskRunnable(
   @JvmField val taskId: Int,
   @JvmField val arg1: Any?,
   @JvmField val arg2: Any?,
   @JvmField val arg3: Any?
) : Runnable {

   /**
    * Keeps arg1 in place, moves viewModel to arg2 and emitter to arg3. Those are the slots that
    * storeGoalData (task 4) and the login task (5) cast back to a view model and an emitter, so
    * callers of this constructor need not know that order.
    */
   constructor(arg1: Any?, emitter: ObservableEmitter<Any>?, viewModel: ViewModel?, taskId: Int) : this(taskId, arg1, viewModel, emitter)

   /**
    * For every item whose type names a known goal, empties that goal's table and inserts one row
    * built from the item. If the list holds two items of the same type, only the later one
    * remains. Null items, null types and unknown types are skipped. After the loop the whole input
    * list goes to onNext, whether or not any rows were written.
    */
   private fun storeGoalData() {
      val goalsData = arg1 as List<InputDataItem?>?
      val emitter = arg3 as Emitter<Any>
      // The emitter and view model casts are non-null casts, so a null in either slot throws
      // before any work, even when the goal list itself is null.
      val viewModel = arg2 as HealthDataViewModel
      if (goalsData != null) {
         goalsData.map { item ->
            val type = item?.type
            if (item != null && type != null) {
               // The tag is used only to label the error log entries written by the catch blocks
               // below.
               val tag = viewModel.tag
               when (type) {
                  "body_measurement" -> try {
                     // The delete and the insert run as separate calls with no shared transaction,
                     // so an insert that throws leaves this goal table empty. The same holds for
                     // every goal type below.
                     AppDatabase.getInstance().bodyGoalDao().deleteAll()
                     AppDatabase.getInstance().bodyGoalDao()
                        .insert(BodyGoalTable(item.user_id, item.goal_id, item.type))
                  } catch (e: Exception) {
                     // On failure the emitter gets the first error only; the loop continues and
                     // the success call at the end still fires, but a terminated emitter ignores
                     // it.
                     AppUtils.logException(e)
                     (emitter as ObservableEmitter<Any>).tryOnError(e)
                     ErrorLogger.logError("storeGoalData BODY_GOAL error: ", e.message, tag)
                  }
                  "stress" -> try {
                     AppDatabase.getInstance().stressGoalDao().deleteAll()
                     AppDatabase.getInstance().stressGoalDao()
                        .insert(StressGoalTable(item.user_id, item.goal_id, item.type))
                  } catch (e: Exception) {
                     AppUtils.logException(e)
                     (emitter as ObservableEmitter<Any>).tryOnError(e)
                     ErrorLogger.logError("storeGoalData STRESS_GOAL error: ", e.message, tag)
                  }
                  "weight" -> try {
                     AppDatabase.getInstance().weightGoalDao().deleteAll()
                     AppDatabase.getInstance().weightGoalDao().insert(
                        WeightGoalTable(item.user_id, item.goal_id, item.type,
                           item.baselineWeight, item.maxWeight, item.minWeight,
                           item.highAlertLbs, item.highAlertPer,
                           item.medAlertLbs, item.medAlertPer, item.medAlertDay,
                           item.medAlertLbsWeekly, item.medAlertPerWeekly,
                           item.target, item.baselineWeightKg,
                           item.baselineWeightLbs))
                  } catch (e: Exception) {
                     AppUtils.logException(e)
                     (emitter as ObservableEmitter<Any>).tryOnError(e)
                     ErrorLogger.logError("storeGoalData WEIGHT_GOAL error: ", e.message, tag)
                  }
                  "bp" -> try {
                     AppDatabase.getInstance().bpGoalDao().deleteAll()
                     AppDatabase.getInstance().bpGoalDao()
                        .insert(BPGoalTable(item.user_id, item.goal_id, item.type,
                           item.systolicHighUl, item.systolicHighLl,
                           item.systolicMedUl, item.systolicMedLl,
                           item.systolicDynMedUl, item.systolicDynMedLl,
                           item.diastolicHighUl, item.diastolicMedUl,
                           item.diastolicMedLl))
                  } catch (e: Exception) {
                     AppUtils.logException(e)
                     (emitter as ObservableEmitter<Any>).tryOnError(e)
                     ErrorLogger.logError("storeGoalData BP_GOAL error: ", e.message, tag)
                  }
                  "ecg" -> try {
                     AppDatabase.getInstance().ecgGoalDao().deleteAll()
                     AppDatabase.getInstance().ecgGoalDao()
                        .insert(EcgGoalTable(item.user_id, item.goal_id, item.type))
                  } catch (e: Exception) {
                     AppUtils.logException(e)
                     (emitter as ObservableEmitter<Any>).tryOnError(e)
                     ErrorLogger.logError("storeGoalData ECG_GOAL error: ", e.message, tag)
                  }
                  "rom" -> try {
                     AppDatabase.getInstance().romGoalDao().deleteAll()
                     AppDatabase.getInstance().romGoalDao().insert(
                        RomGoalTable(item.user_id, item.goal_id, item.type,
                           item.romMedAlert, item.romHighAlert, item.lastReading,
                           item.lastReadingAlert, item.lastReadingCreatedAt))
                  } catch (e: Exception) {
                     AppUtils.logException(e)
                     (emitter as ObservableEmitter<Any>).tryOnError(e)
                     ErrorLogger.logError("storeGoalData ROM_GOAL error: ", e.message, tag)
                  }
                  "gluco" -> try {
                     AppDatabase.getInstance().glucoGoalDao().deleteAll()
                     AppDatabase.getInstance().glucoGoalDao()
                        .insert(GlucoGoalTable(item.user_id, item.goal_id,
                           item.type, item.lbHigh?.toInt(), item.lbMed?.toInt(),
                           item.ubFastingMed?.toInt(), item.ubPpHours,
                           item.ubPpMed?.toDouble(), item.ubPpIncHigh?.toDouble(),
                           item.ubPpIncMed?.toDouble(), item.ubRandomChkHigh?.toDouble(),
                           item.ubRandomChkMed?.toDouble()))
                  } catch (e: Exception) {
                     AppUtils.logException(e)
                     (emitter as ObservableEmitter<Any>).tryOnError(e)
                     ErrorLogger.logError("storeGoalData GLUCO_GOAL error: ", e.message, tag)
                  }
                  "hba1c" -> try {
                     AppDatabase.getInstance().hba1cGoalDao().deleteAll()
                     AppDatabase.getInstance().hba1cGoalDao()
                        .insert(Hba1cGoalTable(item.user_id, item.goal_id, item.type))
                  } catch (e: Exception) {
                     AppUtils.logException(e)
                     (emitter as ObservableEmitter<Any>).tryOnError(e)
                     ErrorLogger.logError("storeGoalData HBA1C_GOAL error: ", e.message, tag)
                  }
                  "pulse" -> try {
                     AppDatabase.getInstance().pulseGoalDao().deleteAll()
                     AppDatabase.getInstance().pulseGoalDao().insert(
                        PulseGoalTable(item.user_id, item.goal_id, item.type,
                           item.highAlert, item.medAlert, item.highAlertPulseUb,
                           item.highAlertPulseLb, item.medAlertPulseUb,
                           item.medAlertPulseLb, item.manualReading,
                           item.pulseTarget, item.oxTarget))
                  } catch (e: Exception) {
                     AppUtils.logException(e)
                     (emitter as ObservableEmitter<Any>).tryOnError(e)
                     ErrorLogger.logError("storeGoalData PULSE_GOAL error: ", e.message, tag)
                  }
                  "sleep" -> try {
                     AppDatabase.getInstance().sleepGoalDao().deleteAll()
                     AppDatabase.getInstance().sleepGoalDao().insert(
                        SleepGoalTable(item.user_id, item.goal_id, item.type,
                           item.frequency, item.target, item.achievementLevel1,
                           item.achievementLevel2, item.lowerThreshold,
                           item.upperThreshold, item.minLimit, item.maxLimit))
                     val sleepTarget = item.target
                     if (sleepTarget != null) {
                        sleepTarget.toInt()
                     }
                  } catch (e: Exception) {
                     AppUtils.logException(e)
                     (emitter as ObservableEmitter<Any>).tryOnError(e)
                     ErrorLogger.logError("storeGoalData SLEEP_GOAL error: ", e.message, tag)
                  }
                  "steps" -> try {
                     AppDatabase.getInstance().stepsGoalDao().deleteAll()
                     AppDatabase.getInstance().stepsGoalDao().insert(
                        StepsGoalTable(item.user_id, item.goal_id, item.type,
                           item.frequency, item.target, item.achievementLevel1,
                           item.achievementLevel2, item.lowerThreshold,
                           item.upperThreshold, item.minLimit, item.maxLimit))
                     val stepsTarget = item.target
                     if (stepsTarget != null) {
                        // The steps target is also copied to the shared GoalTargets value, so
                        // readers see the latest stored steps goal. A null target leaves the
                        // previous shared value as it was.
                        GoalTargets.stepsTarget = stepsTarget
                     }
                  } catch (e: Exception) {
                     AppUtils.logException(e)
                     (emitter as ObservableEmitter<Any>).tryOnError(e)
                     ErrorLogger.logError("storeGoalData STEPS_GOAL error: ", e.message, tag)
                  }
                  "temperature" -> try {
                     AppDatabase.getInstance().temperatureGoalDao().deleteAll()
                     AppDatabase.getInstance().temperatureGoalDao().insert(
                        TemperatureGoalTable(item.user_id, item.goal_id, item.type,
                           item.temperatureMedAlert, item.temperatureHighAlert,
                           item.lastReading, item.lastReadingAlert,
                           item.lastReadingCreatedAt))
                  } catch (e: Exception) {
                     AppUtils.logException(e)
                     (emitter as ObservableEmitter<Any>).tryOnError(e)
                     ErrorLogger.logError("storeGoalData TEMPERATURE_GOAL error: ", e.message, tag)
                  }
                  "respiration" -> try {
                     AppDatabase.getInstance().respirationGoalDao().deleteAll()
                     AppDatabase.getInstance().respirationGoalDao().insert(
                        RespirationGoalTable(item.user_id, item.goal_id,
                           item.type))
                  } catch (e: Exception) {
                     AppUtils.logException(e)
                     (emitter as ObservableEmitter<Any>).tryOnError(e)
                     ErrorLogger.logError("storeGoalData RESPIRATION_GOAL error: ", e.message, tag)
                  }
                  "staircase_climbing" -> try {
                     AppDatabase.getInstance().staircaseClimbingGoalDao().deleteAll()
                     val staircaseGoal = StaircaseClimbingGoalTable(
                        item.user_id, item.goal_id, item.type, item.frequency,
                        item.target, item.achievementLevel1, item.achievementLevel2,
                        item.lowerThreshold, item.upperThreshold, item.minLimit,
                        item.maxLimit)
                     AppDatabase.getInstance().staircaseClimbingGoalDao().insert(staircaseGoal)
                     val staircaseTarget = item.target
                     if (staircaseTarget != null) {
                        // As with steps, the staircase target is published to GoalTargets only
                        // when it is non-null.
                        GoalTargets.staircaseTarget = staircaseTarget
                     }
                  } catch (e: Exception) {
                     AppUtils.logException(e)
                     (emitter as ObservableEmitter<Any>).tryOnError(e)
                     ErrorLogger.logError("storeGoalData STAIRCASE_CLIMBING_GOAL error: ", e.message, tag)
                  }
                  else -> {
                  }
               }
            }
         }
      }

      (emitter as ObservableEmitter<Any?>).onNext(goalsData)
   }

   /**
    * Each branch casts arg1 to arg3 in its own way, so an instance runs only the branch fixed by
    * its taskId. Any taskId not listed, including negative values and values above 23, falls to
    * the final else branch.
    */
   override fun run() {
      when (taskId) {
         0 -> {
            // Task 0 expects the consents response, an Activity used only for the UI-thread hop,
            // and the emitter that finally receives the count.
            val response = arg1 as ConsentsResponse
            val activity = arg2 as Activity
            val emitter = arg3 as Emitter<Any>

            // The is_signed flag is set from which list a consent came from, not from the server's
            // own field. A null list is skipped here, as it is by the null checks below.
            response.inputData.signed?.map { it.is_signed = true }
            response.inputData.unsigned?.map { it.is_signed = false }

            // Clears the consents table inside a transaction.
            val consentsDao = AppDatabase.getInstance().consentsDao() as ConsentsDaoImpl
            val database = consentsDao.database
            // Room's guard against running this blocking code inside a suspending transaction. The
            // statement taken from the DAO must be released after use, which the finally block
            // does even when the delete throws.
            database.assertNotSuspendingTransaction()
            val deleteAllStatement = consentsDao.deleteAllStatement
            val statement = deleteAllStatement.acquire()
            // The delete, the signed insert and the unsigned insert each commit in their own
            // transaction. A failure after the delete leaves the table without the rows not yet
            // inserted. No catch exists in this branch, so such an exception leaves run() and the
            // count is never posted.
            database.beginTransaction()
            try {
               statement.executeUpdateDelete()
               database.setTransactionSuccessful()
            } finally {
               database.endTransaction()
               deleteAllStatement.release(statement)
            }

            // Signed rows are inserted before unsigned ones. Each list is written through
            // ConsentsInserter inside one transaction, so its rows commit together or not at all.
            if (response.inputData.signed != null) {
               val signedDao = AppDatabase.getInstance().consentsDao() as ConsentsDaoImpl
               val signed = response.inputData.signed
               val signedDatabase = signedDao.database
               signedDatabase.beginTransaction()
               try {
                  ConsentsInserter.insertAll(signedDao, signed)
                  signedDatabase.setTransactionSuccessful()
               } finally {
                  signedDatabase.endTransaction()
               }
            }

            if (response.inputData.unsigned != null) {
               val unsignedDao = AppDatabase.getInstance().consentsDao() as ConsentsDaoImpl
               val unsigned = response.inputData.unsigned
               val unsignedDatabase = unsignedDao.database
               unsignedDatabase.beginTransaction()
               try {
                  ConsentsInserter.insertAll(unsignedDao, unsigned)
                  unsignedDatabase.setTransactionSuccessful()
               } finally {
                  unsignedDatabase.endTransaction()
               }
            }

            // Counts mandatory consents that are still unsigned.
            val countDao = AppDatabase.getInstance().consentsDao() as ConsentsDaoImpl
            // Binds is_signed=0 and mandatory=1; Room's bind indexes start at 1. Because the flag
            // was set from the list, only consents from the unsigned list can match. For example,
            // 3 unsigned consents of which 2 are mandatory give a count of 2.
            val query = RoomSQLiteQuery.acquire("SELECT Count(*) FROM consents WHERE is_signed=? AND mandatory=?", 2)
            query.bindLong(1, 0)
            query.bindLong(2, 1)
            val countDatabase = countDao.database
            countDatabase.assertNotSuspendingTransaction()
            // Opens the cursor with Room's query helper, without copying and without a
            // cancellation signal. The finally block below closes the cursor and releases the
            // query even when reading fails.
            val cursor = query(countDatabase, query, false, null)
            val unsignedMandatoryCount = try {
               // An empty cursor falls back to 0, though COUNT(*) yields one row.
               if (cursor.moveToFirst()) cursor.getInt(0) else 0
            } finally {
               cursor.close()
               query.release()
            }
            // The count and the emitter are handed to LanguageEmitterTask, which runs on the
            // activity's UI thread, so the result is delivered there and not on the worker thread.
            activity.runOnUiThread(LanguageEmitterTask(unsignedMandatoryCount, emitter, 1))
         }
         1 -> {
            val fragment = arg1 as EncountersFragment
            val finalActiveCall = arg2 as RoomWithMembersEncounters
            val isFromEncounterNote = arg3 as Ref.BooleanRef
            // The portrait_only boolean resource chooses between opening the call through the call
            // helper with the hosting activity and showing it inside the fragment. Both paths read
            // the BooleanRef's element when the task runs, not when it was created.
            if (fragment.resources.getBoolean(R.bool.portrait_only)) {
               val callHelper = fragment.getCallHelper()
               val requireActivity = fragment.requireActivity()
               callHelper.openCall(requireActivity, finalActiveCall, isFromEncounterNote.element)
            } else {
               fragment.showCall(finalActiveCall, isFromEncounterNote.element)
            }
         }
         2 -> {
            val activity = arg1 as AddBluetoothDetailActivity
            val device = arg2 as DiscoveredDevice
            val option = arg3 as Map<*, *>
            // session and isNewPairing are force-unwrapped, so a null on the activity throws here.
            // paired comes from the stored omron_weight_paired flag and defaults to false.
            val session = activity.session!!
            val isNewPairing = activity.isNewPairing
            val paired = Logger2.getBoolean("omron_weight_paired", false)
            val createBondOption = CBConfig.CreateBondOption.UsedBeforeGattConnection
            // The existing bond is kept (NotUse) only for a device that is already paired and is
            // not being paired anew. In every other case the bond is removed before each
            // connection; for example, isNewPairing=true always removes it.
            val removeBondOption = if (!isNewPairing!! && paired!!) {
               CBConfig.RemoveBondOption.NotUse
            } else {
               CBConfig.RemoveBondOption.UsedBeforeConnectionProcessEveryTime
            }

            // Alternating keys and values for the connection configuration bundle.
            val entries = arrayOf<Any?>(
               CBConfig.Key.CreateBondOption.name, createBondOption,
               CBConfig.Key.RemoveBondOption.name, removeBondOption,
               CBConfig.Key.AssistPairingDialogEnabled.name, true,
               CBConfig.Key.AutoPairingEnabled.name, false,
               CBConfig.Key.AutoEnterThePinCodeEnabled.name, false,
               CBConfig.Key.PinCode.name, "123456",
               CBConfig.Key.StableConnectionEnabled.name, false,
               CBConfig.Key.StableConnectionWaitTime.name, 10000L,
               CBConfig.Key.ConnectionRetryEnabled.name, false,
               CBConfig.Key.ConnectionRetryDelayTime.name, 10000L,
               CBConfig.Key.ConnectionRetryCount.name, 5,
               CBConfig.Key.UseRefreshWhenDisconnect.name, false)
            val bundle = Bundle()
            var index = 0
            // 24 is twice the 12 key/value pairs above. Stepping by 2 keeps keys at even and
            // values at odd indexes, so adding or removing a pair means changing this bound to
            // match.
            while (index < 24) {
               val key = entries[index]
               // Every key above is an enum name String, so this throw fires only if the array
               // falls out of key/value alignment.
               if (key !is String) {
                  throw IllegalArgumentException("Key type is not String.")
               }

               val value = entries[index + 1]
               if (value == null) {
                  bundle.putString(key, null)
               }

               // The type checks run in order and the first match wins. The Boolean, Long and Int
               // values go to their typed puts and the pin code goes to putString. The two bond
               // options are none of the earlier types, so they reach the Parcelable or
               // Serializable branch depending on their class.
               if (value is Boolean) {
                  bundle.putBoolean(key, value)
               } else if (value is BooleanArray) {
                  bundle.putBooleanArray(key, value)
               } else if (value is Bundle) {
                  bundle.putBundle(key, value)
               } else if (value is Byte) {
                  bundle.putByte(key, value)
               } else if (value is ByteArray) {
                  bundle.putByteArray(key, value)
               } else if (value is String) {
                  bundle.putString(key, value)
               } else if (value is Array<*> && value.isArrayOf<String>()) {
                  bundle.putStringArray(key, value as Array<String>)
               } else if (value is Char) {
                  bundle.putChar(key, value)
               } else if (value is CharArray) {
                  bundle.putCharArray(key, value)
               } else if (value is CharSequence) {
                  bundle.putCharSequence(key, value)
               } else if (value is Array<*> && value.isArrayOf<CharSequence>()) {
                  bundle.putCharSequenceArray(key, value as Array<CharSequence>)
               } else if (value is Double) {
                  bundle.putDouble(key, value)
               } else if (value is DoubleArray) {
                  bundle.putDoubleArray(key, value)
               } else if (value is Float) {
                  bundle.putFloat(key, value)
               } else if (value is FloatArray) {
                  bundle.putFloatArray(key, value)
               } else if (value is Short) {
                  bundle.putShort(key, value)
               } else if (value is ShortArray) {
                  bundle.putShortArray(key, value)
               } else if (value is Int) {
                  bundle.putInt(key, value)
               } else if (value is IntArray) {
                  bundle.putIntArray(key, value)
               } else if (value is Long) {
                  bundle.putLong(key, value)
               } else if (value is LongArray) {
                  bundle.putLongArray(key, value)
               } else if (value is Parcelable) {
                  bundle.putParcelable(key, value)
               } else if (value is Array<*> && value.isArrayOf<Parcelable>()) {
                  bundle.putParcelableArray(key, value as Array<Parcelable>)
               } else {
                  // A value that matches none of the listed types and is not Serializable aborts
                  // the whole task, with the key named in the message.
                  if (value !is Serializable) {
                     throw IllegalArgumentException(TextHelpers.concat("Illegal key. ", key))
                  }

                  bundle.putSerializable(key, value)
               }
               index += 2
            }

            // The configuration bundle is posted with code 10 before the device task with code 14
            // is posted.
            session.eventBus.post(DispatchRunnable(session, 10, bundle))
            val macAddress = device.macAddress
            // Without a MAC address only the configuration is posted. When the address is present,
            // the option map is passed on unchanged.
            if (macAddress != null) {
               val currentSession = activity.session!!
               val settings = option
               currentSession.eventBus.post(DispatchTask(14, currentSession, macAddress, settings))
            }
         }
         3 -> {
            val key = arg1 as String
            val activity = arg2 as AddVitalDetailActivity
            val unit = arg3 as String
            // The key must match exactly, but the unit comparisons below ignore case, so "MG/DL"
            // still selects the mg/dL radio. An unknown key changes nothing.
            when (key) {
               "blood_sugar" -> {
                  // The raw unit is stored on the activity and shown in unitText even when it is
                  // not the default. For example, "mmol/L" checks the other radio and displays
                  // "mmol/L".
                  activity.mgDlUnit = unit
                  if (unit.equals("mg/dL", true)) {
                     activity.getBinding().mgDlRadio.setChecked(true)
                  } else {
                     activity.getBinding().otherSugarUnitRadio.setChecked(true)
                  }

                  activity.getBinding().unitText.setText(activity.mgDlUnit)
               }
               "weight" -> {
                  activity.lbsUnit = unit
                  if (unit.equals("lbs", true)) {
                     activity.getBinding().firstUnitRadio.setChecked(true)
                  } else {
                     activity.getBinding().secondUnitRadio.setChecked(true)
                  }

                  activity.getBinding().unitText.setText(activity.lbsUnit)
                  // Only the weight branch also publishes the chosen unit to the shared
                  // UnitSettings.weightUnit.
                  UnitSettings.weightUnit = activity.lbsUnit
               }
               "body_mesaurement" -> {
                  // This branch only toggles a radio button; no unit field or label is updated.
                  if (unit.equals("cm", true)) {
                     activity.getBinding().bodyMeasurement.cmRadio.setChecked(true)
                  } else {
                     activity.getBinding().bodyMeasurement.otherLengthUnitRadio.setChecked(true)
                  }
               }
               "temperature" -> {
                  // Stores the unit and shows it in temperatureUnitText, using the same
                  // first/second radio pair as weight.
                  activity.fahrenheitUnit = unit
                  if (unit.equals("\u00b0C", true)) {
                     activity.getBinding().firstUnitRadio.setChecked(true)
                  } else {
                     activity.getBinding().secondUnitRadio.setChecked(true)
                  }

                  activity.getBinding().temperatureUnitText.setText(activity.fahrenheitUnit)
               }
               else -> {
               }
            }
         }
         // storeGoalData reads arg2 as the view model and arg3 as the emitter, the order the
         // secondary constructor produces.
         4 -> this.storeGoalData()
         5 -> {
            val response = arg1 as LoginResponse
            val emitter = arg3 as Emitter<Any>
            val viewModel = arg2 as VerifyOtpViewModel

            try {
               // The login table is cleared and then refilled with the response's inputData. If
               // inputData is null, the !! throws after the delete, and the catch below turns that
               // into onError with the table left empty.
               AppDatabase.getInstance().userLoginDao().deleteAll()
               val userLoginDao = AppDatabase.getInstance().userLoginDao()
               val inputData = response.inputData!!
               userLoginDao.insert(inputData)

               val signupForms = response.inputData!!.unsignedPatientSignupForms
               // Non-empty signup forms go to the view model to be stored. Null or empty forms
               // clear the stored forms instead, so forms from an earlier login are never kept.
               if (!signupForms.isNullOrEmpty()) {
                  viewModel.storeSignupForms(signupForms)
               } else {
                  AppDatabase.getInstance().signupFormsDao().deleteAll()
               }

               val customers = response.inputData!!.customers
               if (!customers.isNullOrEmpty()) {
                  try {
                     // Customers are stored on a separate thread that is never awaited, so onNext
                     // below can fire before they are written. Errors inside that thread never
                     // reach either catch; the inner catch covers only creating and starting it.
                     Thread(DispatchRunnable(customers, 13, "")).start()
                  } catch (e: Exception) {
                     Logger2.log("storeCustomers error: $e", false)
                  }
               }

               (emitter as ObservableEmitter<Any>).onNext(response)
            } catch (e: Exception) {
               (emitter as ObservableEmitter<Any>).onError(e)
               AppUtils.logException(e)
               Logger2.log("storeUserLoginModel error: $e", false)
            }
         }
         6 -> {
            val action = arg2 as String
            val patientServerId = arg3 as String
            // When logging is disabled, nothing is built or sent. Otherwise the JSON carries the
            // action and patient server id, is written to the local log, and is emitted on
            // EVENT_RPM_LOG with an RpmLogAckListener given the action. A null socket skips the
            // emit without any notice.
            if (AppConstants.isLoggingEnabled) {
               val builder = TextHelpers.toStringBuilder(
                  JSONObject().put(AppConstants.KEY_ACTION, action).put(AppConstants.KEY_PATIENT_SERVER_ID, patientServerId))
               val logJsonString = builder.toString()
               Logger2.log(logJsonString, false)

               val socket = AppConstants.socket
               if (socket != null) {
                  socket.emit(AppConstants.EVENT_RPM_LOG, builder, RpmLogAckListener(action))
               }
            }
         }
         7 -> {
            // The tracker is reached through listener.c. tracker.b is always replaced from the
            // queue's periods, tracker.e and tracker.f are set only for a non-empty list, and
            // tracker.d is built only once, while it is still null. readingPeriod must be non-null
            // whenever the list is non-empty, or the !! throws.
            val listener = arg1 as pg.m1_2
            val queue = arg2 as rl.m0_2
            val readingPeriod = arg3 as oh.a0_2?
            val periods = queue.u()
            val collector = listener.c as qg.q_2
            val player = collector.g
            val tracker = collector.d
            tracker.b = rl.p0_2.l(periods)
            if (!periods.isEmpty()) {
               tracker.e = periods.get(0) as oh.a0_2
               tracker.f = readingPeriod!!
            }

            if (tracker.d == null) {
               tracker.d = kb.s_2.f(player, tracker.b as rl.p0_2, tracker.e as oh.a0_2?, tracker.a as pg.x2_2?)
            }

            // This call runs on every invocation, whether or not tracker.d was just built.
            tracker.n(player.currentTimeline)
         }
         8 -> {
            val source = arg1 as g9.j0_2
            val uriIdPair = arg2 as android.util.Pair<*, *>
            val exception = arg3 as Exception?
            val collector = (source.c as h0.y1_2).i as qg.a_2
            // The pair's first element is unboxed as Int, so a null there throws. The second
            // element may be null and, with the exception, is forwarded unchanged.
            val windowIndex = uriIdPair.first as Int
            val mediaPeriodId = uriIdPair.second as oh.a0_2?
            (collector as qg.q_2).k(windowIndex, mediaPeriodId, exception)
         }
         9 -> {
            val holder = arg1 as hn.a_2
            val drmSession = arg2 as pg.u0_2?
            val params = arg3 as sg.j_2?
            val player = (holder.c as pg.h0_2).a
            // Tasks 9 and 15 share this shape. Each stores drmSession on a different player field
            // (T here, S in task 15) and reports through the same handler with its own code, 1009
            // or 1017, and last argument 0 or 1.
            player.T = drmSession
            val eventHandler = player.r as qg.q_2
            val eventTime = eventHandler.Z()
            eventHandler.a0(eventTime, 1009, pg.v_2(eventTime, drmSession, params, 0))
         }
         10 -> {
            val sessionImpl = arg1 as tg.l_2
            val callback = arg2 as tg.m_2
            // Tasks 10 and 11 only forward the first argument's two fields, plus the third
            // argument, to the callback.
            val exception = arg3 as Exception?
            callback.k(sessionImpl.a, sessionImpl.b, exception)
         }
         11 -> {
            val sessionImpl = arg1 as oh.f0_2
            val callback = arg2 as oh.g0_2
            val loadData = arg3 as oh.v_2?
            callback.g(sessionImpl.a, sessionImpl.b, loadData)
         }
         12 -> {
            a.b_2.z((arg1 as io.sentry.m2_2).b)
            throw NullPointerException()
         }
         13 -> {
            val owner = arg1 as vh.f_2
            val setId = arg2 as String?
            val entry = arg3 as vh.e_2
            // setId is stored on the set in every case. The entry's value is put under the entry's
            // key, and controller.v is set to true, only when that value is non-null.
            // controller.e() runs either way.
            val updatedSet = owner.c.b as vh.s_2
            updatedSet.c = setId
            val value = entry.f()
            val controller = updatedSet.d
            if (value != null) {
               val target = controller.d
               val key = entry.c()
               target.j.c.put(key, value)
               controller.v = true
            }

            controller.e()
         }
         14 -> {
            val chunkSender = arg1 as vh.c0_2
            val chunk = arg2 as ByteArray?

            try {
               chunkSender.a.write(chunk)
            } catch (e: Exception) {
               if (!chunkSender.d.f) {
                  chunkSender.d.a!!
               }
            }
         }
         15 -> {
            val listener = arg1 as mi.v_2
            val drmSession = arg2 as pg.u0_2?
            val params = arg3 as sg.j_2?
            val callback = listener.b
            val player = (callback as pg.h0_2).a
            player.S = drmSession
            val eventHandler = player.r as qg.q_2
            val eventTime = eventHandler.Z()
            eventHandler.a0(eventTime, 1017, pg.v_2(eventTime, drmSession, params, 1))
         }
         16 -> {
            val service = arg1 as com.google.firebase.messaging.g_2
            val intent = arg2 as Intent?
            val completion = arg3 as jk.j_2

            try {
               // The finally block calls completion.b(null) even when handleIntent throws. The
               // exception still leaves run() after that call.
               service.handleIntent(intent)
            } finally {
               completion.b(null)
            }
         }
         17 -> {
            val executor = arg1 as io.sentry.android.core.f_2
            val runnable = arg2 as Runnable
            val operationName = arg3 as String?

            try {
               // Every Throwable, Errors included, is caught, so this branch never fails. A
               // warning naming the operation is logged only when operationName is non-null;
               // otherwise the failure passes without trace.
               runnable.run()
            } catch (e: Throwable) {
               if (operationName != null) {
                  executor.b.logger.t(io.sentry.o2_2.WARNING, "Failed to execute " + operationName)
               }
            }
         }
         18 -> {
            val searcher = arg1 as uy.p_2
            val byText = arg2 as String
            val callback = arg3 as Function1<Any?, Unit>
            // The matcher path is taken when engine.a().h exists. k is force-unwrapped, so a null
            // k throws before either path. The inner check repeats this test and gives an empty
            // list only if h has become null in between.
            val hasMatcher = searcher.k!!.a().h != null
            var matches: List<Any> = emptyList()
            val handler = searcher.j
            if (hasMatcher) {
               val engine = searcher.k!!
               val names: List<String> = if (engine.a().h == null) {
                  emptyList()
               } else {
                  val knnMatcher: KNNMatcher = engine.a().h!!
                  // Each result is cast to a Pair, and only its first element, a String name, is
                  // kept.
                  knnMatcher.b(byText).map { (it as android.util.Pair<*, *>).first as String }
               }

               if (names.isEmpty()) {
                  // Every post from this path passes 0, and every post from the substring path
                  // below passes 1.
                  handler.post(uy.g_2(callback, 0))
               } else {
                  val dictionary = searcher.h
                  val found = if (dictionary == null) {
                     null
                  } else {
                     // Every matched name must be a key of the dictionary map, or the !! throws. A
                     // null dictionary posts the still-empty matches list instead.
                     names.map { name ->
                        val value = (dictionary.j.value as Map<*, *>).get(name)!!
                        Pair(value, name)
                     }
                  }
                  val result = found ?: matches
                  handler.post(uy.h_2(0, result, callback))
               }
            } else {
               val dictionary = searcher.h
               val candidates = if (dictionary == null) {
                  null
               } else {
                  // Splits the text into overlapping chunks whose size grows with the text length.
                  val grams = ArrayList<String>()
                  // The chunk size grows with the text length: 2 below 5 characters, 3 below 8, 4
                  // below 13, and 5 otherwise. For example, "apple" (5 characters) gives "app",
                  // "ppl" and "ple". Text no longer than the chunk size, such as one character,
                  // gives no chunks, so nothing is found and the empty result is posted.
                  if (byText.length < 5) {
                     for (start in 0 until byText.length - 1) {
                        grams.add(byText.substring(start, start + 2))
                     }
                  } else if (byText.length < 8) {
                     for (start in 0 until byText.length - 2) {
                        grams.add(byText.substring(start, start + 3))
                     }
                  } else if (byText.length < 13) {
                     for (start in 0 until byText.length - 3) {
                        grams.add(byText.substring(start, start + 4))
                     }
                  } else {
                     for (start in 0 until byText.length - 4) {
                        grams.add(byText.substring(start, start + 5))
                     }
                  }

                  val found = ArrayList<Pair<Any?, Any?>>()
                  // An entry is taken if its key contains any chunk, compared case-sensitively.
                  // The break keeps each entry once even when several chunks match.
                  for (entry in (dictionary.j.value as Map<*, *>).entries) {
                     for (gram in grams) {
                        if ((entry.key as String).contains(gram, false)) {
                           found.add(Pair(entry.value, entry.key))
                           break
                        }
                     }
                  }
                  found
               }

               if (candidates != null && !candidates.isEmpty()) {
                  // valuesByName maps each name back to its dictionary value, so that ranked names
                  // can be turned back into value/name pairs at the end.
                  val valuesByName = LinkedHashMap<Any?, Any?>()
                  val candidateNames = ArrayList<Any?>()
                  for (candidate in candidates) {
                     valuesByName.put(candidate.second, candidate.first)
                     candidateNames.add(candidate.second)
                  }

                  // Scores the candidates in four parallel parts and merges the results.
                  val startTime = System.currentTimeMillis()
                  // Integer quarters, with the remainder in the last part. For example, 10 names
                  // give parts of 2, 2, 2 and 4. With fewer than 4 names, quarter is 0, the first
                  // three parts are empty and the last part holds all the names.
                  val quarter = candidateNames.size / 4
                  val firstPart = candidateNames.subList(0, quarter)
                  val secondPart = candidateNames.subList(quarter, quarter * 2)
                  val thirdPart = candidateNames.subList(quarter * 2, quarter * 3)
                  val lastPart = candidateNames.subList(quarter * 3, candidateNames.size)
                  val normalizedText = cu.e_2.b.d(byText)
                  val tasks = ArrayList<Callable<Any?>>()
                  val parts = arrayOf(firstPart, secondPart, thirdPart, lastPart)
                  var partIndex = 0
                  while (partIndex < 4) {
                     val part = parts[partIndex]
                     partIndex++
                     tasks.add(g9.b_2(normalizedText, 8, part) as Callable<Any?>)
                  }

                  val executor = cu.e_2.a.value as ExecutorService
                  // invokeAll blocks until all four scoring tasks finish. get() rethrows a task's
                  // failure wrapped in ExecutionException, which nothing here catches.
                  val executedTasks = executor.invokeAll(tasks)
                  val partResults = executedTasks.map { it.get() as List<*> }
                  // reduce places each later part's results before the accumulated ones, so the
                  // merged order is part 4, then 3, then 2, then 1. Four results mean reduce never
                  // sees an empty list.
                  val merged = partResults.reduce { acc, redList -> redList + acc }
                  if (!merged.isEmpty()) {
                     ej.a_2.e("QUERY: ").append(System.currentTimeMillis() - startTime).append(" ms")
                     // The highest b among the merged results goes to the ranker together with the
                     // text and the merged list. The ranker's output order sets the order of the
                     // posted matches.
                     val bestScore = merged.maxOf { (it as cu.b_2).b }
                     val ranker = ct.i_2(bestScore, 2, byText, merged)
                     System.currentTimeMillis()
                     val ranked = ranker.invoke() as List<*>
                     System.currentTimeMillis()
                     val rankedNames = ranked.map { (it as cu.b_2).a }
                     // Every ranked name must be in valuesByName, or the !! throws. An empty merge
                     // leaves matches empty, and that empty list is still posted with 1.
                     matches = rankedNames.map { name -> Pair(valuesByName.get(name)!!, name) }
                  }

                  handler.post(uy.h_2(1, matches, callback))
               } else {
                  handler.post(uy.g_2(callback, 1))
               }
            }
         }
         19 -> {
            val callback = arg1 as Function1<Any?, Any?>
            val context = arg2 as Context
            val bmp = arg3 as Bitmap?
            val resources = context.resources
            // The bitmap is wrapped with the context's resources, which give BitmapDrawable the
            // display density, and passed to the callback. The callback's return value is ignored.
            callback.invoke(BitmapDrawable(resources, bmp))
         }
         20 -> {
            val asyncCall = arg1 as wy.g_2
            val responseCallback = arg2 as wy.f_2
            val response = arg3 as wy.p0_2?
            val call = asyncCall.c as wy.l_2
            // When call.b.w() is true, the response is dropped and the failure callback receives
            // IOException("Canceled") instead.
            if (call.b.w()) {
               responseCallback.a(call, IOException("Canceled"))
            } else {
               responseCallback.b(call, response)
            }
         }
         21 -> {
            val asyncCall = arg1 as wy.g_2
            val responseCallback = arg2 as wy.f_2
            // Forwards the throwable to the same failure callback as task 20, using the call taken
            // from asyncCall.c.
            val t = arg3 as Throwable?
            responseCallback.a(asyncCall.c as wy.l_2, t)
         }
         // Tasks 22 and 23, and every taskId not handled above, pass their three arguments, cast
         // to nullable types, to static helpers of the renderer classes.
         22 -> EglRenderer.b(arg1 as EglRenderer?, arg2 as EglBase.Context?, arg3 as IntArray?)
         23 -> EglRenderer.d(arg1 as EglRenderer?, arg2 as CountDownLatch?, arg3 as EglRenderer.FrameListener?)
         else -> VideoFileRenderer.b(arg1 as VideoFileRenderer?, arg2 as VideoFrame.I420Buffer?, arg3 as VideoFrame?)
      }
   }
}
