/*
 * Routes the app's log lines and its default-preference access through a few private helpers, and
 * every public name forwards to one of them. Each log method builds one message string and hands
 * it to emit. Emit writes the string to logcat under the given tag, or under "Logger2", and
 * appends it to the day's file through AppHelper only when the Boolean flag is true. Preference
 * reads and writes go through preferences(), which finds the running Application by reflection and
 * caches its default store together with that Application. The Gson conversions, string joins and
 * bar chart setup share no state with the logging.
 */
package app.logging

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.common.AppFlags
import kotlin.jvm.internal.Intrinsics

/**
 * The app's shared helper for logcat logging and for the default shared preferences.
 *
 * Every log call takes a flag: when it is true, the line is also appended to the day's log file
 * (<app name>/<AppFlags.logFilePrefix>_<yyyy-MM-dd>.txt in the app's storage folder) so that device and
 * call sessions can be read back later and sent with Support's report. Preference helpers read and write the application's default preferences, the
 * same store the Application keeps in AppApplication.preferences.
 */
class Logger2 @JvmOverloads constructor(val owner: Any? = null) {

    companion object {
        const val TAG = "Logger2"

        /** A failed food SDK configuration status with its error and message (the SDK's setup task builds them here). */
        @JvmStatic
        fun createStatus(error: status.ErrorCode2, message: String): status.PassioStatus = factory.StatusFactory.errorStatus(error, message)

        /**
         * The cached store, valid only while prefsOwner is the current Application. It is volatile
         * so a store cached on one thread is seen by others. There is no lock, so two first calls
         * may both look it up, and the later assignment wins.
         */
        @Volatile
        private var prefs: SharedPreferences? = null

        /** The running Application, as the framework (or Robolectric) reports it. */
        @SuppressLint("PrivateApi")
        @JvmStatic
        fun appContext(): Context? = try {
            // currentApplication is a static method, hence the null receiver. Any reflection
            // failure lands in the catch below, such as the class or method being absent on a
            // plain JVM.
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context?
        } catch (e: Exception) {
            // Null here means "no context" to preferences(), which then falls back to whatever
            // store is already cached.
            null
        }

        /** The Application whose preferences [prefs] holds. */
        @Volatile
        private var prefsOwner: Context? = null

        /** The running Application's default preferences (kept while that Application runs). */
        @JvmStatic
        fun preferences(): SharedPreferences? {
            // With no Application reachable, the last cached store is returned, and that is null
            // if none was ever loaded. Every pref reader then yields its default, and every writer
            // does nothing.
            val context = appContext() ?: return prefs
            // Identity comparison: a store cached for a different Application instance is not
            // reused, and a fresh lookup replaces it.
            prefs?.let { if (prefsOwner === context) return it }
            // Both cache fields are set together. prefs goes first, so a concurrent reader may
            // briefly see the new store with the old owner and simply look it up once more.
            return PreferenceManager.getDefaultSharedPreferences(context).also { prefs = it; prefsOwner = context }
        }

        // ---- logging ------------------------------------------------------------------------

        private fun line(parts: Array<out Any?>): String = parts.joinToString("") { it.toString() }

        /**
         * A null or empty tag falls back to TAG. For example, logError("", "x") logs "x" under
         * "Logger2".
         */
        private fun emit(priority: Int, tag: String?, message: String, toFile: Boolean) {
            Log.println(priority, if (tag.isNullOrEmpty()) TAG else tag, message)
            // The logcat line is written before the file append, so it is already out even if the
            // file write throws.
            if (toFile) appendToFile(message)
        }

        /** Appends "time:message" to today's log file, in the app's log folder that Support's report sends (AppHelper.appendLogEntry). */
        @JvmStatic
        fun appendToFile(message: String) = app.dialogs.AppHelper.appendLogEntry(appContext(), message)

        /**
         * message.toString() on null gives the text "null", so a null message is logged as "null"
         * and does not fail.
         */
        @JvmStatic fun log(message: String?) = emit(Log.DEBUG, null, message.toString(), false)
        @JvmStatic fun log(message: String?, toFile: Boolean) = emit(Log.DEBUG, null, message.toString(), toFile)
        /**
         * When a caller passes two strings, Kotlin picks this tag form, not the (message, Boolean)
         * one: log("Net", "up") logs "up" under the tag "Net".
         */
        @JvmStatic fun log(tag: String?, message: String?) = emit(Log.DEBUG, tag, message.toString(), false)
        /**
         * line joins the parts with no separator: log("count=", 3, false) gives "count=3", and a
         * null detail gives "count=null".
         */
        @JvmStatic fun log(message: String?, detail: Any?, toFile: Boolean) = emit(Log.DEBUG, null, line(arrayOf(message, detail)), toFile)
        /**
         * From here down to logger, every name is a DEBUG alias that passes the file flag through
         * unchanged.
         */
        @JvmStatic fun logMessage(message: String?, toFile: Boolean) = emit(Log.DEBUG, null, message.toString(), toFile)
        @JvmStatic fun logMessage(message: String?, detail: Any?, toFile: Boolean) = emit(Log.DEBUG, null, line(arrayOf(message, detail)), toFile)
        @JvmStatic fun logDebug(message: String?, toFile: Boolean) = emit(Log.DEBUG, null, message.toString(), toFile)
        @JvmStatic fun logDebug(tag: String?, message: String?) = emit(Log.DEBUG, tag, message.toString(), false)
        @JvmStatic fun debug(message: String?, toFile: Boolean) = emit(Log.DEBUG, null, message.toString(), toFile)
        @JvmStatic fun logEvent(message: String?, toFile: Boolean) = emit(Log.DEBUG, null, message.toString(), toFile)
        @JvmStatic fun showDebugMessage(message: String?, toFile: Boolean) = emit(Log.DEBUG, null, message.toString(), toFile)
        @JvmStatic fun showDebugToast(message: String?, toFile: Boolean) = emit(Log.DEBUG, null, message.toString(), toFile)
        @JvmStatic fun logUnsupported(message: String?, toFile: Boolean) = emit(Log.DEBUG, null, message.toString(), toFile)
        @JvmStatic fun logFlag(message: String?, toFile: Boolean) = emit(Log.DEBUG, null, message.toString(), toFile)
        @JvmStatic fun setFlag(message: String?, toFile: Boolean) = emit(Log.DEBUG, null, message.toString(), toFile)
        @JvmStatic fun logger(message: String?, toFile: Boolean) = emit(Log.DEBUG, null, message.toString(), toFile)
        /**
         * The only VERBOSE entry point.
         */
        @JvmStatic fun trace(message: String?, toFile: Boolean) = emit(Log.VERBOSE, null, message.toString(), toFile)
        /**
         * writeLog, logInfo and info are the INFO-level forms. All three honour the file flag.
         */
        @JvmStatic fun writeLog(message: String?, toFile: Boolean) = emit(Log.INFO, null, message.toString(), toFile)
        @JvmStatic fun logInfo(message: String?, toFile: Boolean) = emit(Log.INFO, null, message.toString(), toFile)
        @JvmStatic fun info(message: String?, toFile: Boolean) = emit(Log.INFO, null, message.toString(), toFile)
        /**
         * The WARN forms. The three-argument form joins message and detail like the DEBUG one.
         */
        @JvmStatic fun logWarning(message: String?, toFile: Boolean) = emit(Log.WARN, null, message.toString(), toFile)
        @JvmStatic fun logWarning(message: String?, detail: Any?, toFile: Boolean) = emit(Log.WARN, null, line(arrayOf(message, detail)), toFile)
        @JvmStatic fun logJoined(message: String?, detail: Any?, toFile: Boolean) = emit(Log.DEBUG, null, line(arrayOf(message, detail)), toFile)

        /**
         * The ERROR group starts here. Only the forms with a Boolean flag can reach the file, and
         * every tag form passes false.
         */
        @JvmStatic fun logError(message: String?, toFile: Boolean) = emit(Log.ERROR, null, message.toString(), toFile)
        @JvmStatic fun logError(tag: String?, message: String?) = emit(Log.ERROR, tag, message.toString(), false)
        @JvmStatic fun logError(message: String?, error: Any?, toFile: Boolean) = emit(Log.ERROR, null, line(arrayOf(message, error)), toFile)
        /**
         * The third string is a tag, not a file flag, so this line never reaches the day's file.
         * logError("Save failed: ", e, "Net") logs "Save failed: " plus e's toString() under
         * "Net".
         */
        @JvmStatic fun logError(message: String?, error: Any?, tag: String?) = emit(Log.ERROR, tag, line(arrayOf(message, error)), false)
        @JvmStatic fun logErrorWithTag(message: String?, error: Any?, tag: String?) = emit(Log.ERROR, tag, line(arrayOf(message, error)), false)
        @JvmStatic fun error(tag: String?, message: String?) = emit(Log.ERROR, tag, message.toString(), false)
        @JvmStatic fun error(message: String?, error: Any?, toFile: Boolean) = emit(Log.ERROR, null, line(arrayOf(message, error)), toFile)
        @JvmStatic fun error(message: String?, toFile: Boolean) = emit(Log.ERROR, null, message.toString(), toFile)
        @JvmStatic fun exception(message: String?, error: Any?, toFile: Boolean) = emit(Log.ERROR, null, line(arrayOf(message, error)), toFile)
        @JvmStatic fun logException(message: String?, error: Any?, toFile: Boolean) = emit(Log.ERROR, null, line(arrayOf(message, error)), toFile)
        @JvmStatic fun logWithTag(tag: String?, message: String?) = emit(Log.ERROR, tag, message.toString(), false)
        @JvmStatic fun logTagged(tag: String?, message: String?) = emit(Log.ERROR, tag, message.toString(), false)
        /**
         * Logs the message at ERROR under the tag, the same as error(tag, message).
         */
        @JvmStatic fun K(tag: String?, message: String?) = emit(Log.ERROR, tag, message.toString(), false)

        // ---- list rows ----------------------------------------------------------------------

        /**
         * Inflates the data-binding row [layoutId] for [parent] (attached when [attach]), checking
         * the parent and the result like the generated Kotlin code did ([parentName], [resultName]).
         */
        @JvmStatic fun inflateBinding(parent: ViewGroup, parentName: String, layoutId: Int, root: ViewGroup?, attach: Boolean, resultName: String): ViewDataBinding {
            // If a Java caller passes null, this fails with parentName in the message before
            // anything is inflated.
            Intrinsics.checkNotNullParameter(parent, parentName)
            // parent only supplies the inflater's context. root and attach go straight to the
            // inflater, so with attach true the row is added to root, which need not be parent.
            val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, root, attach)
            // If inflation yields null, this fails with resultName in the message.
            Intrinsics.checkNotNullExpressionValue(binding, resultName)
            return binding
        }

