/*
 * Packs three unrelated callbacks into one (Any?) -> Any?, picked by the kind each public
 * constructor passes to the private one. Kind 0 sends a token request, kind 4 hands recognition
 * candidates on and then releases the camera frame, and kind 2 fills the Compose semantics of a
 * scrollable list. The five untyped fields hold each kind's objects in fixed slots, and invoke
 * casts them back, so a slot's type must match the constructor that set it. Kind 2 has no branch
 * of its own and is served by else.
 */
package app.json

import android.graphics.Bitmap
import androidx.compose.ui.semantics.AccessibilityAction
import app.core.RequestQueue
import app.detection.PackagedFoodHandler
import food.JalbevanIdType
import detection.FoodRecognitionListener
import app.food.FoodScanner
import app.work.store.TokenRequest
import frames.FrameHandle as q1_2
import frames.FrameHandle as z0_2
import kotlin.jvm.internal.Ref
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.horizontalScrollAxisRange
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.verticalScrollAxisRange

class ResultHandlerLambda private constructor(
    private val kind: Int,
    private val flag: Boolean,
    private val second: Any?,
    private val third: Any?,
    private val first: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
) : (Any?) -> Any? {

    constructor(
        second: String,
        third: String,
        first: (Any?) -> Any?,
        fourth: SessionHolder,
        fifth: JalbevanIdType,
        flag: Boolean,
    ) : this(0, flag, second, third, first, fourth, fifth)

    constructor(
        flag: Boolean,
        second: Ref.ObjectRef<*>,
        third: FoodRecognitionListener,
        first: FoodScanner,
        fourth: q1_2,
        fifth: Bitmap,
    ) : this(4, flag, second, third, first, fourth, fifth)

    /**
     * The frame analyser's form of kind 4: the visual-feature candidates go to the frame's
     * collector (none: they go nowhere), and the CameraX frame is released through a frame handle.
     */
    constructor(
        flag: Boolean,
        collector: recognition.RecognitionResultCollector?,
        third: FoodRecognitionListener?,
        first: FoodScanner,
        image: app.camera5.q1_2,
        fifth: Bitmap,
    ) : this(4, flag, Ref.ObjectRef<PackagedFoodHandler?>().apply {
        // A new holder is made for each instance and left empty when there is no collector; the
        // kind 4 branch then skips the hand-off through its ?.let.
        element = collector?.let { frameCollector ->
            PackagedFoodHandler { candidates, listener -> frameCollector.onVisualFeatureResults(candidates, listener) }
        }
    }, third, first, object : q1_2 {
        // Adapter over the CameraX image: size queries and close go straight to it, so closing the
        // handle closes the image.
        override fun getWidth() = image.width
        override fun getHeight() = image.height
        override fun close() = image.close()
    }, fifth)

    /**
     * Builds kind 2; flag true sets the vertical scroll range, and false sets the horizontal one.
     */
    constructor(
        first: (Any?) -> Any?,
        flag: Boolean,
        second: ScrollAxisRange,
        third: ((Any?, Any?) -> Any?)?,
        fourth: ((Any?) -> Any?)?,
        fifth: CollectionInfo,
    ) : this(2, flag, second, third, first, fourth, fifth)

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val token = p1 as String
            val requestQueue = RequestQueue.get()
            // third is the prefix and second the suffix, e.g. "base/" and "item" give "base/item";
            // third is also passed to BindingInflater along with the result callback and the flag.
            val url = (third as String) + (second as String)
            val request = TokenRequest(url, token)
            val onResult = first as (Any?) -> Any?
            val miHttpDownloader = fourth as SessionHolder
            val lcsnHttpClient = fifth as JalbevanIdType
            val interceptedDownloads = flag
            requestQueue.runAsync(request, BindingInflater(lcsnHttpClient, miHttpDownloader, third as String, onResult, interceptedDownloads))
            Unit
        }
        4 -> {
            val candidates = p1 as List<*>
            // Candidates are forwarded only when flag is set and the holder is not empty;
            // otherwise they are dropped.
            if (flag)  {
                ((second as Ref.ObjectRef<*>).element as PackagedFoodHandler?)?.let { it ->
                    it.handleCandidates(
                        candidates,
                        third as FoodRecognitionListener?
                    )
                }
            }
            // Runs after the optional hand-off whatever flag is, so a dropped result still reaches
            // releaseFrame with the frame and the bitmap.
            FoodScanner.releaseFrame(
                first as FoodScanner,
                fourth as z0_2,
                fifth as Bitmap
            )
            Unit
        }
        else -> {
            val receiver = p1 as SemanticsPropertyReceiver
            // The list is one traversal group, so accessibility services read its items in order.

            receiver.isTraversalGroup = true

            // first must map an item key to its index, and receiver must be a
            // SemanticsConfiguration, or the cast to it fails.
            val mapping = first as (Any?) -> Any?
            val config = receiver as SemanticsConfiguration
            config.set(SemanticsProperties.IndexForKey, mapping as (Any) -> Int)
            if (flag) {
                receiver.verticalScrollAxisRange = second as ScrollAxisRange
            } else {
                receiver.horizontalScrollAxisRange = second as ScrollAxisRange
            }

            // The action functions are unchecked casts: each must take the listed argument types
            // and return Boolean, or the failure shows only when the action runs. A null slot
            // leaves that action unset.
            val binaryAction = third as ((Any?, Any?) -> Any?)?
            if (binaryAction != null) {
                config.set(
                    SemanticsActions.ScrollBy,
                    AccessibilityAction(
                        null,
                        binaryAction as (Float, Float) -> Boolean
                    )
                )
            }
            val unaryAction = fourth as ((Any?) -> Any?)?
            if (unaryAction != null) {
                config.set(
                    SemanticsActions.ScrollToIndex,
                    AccessibilityAction(
                        null,
                        unaryAction as (Int) -> Boolean
                    )
                )
            }
            receiver.collectionInfo = fifth as CollectionInfo
            Unit
        }
    }
}
