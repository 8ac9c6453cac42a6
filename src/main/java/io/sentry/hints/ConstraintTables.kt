/*
 * Shared helper functions for a telehealth screen layer, all reached through the companion object
 * and marked @JvmStatic so Java callers use them as static methods. They turn raw values into
 * display text (vital signs, network quality labels and colours, error messages), check device
 * state (Bluetooth headset, foreground status), and convert between Date, epoch milliseconds and
 * JSON. The two ringtone functions share the ringtone held in CallState: playCallRingtone stores
 * it there, and stopCallRingtone can only stop what that call stored.
 */
package io.sentry.hints

import android.app.ActivityManager
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.media.RingtoneManager
import android.os.Bundle
import app.common.AppUtils
import app.logging.Logger2
import app.socket.CallState
import com.google.gson.Gson
import com.mdstelehealth.provider.R
import com.twilio.video.NetworkQualityLevel
import com.d2d.mobile.screens.home.ui.patient.PatientDetailFragment
import com.google.gson.reflect.TypeToken
import network.getStringFromRequestBody
import retrofit2.HttpException
import java.net.ConnectException
import java.net.UnknownHostException
import java.util.Date
import java.util.Locale

/**
 * Besides holding the helpers, the class can be instantiated; the companion keeps several named
 * instances of it.
 */