        /**
         * A second name for inflateBinding with the same arguments and checks.
         */
        @JvmStatic fun inflate(parent: ViewGroup, parentName: String, layoutId: Int, root: ViewGroup?, attach: Boolean, resultName: String): ViewDataBinding =
            inflateBinding(parent, parentName, layoutId, root, attach, resultName)
        /**
         * Despite its name, this logs at ERROR. The message and detail are joined with no
         * separator, and the flag decides the file append.
         */
        @JvmStatic fun logWithFlag(message: String?, detail: Any?, toFile: Boolean) = emit(Log.ERROR, null, line(arrayOf(message, detail)), toFile)
        /**
         * This three-argument overload takes the tag last, unlike the two-argument logWithTag,
         * which takes the tag first. Both log at ERROR and never write to the file.
         */
        @JvmStatic fun logWithTag(message: String?, detail: Any?, tag: String?) = emit(Log.ERROR, tag, line(arrayOf(message, detail)), false)
        /**
         * print and both debug forms are further DEBUG aliases. Only print can reach the file.
         */
        @JvmStatic fun print(message: String?, toFile: Boolean) = emit(Log.DEBUG, null, message.toString(), toFile)
        @JvmStatic fun debug(message: String?) = emit(Log.DEBUG, null, message.toString(), false)
        @JvmStatic fun debug(tag: String?, message: String?) = emit(Log.DEBUG, tag, message.toString(), false)

