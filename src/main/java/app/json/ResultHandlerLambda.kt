package app.json

import android.graphics.Bitmap
import androidx.compose.foundation.lazy.layout.p0_2
import app.core.RequestQueue
import app.detection.PackagedFoodHandler
import food.JalbevanIdType
import app.recognition.FoodRecognitionListener
import app.food.FoodScanner
import app.work.store.TokenRequest
import app.camera5.q1_2
import app.camera5.z0_2
import kotlin.jvm.internal.Ref

/**
 * One invokable type for three callbacks; kind picks the branch and fixes which types the untyped
 * fields must hold.
 */
class ResultHandlerLambda private constructor(
    private val kind: Int,
    private val flag: Boolean,
    private val second: Any?,
    private val third: Any?,
    private val first: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
) : (Any?) -> Any? {

    /**
     * Kind 0: p1 is a token string, and the request URL is third followed by second.
     */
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
     * Kind 2: p1 is the receiver being configured; any kind other than 0 and 4 lands here.
     */
    constructor(
        first: p0_2,
        flag: Boolean,
        second: x2.h_2,
        third: x0.k2_2,
        fourth: n.h_2,
        fifth: x2.b_2,
    ) : this(2, flag, second, third, first, fourth, fifth)

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val token = p1 as String
            val requestQueue = RequestQueue.get()
            val url = (third as String) + (second as String)
            val request = TokenRequest(url, token)
            val onResult = first as (Any?) -> Any?
            val miHttpDownloader = fourth as SessionHolder
            val lcsnHttpClient = fifth as JalbevanIdType
            val interceptedDownloads = flag
            // third is passed again on its own, without second appended.
            requestQueue.runAsync(request, BindingInflater(lcsnHttpClient, miHttpDownloader, third as String, onResult, interceptedDownloads))
            Unit
        }
        4 -> {
            val candidates = p1 as List<*>
            // Candidates reach the handler only when flag is set and the referenced handler is
            // non-null.
            if (flag)  {
                ((second as Ref.ObjectRef<*>).element as PackagedFoodHandler?)?.let { it ->
                    it.handleCandidates(
                        candidates,
                        third as FoodRecognitionListener
                    )
                }
            }
            // Runs whether or not flag is set, so the frame is always released.
            FoodScanner.releaseFrame(
                first as FoodScanner,
                fourth as z0_2,
                fifth as Bitmap
            )
            Unit
        }
        else -> {
            val receiver = p1 as x2.u_2
            val properties = x2.r_2.a

            x2.p_2.l.a(receiver, properties[6], true)

            val mapping = first as (Any?) -> Any?
            val config = receiver as x2.j_2
            config.e(x2.p_2.C, mapping)
            // flag picks which of two properties receives second.
            if (flag) {
                x2.p_2.p.a(receiver, properties[9], second as x2.h_2)
            } else {
                x2.p_2.o.a(receiver, properties[8], second as x2.h_2)
            }

            // A null third or fourth leaves the matching entry unset on config.
            val binaryAction = third as ((Any?, Any?) -> Any?)?
            if (binaryAction != null) {
                config.e(
                    x2.i_2.d,
                    x2.a_2(
                        null,
                        binaryAction
                    )
                )
            }
            val unaryAction = fourth as ((Any?) -> Any?)?
            if (unaryAction != null) {
                config.e(
                    x2.i_2.e,
                    x2.a_2(
                        null,
                        unaryAction
                    )
                )
            }
            x2.p_2.f.a(receiver, properties[16], (fifth as x2.b_2))
            Unit
        }
    }
}
