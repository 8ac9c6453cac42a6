/*
 * Collects static helpers shared by the app's screens. They format and parse date and time text
 * with SimpleDateFormat or android.text.format.DateFormat, move UTC server times into the device
 * time zone, convert measurements held in text fields, and handle spans, snackbars, toasts,
 * keyboards, locale, storage files, label text and Sentry reports. Mutable state lives outside the
 * object, in AppFlags (last toast, timeout handler, labels map, progress flag, user id, access
 * token) and in keyed values read and written through Logger2. getLabel looks in the map given to
 * setLabelsMap before string resources, and startButtonProgress blocks touches on the window until
 * stopButtonProgress clears that flag. loadStoredValueSync blocks while CustomerCodeLoader reads
 * the stored login on an executor thread.
 */
package app.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.format.DateFormat
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.TextUnit
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavOptions
import androidx.transition.Slide
import androidx.transition.TransitionManager
import app.chatbot4.FullScreenClickListener
import app.screen.DefaultLimits
import app.core.ImageStore
import app.core.Utils
import app.dialogs.AppHelper
import app.core.DomainConfig
import app.format.DateFormats
import coil.ImageLoader
import app.logging.Logger2
import io.noties.markwon.Markwon
import io.noties.markwon.ext.strikethrough.StrikethroughPlugin
import io.noties.markwon.ext.tables.TablePlugin
import io.noties.markwon.ext.tasklist.TaskListPlugin
import io.noties.markwon.html.HtmlPlugin
import io.noties.markwon.image.coil.CoilImagesPlugin
import io.noties.markwon.linkify.LinkifyPlugin
import io.noties.markwon.movement.MovementMethodPlugin
import app.ui.progress.ProgressState
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.d2d.mobile.AppApplication
import com.d2d.mobile.customui.circle_progress_button.custom_view.CircularProgressButton
import com.d2d.mobile.screens.permission.ManagePermissionActivity
import com.google.android.material.snackbar.Snackbar
import com.mdstelehealth.provider.R
import io.sentry.Sentry
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.Executors
import java.util.regex.Pattern
import kotlin.math.roundToInt
import java.util.concurrent.Callable

object AppUtils {

    /**
     * Age in whole years. m is a zero-based Calendar month, because it goes straight into
     * Calendar.set.
     */
    @JvmStatic
    fun calculateAge(y: Int, m: Int, d: Int): Int {
        // Both calendars start at the current instant. After set(), dob keeps today's time of day,
        // which does not matter because only year, month and day of month are compared.
        val now = Calendar.getInstance()
        val dob = Calendar.getInstance()
        dob.set(y, m, d)
        var age = now[Calendar.YEAR] - dob[Calendar.YEAR]
        // Before this year's birthday (an earlier month, or the same month with an earlier day)
        // one year comes off. For example, a year difference of 30, today day 10 and birth day 20
        // in the same month give 29.
        if (now[Calendar.MONTH] < dob[Calendar.MONTH] || (now[Calendar.MONTH] == dob[Calendar.MONTH] &&
                now[Calendar.DAY_OF_MONTH] < dob[Calendar.DAY_OF_MONTH])) {
            age--
        }
        return age
    }

    @JvmStatic
    fun showSnackbarWithAction(context: FragmentActivity, str: String, str2: String, l: View.OnClickListener) {
        // -2 is Snackbar.LENGTH_INDEFINITE, so the bar stays until it is dismissed or replaced. It
        // is anchored to the activity's android.R.id.content view.
        val make = Snackbar.make(context.findViewById<View>(android.R.id.content)!!, str, -2)
        make.setAction(str2, l)
        make.show()
    }

    @JvmStatic
    fun getVersionLabel(context: Context): String {
        // version_formatted takes two arguments: the localized code_version label with a colon
        // appended, then the fixed code number passed below.
        val str = context.getString(R.string.version_formatted)
        return String.format(str, getLabel(context, "code_version") + ":", "227")
    }

    @JvmStatic
    fun showToast(context: Context, charSequence: CharSequence?) {
        // The toast made by the previous call is cancelled first, so a new message replaces the
        // one on screen instead of queuing behind it. AppFlags.toast always holds the most
        // recently made toast.
        AppFlags.toast?.cancel()
        AppFlags.toast = Toast.makeText(context, charSequence, Toast.LENGTH_SHORT)
        // The new toast is made and stored even when it is not shown. A null message, or one
        // containing the literal text e.localizedMessage, only cancels the earlier toast.
        if (charSequence == null || charSequence.contains("e.localizedMessage")) {
            return
        }
        AppFlags.toast?.show()
    }

    @JvmStatic
    fun getVersionWithDomain(context: Context): String {
        // The value passed as getInt's first argument is DefaultLimits.defaultLimit. The " -
        // <domain key>" suffix is added only when the stored selected_domain differs from it;
        // otherwise the suffix is empty.
        val domain = if (Logger2.getInt(DefaultLimits.defaultLimit, "selected_domain") != DefaultLimits.defaultLimit) {
            " - " + DomainConfig.getDomainKeyByDomainId(Logger2.getInt(DefaultLimits.defaultLimit, "selected_domain"))
        } else ""
        val str = context.getString(R.string.version_formatted)
        // Same format string as getVersionLabel, filled with the app_version label and the fixed
        // version name, then followed by the domain suffix.
        val version = String.format(str, getLabel(context, "app_version") + ":", "1.0.19")
        return version + domain
    }

    @JvmStatic
    fun startButtonProgress(activity: Activity?, circularProgressButton: CircularProgressButton) {
        // progressFlag is false while a progress run is active. stopButtonProgress sets it back to
        // true.
        AppFlags.progressFlag = false
        // Block touches while the button shows progress.
        activity?.window?.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        // The button's listener is cleared here, and nothing in this helper sets it again.
        circularProgressButton.circularProgressButtonListener = null
        // From BEFORE_DRAW the button is only marked WAITING_PROGRESS rather than morphed. From
        // IDLE it morphs now. Any other state is left unchanged, so a second call during progress
        // does not restart the morph.
        val i2 = circularProgressButton.state
        if (i2 == ProgressState.BEFORE_DRAW) {
            circularProgressButton.state = ProgressState.WAITING_PROGRESS
        } else if (i2 == ProgressState.IDLE) {
            circularProgressButton.morphToProgress()
        }
    }

    @JvmStatic
    fun parseColorSafe(colorString: String): Int {
        // Only the exactly empty string falls back to white. Any other text, blank text included,
        // is trimmed and must be a colour Color.parseColor accepts, or the call throws to the
        // caller.
        if (colorString.isEmpty()) return Color.parseColor("#ffffff")
        return Color.parseColor(colorString.trim())
    }

    @JvmStatic
    fun scheduleTimeout(callback: () -> Unit) {
        // One main-looper Handler is created on first use and kept in AppFlags.timeoutHandler for
        // every later call.
        if (AppFlags.timeoutHandler == null) {
            AppFlags.timeoutHandler = Handler(Looper.getMainLooper())
        }
        // removeCallbacksAndMessages(null) drops everything pending on this shared handler. Each
        // call therefore restarts the countdown, and only the latest callback runs.
        AppFlags.timeoutHandler?.removeCallbacksAndMessages(null)
        // The callback runs on the main thread 30000 ms (30 s) after the most recent call.
        AppFlags.timeoutHandler?.postDelayed({ callback() }, 30000L)
    }