        // ---- preferences ----------------------------------------------------------------------

        private fun prefString(key: String, def: String?): String =
            preferences()?.getString(key, def ?: "") ?: (def ?: "")

        /**
         * With no store, def is returned. A value stored under the key with another type makes
         * getInt throw ClassCastException, and nothing here catches it.
         */
        private fun prefInt(key: String, def: Int): Int = preferences()?.getInt(key, def) ?: def

        /**
         * A null default becomes false in both paths. getBoolean("k", null) with nothing stored,
         * or with no store at all, gives false.
         */
        private fun prefBool(key: String, def: Boolean?): Boolean =
            preferences()?.getBoolean(key, def ?: false) ?: (def ?: false)

        /**
         * With no store, the block never runs and the write is dropped silently. apply() updates
         * the in-memory store at once and writes to disk in the background. Each public writer is
         * its own separate edit.
         */
        private fun write(block: SharedPreferences.Editor.() -> Unit) {
            preferences()?.edit()?.apply { block(); apply() }
        }

        /**
         * The string getters all share prefString. A null default becomes "", so they never return
         * null: getString("name", null) with nothing stored gives "".
         */
        @JvmStatic fun getString(key: String, def: String?): String = prefString(key, def)
        @JvmStatic fun getPreference(key: String, def: String?): String = prefString(key, def)
        @JvmStatic fun getPref(key: String, def: String?): String = prefString(key, def)
        @JvmStatic fun getStringPref(key: String, def: String?): String = prefString(key, def)
        @JvmStatic fun getStringValue(key: String, def: String?): String = prefString(key, def)
        @JvmStatic fun getStringPreference(key: String, def: String?): String = prefString(key, def)
        @JvmStatic fun readString(key: String, def: String?): String = prefString(key, def)
        /**
         * Argument order decides the type here: with the default first, this is an Int reader
         * despite its name.
         */
        @JvmStatic fun readString(def: Int, key: String): Int = prefInt(key, def)

