/*
 * Builds and shows the app's AlertDialogs and also holds unrelated helpers: a daily text log
 * writer, Gson list conversion, a check for the combined customer (id 10000, code "EVERYTHING")
 * and a triangle area. The dialog builders share one sequence: create the dialog, set the
 * DialogAnimation window style, use the app name when the title is null or empty, set the message
 * only when it has text, attach buttons, make the dialog non-cancelable, show it, and only then
 * restyle the buttons, since AlertDialog buttons exist only once it is shown. The wrappers near
 * the end turn plain Kotlin functions into click listeners and forward to these builders.
 * showDialogOnce keeps its dialog and a call counter in the shared DialogHolder. appendLogEntry
 * gets its target file from getAppStorageFile.
 */
package app.dialogs

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.res.AssetFileDescriptor
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.media.MediaMetadataRetriever
import android.os.Build
import android.text.Spannable
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.Magnifier
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.analytics.FunctionAdapter
import app.background.DispatchTask
import app.callbacks2.DialogDismissListener
import app.callbacks4.ResultHandler
import app.common.AppFlags
import app.common.AppUtils
import app.common.DialogAction
import app.common.ProviderBaseActivity
import app.common.ValueSupplier
import app.logging.Logger2
import app.util.DialogHolder
import com.d2d.mobile.AppApplication
import com.d2d.mobile.global.DialogActionListener
import com.d2d.mobile.global.DialogClickListener
import com.d2d.mobile.global.SubscriberAdapter
import com.d2d.mobile.model.tenants.Customer
import com.google.gson.Gson
import com.jakewharton.rxbinding4.widget.textChanges
import io.reactivex.rxjava3.core.Observable
import com.mdstelehealth.provider.R
import gson.types.NullableListType
import gson.types.SafeListType
import gson.types.SerializedListType
import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.OutputStream
import java.io.Reader
import java.io.Writer
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executors
import java.util.concurrent.Future
import kotlin.math.roundToInt

class AppHelper() {

    /**
     * Accepts any value and ignores it, building the same empty helper as the primary constructor.
     */
    constructor(o: Any?) : this()

    companion object {
        /** "Today" with the time, or the date (app.format.DateFormats.formatTodayOrDate), as the call log row shows it. */
        @JvmStatic
        fun formatTodayOrDate(date: java.util.Date): String = app.format.DateFormats.formatTodayOrDate(date)

        // Starts as null, and nothing in this class assigns it.
        @JvmField
        var instance: AppHelper? = null
        // This and the following fields each hold a separate AppHelper, created once when the
        // companion object is first initialized.
        @JvmField
        val instanceB = AppHelper()
        @JvmField
        val instanceC = AppHelper()
        @JvmField
        val instanceD = AppHelper()
        @JvmField
        val instanceE = AppHelper()
        @JvmField
        val instanceF = AppHelper()
        @JvmField
        val instanceG = AppHelper()
        @JvmField
        val instanceH = AppHelper()

        @JvmStatic
        fun showAlertDialog(
            context: Context,
            title: String?,
            message: String?,
            positive: String?,
            listener: DialogInterface.OnClickListener?
        ): AlertDialog {
            // The dialog is created before the try block, so it is returned even if a later setup
            // step throws and is only logged.
            val alertDialog = AlertDialog.Builder(context).create()
            try {
                val window = alertDialog.window
                val attributes = window!!.attributes
                // Sets the enter/exit animation on the window's layout parameters before show(),
                // when the window is first displayed.
                attributes.windowAnimations = R.style.DialogAnimation
                if (title == null || title.isEmpty()) {
                    // A null or empty title falls back to the app name, so the dialog always has a
                    // title bar.
                    alertDialog.setTitle(context.getString(R.string.app_name))
                } else {
                    alertDialog.setTitle(title)
                }
                // Only a non-empty message is set; otherwise the dialog shows no message area, not
                // a blank line.
                if (message != null && message.isNotEmpty()) {
                    alertDialog.setMessage(message)
                }

                alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, positive, listener)
                // Back presses and outside touches do not close the dialog; only its button does.
                alertDialog.setCancelable(false)
                alertDialog.show()
                // Buttons are read after show(), because AlertDialog creates its button views only
                // when it is shown.
                val button = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                button.setTextColor(ContextCompat.getColor(context, R.color.color_black))
                val negative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                negative.setTextColor(ContextCompat.getColor(context, R.color.color_black))
                // -1 is the ARGB int 0xFFFFFFFF, so the window background becomes opaque white.
                alertDialog.window!!.setBackgroundDrawable(ColorDrawable(-1))
            } catch (e: java.lang.Exception) {
                AppUtils.logException(e)
            }

            return alertDialog
        }