class ConstraintTables() {
    companion object {
        /**
         * defaultInstance and fileInstance start as null and can be reassigned; the eager vals
         * below are created once when the companion object is first initialised.
         */
        @JvmField
        var defaultInstance: ConstraintTables? = null

        @JvmField
        var fileInstance: ConstraintTables? = null

        @JvmField
        val headerInstance = ConstraintTables()

        @JvmField
        val primaryInstance = ConstraintTables()

        @JvmField
        val dataInstance = ConstraintTables()

        @JvmField
        val imageInstance = ConstraintTables()

        @JvmField
        val errorInstance = ConstraintTables()

        @JvmField
        val gridInstance = ConstraintTables()

        @JvmField
        val matchInstance = ConstraintTables()

        @JvmField
        val networkInstance = ConstraintTables()

        @JvmField
        val sharedInstance = ConstraintTables()

        @JvmStatic
        fun formatVitalSign(
            context: Context,
            name: String,
            value: Float,
            array: FloatArray?
        ): String {
            var string = ""
            // Any name not listed below falls through and returns an empty string.
            when (name) {
                "pulse", "sp_o2", "respiration" -> {
                    // Truncates toward zero rather than rounding, so a pulse of 72.9 becomes "72".
                    string = value.toInt().toString()
                }

                "bp" -> {
                    // Blood pressure ignores value and reads systolic and diastolic from array;
                    // for example [120.0, 80.0] gives "120/80", while a null array or one of
                    // another length gives "".
                    if (array != null && array.isNotEmpty() && array.size == 2) {
                        val systolic = array[0].toInt()
                        val diastolic = array[1].toInt()
                        string = "$systolic/$diastolic"

                    }
                }

                "stress" -> {
                    val intValue = value.toInt()
                    // Stress levels 1 to 5 map to localized labels, and every match is upper-cased
                    // with Locale.ROOT so the result does not depend on device locale rules; for
                    // example 3 gives the "mild" label in capitals. Any other level leaves the
                    // string empty, and upper-casing an empty string keeps it empty.
                    if (intValue == 1) {
                        string = AppUtils.getLabel(context, "low")
                        string = string.uppercase(Locale.ROOT)
                    } else {
                        if (intValue == 2) {
                            string = AppUtils.getLabel(context, "normal")
                        } else if (intValue == 3) {
                            string = AppUtils.getLabel(context, "mild")
                        } else if (intValue == 4) {
                            string = AppUtils.getLabel(context, "high")
                        } else if (intValue == 5) {
                            string = AppUtils.getLabel(context, "extreme")
                        }
                        string = string.uppercase(Locale.ROOT)
                    }
                }
            }

            return string

        }

        @JvmStatic
        fun isBluetoothConnected(): Boolean {
            var connected = false
            val adapter = BluetoothAdapter.getDefaultAdapter()
            // A missing adapter (no Bluetooth hardware) or a disabled one counts as not connected,
            // as does any state other than STATE_CONNECTED, such as connecting.
            if (adapter != null && adapter.isEnabled) {
                if (adapter.getProfileConnectionState(BluetoothProfile.HEADSET) == BluetoothProfile.STATE_CONNECTED
                ) {
                    connected = true
                }
            }
            return connected
        }

        @JvmStatic
        fun isAppInBackground(context: Context): Boolean {
            var inBackground = true
            // The app counts as foreground only when one of its packages is listed in a process
            // whose importance is exactly IMPORTANCE_FOREGROUND; visible but non-foreground
            // importance levels still give true.
            for (runningAppProcessInfo in (context
                .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
                .runningAppProcesses) {
                if (runningAppProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    for (packageName in runningAppProcessInfo.pkgList) {
                        if (packageName == context.packageName) {
                            inBackground = false
                        }
                    }
                }
            }
            return inBackground
        }

        @JvmStatic
        fun isBracketed(plainText: String): Boolean {
            // Both brackets must be present; an empty string gives false, and a single "[" also
            // gives false because it does not end with ']'.
            return plainText.startsWith('[') && plainText.endsWith(']')
        }

        @JvmStatic
        fun createPatientFragment(index: Int, patientId: String): PatientDetailFragment {
            val fragment = PatientDetailFragment()
            // The fragment reads its arguments from these keys, so any change to "index" or
            // "patient_id" must be matched on the reading side.
            val bundle = Bundle()
            bundle.putInt("index", index)
            bundle.putString("patient_id", patientId)
            fragment.arguments = bundle
            return fragment
        }

        @JvmStatic
        fun getErrorMessage(e: Throwable, context: Context): String {
            return try {
                // The early returns inside try leave the method directly. A 401 yields an empty
                // message, a 500 yields the internal server label, and any other HTTP code uses
                // the response body text, falling back to the generic server error label when that
                // text is empty.
                if (e is HttpException) {
                    if (e.code() == 401) {
                        return ""
                    }
                    if (e.code() == 500) {
                        return AppUtils.getLabel(context, "str_internal_server")
                    }
                    val stringFromRequestBody = getStringFromRequestBody(e)
                    if (stringFromRequestBody.isEmpty()) AppUtils.getLabel(context, "server_error") else stringFromRequestBody
                } else if (e is ConnectException || e is UnknownHostException) {
                    context.getString(R.string.str_no_internet)
                } else {
                    val localizedMessage: String = e.localizedMessage ?: ""
                    // Any other throwable shows its own localized message, and the no-internet
                    // label is used when that message is null or empty.
                    if (localizedMessage.isEmpty()) AppUtils.getLabel(
                        context,
                        "str_no_internet"
                    ) else localizedMessage
                }
            } catch (exception: Exception) {
                // If building the message itself throws, the new exception is logged and its own
                // message is returned instead.
                val localizedMessage2: String = exception.localizedMessage
                AppUtils.logException(exception)
                localizedMessage2
            }
        }

        @JvmStatic
        fun playCallRingtone(context: Context) {
            try {
                // Type 1 is RingtoneManager.TYPE_RINGTONE, so this plays the user's default phone
                // ringtone.
                val defaultUri = RingtoneManager.getDefaultUri(1)
                // The ringtone is stored in CallState so stopCallRingtone can reach it later;
                // getRingtone can return null, which is why play uses a safe call.
                CallState.ringtone = RingtoneManager.getRingtone(context, defaultUri)
                val ringtone = CallState.ringtone
                ringtone?.play()
            } catch (e: Exception) {
                Logger2.logError("playCallRingtone error: ", e, false)
                AppUtils.logException(e)
            }
        }

        @JvmStatic
        fun stopCallRingtone() {
            try {
                val ringtone = CallState.ringtone
                // Stops only a ringtone that is currently playing; if nothing was stored, or it
                // has already finished, nothing happens.
                if (ringtone != null && ringtone.isPlaying) {
                    CallState.ringtone?.stop()
                }
            } catch (e: Exception) {
                Logger2.logError("playCallRingtone error: ", e, false)
                AppUtils.logException(e)
            }
        }

        /**
         * Null input gives null. A list type token supplies the element type for Gson.
         */
        @JvmStatic
        fun parseJsonList(json_String: String?): List<*>? {
            if (json_String == null) {
                return null
            }
            val gson = Gson()
            // With an element type of Any?, Gson returns JSON numbers as Double and JSON objects
            // as maps.
            val type = object : TypeToken<List<Any?>>() {}.type
            return gson.fromJson<List<*>>(json_String, type)
        }

        /** The sleep stages column (Gson JSON) as its list of stages; null for null (SleepStagesConverter). */
        @JvmStatic
        fun toStageList(json: String?): List<*>? = app.database.dao.SleepStagesConverter().fromJson(json)

        @JvmStatic
        fun toEpochMillis(date: Date?): Long? {
            // A null date gives null rather than 0.
            return date?.time
        }

        /** The date as epoch milliseconds, null for null (toEpochMillis; the Room converter name). */
        @JvmStatic
        fun dateToTimestamp(date: Date?): Long? = toEpochMillis(date)

        @JvmStatic
        fun fromEpochMillis(l: Long?): Date? {

            // Only null maps to null; 0 gives the epoch start date.
            val date: Date? = if (l == null) {
                null
            } else {
                Date(l)
            }
            return date
        }

        @JvmStatic
        fun dpToPx(context: Context, dp: Float): Int {
            // Scales by densityDpi / 160 and truncates; for example 10 dp at 480 dpi gives 480 /
            // 160 × 10 = 30 px, and 1.5 dp at 240 dpi gives 2.25, which becomes 2.
            return (context.resources.displayMetrics.densityDpi.toFloat() / 160 * dp).toInt()
        }

        @JvmStatic
        fun getNetworkQualityColor(networkQuality: Int, context: androidx.appcompat.app.AppCompatActivity): Int {
            val resources = context.resources
            // The level arrives as an Int and is compared with enum ordinals, so it relies on the
            // enum's declaration order. UNKNOWN and ZERO share grey, and an unmatched value gets
            // the same colour as level one.
            return when (networkQuality) {
                NetworkQualityLevel.NETWORK_QUALITY_LEVEL_UNKNOWN.ordinal, NetworkQualityLevel.NETWORK_QUALITY_LEVEL_ZERO.ordinal -> resources.getColor(
                    R.color.color_grey,
                    null
                )

                NetworkQualityLevel.NETWORK_QUALITY_LEVEL_ONE.ordinal -> resources.getColor(
                    R.color.color_network_unknown,
                    null
                )

                NetworkQualityLevel.NETWORK_QUALITY_LEVEL_TWO.ordinal -> resources.getColor(
                    R.color.color_network_weak,
                    null
                )

                NetworkQualityLevel.NETWORK_QUALITY_LEVEL_THREE.ordinal -> resources.getColor(
                    R.color.color_network_fair,
                    null
                )

                NetworkQualityLevel.NETWORK_QUALITY_LEVEL_FOUR.ordinal -> resources.getColor(
                    R.color.color_network_good,
                    null
                )

                NetworkQualityLevel.NETWORK_QUALITY_LEVEL_FIVE.ordinal -> resources.getColor(
                    R.color.color_network_excellent,
                    null
                )

                else -> resources.getColor(R.color.color_network_unknown, null)
            }
        }

        @JvmStatic
        fun getNetworkQualityLabel(networkQuality: Int, context: androidx.appcompat.app.AppCompatActivity): String {
            // Same ordinal mapping as getNetworkQualityColor, except that an unmatched value gives
            // an empty label, not a level-one label.
            return when (networkQuality) {
                NetworkQualityLevel.NETWORK_QUALITY_LEVEL_UNKNOWN.ordinal, NetworkQualityLevel.NETWORK_QUALITY_LEVEL_ZERO.ordinal -> AppUtils.getLabel(
                    context,
                    "unknown"
                )

                NetworkQualityLevel.NETWORK_QUALITY_LEVEL_ONE.ordinal -> AppUtils.getLabel(context, "very_bad")
                NetworkQualityLevel.NETWORK_QUALITY_LEVEL_TWO.ordinal -> AppUtils.getLabel(context, "bad")
                NetworkQualityLevel.NETWORK_QUALITY_LEVEL_THREE.ordinal -> AppUtils.getLabel(context, "good")
                NetworkQualityLevel.NETWORK_QUALITY_LEVEL_FOUR.ordinal -> AppUtils.getLabel(
                    context,
                    "very_good"
                )

                NetworkQualityLevel.NETWORK_QUALITY_LEVEL_FIVE.ordinal -> AppUtils.getLabel(
                    context,
                    "excellent"
                )

                else -> ""
            }
        }

    }
    /**
     * Accepts and discards one argument, building the same object as the no-argument constructor.
     */
    constructor(ignored: Any?) : this()
}