        /**
         * The Int getters take the default before the key, the opposite order to the string and
         * Boolean getters.
         */
        @JvmStatic fun getInt(def: Int, key: String): Int = prefInt(key, def)
        @JvmStatic fun getIntValue(def: Int, key: String): Int = prefInt(key, def)
        @JvmStatic fun getPreference(def: Int, key: String): Int = prefInt(key, def)
        @JvmStatic fun getIntPreference(def: Int, key: String): Int = prefInt(key, def)
        @JvmStatic fun getIntPref(def: Int, key: String): Int = prefInt(key, def)
        @JvmStatic fun getStoredInt(def: Int, key: String): Int = prefInt(key, def)
        @JvmStatic fun getIntOrDefault(def: Int, key: String): Int = prefInt(key, def)
        @JvmStatic fun readInt(def: Int, key: String): Int = prefInt(key, def)

        /**
         * The Boolean getters take the key first and treat a null default as false.
         */
        @JvmStatic fun getBoolean(key: String, def: Boolean?): Boolean = prefBool(key, def)
        @JvmStatic fun getBooleanPref(key: String, def: Boolean?): Boolean = prefBool(key, def)
        @JvmStatic fun getBooleanPreference(key: String, def: Boolean?): Boolean = prefBool(key, def)
        @JvmStatic fun getFlag(key: String, def: Boolean?): Boolean = prefBool(key, def)
        /**
         * This reads from the same Boolean store as the other getters, and the key decides which
         * permission flag is read.
         */
        @JvmStatic fun isPermissionRequested(key: String, def: Boolean?): Boolean = prefBool(key, def)

        /**
         * In SharedPreferences, a null string value removes the key, so a later read returns the
         * caller's default.
         */
        @JvmStatic fun putString(key: String, value: String?) = write { putString(key, value) }
        @JvmStatic fun savePreference(key: String, value: String?) = write { putString(key, value) }
        /**
         * A null Boolean is stored as false, so a later read cannot tell an explicit false from a
         * null write.
         */
        @JvmStatic fun savePreference(key: String, value: Boolean?) = write { putBoolean(key, value ?: false) }
        /**
         * The Int writers take the value first and the key second, as the Int getters take the
         * default first.
         */
        @JvmStatic fun savePreference(value: Int, key: String) = write { putInt(key, value) }
        @JvmStatic fun setPreference(value: Int, key: String) = write { putInt(key, value) }
        @JvmStatic fun saveValue(key: String, value: Boolean?) = write { putBoolean(key, value ?: false) }
        @JvmStatic fun saveValue(value: Int, key: String) = write { putInt(key, value) }
        @JvmStatic fun setValue(key: String, value: String?) = write { putString(key, value) }
        @JvmStatic fun putInt(value: Int, key: String) = write { putInt(key, value) }
        @JvmStatic fun saveInt(value: Int, key: String) = write { putInt(key, value) }
        @JvmStatic fun putBoolean(key: String, value: Boolean?) = write { putBoolean(key, value ?: false) }
        @JvmStatic fun saveBoolean(key: String, value: Boolean?) = write { putBoolean(key, value ?: false) }
        @JvmStatic fun saveFlag(key: String, value: Boolean?) = write { putBoolean(key, value ?: false) }
        @JvmStatic fun putPreference(key: String, value: Boolean?) = write { putBoolean(key, value ?: false) }
        @JvmStatic fun putBooleanPreference(key: String, value: Boolean?) = write { putBoolean(key, value ?: false) }
        @JvmStatic fun markPermissionRequested(key: String, value: Boolean?) = write { putBoolean(key, value ?: false) }
        /**
         * Removes the key, so later reads fall back to their defaults.
         */
        @JvmStatic fun remove(key: String) = write { remove(key) }
        @JvmStatic fun setIntPreference(value: Int, key: String) = write { putInt(key, value) }