        @JvmStatic
        fun showMessageDialog(mContext: Context, mTitle: String?, mMessage: String?) {
            // Single OK-button dialog whose label comes from AppUtils.getLabel with the key "ok"
            // and whose click handler is a DialogAction built with 3.
            showAlertDialog(mContext, mTitle, mMessage, AppUtils.getLabel(mContext, "ok"), DialogAction(3))
        }

        @JvmStatic
        fun showTwoButtonDialog(
            context: Context,
            title: String?,
            message: String?,
            positive: String?,
            negative: String?,
            positiveListener: DialogInterface.OnClickListener?,
            negativeListener: DialogInterface.OnClickListener?
        ) {
            // Unlike showAlertDialog, creation happens inside the try, so a failure is logged and
            // nothing is returned or shown.
            try {
                val alertDialog = AlertDialog.Builder(context).create()
                val window = alertDialog.window
                val attributes = window!!.attributes
                attributes.windowAnimations = R.style.DialogAnimation
                if (title == null || title.isEmpty()) {
                    alertDialog.setTitle(context.getString(R.string.app_name))
                } else {
                    alertDialog.setTitle(title)
                }

                if (message != null && message.isNotEmpty()) {
                    alertDialog.setMessage(message)
                }

                // Buttons are set in this order, but Android places positive and negative by role,
                // not by call order.
                alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, positive, positiveListener)
                alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, negative, negativeListener)
                alertDialog.setCancelable(false)
                alertDialog.show()
            } catch (e: Exception) {
                AppUtils.logException(e)
            }
        }

        /** The two-button dialog with a third, neutral choice (e.g. go to the patient roster). */
        @JvmStatic
        fun showChoiceDialog(
            context: Context,
            title: String?,
            message: String?,
            positive: String?,
            negative: String?,
            neutral: String?,
            positiveListener: DialogInterface.OnClickListener?,
            negativeListener: DialogInterface.OnClickListener?,
            neutralListener: DialogInterface.OnClickListener?
        ) {
            // Same steps as showTwoButtonDialog, written with isNullOrEmpty; any failure is logged
            // and the dialog is dropped.
            try {
                val alertDialog = AlertDialog.Builder(context).create()
                alertDialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
                alertDialog.setTitle(if (title.isNullOrEmpty()) context.getString(R.string.app_name) else title)
                if (!message.isNullOrEmpty()) {
                    alertDialog.setMessage(message)
                }
                alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, positive, positiveListener)
                alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, negative, negativeListener)
                // The neutral button is set even when its text is null or empty.
                alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, neutral, neutralListener)
                alertDialog.setCancelable(false)
                alertDialog.show()
            } catch (e: Exception) {
                AppUtils.logException(e)
            }
        }

        @JvmStatic
        fun showTwoButtonDialogColored(
            context: Context,
            title: String?,
            message: String?,
            positive: String?,
            negative: String?,
            positiveListener: DialogInterface.OnClickListener?,
            negativeListener: DialogInterface.OnClickListener?
        ) {
            // Nothing here is wrapped in try, so any exception, including a null message at the
            // length check, reaches the caller.
            val alertDialog = AlertDialog.Builder(context).create()
            val window = alertDialog.window
            val attributes = window!!.attributes
            attributes.windowAnimations = R.style.DialogAnimation
            if (title == null || title.isEmpty()) {
                alertDialog.setTitle(context.getString(R.string.app_name))
            } else {
                alertDialog.setTitle(title)
            }

            // Message must not be null here; an empty string only skips setMessage.
            if (message!!.length > 0) {
                alertDialog.setMessage(message)
            }

            alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, positive, positiveListener)
            alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, negative, negativeListener)
            alertDialog.setCancelable(false)
            alertDialog.show()
            val buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
            val buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
            // Both buttons are recolored after show(), because before it getButton has no views to
            // return.
            buttonPositive.setTextColor(Color.BLACK)
            buttonNegative.setTextColor(Color.BLACK)
        }

        @JvmStatic
        fun showLocationServiceDialog(context: Context) {
            // Positive "go to settings" uses a DialogActionListener built with 0 and the context;
            // cancel uses a DialogAction built with 2.
            showTwoButtonDialog(
                context,
                context.getString(R.string.app_name),
                context.getString(R.string.location_service_required),
                context.getString(R.string.go_to_settings),
                context.getString(R.string.cancel),
                DialogActionListener(0, context),
                DialogAction(2)
            )
        }

        @JvmStatic
        fun showUpdateDialog(
            context: ProviderBaseActivity,
            dialogClickListener: DialogInterface.OnClickListener?,
            navigationUrl: String,
            forceUpdate: Boolean
        ) {
            // Title, message and button texts come from AppUtils.getLabel keys; the message is the
            // app name, a space, then the "update_message" label.
            val alertDialog = AlertDialog.Builder(context).create()
            alertDialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
            alertDialog.setTitle(AppUtils.getLabel(context, "new_update"))
            alertDialog.setMessage(
                String.format(
                    "%s %s",
                    context.getString(R.string.app_name),
                    AppUtils.getLabel(
                        context,
                        "update_message"
                    )
                )
            )
            // The update button's handler is a DialogClickListener given the activity, 0 and the
            // navigation URL, so the target link travels with that listener.
            alertDialog.setButton(
                DialogInterface.BUTTON_POSITIVE,
                AppUtils.getLabel(context, "update_app_version"),
                DialogClickListener(context, 0, navigationUrl)
            )
            // With forceUpdate true only the update button is added; since the dialog is also
            // non-cancelable, the user has no skip choice in this dialog.
            if (!forceUpdate) {
                alertDialog.setButton(
                    DialogInterface.BUTTON_NEGATIVE,
                    AppUtils.getLabel(context, "skip"),
                    dialogClickListener
                )
            }

            alertDialog.setCancelable(false)
            alertDialog.show()
            val buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
            buttonPositive.setTextColor(Color.BLACK)
            // The positive button is drawn bold and black after show(), when it exists.
            buttonPositive.setTypeface(Typeface.DEFAULT_BOLD)
            val buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
            buttonNegative.setTextColor(Color.BLACK)
        }

        @JvmStatic
        fun showThreeButtonDialog(
            context: Context,
            title: String,
            message: String,
            positive: String?,
            neutral: String,
            negative: String?,
            listener1: DialogInterface.OnClickListener?,
            listener2: DialogDismissListener?,
            listener3: DialogInterface.OnClickListener?
        ) {
            // Title and message are non-null String here, so only emptiness is checked.
            val alertDialog = AlertDialog.Builder(context).create()
            val window = alertDialog.window
            val attributes = window!!.attributes
            attributes.windowAnimations = R.style.DialogAnimation
            // An empty title falls back to the app name, as in the other builders.
            if (title.length != 0) {
                alertDialog.setTitle(title)
            } else {
                alertDialog.setTitle(context.getString(R.string.app_name))
            }

            if (message.length > 0) {
                alertDialog.setMessage(message)
            }

            alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, positive, listener1)
            alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, negative, listener3)
            // The neutral button is added only for non-empty neutral text, and its handler is a
            // DialogDismissListener, which must also serve as a DialogInterface.OnClickListener.
            if (neutral.length > 0) {
                alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, neutral, listener2)
            }

            alertDialog.setCancelable(false)
            alertDialog.show()
            val buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
            // Positive uses the theme's colorPrimary and bold; negative and neutral are black,
            // with negative also bold.
            buttonPositive.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
            buttonPositive.setTypeface(Typeface.DEFAULT_BOLD)
            val buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
            buttonNegative.setTextColor(Color.BLACK)
            buttonNegative.setTypeface(Typeface.DEFAULT_BOLD)
            val buttonNeutral = alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL)
            buttonNeutral.setTextColor(Color.BLACK)
        }

        @JvmStatic
        fun showDomainUpdateDialog(
            context: Context,
            title: String?,
            currentDomain: String?,
            positiveText: String?,
            negativeText: String?,
            listener1: View.OnClickListener?,
            listener2: View.OnClickListener?
        ): AlertDialog {
            // Builds a custom-layout dialog; the Yes/No TextViews take View.OnClickListener, so
            // the caller must dismiss the returned dialog itself.
            val alertDialog = AlertDialog.Builder(context).create()
            // The context must be an Activity; any other Context throws ClassCastException at this
            // cast.
            val inflater =
                (context as Activity).layoutInflater
            // Inflated with a null parent, since setView attaches it to the dialog later.
            val view: View = inflater.inflate(R.layout.domain_update_dialog, null)
            // Each lookup is asserted non-null, so the layout must define all five ids.
            val tvTitle: TextView = view.findViewById(R.id.tvTitle)!!
            val tvCurrentDomain: TextView = view.findViewById(R.id.tvCurrentDomain)!!
            val edDomain: EditText = view.findViewById(R.id.edDomain)!!
            val tvNo: TextView = view.findViewById(R.id.tvNo)!!
            val tvYes: TextView = view.findViewById(R.id.tvYes)!!
            tvNo.setOnClickListener(listener2)
            tvYes.setOnClickListener(listener1)
            tvTitle.text = title
            tvCurrentDomain.text = currentDomain
            tvNo.text = negativeText
            tvYes.text = positiveText
            // Updates the positive button from the text typed into the domain field
            val observable = edDomain.textChanges()
            // skipInitialValue drops the value RxBinding emits at subscribe time, so only later
            // edits reach the Yes button.
            val source = observable.skipInitialValue()
            val converter = ResultHandler.charSequenceToString
            // Each CharSequence emitted goes through a FunctionAdapter wrapping
            // ResultHandler.charSequenceToString, built with 5.
            val funcAdapter = FunctionAdapter(converter, 5)
            val mapped = source.map(funcAdapter)
            val subscriber = SubscriberAdapter(tvYes)
            // The subscription starts before show() and runs on each edit for as long as the
            // EditText emits.
            mapped.subscribe(subscriber)
            alertDialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
            alertDialog.setView(view)
            alertDialog.setCancelable(false)
            alertDialog.show()
            return alertDialog
        }

        @JvmStatic
        fun showNoInternetDialog(context: Context, clickListener: DialogInterface.OnClickListener?) {
            // Despite its name this is an AlertDialog; no title is set, so only the message and OK
            // button appear.
            val builder = AlertDialog.Builder(context).create()
            builder.window!!.attributes.windowAnimations = R.style.DialogAnimation
            builder.setMessage(AppUtils.getLabel(context, "str_no_internet"))
            builder.setButton(DialogInterface.BUTTON_POSITIVE, AppUtils.getLabel(context, "ok"), clickListener)
            builder.setCancelable(false)
            builder.show()
        }

        @JvmStatic
        fun showDialogOnce(
            context: FragmentActivity,
            title: String,
            message: String?,
            positive: String?,
            listener: DialogInterface.OnClickListener?
        ) {

            try {
                // While a dialog is showing, repeated calls are counted and it is dismissed after several of them
                if (DialogHolder.dialog != null && DialogHolder.dialog!!.isShowing) {
                    // If showCount is 0 when the dialog appears, repeated calls raise it to 1, 2,
                    // 3, 4, and the fifth call resets it to 0 and dismisses.
                    if (DialogHolder.showCount >= 4) {
                        DialogHolder.showCount = 0
                        DialogHolder.dialog!!.dismiss()
                    } else {
                        ++DialogHolder.showCount
                    }
                } else {
                    // Building a new dialog leaves showCount as it is, so a count from an earlier
                    // dialog carries over.
                    val alertDialog = AlertDialog.Builder(context).create()
                    DialogHolder.dialog = alertDialog
                    val window = DialogHolder.dialog!!.window
                    val attributes = window!!.attributes
                    attributes.windowAnimations = R.style.DialogAnimation
                    // Title is non-null; an empty one falls back to the app name.
                    if (title.isNotEmpty()) {
                        DialogHolder.dialog!!.setTitle(title)
                    } else {
                        DialogHolder.dialog!!.setTitle(context.getString(R.string.app_name))
                    }

                    if (message != null && message.isNotEmpty()) {
                        DialogHolder.dialog!!.setMessage(message)
                    }

                    DialogHolder.dialog!!.setButton(DialogInterface.BUTTON_POSITIVE, positive, listener)
                    DialogHolder.dialog!!.show()
                    // Buttons are read from the local alertDialog, which is the same object just
                    // stored in DialogHolder.
                    val buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                    buttonPositive.setTextColor(ContextCompat.getColor(context, R.color.color_black))
                    val buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                    buttonNegative.setTextColor(ContextCompat.getColor(context, R.color.color_black))
                    alertDialog.window!!.setBackgroundDrawable(ColorDrawable(-1))
                }
                // The expression's value is discarded, so the function returns Unit either way.
                // The caught exception is logged.
                DialogHolder.dialog!!
            } catch (e: java.lang.Exception) {
                // The exception is logged; the following line then reads DialogHolder.dialog with
                // !!, so it throws again if no dialog was stored.
                AppUtils.logException(e)
                DialogHolder.dialog!!
            }
        }

        @JvmStatic
        fun isEverythingCustomer(customer: Customer?): Boolean {
            // Returns true only when id is 10000 and unique_code is "EVERYTHING"; any exception is
            // logged, written to Logger2 and gives false.
            return try {
                if (customer != null) {
                    if (customer.id == 10000 && customer.unique_code == "EVERYTHING") {
                        return true
                    }
                } else {
                    // With no customer passed, the customer comes from a ValueSupplier built with
                    // 2, run on a new single-thread executor.
                    val callable = ValueSupplier(2)
                    val executor = Executors.newSingleThreadExecutor()
                    val exec: Future<*> = executor.submit(callable)
                    // shutdown() still lets the submitted task finish, and the executor's thread
                    // ends after it.
                    executor.shutdown()
                    // get() blocks the calling thread until the task finishes; later get() calls
                    // return the same result without running the task again.
                    val customerName = (exec.get() as Customer?)?.customer_name
                    if (customerName != null && customerName.length != 0) {
                        // As a side effect, a non-empty name from the looked-up customer is copied
                        // into AppFlags.customerName.
                        AppFlags.customerName = "" + (exec.get() as Customer?)?.customer_name
                    }

                    // Same id and code test as for a passed-in customer, applied to the looked-up
                    // one.
                    if ((exec.get() as Customer?)?.id == 10000 && (exec.get() as Customer?)?.unique_code == "EVERYTHING") {
                        return true
                    }
                }

                false
            } catch (e: Exception) {
                AppUtils.logException(e)
                Logger2.log("isEverythingCustomer error: $e", false)
                false
            }
        }

        @JvmStatic
        fun appendLogEntry(context: Context?, message: String) {
            try {
                // Fresh SimpleDateFormat instances per call, since that class is not thread-safe
                // when shared.
                val date =
                    SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
                val currentTime =
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS", Locale.getDefault()).format(Date())
                val logFilePrefix = AppFlags.logFilePrefix
                // The file is named prefix, "_", the day as yyyy-MM-dd, then ".txt", so each day's
                // entries go to one file; an empty prefix gives a name starting with "_".
                val appStorageFile =
                    getAppStorageFile((if (logFilePrefix.isEmpty()) "" else logFilePrefix) + "_" + date + ".txt")
                if (appStorageFile != null) {
                    appStorageFile.absolutePath
                    // FileWriter with append true adds to the day's file; each entry is the
                    // millisecond timestamp, ":", the fixed "com.example.provider" text, ":", then
                    // the message.
                    val writer: Writer = FileWriter(appStorageFile, true).append(currentTime).append(":")
                        .append("com.example.provider").append(":").append(message)
                    writer.append("\n")
                    writer.flush()
                    writer.close()
                    // Records the path of the file just written under "log_file_path" in Logger2.
                    Logger2.setValue("log_file_path", appStorageFile.absolutePath)
                }

            } catch (e: Exception) {
                e.toString()
            }
        }

        @JvmStatic
        fun getAppStorageFile(fileName: String): File? {
            // The folder is named by the app_name string and sits under
            // AppUtils.getStorageDirectory().
            val file = File(
                AppUtils.getStorageDirectory(),
                AppApplication.instance.applicationContext.getString(R.string.app_name)
            )
            // Null only when the folder is missing and cannot be created; otherwise a File is
            // returned that may not exist yet, and the writer creates it.
            if (!file.exists() && !file.mkdirs()) {
                return null
            } else {
                try {
                    // Counts every entry, subdirectories included; at 10 or more, each plain file
                    // is marked with deleteOnExit, so it is removed only when the VM exits
                    // normally, not now.
                    if (file.list() != null && file.list()!!.size >= 10) {
                        for (appFile in file.listFiles()!!) {
                            if (!appFile.isDirectory) {
                                appFile.deleteOnExit()
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Returned even if the cleanup above threw, since that error is only printed.
                return File(file, fileName)
            }
        }

        @JvmStatic
        fun createDefaultFactory(): Observable<Any> {
            // The DispatchTask, built with an empty string and 3, serves as the
            // ObservableOnSubscribe.
            val dispatchTask = DispatchTask("", 3)
            // Observable.create runs that task once per subscriber, so each subscription starts
            // its own run.
            return Observable.create(dispatchTask)
        }

        @JvmStatic
        fun parseList(json: String?): List<*>? {
            // Only null gets a null result here; there is no try, so malformed JSON throws from
            // Gson to the caller.
            if (json == null) {
                return null
            }
            return Gson().fromJson<List<*>>(json, NullableListType().type)
        }

        @JvmStatic
        fun parseListSafely(json: String?): List<*>? {
            try {
                // Null or empty input gives null, and any parse failure is swallowed and also
                // gives null.
                if (json != null && json.isNotEmpty()) {
                    return Gson().fromJson<List<*>>(json, SafeListType().type)
                }
            } catch (e: Exception) {
            }
            return null
        }

        // Forces the view's display list to be rebuilt through hidden View members
        @JvmStatic
        fun triangleArea(points: FloatArray): Float {
            // Reads three vertices as (x1,y1),(x2,y2),(x3,y3) from the first six entries; a
            // shorter array throws ArrayIndexOutOfBoundsException.
            val x1 = points[0]
            val y1 = points[1]
            val x2 = points[2]
            val y2 = points[3]
            val x3 = points[4]
            val y3 = points[5]
            // Shoelace formula: for (0,0),(4,0),(0,3), only x2*y3 = 12 is non-zero, so the area is
            // 12 * 0.5 = 6.
            val area = (x2 * y3 + (y1 * x3 + x1 * y2) - y2 * x3 - y1 * x2 - x1 * y3) * 0.5f
            // Clockwise order gives a negative value; (0,0),(0,3),(4,0) gives -12 * 0.5 = -6,
            // returned as 6, so vertex order does not matter.
            return if (area < 0.0f) -area else area
        }

        @JvmStatic
        fun toJson(list: List<*>?): String? {
            try {
                // A null or empty list yields null, not "[]", and any Gson failure is swallowed
                // into null as well.
                if (list != null && !list.isEmpty()) {
                    return Gson().toJson(list, SerializedListType().type)
                }
            } catch (e: Exception) {
            }
            return null
        }

        /*
         * Other names screens call the helpers above by.
         */

        /** The list as JSON (toJson): null for a null or empty list. */
        @JvmStatic
        fun toJsonList(list: List<*>?): String? = toJson(list)

        /** Whether the customer is the combined "everything" customer (isEverythingCustomer; null: the selected one). */
        @JvmStatic
        fun isSpecialCustomer(customer: Customer?): Boolean = isEverythingCustomer(customer)

        /** Whether the customer's screens run restricted (the combined "everything" customer; null: the selected one). */
        @JvmStatic
        fun isRestricted(customer: Customer?): Boolean = isEverythingCustomer(customer)

        /** showAlertDialog with a plain function for its button (Kotlin callers); the dialog closes first. */
        @JvmStatic
        fun showAlert(context: Context, title: String?, message: String?, positive: String?, onPositive: () -> Unit): AlertDialog =
            showAlertDialog(context, title, message, positive) { dialog, _ ->
                dialog.dismiss()
                // Runs after dismiss(), so the callback works with the dialog already closed.
                onPositive()
            }

        /** showTwoButtonDialog with plain functions for its two buttons (Kotlin callers); each closes the dialog first. */
        @JvmStatic
        fun showConfirmAlert(context: Context, title: String?, message: String?, positive: String?, negative: String?,
                             onPositive: () -> Unit, onNegative: () -> Unit) =
            showTwoButtonDialog(context, title, message, positive, negative,
                { dialog, _ -> dialog.dismiss(); onPositive() },
                { dialog, _ -> dialog.dismiss(); onNegative() })

        /** The time formatted with the pattern in the app's locale (DateFormats.formatEpochMillis). */
        @JvmStatic
        fun formatEpochMillis(millis: Long, pattern: String): String = app.format.DateFormats.formatEpochMillis(millis, pattern)
    }

}
