/*
 * Runs one of two callback bodies, chosen by kind, over five untyped slots filled by the
 * constructors. Kind 5 takes an encounter-status response, posts its handling to the activity's UI
 * thread, logs any exception, and then disposes the subscription held in a Ref. Any other kind,
 * which the icon constructor sets to 6, writes a received bitmap as a PNG into a cache folder. It
 * then posts the callback on the SDK's main handler, with the bitmap or with null when none
 * arrived.
 */
package app.callbacks3

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupProperties
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.compose.ComposeNavigator
import icons.IconSize
import app.camera4.JalbevanSdkImpl
import app.logging.Logger2
import app.patients.PatientListViewModel2
import com.d2d.mobile.model.encounter.CheckEncounterStatusResponse
import io.reactivex.rxjava3.disposables.Disposable
import java.io.File
import java.io.FileOutputStream
import java.util.Locale
import kotlin.jvm.internal.Ref

// Merged lambda: invoke dispatches on kind to one of several bodies.
class MultiActionLambda : Function1<Any?, Any?> {
    /**
     * Only 5 is tested; every other value runs the icon-caching body.
     */
    @JvmField val kind: Int
    @JvmField val target: Any?
    @JvmField val argument: Any?
    @JvmField val text: Any?
    @JvmField val handler: Any?
    @JvmField val callback: Any?

    constructor(target: Any?, argument: Any?, text: Any?, handler: Any?, callback: Any?, kind: Int) {
        // This is the general constructor: the caller chooses the kind and must fill each slot
        // with the type that branch casts to.
        this.kind = kind
        this.target = target
        this.argument = argument
        this.text = text
        this.handler = handler
        this.callback = callback
    }

    /**
     * The icon constructor always sets kind 6, storing the icon id in text, the size in argument,
     * the SDK in handler and the result function in callback.
     */
    constructor(context: Context, text: String, size: IconSize, sdk: JalbevanSdkImpl, function: Function1<*, *>) {
        this.kind = 6
        this.target = context
        this.text = text
        this.argument = size
        this.handler = sdk
        this.callback = function
    }

    /**
     * Activity implements KeyEvent.Callback, so the kind 5 caller can pass its activity here; kind
     * 5 later casts target back to Activity.
     */
    constructor(target: KeyEvent.Callback, argument: Any?, handler: Any?, text: String, callback: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.argument = argument
        this.handler = handler
        this.text = text
        this.callback = callback
    }

    /**
     * Kinds 5 and 6 (the app's: the encounter check of a patient row, the food icon cache); kinds
     * 0 to 4 are Compose and Navigation internals the decompiler merged in, kept apart in
     * MultiActionLambdaMergedMembers.
     */
    override fun invoke(p: Any?): Any? = when (kind) {
        5 -> {
            // A non-null result of another type throws ClassCastException here, before the try
            // block, so the subscription is not disposed.
            val response = p as CheckEncounterStatusResponse
            try {
                val activity = target as Activity
                val viewModel = handler as PatientListViewModel2
                val firstValue = text as String
                val secondValue = callback as String
                // The encounter check's answer (MultiTaskRunnable kind 2) is posted to the UI thread
                // because this callback may be delivered on another thread.
                activity.runOnUiThread(app.tasks3.MultiTaskRunnable(response, viewModel, activity, firstValue, secondValue, 2))
            } catch (e3: Exception) {
                // Only exceptions raised while casting the slots or posting are caught; the posted
                // task runs later, outside this try.
                Logger2.logError("checkEncounterStatus error: ", e3, "PatientListViewModel")
            }
            // The subscription is disposed after the try, whether posting succeeded or failed; a
            // Ref that holds null skips this step.
            val disposable = (argument as Ref.ObjectRef<Disposable?>).element
            disposable?.dispose()
            Unit
        }
        else -> {
            // A null result means no image arrived, and the callback still runs, receiving null.
            val bitmap = p as Bitmap?
            val sdk = handler as JalbevanSdkImpl
            if (bitmap != null) {
                val context = target as Context
                val jalbevanId = text as String
                val iconSize = argument as IconSize
                val separator = File.separator
                val separatorText = separator.toString()
                val folderName = "Nutrition".lowercase(Locale.ROOT)
                // For a size named SMALL, the path becomes
                // <cacheDir>/jalbevan/nutrition/icons/small.
                val iconPath = separator.toString() + "icons" + separator.toString() + iconSize.name.lowercase(Locale.ROOT)
                // The id follows a ".jpg" prefix, so id 42 gives the file name ".jpg42".
                val fileName = ".jpg$jalbevanId"
                // Caches the icon under the app's cache directory.
                val file = File(context.cacheDir.absolutePath + separator + "jalbevan" + separatorText + folderName + iconPath)
                // mkdirs creates every missing folder along the path in one call.
                if (!file.exists()) file.mkdirs()
                val iconFile = File(file, fileName)
                val fileOutputStream = FileOutputStream(iconFile)
                // PNG is lossless, so the quality value 100 has no effect on the output.
                if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)) {
                    fileOutputStream.close()
                    val fromFile = android.net.Uri.fromFile(iconFile)
                } else {
                    // The stream is closed on failure as well, and the callback below still
                    // receives the in-memory bitmap.
                    fileOutputStream.close()
                }
                // The callback runs on the SDK's main handler, after the write attempt, whether or
                // not compression succeeded.
                sdk.mainHandler.post { (callback as Function1<Any?, Any?>).invoke(bitmap) }
            } else {
                sdk.mainHandler.post { (callback as Function1<Any?, Any?>).invoke(null) }
            }
            Unit
        }
    }
}