        // ---- Room type converters: values of type Any stored as JSON text -------------------------

        private val gson by lazy { com.google.gson.Gson() }

        /**
         * Null text gives null without calling Gson. Otherwise Gson builds maps, lists, strings
         * and numbers, and every JSON number comes back as a Double: "5" gives 5.0.
         */
        @JvmStatic fun fromJson(value: String?): Any? = if (value == null) null else gson.fromJson(value, Any::class.java)
        @JvmStatic fun fromJsonAny(value: String?): Any? = fromJson(value)
        @JvmStatic fun parseValue(value: String?): Any? = fromJson(value)
        @JvmStatic fun parse(value: String?): Any? = fromJson(value)
        /**
         * Gson writes a null value as the text "null", and fromJson("null") turns that text back
         * into null.
         */
        @JvmStatic fun toJson(value: Any?): String = gson.toJson(value)
        @JvmStatic fun toJsonString(value: Any?): String = gson.toJson(value)
        @JvmStatic fun fromAny(value: Any?): String = gson.toJson(value)
        @JvmStatic fun objectToString(value: Any?): String = gson.toJson(value)

        // ---- text ------------------------------------------------------------------------------

        @JvmStatic fun concat(first: Any?, second: Any?): String = first.toString() + second
        /** A socket payload (a JSONObject) as the text builder the emit calls take. */
        @JvmStatic fun describe(value: Any?): StringBuilder = StringBuilder(value.toString())
        /**
         * A null separator is written as "null": withSeparator(null, 3) gives "null3".
         */
        @JvmStatic fun withSeparator(separator: String?, value: Any?): String = separator + value
        /**
         * format("(", 5, ")") gives "(5)". Null parts appear as the text "null".
         */
        @JvmStatic fun format(first: String?, value: Any?, last: String?): String = first + value + last
        /**
         * formatTwoValues("", 120, "/", 80, " mmHg") gives "120/80 mmHg".
         */
        @JvmStatic fun formatTwoValues(first: String?, value1: Any?, middle: String?, value2: Any?, last: String?): String =
            first + value1 + middle + value2 + last
        /**
         * The builder is left open, so the caller can append more before calling toString.
         */
        @JvmStatic fun newBuilder(first: String?, value: Any?, middle: String?): StringBuilder =
            StringBuilder().append(first).append(value).append(middle)

        /** Sets "value + separator + unit" on the view. */
        @JvmStatic fun setFormatted(value: Any?, separator: String?, unit: Any?, view: TextView) {
            // setFormatted(72, " ", "bpm") shows "72 bpm". A null unit shows as "null".
            view.text = value.toString() + separator + unit
        }

        /**
         * This does the same as setFormatted.
         */
        @JvmStatic fun setJoinedText(value: Any?, separator: String?, unit: Any?, view: TextView) {
            view.text = value.toString() + separator + unit
        }

        /**
         * The vitals screens' bar chart look before data is set: no description, legend or right
         * axis, no grid background, no pinch or double-tap zoom (dragging stays on), no empty-chart
         * text.
         */
        @JvmStatic fun setupBarChart(chart: com.github.mikephil.charting.charts.BarChart) {
            chart.description.isEnabled = false
            chart.legend.isEnabled = false
            chart.axisRight.isEnabled = false
            chart.setDrawGridBackground(false)
            chart.setPinchZoom(false)
            // Turning scaling off stops zoom gestures on both axes, and the pinch and double-tap
            // settings are switched off as well.
            chart.setScaleEnabled(false)
            chart.setDoubleTapToZoomEnabled(false)
            // Dragging stays enabled, but with scaling off there is no zoomed view to pan.
            chart.setDragEnabled(true)
            // A chart without data then shows nothing, not the library's default placeholder text.
            chart.setNoDataText("")
        }
    }
}