    @JvmStatic
    fun getCurrentDate(): String {
        // Today's date in the device time zone. Locale.ENGLISH fixes the pattern's output whatever
        // language the device uses.
        return SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Date())
    }

    @JvmStatic
    fun stopButtonProgress(activity: Activity?, circularProgressButton: CircularProgressButton) {
        // progressFlag goes back to true, and the FLAG_NOT_TOUCHABLE set by startButtonProgress is
        // cleared so the window takes touches again.
        AppFlags.progressFlag = true
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        val i2 = circularProgressButton.state
        // A morph still under way (MORPHING or WAITING_PROGRESS) is flagged WAITING_TO_STOP
        // instead of being stopped. A running PROGRESS stops its animation at once. Every other
        // state is set straight to STOPPED.
        if (i2 == ProgressState.MORPHING || i2 == ProgressState.WAITING_PROGRESS) {
            circularProgressButton.state = ProgressState.WAITING_TO_STOP
        } else if (i2 == ProgressState.PROGRESS) {
            circularProgressButton.stopProgressAnimation()
            circularProgressButton.state = ProgressState.STOPPED
        } else {
            circularProgressButton.state = ProgressState.STOPPED
        }
        // revertAnimation is called in every branch, turning the button back from its progress
        // shape.
        circularProgressButton.revertAnimation()
    }

    @JvmStatic
    fun getCurrentDateTime(): String {
        // Same shape as getCurrentDate plus time, but in the locale returned by
        // DateFormats.getDefaultLocale() instead of Locale.ENGLISH. The 24-hour HH is used and the
        // device time zone applies.
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss", DateFormats.getDefaultLocale()).format(Date())
    }

    @JvmStatic
    fun animateSlideVertical(linearLayout: ViewGroup, z: Boolean) {
        // 80 is Gravity.BOTTOM, so the view slides in from or out to the bottom edge over 400 ms.
        val slide = Slide(80)
        slide.setDuration(400L)
        slide.addTarget(linearLayout)
        val parent = linearLayout.parent as ViewGroup
        // beginDelayedTransition has to run before the visibility change so the transition records
        // the starting state. The cast throws when the view's parent is not a ViewGroup.
        TransitionManager.beginDelayedTransition(parent, slide)
        // 0 is View.VISIBLE and 8 is View.GONE. z true shows the view, z false removes it from
        // layout.
        linearLayout.visibility = if (z) 0 else 8
    }

    @JvmStatic
    fun getCurrentLocale(a: Context): Locale {
        // The configuration's first locale is its primary one. Configuration.getLocales needs API
        // 24.
        return a.resources.configuration.locales[0]
    }

    @JvmStatic
    fun animateSlideHorizontal(linearLayout: RelativeLayout, z: Boolean) {
        // 48 is Gravity.TOP, so this view slides from the top edge. Duration, target and
        // visibility handling match animateSlideVertical.
        val slide = Slide(48)
        slide.setDuration(400L)
        slide.addTarget(linearLayout)
        val parent = linearLayout.parent as ViewGroup
        TransitionManager.beginDelayedTransition(parent, slide)
        linearLayout.visibility = if (z) 0 else 8
    }

    @JvmStatic
    fun getCustomerCode(): String {
        // The stored customer_code, or an empty string when saveCustomerCode has never written
        // one.
        return Logger2.getString("customer_code", "")
    }

    @JvmStatic
    fun runOnNewThread(runnable: String?) {
        // The string goes to ActivityResultHandler with kind 0 and runs on a new thread started
        // here. Nothing waits for or joins that thread.
        val thread = Thread(ActivityResultHandler(runnable, 0))
        thread.start()
    }

    @JvmStatic
    fun formatDateMonthDay(j: Long): String {
        val date = Date(j)
        // Calendar.getInstance(Locale) sets only the locale. The time zone stays the device
        // default, so the day shown is the local day of the instant.
        val calendar = Calendar.getInstance(DateFormats.getDefaultLocale())
        calendar.timeInMillis = date.time
        return DateFormat.format("MMM dd", calendar).toString()
    }

    @JvmStatic
    fun setAppLocale(context: Context, str: String?) {
        // The tag is split into language and country at the first '-' or, failing that, '_'. For
        // example "pt_BR" gives Locale("pt", "BR"), "ar" gives Locale("ar", ""), and "zh-Hant-TW"
        // keeps only "zh" and "Hant".
        var str2 = ""
        var str3 = str
        if (!str.isNullOrEmpty()) {
            if (str.contains("-")) {
                val split = str.split("-")
                if (split.size > 1) {
                    str3 = split[0]
                    str2 = split[1]
                }
            } else if (str.contains("_")) {
                val split2 = str.split("_")
                if (split2.size > 1) {
                    str3 = split2[0]
                    str2 = split2[1]
                }
            }
        }
        // A null tag reaches this as Locale(null, ""), which throws NullPointerException.
        // applyLocaleSafely catches that.
        val locale = Locale(str3, str2)
        // Locale.setDefault changes the process-wide default, which later formatters built with
        // Locale.getDefault(), such as createImageFile's, use.
        Locale.setDefault(locale)
        // setLocale and setLayoutDirection change the Configuration object obtained from
        // context.resources.
        val configuration = context.resources.configuration
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        // The Context returned by createConfigurationContext is not kept.
        context.createConfigurationContext(configuration)
    }

    @JvmStatic
    fun formatDateRange(j: Long): String {
        val date = Date(j)
        val calendar = Calendar.getInstance(DateFormats.getDefaultLocale())
        calendar.timeInMillis = date.time
        // First part: the day of month of the given instant.
        val displayString = DateFormat.format("dd", calendar).toString()
        // 5 is Calendar.DATE, so one day is added with month rollover. An instant on day 31 of a
        // 31-day month gives "31 - 01" followed by the next month's short name.
        calendar.add(5, 1)
        return "$displayString - ${DateFormat.format("dd MMM", calendar)}"
    }

    @JvmStatic
    fun formatDateTimeShort(dateString: String): String {
        return try {
            // Both formats use the default locale and time zone, so no zone shift happens, only a
            // re-layout. An afternoon time such as 13:05:00 comes out as "01:05 PM". "yyy" still
            // prints the full year. Text that does not parse is returned unchanged.
            SimpleDateFormat("MMM-dd-yyy hh:mm a").format(SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(dateString))
        } catch (e: Exception) {
            dateString
        }
    }

    @JvmStatic
    fun formatIsoDate(j: Long): String {
        val date = Date(j)
        // Uses the device's default calendar and time zone, so the result is the local date of the
        // instant.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = date.time
        return DateFormat.format("yyyy-MM-dd", calendar).toString()
    }

    /** "yyyy-MM-dd" of a day given as day of month, zero-based month (Calendar.MONTH) and year. */
    @JvmStatic
    fun formatYmd(day: Int, month: Int, year: Int): String {
        val calendar = Calendar.getInstance()
        // clear() zeroes the time fields, so no hour of the current moment is carried over.
        // Calendar is lenient: formatYmd(32, 0, year) rolls over to "<year>-02-01".
        calendar.clear()
        calendar.set(year, month, day)
        return DateFormat.format("yyyy-MM-dd", calendar).toString()
    }

    @JvmStatic
    fun isDateAfterOffset(i2: Int, createDate: String): Boolean {
        return try {
            // createDate is epoch milliseconds as text. Non-numeric text throws
            // NumberFormatException and the method returns false.
            val j = createDate.toLong()
            val date = Date(j)
            val calendar = Calendar.getInstance(DateFormats.getDefaultLocale())
            calendar.timeInMillis = date.time
            val displayString = DateFormat.format("yyyy-MM-dd", calendar).toString()
            // Both sides are reduced to "yyyy-MM-dd" before comparing, so only calendar days
            // count. The right side is today moved by i2 days (getDateOffsetString).
            val dateOffsetString = getDateOffsetString(i2)
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", DateFormats.getDefaultLocale())
            // after() is strict. With i2 = -7, a creation day exactly seven days back returns
            // false and six days back returns true.
            simpleDateFormat.parse(displayString).after(simpleDateFormat.parse(dateOffsetString))
        } catch (e: Exception) {
            false
        }
    }

    @JvmStatic
    fun convertUtcToLocalDisplay(dateString: String): String {
        return try {
            // Text containing 'T' is read with DateFormats.isoPattern, anything else as
            // "yyyy-MM-dd HH:mm:ss". Either way it is read as UTC.
            val simpleDateFormat = if (dateString.contains("T")) {
                SimpleDateFormat(DateFormats.isoPattern, Locale.ENGLISH)
            } else {
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
            }
            val simpleDateFormat2 = SimpleDateFormat("MMM-dd-yyy hh:mm a", DateFormats.getDefaultLocale())
            // The UTC reading and device-zone printing move the clock. For example, 18:30:00 UTC
            // on a device at UTC+5:30 prints as "12:00 AM" of the next day. Unparseable text is
            // returned as given.
            simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
            val parse = simpleDateFormat.parse(dateString)
            simpleDateFormat2.timeZone = TimeZone.getDefault()
            simpleDateFormat2.format(parse)
        } catch (e: Exception) {
            dateString
        }
    }

    @JvmStatic
    fun getActionBarHeight(context: Context?): Int {
        var theme: Resources.Theme? = null
        val typedValue = TypedValue()
        if (context != null) theme = context.theme
        // Returns 0 when context is null or the theme has no actionBarSize. Otherwise the
        // attribute's dimension is converted to pixels with the display density.
        return if (if (theme == null) false else theme.resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) TypedValue.complexToDimensionPixelSize(typedValue.data, context?.resources?.displayMetrics) else 0
    }

    @JvmStatic
    fun createTextBitmapDrawable(activity: FragmentActivity, str: String, typeface: Typeface?, i: Int): BitmapDrawable {
        // The bitmap size depends on the portrait_only resource: 128×48 px when true, 80×35 px
        // otherwise.
        val bitmap: Bitmap = if (activity.resources.getBoolean(R.bool.portrait_only)) {
            Bitmap.createBitmap(128, 48, Bitmap.Config.ARGB_8888)
        } else {
            Bitmap.createBitmap(80, 35, Bitmap.Config.ARGB_8888)
        }
        val canvas = Canvas(bitmap)
        // 1 is Paint.ANTI_ALIAS_FLAG. Without a typeface the default one in style 1
        // (Typeface.BOLD) is used.
        val paint = Paint(1)
        paint.setTypeface(typeface ?: Typeface.create(Typeface.DEFAULT, 1))
        paint.setColor(ContextCompat.getColor(activity, R.color.text_black))
        // 12 dp in pixels, truncated: density 2.75 gives 33 px.
        val textSize = (12 * activity.resources.displayMetrics.density).toInt()
        paint.setTextSize(textSize.toFloat())
        val rect = Rect()
        paint.getTextBounds(str, 0, str.length, rect)
        // The text is centred with integer halves: x = (bitmap width − text width)/2 and baseline
        // y = (bitmap height + text height)/2. A 48-px-high bitmap with 20-px-high bounds puts the
        // baseline at 34. Text wider than the bitmap gets a negative x and is clipped.
        val width = (bitmap.width - rect.width()) / 2
        val height = (bitmap.height + rect.height()) / 2
        val paint2 = Paint()
        paint2.setColor(ContextCompat.getColor(activity, i))
        paint2.style = Paint.Style.FILL
        // i is a colour resource id. drawPaint fills the whole bitmap with it, so it must come
        // before drawText or it would cover the text.
        canvas.drawPaint(paint2)
        canvas.drawText(str, width.toFloat(), height.toFloat(), paint)
        return BitmapDrawable(activity.resources, bitmap)
    }

    @JvmStatic
    fun buildTwoColorText(color1: Int, label1: String, label2: String, color2: Int): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(label1)
        // length marks where label1 ends and label2 begins. With "BP: " and "120/80", color1
        // covers 0–4 and color2 covers 4–10.
        val length = spannableStringBuilder.length
        spannableStringBuilder.append(label2)
        val length2 = spannableStringBuilder.length
        // 33 is SPAN_EXCLUSIVE_EXCLUSIVE: text later inserted at either edge of a span takes
        // neither colour.
        spannableStringBuilder.setSpan(ForegroundColorSpan(color1), 0, length, 33)
        spannableStringBuilder.setSpan(ForegroundColorSpan(color2), length, length2, 33)
        return spannableStringBuilder
    }

    @JvmStatic
    fun buildBoldSplitText(str: String, str2: String): SpannableStringBuilder {
        val str3 = str + str2
        val spannableStringBuilder = SpannableStringBuilder(str3)
        // 1 is Typeface.BOLD and 0 is NORMAL. Bold stops one character before the end of str: for
        // "Status " plus "OK" it covers "Status" and the space starts the normal run. An empty str
        // gives an end of -1, and setSpan throws. 34 is SPAN_EXCLUSIVE_INCLUSIVE.
        spannableStringBuilder.setSpan(StyleSpan(1), 0, str.length - 1, 34)
        spannableStringBuilder.setSpan(StyleSpan(0), str.length - 1, str3.length, 34)
        return spannableStringBuilder
    }

    @JvmStatic
    fun getSlideTransitionOptions(): NavOptions {
        // Navigating forward enters from the right and exits left, and popping back reverses both
        // directions.
        return NavOptions.Builder()
            .setEnterAnim(R.anim.slide_in_right)
            .setExitAnim(R.anim.slide_out_left)
            .setPopEnterAnim(R.anim.slide_in_left)
            .setPopExitAnim(R.anim.slide_out_right)
            .build()
    }

    @JvmStatic
    fun hasPatientViewPermission(): Boolean {
        // The stored pref_provider_patient_permission defaults to "all", so with nothing stored
        // this returns true. Only "all" or "view_manage" return true; every other value returns
        // false.
        return if (Logger2.getString("pref_provider_patient_permission", "all") != "all" && Logger2.getString("pref_provider_patient_permission", "all") != "view_manage") {
            false
        } else {
            true
        }
    }

    /** Whether the provider may see every patient (the "all patients" alerts tab): the view permission above. */
    @JvmStatic
    fun canViewAllPatients(): Boolean = hasPatientViewPermission()

    /**
     * Limited mode: the combined "everything" customer, whose patient screens show "more features
     * coming soon" instead of the monitoring panel.
     */
    @JvmStatic
    fun isLimitedMode(): Boolean = app.dialogs.AppHelper.isEverythingCustomer(null)

    /** Patient rows name their practice only for the combined customer, which spans practices. */
    @JvmStatic
    fun isPracticeVisible(): Boolean = app.dialogs.AppHelper.isEverythingCustomer(null)

    /** Whether list rows show their practice (the combined customer only, as isPracticeVisible). */
    @JvmStatic
    fun isPracticeEnabled(): Boolean = isPracticeVisible()

    /** Whether the chat list rows show their practice name (as isPracticeVisible). */
    @JvmStatic
    fun shouldShowPractice(): Boolean = isPracticeVisible()

    /** Lists skip their database read while the device is online: the server's fresh rows replace them. */
    @JvmStatic
    fun shouldSkipDbLoad(context: Context?): Boolean = isNetworkAvailable(context)

    @JvmStatic
    fun formatUtcTimestamp(i2: Int, j: Long, z: Boolean = true, z2: Boolean): String {
        return try {
            val date = Date(j)
            val calendar = Calendar.getInstance(DateFormats.getDefaultLocale())
            calendar.timeInMillis = date.time

            if (z2) {
                // 12 is Calendar.MINUTE. When z2 is true, i2 minutes are added before the zone
                // change; i2 = -30 moves the instant half an hour back.
                calendar.add(12, i2)
            }
            if (z) {
                // Setting the zone after timeInMillis keeps the instant and recomputes the fields
                // in UTC, giving e.g. "...T14:05:09.000000Z". With z false the fields stay in the
                // device zone while the pattern still writes a literal Z. Any failure returns "".
                calendar.timeZone = TimeZone.getTimeZone("UTC")
            }
            var s = DateFormat.format("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", calendar).toString()
            // DateFormat leaves the fraction pattern unformatted.
            if (s.contains("SSSSSS")) {
                s = s.replace("SSSSSS", "000000")
            }

            s
        } catch (e: Exception) {
            ""
        }
    }

    @JvmStatic
    fun getWeekRange(week: Int, year: Int): Array<String> {

        val weekRange = Array(2) { "" }

        val curCal: Calendar = Calendar.getInstance(
            DateFormats.getDefaultLocale()
        )

        // clear() then WEEK_OF_YEAR and YEAR, with no day of week set: Calendar resolves to the
        // locale's first day of that week. Depending on the locale, week 1 can begin in the
        // previous year.
        curCal.clear()
        curCal[Calendar.WEEK_OF_YEAR] = week
        curCal[Calendar.YEAR] = year
        weekRange[0] = DateFormats.formatEpochMillis(curCal.timeInMillis, "MMM dd")

        // Six days after the first day is that week's last day, so both ends are formatted as "MMM
        // dd" by DateFormats.formatEpochMillis.
        curCal.add(Calendar.DATE, 6)
        weekRange[1] = DateFormats.formatEpochMillis(curCal.timeInMillis, "MMM dd")

        return weekRange
    }

    @JvmStatic
    fun getStorageDirectory(): File {
        val directory: File
        // Above API 29 the app's first external media directory is used. At API 29 and below it is
        // a folder named after app_name at the root of shared external storage.
        if (Build.VERSION.SDK_INT > 29) {
            directory = File(
                AppApplication.instance
                    .externalMediaDirs[0].path
            )
        } else {

            val path = Environment.getExternalStorageDirectory()
                .toString() + File.separator + AppApplication.instance
                .getString(R.string.app_name)

            directory = File(path)
        }
        try {
            // mkdirs reports failure by returning false, and that result is ignored, so the
            // returned File may not exist. The catch only logs exceptions it throws.
            if (!directory.exists()) {
                directory.mkdirs()
            }
        } catch (e: Exception) {
            Logger2.log("getStorageDirectory create directory error: " + e, false)
        }

        return directory
    }

    @JvmStatic
    fun getStressLevelLabel(context: Context, stressCondition: String?): String {
        var stress = "N/A"
        try {
            if (stressCondition.isNullOrEmpty()) {
                return stress
            }

            // Matching lowercases with Locale.ROOT, so a device locale such as Turkish cannot
            // change how 'I' folds. "extreme" and "very_high" share stress_extreme, "normal" and
            // "moderate" share stress_moderate. Unknown text, like null or empty text, keeps
            // "N/A"; "VERY_HIGH" gives the stress_extreme label.
            if (stressCondition.lowercase(Locale.ROOT) == "extreme") {
                stress = getLabel(context, "stress_extreme")
            } else if (stressCondition.lowercase(Locale.ROOT) == "very_high") {
                stress = getLabel(context, "stress_extreme")
            } else if (stressCondition.lowercase(Locale.ROOT) == "normal") {
                stress = getLabel(context, "stress_moderate")
            } else if (stressCondition.lowercase(Locale.ROOT) == "moderate") {
                stress = getLabel(context, "stress_moderate")
            } else if (stressCondition.lowercase(Locale.ROOT) == "low") {
                stress = getLabel(context, "stress_low")
            } else if (stressCondition.lowercase(Locale.ROOT) == "high") {
                stress = getLabel(context, "stress_high")
            } else if (stressCondition.lowercase(Locale.ROOT) == "mild") {
                stress = getLabel(context, "stress_mild")
            }
        } catch (e: Exception) {
            Logger2.log("getStressResult error: " + e.message, false)
        }

        return stress
    }

    @JvmStatic
    fun logException(exc: Exception) {
        // configureScope runs before captureException, so whatever ErrorScopeCallback (kind 1)
        // puts on the scope is present when the event is captured. logThrowable follows the same
        // order with kind 24.
        Sentry.configureScope(ErrorScopeCallback(1, exc))
        Sentry.captureException(exc)
    }

    @JvmStatic
    fun getStringResourceByName(context: Context, str: String): String {
        val resources = context.resources
        if (!TextUtils.isEmpty(
                Integer.valueOf(
                    resources.getIdentifier(
                        str,
                        "string",
                        context.packageName
                    )
                ).toString()
            )
        ) {
            // An unknown name makes getIdentifier return 0, and getString then throws
            // Resources.NotFoundException to the caller. getLabel catches that and returns "".
            return resources.getString(
                resources.getIdentifier(
                    str,
                    "string",
                    context.packageName
                )
            )
        }
        return ""
    }

    @JvmStatic
    fun logThrowable(th: Throwable) {
        Sentry.configureScope(ErrorScopeCallback(24, th))
        Sentry.captureException(th)
    }

    @JvmStatic
    fun getTimeAgo(context: Context, str: String?): String {
        try {
            // str is read as device-local "yyyy-MM-dd HH:mm:ss". Null or unparseable text gives 0,
            // so the age becomes the time since the epoch and is shown in years.
            var parseInt = parseDateTimeToMillis(str)
            var calendar = Calendar.getInstance().time
            parseInt = calendar.time - parseInt
            var minutes =
                getLabel(context, "just_now")
            // Each step divides by the next unit's size, with months counted as 30 days and years
            // as 12 such months. 7,200,000 ms → 7200 s → 120 min → 2 hr. Under 1000 ms, future
            // times included, keeps the just_now label.
            if (parseInt >= 1000) {
                parseInt /= 1000
                minutes = "sec"
                if (parseInt >= 60) {
                    parseInt /= 60
                    minutes = "min"
                    if (parseInt >= 60) {
                        parseInt /= 60
                        minutes = "hr"
                        if (parseInt >= 24) {
                            parseInt /= 24
                            minutes = "d"
                            if (parseInt >= 30) {
                                parseInt /= 30
                                minutes = "mon"
                                if (parseInt >= 12) {
                                    parseInt /= 12
                                    minutes = "year"
                                }
                            }
                        }
                    }
                }
            }

            // Only when a unit was picked is the text built as "<count> <unit> <time_ago label>",
            // such as "2 hr ago" in English. The unit words are fixed abbreviations, not labels.
            if (minutes != getLabel(
                    context,
                    "just_now"
                )
            ) {
                val everything: StringBuilder = StringBuilder("$parseInt")
                everything.append(" ").append(minutes).append(" ")
                    .append(getLabel(context, "time_ago"))
                minutes = everything.toString()
                return minutes
            }
            return minutes
        } catch (e: Exception) {
            logException(e)
            return ""
        }

    }

    @JvmStatic
    fun encodeFileToBase64(filePath: String): String {
        // readBytes loads the whole file into memory and throws when the file cannot be read.
        val bytes = File(filePath).readBytes()
        // java.util.Base64 needs API 26. Below that, android.util.Base64 flag 0 (DEFAULT) wraps
        // lines every 76 characters and adds a trailing newline, so the text differs by API level.
        return if (Build.VERSION.SDK_INT >= 26) {
            Base64.getEncoder().encodeToString(bytes)
        } else android.util.Base64.encodeToString(bytes, 0)
    }

    /**
     * A slot's "HH:mm" start plus the given minutes, as a Date of today; null when the text does
     * not parse.
     */
    @JvmStatic
    fun addMinutesToTime(minutes: Int, time: String): Date? {
        val parsed = try {
            SimpleDateFormat("HH:mm", DateFormats.getDefaultLocale()).parse(time)
        } catch (e: Exception) {
            null
        } ?: return null
        val calendar = Calendar.getInstance(DateFormats.getDefaultLocale())
        val clock = Calendar.getInstance(DateFormats.getDefaultLocale())
        // Only hour and minute are copied onto today's calendar, with seconds and milliseconds
        // zeroed.
        clock.time = parsed
        calendar.set(Calendar.HOUR_OF_DAY, clock.get(Calendar.HOUR_OF_DAY))
        calendar.set(Calendar.MINUTE, clock.get(Calendar.MINUTE))
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        // add() rolls the day: "23:50" plus 20 minutes gives 00:10 of tomorrow.
        calendar.add(Calendar.MINUTE, minutes)
        return calendar.time
    }

    /** A "HH:mm:ss" time of day shown as "hh:mm aaa"; text that does not parse is shown as given. */
    @JvmStatic
    fun formatTime(time: String): String {
        return try {
            // "14:05:00" becomes "02:05 PM", with the AM/PM marker taken from the locale
            // DateFormats.getDefaultLocale() returns.
            val parsed = SimpleDateFormat("HH:mm:ss", DateFormats.getDefaultLocale()).parse(time)
            SimpleDateFormat("hh:mm aaa", DateFormats.getDefaultLocale()).format(parsed)
        } catch (e: Exception) {
            time
        }
    }

    /** A "yyyy-MM-dd HH:mm:ss" date and time; throws when it does not parse (callers catch). */
    @JvmStatic
    fun parseDateTime(datetime: String): Date {
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss", DateFormats.getDefaultLocale()).parse(datetime)
    }

    @JvmStatic
    fun formatTime12h(j: Long): String {
        val date = Date(j)
        val calendar = Calendar.getInstance(DateFormats.getDefaultLocale())
        calendar.timeInMillis = date.time
        // hh is the 12-hour clock (01–12) and aaa the AM/PM marker. The instant is read in the
        // device time zone.
        return DateFormat.format("hh:mm aaa", calendar).toString()
    }

    @JvmStatic
    fun formatTimeSpent(context: Context, timeSpent: String): String {
        return if (timeSpent.isEmpty()) {
            String.format(context.getString(R.string.time_spent), "00", "00")
        } else {
            // timeSpent is minutes as text. "135" gives 2.25 hours, so 2 and round(0.25 × 60) =
            // 15; the two 100f factors cancel. Non-numeric text throws NumberFormatException to
            // the caller.
            val hours = timeSpent.toFloat() / 60f
            val wholeHours = hours.toInt()
            String.format(
                context.getString(R.string.time_spent),
                wholeHours,
                ((hours - wholeHours) * 100f * 60f / 100f).roundToInt()
            )
        }
    }

    @JvmStatic
    fun formatTime24h(j: Long): String {
        val date = Date(j)

        val calendar = Calendar.getInstance(DateFormats.getDefaultLocale())

        calendar.timeInMillis = date.time

        // hh here is the 12-hour clock with no AM/PM marker, so 13:05:09 prints as "01:05:09".
        return DateFormat.format("hh:mm:ss", calendar).toString()
    }

    @JvmStatic
    fun isEverythingMode(): Boolean {
        // Exact, case-sensitive comparison with the stored customer code.
        if (getCustomerCode() == "EVERYTHING") {
            return true
        }
        return false
    }

    @JvmStatic
    fun getDateOffsetString(dayOffset: Int): String {
        val calendar = Calendar.getInstance()
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        // Formatting today and parsing it back drops the time of day, leaving local midnight.
        calendar.time = simpleDateFormat.parse(
            SimpleDateFormat(
                "yyyy-MM-dd",
                Locale.ENGLISH
            ).format(Date())
        )
        // 5 is Calendar.DATE: dayOffset days are added with month and year rollover. -1 gives
        // yesterday's "yyyy-MM-dd" and 0 gives today's.
        calendar.add(5, dayOffset)
        return simpleDateFormat.format(calendar.time)
    }

    @JvmStatic
    fun initSdk(context: Context) {
        // The food SDK's set-up (DispatchRunnable kind 2, progress shown first) with the key the app
        // keeps for it: none is kept, so the SDK's own key and licence check refuse the configure.
        val key = kotlin.jvm.internal.Ref.ObjectRef<String>()
        // ObjectRef is a mutable box, and DispatchRunnable receives the box rather than the string
        // itself.
        key.element = ""
        // run() is called directly, so the set-up runs synchronously on the caller's thread.
        app.dispatch.DispatchRunnable(context, key, true, 2).run()
    }

    @JvmStatic
    fun loadStoredValueSync(): String {
        return try {
            // The read runs on a single-thread executor. shutdown() right after submit still lets
            // the queued task finish, and then the thread ends.
            val executor = Executors.newSingleThreadExecutor()
            val submit = executor.submit(CustomerCodeLoader(0))
            executor.shutdown()
            // get() blocks the caller until the database read returns, so the call is synchronous
            // despite the executor.
            val str = submit.get() as String
            // On success the id is also kept in AppFlags.userId, which getUserId returns. Any
            // failure, interruption included, is reported and returns "" without changing
            // AppFlags.userId.
            AppFlags.userId = str
            str
        } catch (e: Exception) {
            logException(e)
            ""
        }
    }

    @JvmStatic
    fun convertGlucoseUnit(textView: TextView, str: String?) {
        try {
            // str is the target unit. Towards mmol/L the shown value is divided by 18 ("99" →
            // "5.50"); towards mg/dL it is multiplied by 18 and rounded ("5.50" → 99). Other units
            // leave the text alone, and non-numeric text throws NumberFormatException, which is
            // caught and printed.
            if (str == "mmol/L") {
                if (textView.text != null && !textView.text.isNullOrEmpty()) {
                    textView.text = formatGlucoseMmol(textView.text.toString())

                }
            } else if (str == "mg/dL" && textView.text != null && !textView.text.isNullOrEmpty()) {
                textView.text =
                    (textView.text.toString().toFloat() * 18).roundToInt().toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun handleSentryError(th: Throwable?) {
        if (th != null) {
            try {
                val applicationContext = AppApplication.instance.applicationContext
                // The text getErrorMessage returns for the throwable is shown as a toast only when
                // it is not empty. A null throwable does nothing.
                val action = io.sentry.hints.ConstraintTables.getErrorMessage(th, applicationContext)
                if (action.isNotEmpty()) {
                    showToast(
                        AppApplication.instance.applicationContext,
                        action
                    )
                }
            } catch (e: Exception) {
                Logger2.log("handleError: " + e, false)
            }

        }

    }

    @JvmStatic
    fun dpToPx(f: Float): Int {
        // Uses the system display metrics, not an activity's. densityDpi/160 is the dp scale, so
        // 24 dp at 420 dpi gives 24 × 2.625 = 63 px.
        return ((Resources.getSystem().displayMetrics.densityDpi / 160.0f) * f).roundToInt()
    }

    @JvmStatic
    fun hideKeyboard(activity: Activity) {
        val inputMethodManager: InputMethodManager
        try {
            inputMethodManager =
                activity.getSystemService("input_method") as InputMethodManager
            val currentFocus = activity.currentFocus
            if (currentFocus != null) {
                // Only the focused view's window is used; with no focus nothing is hidden. 2 is
                // HIDE_NOT_ALWAYS, so a keyboard shown with SHOW_FORCED stays open.
                inputMethodManager.hideSoftInputFromWindow(
                    currentFocus.windowToken,
                    2
                )
            }
        } catch (e: Exception) {
            Logger2.log(
                "hideKeyboard error: " + e.message, false
            )
        }

    }

    @JvmStatic
    fun convertUtcToLocalMillis(datetime: String): Long {
        return try {
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            val simpleDateFormat2 = SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss",
                DateFormats.getDefaultLocale()
            )
            simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
            // The input is read as UTC. parse(String) ignores text after the seconds, such as
            // fractions or a Z.
            val parse = simpleDateFormat.parse(datetime)
            simpleDateFormat2.timeZone = TimeZone.getDefault()
            val format = simpleDateFormat2.format(parse)
            // Formatting to device-local text and parsing it back in the same zone gives the epoch
            // milliseconds of the UTC input. Failure gives 0L.
            simpleDateFormat2.parse(format).time
        } catch (e: Exception) {
            Logger2.log("convertLocalTimezone error: " + e.message, false)
            0L
        }

    }

    /**
     * Uses the application context's InputMethodManager. Flags 0 sets neither HIDE_IMPLICIT_ONLY
     * nor HIDE_NOT_ALWAYS.
     */
    @JvmStatic
    fun hideKeyboardForView(view: View) {
        (AppApplication.instance.getSystemService("input_method") as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun convertLocalDate(str: String, str2: String): String {
        return try {
            val simpleDateFormat =
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", DateFormats.getDefaultLocale())
            val simpleDateFormat2 = SimpleDateFormat("yyyy-MM-dd")
            simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
            // Date and time are joined and read as UTC, and only the device-local date is
            // returned. Date D at 22:00:00 on a UTC+3 device gives D + 1. Failure returns the date
            // string as given.
            val parse = simpleDateFormat.parse("$str $str2")
            simpleDateFormat2.timeZone = TimeZone.getDefault()
            simpleDateFormat2.format(parse)
        } catch (e: Exception) {
            Logger2.log("convertLocalTimezoneDate error: " + e.message, false)
            str
        }
    }

    @JvmStatic
    fun isNetworkAvailable(context: Context?): Boolean {
        try {
            // A null context makes the cast to the non-null ConnectivityManager throw. Like any
            // exception here, it is logged and the method then returns true.
            val connectivityManager =
                context?.getSystemService("connectivity") as ConnectivityManager
            // No active network, or no capabilities for it, returns false.
            // ConnectivityManager.getActiveNetwork needs API 23.
            val activeNetwork: Network = connectivityManager.activeNetwork ?: return false
            val networkCapabilities: NetworkCapabilities =
                connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
            // Wi-Fi, cellular or ethernet.
            return networkCapabilities.hasTransport(1) ||
                networkCapabilities.hasTransport(0) ||
                networkCapabilities.hasTransport(3)
        } catch (e: Exception) {
            Logger2.log("isNetworkAvailable error: " + e.message, false)
        }

        // Only reached after an exception.
        return true
    }

    @JvmStatic
    fun convertLocalDateEnglish(str: String, str2: String): String {
        return try {
            // Same conversion as convertLocalDate, with Locale.ENGLISH on both formats.
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
            val simpleDateFormat2 = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
            val parse = simpleDateFormat.parse("$str $str2")
            simpleDateFormat2.timeZone = TimeZone.getDefault()
            simpleDateFormat2.format(parse)
        } catch (e: Exception) {
            Logger2.log(
                "convertLocalTimezoneDateEnglish error: " + e.message, false
            )
            str
        }
    }

    @JvmStatic
    fun isRtlLayout(context: Context): Boolean {
        return try {
            val string = Logger2.getString("pref_language_updated", "")
            val configuration = if (context.resources == null) null else context.resources
                .configuration
            val z =
                configuration != null && configuration.layoutDirection == 1
            // True when the configuration's layout direction is 1 (right to left), or when the
            // stored pref_language_updated is exactly "ar". An English device with "ar" stored is
            // still true, and any exception gives false.
            if (!z && string != "ar") {
                return false
            }
            true
        } catch (e: Exception) {
            false
        }
    }

    @JvmStatic
    fun convertLocalFullDate(str: String?): String {
        return try {
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            val simpleDateFormat2 = SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss",
                DateFormats.getDefaultLocale()
            )
            simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
            // Reads "yyyy-MM-dd'T'HH:mm:ss" as UTC and returns device-local "yyyy-MM-dd HH:mm:ss".
            // Null or unparseable input gives "", not the input.
            val parse = simpleDateFormat.parse(str)
            simpleDateFormat2.timeZone = TimeZone.getDefault()
            simpleDateFormat2.format(parse)
        } catch (e: Exception) {
            Logger2.log("convertLocalTimezoneFullDate error: " + e.message, false)
            ""
        }

    }

    /**
     * Renders [markdown] into [view] after applying the given text styling.
     */
    @JvmStatic
    fun renderMarkdown(
        ctx: Context,
        view: TextView,
        markdown: String,
        modifier: Modifier = Modifier,
        color: ComposeColor = ComposeColor.Unspecified,
        fontSize: TextUnit = TextUnit.Unspecified,
        typeface: Typeface = Typeface.DEFAULT,
        maxLines: Int = Int.MAX_VALUE,
    ) {
        // The view's colour, line limit, sp size and typeface are set before setMarkdown, so the
        // rendered spans sit on top of that base style.
        view.setTextColor(color.toArgb())
        view.maxLines = maxLines
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize.value)
        view.typeface = typeface

        // A new ImageLoader and Markwon instance are built on every call; nothing is cached
        // between calls.
        val imageLoaderBuilder = ImageLoader.Builder(ctx)
        imageLoaderBuilder.crossfade(true)
        val imageLoader = imageLoaderBuilder.build()
        val markdownBuilder = Markwon.builder(ctx)
        markdownBuilder.usePlugin(StrikethroughPlugin.create())
        markdownBuilder.usePlugin(TablePlugin.create(ctx))
        val imageStore = ImageStore(ctx)
        markdownBuilder.usePlugin(CoilImagesPlugin.create(imageStore, imageLoader))
        markdownBuilder.usePlugin(HtmlPlugin.create())
        markdownBuilder.usePlugin(TaskListPlugin.create(ctx))
        markdownBuilder.usePlugin(LinkifyPlugin.create())
        markdownBuilder.usePlugin(CoilImagesPlugin.create(ctx))
        // a link movement method makes the text clickable: one with no click listener of its own leaves its row the taps
        if (!view.hasOnClickListeners()) markdownBuilder.usePlugin(MovementMethodPlugin.none())
        markdownBuilder.build().setMarkdown(view, markdown)
    }

    /**
     * renderMarkdown for Java callers, which cannot pass Compose's inline Color and TextUnit: the
     * colour as an ARGB int and the text size in sp.
     */
    @JvmStatic
    fun renderMarkdown(ctx: Context, view: TextView, markdown: String, colorArgb: Int, textSizeSp: Float, typeface: Typeface, maxLines: Int) =
        renderMarkdown(ctx, view, markdown, Modifier, androidx.compose.ui.graphics.Color(colorArgb),
            androidx.compose.ui.unit.TextUnit(textSizeSp, androidx.compose.ui.unit.TextUnitType.Sp), typeface, maxLines)

    /**
     * renderMarkdown as the chat rows call it from Java, with Compose's packed values: color is the
     * raw Color value, fontSize the raw TextUnit (its low 32 bits are the size, read as sp), and
     * defaultsMask the defaults mask of that call (bit 7 set: maxLines stays unlimited).
     */
    @JvmStatic
    fun setStyledText(ctx: Context, view: TextView, markdown: String, modifier: Modifier, color: Long, fontSize: Long,
                      typeface: Typeface, maxLines: Int, defaultsMask: Int) =
        renderMarkdown(ctx, view, markdown, modifier, ComposeColor(color.toULong()),
            TextUnit(java.lang.Float.intBitsToFloat((fontSize and 0xffffffffL).toInt()), androidx.compose.ui.unit.TextUnitType.Sp),
            typeface, if (defaultsMask and 0x80 != 0) Int.MAX_VALUE else maxLines)

    @JvmStatic
    fun convertLocalTime(str: String, str2: String): String {
        return try {
            val simpleDateFormat =
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", DateFormats.getDefaultLocale())
            val simpleDateFormat2 = SimpleDateFormat("HH:mm:ss")
            simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
            // Arguments come in reverse order to convertLocalDate: str is the time and str2 the
            // date. 23:30:00 UTC on a UTC-5 device gives "18:30:00". Failure returns the time as
            // given.
            val parse = simpleDateFormat.parse("$str2 $str")
            simpleDateFormat2.timeZone = TimeZone.getDefault()
            simpleDateFormat2.format(parse)
        } catch (e: Exception) {
            Logger2.log("convertLocalTimezoneTime error: " + e.message, false)
            str
        }
    }

    @JvmStatic
    fun readAssetFile(context: Context?, fileName: String): String? {
        try {
            // A null context fails the !! and, like a missing asset, ends in the catch and returns
            // null.
            val inputStream = context!!.assets.open(fileName)
            val reader = BufferedReader(
                InputStreamReader(inputStream, Charsets.UTF_8),
                8192
            )
            // use() closes the reader, and with it the asset stream, even when readText throws.
            // The text is decoded as UTF-8 through an 8192-character buffer.
            return reader.use { it.readText() }
        } catch (e: Exception) {
            e.printStackTrace()
            logException(e)
            return null
        }
    }

    @JvmStatic
    fun convertLocalTimeEnglish(str: String, str2: String): String {
        return try {
            val simpleDateFormat =
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
            // Same conversion as convertLocalTime, with Locale.ENGLISH on both formats.
            val simpleDateFormat2 = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH)
            simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
            val parse = simpleDateFormat.parse("$str2 $str")
            simpleDateFormat2.timeZone = TimeZone.getDefault()
            simpleDateFormat2.format(parse)
        } catch (e: Exception) {
            Logger2.log(
                "convertLocalTimezoneTimeEnglish error: " + e.message, false
            )
            str
        }
    }

    @JvmStatic
    fun mapPlatformName(str: String?): String {
        if (str == null || str.isEmpty()) {
            return ""
        }
        var str2: String = str
        // Only the exact lowercase values google_fit and fitbit get display names. Other text,
        // "Fitbit" included, comes back unchanged, and null or empty gives "".
        if (str == "google_fit") {
            str2 = str.replace("google_fit", "Google Fit")
        } else if (str == "fitbit") {
            str2 = str.replace("fitbit", "Fitbit")
        }
        return str2
    }

    @JvmStatic
    fun convertLocalTimeWithOffset(i2: Int, str: String?): String {
        return try {
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            val simpleDateFormat2 = SimpleDateFormat(
                "yyyy-MM-dd hh:mm aaa", DateFormats.getDefaultLocale()
            )
            simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
            val parse = simpleDateFormat.parse(str)
            simpleDateFormat2.timeZone = TimeZone.getDefault()
            // The local string is split on spaces. Index 1 and index 2 are the "hh:mm" and "aaa"
            // parts of "yyyy-MM-dd hh:mm aaa".
            val format = simpleDateFormat2.format(parse)
            // Re-parsing the minute-precision text drops the seconds, so the end time counts from
            // the displayed minute.
            val parse2 = simpleDateFormat2.parse(format)
            val date = Date(parse2.time)
            val calendar = Calendar.getInstance(DateFormats.getDefaultLocale())
            calendar.timeInMillis = date.time
            // 13 is Calendar.SECOND, so i2 is a length in seconds. 09:00:00 UTC on a UTC+1 device
            // with i2 = 1800 gives "10:00 AM - 10:30 AM". Any failure gives "0".
            calendar.add(13, i2)
            val displayString = DateFormat.format("hh:mm aaa", calendar).toString()
            val split = format.split(" ")
            val str2 = split[1]
            val str3 = split[2]
            "$str2 $str3 - $displayString"
        } catch (e: Exception) {
            Logger2.log("convertLocalTimezone error: " + e.message, false)
            "0"
        }

    }

    /**
     * The "retry" button of the food recognition start-up error: the screen is created again, and
     * with it the recognition set-up starts anew.
     */
    @JvmStatic
    fun handleForceDialog(activity: Activity) {
        activity.recreate()
    }

    @JvmStatic
    fun showJalbevanInitError(providerBaseActivity: ProviderBaseActivity) {
        // The title is app_name, and the message and button texts come from getLabel, so server
        // labels override resources. The two DialogButtonListener instances differ only by kind, 0
        // and 1, passed in the same order as the retry and back texts.
        AppHelper.showTwoButtonDialog(
            providerBaseActivity,
            providerBaseActivity.getString(R.string.app_name),
            getLabel(providerBaseActivity, "jalbevan_not_init_msg"),
            getLabel(providerBaseActivity, "retry"),
            getLabel(providerBaseActivity, "back"),
            DialogButtonListener(providerBaseActivity, 0),
            DialogButtonListener(
                providerBaseActivity,
                1
            )
        )
    }

    @JvmStatic
    fun formatGlucoseMmol(str: String): String {
        // String.format without a Locale uses the default locale's decimal separator; "99" gives
        // "5.50" in English.
        return String.format(
            "%.2f", str.toFloat() / 18
        )
    }

    @JvmStatic
    fun showSuccessSnackbar(providerBaseActivity: ProviderBaseActivity, str: String?) {
        val make: Snackbar
        try {
            // 0 is Snackbar.LENGTH_LONG. A null message fails str!!, and it is reported rather
            // than shown.
            make = Snackbar.make(
                providerBaseActivity.window.decorView.findViewById<View>(android.R.id.content)!!,
                str!!,
                0
            )
        } catch (e: Exception) {
            logException(e)
            return
        }

        val view = make.view
        try {
            view.setBackgroundColor(ContextCompat.getColor(providerBaseActivity, R.color.transparent_black))
            val textView = view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)!!
            textView.setTextColor(ContextCompat.getColor(providerBaseActivity, R.color.color_white))
            // Unit 0 is COMPLEX_UNIT_PX, matching getDimension, which already returns pixels.
            textView.setTextSize(
                0,
                providerBaseActivity.resources
                    .getDimension(R.dimen.edittext_text_size)
            )
            // 17 is Gravity.CENTER, alignment 4 is TEXT_ALIGNMENT_CENTER, typeface style 1 is
            // bold, and the check icon sits at the start.
            textView.setGravity(17)
            textView.setTextAlignment(4)
            textView.setTypeface(null, 1)
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_check_24, 0, 0, 0)
            // show() is inside the styling try, so any styling failure means the snackbar is
            // reported and never shown.
            make.show()
        } catch (e2: Exception) {
            logException(e2)
        }
    }

    @JvmStatic
    fun convertTemperature(editText: EditText, str: String?) {
        try {
            // str is the target unit. Towards °F: C × 9/5 + 32, so "37" gives 98.6 before
            // Utils.roundFloat. Towards °C: (F − 32) × 5/9. Units match only with the exact
            // degree-sign strings.
            if (str == "°F") {
                if (editText.text != null && !editText.text.isNullOrEmpty()) {
                    editText.setText(
                        Utils.roundFloat(
                            (editText.text.toString().toFloat() * 9.0f) / 5.0f + 32.0f
                        ).toString()
                    )
                }
            } else if (str == "°C" && editText.text != null && !editText.text.isNullOrEmpty()) {
                editText.setText(
                    Utils.roundFloat(
                        ((editText.text.toString().toFloat() - 32.0f) * 5.0f) / 9.0f
                    ).toString()
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    @JvmStatic
    fun setMessageStatusIcon(context: Context, str: String?, imageView: ImageView) {
        // "delivered" and "read" share the ic_chat_delivered drawable and differ only by tint,
        // grey_b or blue_light. Any other status, null included, shows ic_chat_sent in grey_b.
        if (str == "delivered") {
            imageView.setImageResource(R.drawable.ic_chat_delivered)
            imageView.setColorFilter(
                ContextCompat.getColor(context, R.color.grey_b), PorterDuff.Mode.SRC_IN
            )
            return
        } else if (str == "read") {
            imageView.setImageResource(R.drawable.ic_chat_delivered)
            imageView.setColorFilter(
                ContextCompat.getColor(context, R.color.blue_light), PorterDuff.Mode.SRC_IN
            )
            return
        } else {
            imageView.setImageResource(R.drawable.ic_chat_sent)
            imageView.setColorFilter(ContextCompat.getColor(context, R.color.grey_b), PorterDuff.Mode.SRC_IN)
            return
        }
    }

    @JvmStatic
    fun formatMonthDayShort(j: Long): String {
        return try {
            val date = Date(j)
            val calendar = Calendar.getInstance()
            calendar.setTimeInMillis(date.getTime())
            // Device time zone. The catch returns a newline string rather than an empty one.
            DateFormat.format("MMM-dd", calendar).toString()
        } catch (e: Exception) {
            e.printStackTrace()
            "\n"
        }

    }

    @JvmStatic
    fun saveCustomerCode(customerCode: String) {
        // The current code is copied to prev_customer_code before the new one is written. Saving
        // the same code twice leaves both keys equal.
        Logger2.putString("prev_customer_code", getCustomerCode())
        Logger2.putString("customer_code", customerCode)
    }

    @JvmStatic
    fun parseDateTimeToMillis(str: String?): Long {
        try {
            // Null or empty returns 0 without a report. Unparseable text is reported to Sentry and
            // also gives 0. A successful parse is read in the device time zone.
            if (str == null || str.isEmpty()) {
                return 0
            }
            return SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss",
                DateFormats.getDefaultLocale()
            ).parse(str).getTime()
        } catch (e: Exception) {
            e.printStackTrace()

            logException(e)
            return 0
        }

    }

    @JvmStatic
    fun loadCustomerLogo(context: Context, imageView: ImageView?) {
        try {

            // Nothing loads without an ImageView or a stored pref_customer_logo.
            val string = Logger2.getString(
                "pref_customer_logo",
                ""
            )
            Logger2.getString(
                "pref_customer_white_logo",
                ""
            )
            if (imageView == null) {
                return
            }
            if (string.isEmpty()) {
                return
            }

            try {
                // The stored value goes through DateFormats.buildImageUrl. DiskCacheStrategy.ALL
                // keeps both the original and the decoded image on disk. The image stays
                // transparent while loading, has no fade, and shows ic_logo_horizontal on error.
                Glide.with(context).load(
                    DateFormats.buildImageUrl(string)
                ).placeholder(
                    android.R.color.transparent
                )
                    .diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().error(R.drawable.ic_logo_horizontal)
                    .into(imageView)
            } catch (e: Exception) {
                Logger2.log("setCustomerLogo error: " + e.message, false)
            }
        } catch (e2: Exception) {
            Logger2.log("setCustomerLogo error: " + e2.message, false)
        }

    }

    @JvmStatic
    fun parseDateToMillis(time: String): Long {
        var date: Date? = null
        try {
            val simpleDateFormat =
                SimpleDateFormat("yyyy-MM-dd", DateFormats.getDefaultLocale())
            // Only text that parses as "yyyy-MM-dd" returns a value, the local midnight of that
            // day.
            date = simpleDateFormat.parse(time)
        } catch (e: Exception) {
            e.printStackTrace()

            logException(e)
        }
        // After a parse failure has been reported, date is still null and the !! throws
        // NullPointerException to the caller.
        return date!!.time

    }

    @JvmStatic
    fun setLabelsMap(hashMap: HashMap<String, String>) {
        // getLabel looks in this map before it falls back to string resources.
        AppFlags.labelsMap = hashMap
    }

    @JvmStatic
    fun formatIsoDateOrEmpty(j: Long): String {
        return try {
            val date = Date(j)
            val calendar = Calendar.getInstance()
            calendar.setTimeInMillis(date.getTime())
            // Same formatting as formatIsoDate. The catch returns a newline string.
            DateFormat.format("yyyy-MM-dd", calendar).toString()
        } catch (e: Exception) {
            e.printStackTrace()
            "\n"
        }

    }

    @JvmStatic
    fun applyLocaleSafely(context: Context?, str: String?) {
        try {
            // A null context or tag fails the !!, and that, like any error from setAppLocale, is
            // printed rather than thrown.
            setAppLocale(context!!, str!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun convertWeightUnit(editText: EditText, str: String?) {
        try {
            // str is the target unit. Towards kg the value is divided by 2.205 and towards lbs
            // multiplied by it; 154 lbs gives 69.84 kg before Utils.roundFloat. Non-numeric text
            // throws NumberFormatException, which is caught and printed.
            if (str == "kg") {
                if (editText.text != null && !editText.text.isNullOrEmpty()) {
                    editText.setText(
                        Utils.roundFloat(editText.text.toString().toFloat() / 2.205f).toString()
                    )
                }
            } else if (str == "lbs" && editText.text != null && !editText.text.isNullOrEmpty()) {
                editText.setText(
                    Utils.roundFloat(editText.text.toString().toFloat() * 2.205f).toString()
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    @JvmStatic
    fun setLanguageCode(str: String) {
        AppFlags.languageCode = str
    }

    @JvmStatic
    fun createImageFile(): File {
        // The name is IMG_<yyyyMMdd_HHmmss>_.jpg in the Images folder under getStorageDirectory.
        // Two calls in the same second produce the same name.
        val timeStamp = SimpleDateFormat(
            "yyyyMMdd_HHmmss",
            Locale.getDefault()
        ).format(Date())
        val imageFileName = "IMG_" + timeStamp + "_"
        val file2 = File(getStorageDirectory().toString() + File.separator + "Images")
        if (!file2.exists()) {
            try {
                file2.mkdirs()
            } catch (e: Exception) {
                Logger2.log(e.toString(), false)

                logException(e)
            }

        }
        val file3 = File(file2.absolutePath + File.separator + imageFileName + ".jpg")
        // deleteOnExit only schedules deletion for when the VM exits, so an existing file stays
        // for now. createNewFile then returns false, and the same path is returned.
        if (file3.exists()) {
            file3.deleteOnExit()
        }
        try {
            // Creation failures are logged and reported, and the File is returned whether or not
            // it exists.
            file3.createNewFile()
        } catch (e2: IOException) {
            val message = e2.message
            if (message != null) {
                Logger2.log(message, false)
            }

            logException(e2)
        }

        return file3
    }

    @JvmStatic
    fun getLabel(context: Context, key: String): String {
        var labelKey = key
        return try {
            // Prefer a label stored with the "#mds" suffix when one exists.
            val suffixedKey = labelKey + "#mds"
            // With key "retry", an entry "retry#mds" wins over "retry"; from here on the lookup
            // uses "retry#mds".
            if (AppFlags.labelsMap.containsKey(suffixedKey)) {
                labelKey = suffixedKey
            }
            // A present but empty entry falls back to a string resource named by the chosen key,
            // which after the switch above includes "#mds". A null value becomes the text "null"
            // through toString(). Any failure logs the key and returns "".
            if (AppFlags.labelsMap.containsKey(labelKey)) {
                val obj = AppFlags.labelsMap.get(labelKey).toString()
                if (obj.isEmpty()) {
                    getStringResourceByName(context, labelKey)
                } else obj
            } else {
                getStringResourceByName(context, labelKey)
            }
        } catch (e: java.lang.Exception) {
            Logger2.log("setTextAppLabels error: $labelKey : $e", false)
            ""
        }
    }

    @JvmStatic
    fun openAppSettings(activity: Activity) {
        // Opens the system app-details screen for the package named in the Uri.
        // FLAG_ACTIVITY_NEW_TASK starts it in its own task.
        val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
        intent.data = Uri.fromParts("package", "com.example.provider", null)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(intent)
    }

    @JvmStatic
    fun getSeeMoreText(context: Context): SpannableString {
        return try {
            val spannableString =
                SpannableString(getLabel(context, "see_more"))
            // The underline spans the whole see_more label, with flags 0. Any failure is reported
            // and gives an empty SpannableString.
            spannableString.setSpan(UnderlineSpan(), 0, spannableString.length, 0)
            spannableString
        } catch (e: java.lang.Exception) {
            logException(e)
            SpannableString("")
        }
    }

    @JvmStatic
    fun getYoutubeVideoId(url: String): String? {
        var path = url
        val pattern = Pattern.compile("^(https?)?(://)?(www.)?(m.)?((youtube.com)|(youtu.be))/")
        val matcher = pattern.matcher(path)
        if (matcher.find()) {
            path = path.replace(matcher.group(), "")
        }
        for (regex in AppFlags.youtubeRegexes) {
            val idMatcher = Pattern.compile(regex).matcher(path)
            if (idMatcher.find()) {
                return idMatcher.group(1)
            }
        }
        return null
    }

    @JvmStatic
    fun setTouchToHideKeyboard(reference: View) {
        // Every view other than an AppCompatEditText or its subclasses gets a listener that hides
        // the keyboard and returns false, so the touch still reaches the view's own handling. It
        // replaces any touch listener already set on those views.
        if (reference !is AppCompatEditText) {
            reference.setOnTouchListener { _, _ ->
                hideKeyboardForView(reference)
                false
            }
        }
        // Recurses through every child, so calling this on a screen's root covers its whole view
        // tree.
        if (reference is ViewGroup) {
            val count: Int = reference.childCount
            for (i in 0 until count) {
                val innerView: View = reference.getChildAt(i)
                setTouchToHideKeyboard(innerView)
            }
        }
    }


    @JvmStatic
    fun getAuthorizationHeader(): String {
        var str = ""
        // With no token the result is "" rather than "Bearer ".
        return if (AppFlags.accessToken.isEmpty()) {
            str
        } else {
            "Bearer " + AppFlags.accessToken
        }
    }

    @JvmStatic
    fun showPermissionDialog(activity: ManagePermissionActivity, msg: String) {
        // msg is a label key. It is used for the snackbar text and is also handed, as kind 2, to
        // FullScreenClickListener for the OK action. The snackbar stays until dismissed
        // (showSnackbarWithAction).
        showSnackbarWithAction(
            activity,
            getLabel(activity, msg),
            getLabel(activity, "ok"),
            FullScreenClickListener(activity, 2, msg)
        )
    }

    @JvmStatic
    fun getFollowupIcon(str: String?): Int {
        // Keys match only exactly. The three account and device alert types share ic_no_device.
        // "rom", "followup", null and any unknown type all fall back to ic_followup.
        return if (str == null) {
            R.drawable.ic_followup
        } else when (str) {
            "weight" -> {
                R.drawable.ic_followup_scale
            }
            "suspicious_activity", "exceeded_failed_login_attempts", "nodevice" -> {
                R.drawable.ic_no_device
            }
            "bp" -> {
                R.drawable.ic_followup_bp
            }
            "rom" -> {
                R.drawable.ic_followup
            }
            "gluco" -> {
                R.drawable.ic_followup_gluco
            }
            "followup" -> {
                R.drawable.ic_followup
            }
            "temperature" -> {
                R.drawable.ic_followup_temperature
            }
            "pulse-ox" -> {
                R.drawable.ic_followup_ox
            }

            else -> R.drawable.ic_followup
        }
    }

    /*
     * Other names the screens call the helpers above by.
     */

    /** The label for key in the current language (getLabel). */
    @JvmStatic
    fun getTranslatedText(context: Context, key: String): String = getLabel(context, key)

    /** Ends the button's progress and lets touches through again (stopButtonProgress). */
    @JvmStatic
    fun dismissViewBasedOnReferences(activity: Activity?, button: CircularProgressButton) = stopButtonProgress(activity, button)

    /** Turns the button into its progress state (startButtonProgress). */
    @JvmStatic
    fun showButtonProgress(activity: Activity?, button: CircularProgressButton) = startButtonProgress(activity, button)

    /** The image file's bytes as Base64 text (encodeFileToBase64). */
    @JvmStatic
    fun encodeImageToBase64(filePath: String): String = encodeFileToBase64(filePath)

    /** Logs and reports a failure (logThrowable). */
    @JvmStatic
    fun handleError(th: Throwable) = logThrowable(th)

    /** Logs and reports an exception (logException). */
    @JvmStatic
    fun recordException(exc: Exception) = logException(exc)

    /** Hides the soft keyboard of the activity's focused view (hideKeyboard). */
    @JvmStatic
    fun hideSoftKeyboard(activity: Activity) = hideKeyboard(activity)

    /** Runs the task on a new background thread. */
    @JvmStatic
    fun runTask(task: Runnable) {
        Thread(task).start()
    }

    /** Logs and reports a failure (logThrowable). */
    @JvmStatic
    fun logError(th: Throwable) = logThrowable(th)

    /** Logs and reports an exception (logException). */
    @JvmStatic
    fun reportException(exc: Exception) = logException(exc)

    /** Logs and reports an exception (logException). */
    @JvmStatic
    fun report(exc: Exception) = logException(exc)

    /** Ends the button's progress (stopButtonProgress). */
    @JvmStatic
    fun resetProgressButton(activity: Activity?, button: CircularProgressButton) = stopButtonProgress(activity, button)

    /** The signed-in user's id as the login stored it (AppFlags.userId; empty before sign-in). */
    @JvmStatic
    fun getUserId(): String = AppFlags.userId

    /** Whether the context lays text out right to left (isRtlLayout). */
    @JvmStatic
    fun isRtl(context: Context): Boolean = isRtlLayout(context)

    /** The icon of an alert or follow-up type (getFollowupIcon). */
    @JvmStatic
    fun getAlertIcon(type: String?): Int = getFollowupIcon(type)

    /** label in labelColor followed by value in valueColor (buildTwoColorText). */
    @JvmStatic
    fun buildColoredText(labelColor: Int, label: String, value: String, valueColor: Int): SpannableStringBuilder =
        buildTwoColorText(labelColor, label, value, valueColor)

    /** label in labelColor followed by value in valueColor (buildTwoColorText). */
    @JvmStatic
    fun getColoredText(labelColor: Int, label: String, value: String, valueColor: Int): SpannableStringBuilder =
        buildTwoColorText(labelColor, label, value, valueColor)

    /** The folder the app keeps its images in (the one createImageFile writes to), created when missing. */
    @JvmStatic
    fun getImageStorageDir(): File {
        val dir = File(getStorageDirectory().toString() + File.separator + "Images")
        if (!dir.exists()) dir.mkdirs()
        return dir
    }

    /** The slide-in navigation options of the app's screens (getSlideTransitionOptions). */
    @JvmStatic
    fun navOptions(): NavOptions = getSlideTransitionOptions()

    /** The connection status a new dashboard card of a vital (catalog index, metrics.MetricCatalog) starts with. */
    @JvmStatic
    fun getNetworkMode(index: Int): Int = metrics.MetricCatalog.getNetworkMode(index)

    /** The data sources of a vital (catalog index), joined with commas, as a dashboard card stores them. */
    @JvmStatic
    fun joinOptionLabels(index: Int): String = metrics.MetricCatalog.joinOptionLabels(index)
}

/**
 * Reads the signed-in user's id for AppUtils.loadStoredValueSync (a database read, so its callers wait for it
 * on another thread): the id of the stored login, which its callers send as the user of the preferred units
 * (patient/{user_id}/preferredunits) and take as the patient of a vital added for no other patient; empty
 * when nobody is signed in.
 */
class CustomerCodeLoader(private val kind: Int) : Callable<String> {
    /**
     * Runs the database query on the thread that calls it; loadStoredValueSync calls it on its
     * executor thread. A missing login row and a missing id both give "".
     */
    override fun call(): String = com.d2d.mobile.database.AppDatabase.getInstance().loginDao().getLoginData()?.id?.toString() ?: ""
}
