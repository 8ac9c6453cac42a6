/*
 * Implements a one-argument function whose behaviour depends only on the integer index given at
 * construction. The companion object holds preset instances, one per index. invoke branches on
 * that index: it casts the argument, then either emits it on a shared AppConstants stream, changes
 * AppFlags.socketState, configures the passed object or returns a mapped value. toEntryPair,
 * dispatchPair and dispatchList branch on the same index, so invoke is the only caller that
 * decides which of their branches runs. An instance holds no state besides its index; the streams
 * and flags it touches are shared by the whole process.
 */
package app.socket

import app.common.AppFlags
import app.ui.magnifier.MagnifierDefaults
import com.d2d.mobile.model.chat.ChatRoom
import java.net.HttpURLConnection
import javax.net.ssl.HttpsURLConnection

/**
 * Single-argument function whose behaviour is selected by [index].
 * The shared instances live in the companion object.
 */
class FunctionSingleton(
    val index: Int
) : (Any?) -> Any? {

    /**
     * Each constant fixes one index, and the branch in invoke decides what it does: NULL_CHECKER
     * (22) returns its argument unchanged, and NOT_NULL_PROVIDER (23) returns true when the
     * argument is null. Index 21 has no constant but still has a branch in invoke.
     */
    companion object {
        val ROOM_SAVER = FunctionSingleton(0)
        val ROOM_SET_DISPATCHER = FunctionSingleton(1)
        val ROOM_OTHER_ACK_DISPATCHER = FunctionSingleton(2)
        val DELIVERY_CHAT_DISPATCHER = FunctionSingleton(3)
        val DELIVERY_STATUS_DISPATCHER = FunctionSingleton(4)
        val LIST_DISPATCHER = FunctionSingleton(5)
        val CONNECTED_STATE_SETTER = FunctionSingleton(6)
        val TIMESTAMP_DISPATCHER = FunctionSingleton(7)
        val ENCODER_CONFIGURER = FunctionSingleton(8)
        val ENCODER_SETTER = FunctionSingleton(9)
        val REQUEST_CONFIGURER = FunctionSingleton(10)
        val CONNECTION_CONFIGURER = FunctionSingleton(11)
        val HTTPS_CONFIGURER = FunctionSingleton(12)
        val SSL_CONFIGURER = FunctionSingleton(13)
        val BODY_CONFIGURER = FunctionSingleton(14)
        val PARAM_FORMATTER = FunctionSingleton(15)
        val ENTRY_MAPPER = FunctionSingleton(16)
        val ENTRY_KEY_MAPPER = FunctionSingleton(17)
        val KEY_EXTRACTOR = FunctionSingleton(18)
        val STRING_ENCODER = FunctionSingleton(19)
        val ITERATOR_PROVIDER = FunctionSingleton(20)
        val NULL_CHECKER = FunctionSingleton(22)
        val NOT_NULL_PROVIDER = FunctionSingleton(23)
        val LINE_IDENTITY = FunctionSingleton(24)
        val TO_STRING_MAPPER = FunctionSingleton(25)
        val HTTP_CONNECTION_FILTER = FunctionSingleton(26)
        val WRAPPED_FILTER = FunctionSingleton(27)
        val IDENTITY = FunctionSingleton(28)
    }

    /**
     * Index 16 takes the key's b field as the pair's first element. Any other index, which from
     * invoke means 17, needs a String key and passes it through bk.hd_2.c. Both keep the entry's
     * value as it is.
     */
    fun toEntryPair(entry: Map.Entry<*, *>): zp.h_2 {
        return when (index) {
            16 -> zp.h_2((entry.key as zp.d_2).b, entry.value)
            else -> zp.h_2(bk.hd_2.c(entry.key as String), entry.value)
        }
    }

    /**
     * Indexes 1 and 2 emit the whole pair on chatMessageFromSocket. Any other index, which from
     * invoke means 3, emits only pair.second on roomUpdates.
     */
    fun dispatchPair(pair: Pair<*, *>) {
        when (index) {
            1 -> AppConstants.chatMessageFromSocket.onNext(pair)
            2 -> AppConstants.chatMessageFromSocket.onNext(pair)
            else -> AppConstants.roomUpdates.onNext(pair.second)
        }
    }

    /**
     * Index 5 only emits the list. Any other index, which from invoke means 6, also marks the
     * socket connected, and it does so after the list has been emitted.
     */
    fun dispatchList(list: ArrayList<*>) {
        when (index) {
            5 -> AppConstants.roomListEvent.onNext(list)
            else -> {
                AppConstants.roomListEvent.onNext(list)
                AppFlags.socketState.setConnected(true)
            }
        }
    }

    /**
     * Side-effect branches return Unit and mapping branches return a value. A cast that fails on
     * the argument throws out of invoke, because no branch catches it.
     */
    override fun invoke(p1: Any?): Any? {
        return when (index) {
            0 -> {
                // Store the room and mark the socket state as connected
                val room = p1 as ChatRoom
                AppConstants.roomSelectedEvents.onNext(room)
                AppFlags.socketState.setConnected(true)
                Unit
            }
            1 -> {
                dispatchPair(p1 as Pair<*, *>)
                Unit
            }
            2 -> {
                dispatchPair(p1 as Pair<*, *>)
                Unit
            }
            3 -> {
                dispatchPair(p1 as Pair<*, *>)
                Unit
            }
            4 -> {
                // Index 4 requires a non-null Boolean and passes it on to sessionState.
                val bool = p1 as Boolean
                AppConstants.sessionState.onNext(bool)
                Unit
            }
            5 -> {
                dispatchList(p1 as ArrayList<*>)
                Unit
            }
            6 -> {
                dispatchList(p1 as ArrayList<*>)
                Unit
            }
            7 -> {
                // Composite the fixed color over the given one
                val color = (p1 as e2.PackedColor).a
                e2.PackedColor(androidx.compose.ui.graphics.a_2.k(MagnifierDefaults.GivenColor, color))
            }
            8 -> {
                // Register the request and response pipeline interceptors
                val config = p1 as pp.c_2
                // One interceptor goes on config.b at up.e_2.i. Then tp.f_2 and tp.g_2 are added
                // to config.c at the same phase, vp.e_2.g, in that order.
                config.b.d(up.e_2.i, tp.e_2(null))
                val pipeline = config.c
                val phase = vp.e_2.g
                pipeline.d(phase, tp.f_2(null))
                pipeline.d(phase, tp.g_2(null))
                Unit
            }
            9 -> {
                // Indexes 9 to 13 do nothing but check the argument's type; a mismatch throws and
                // a match returns Unit.
                p1 as rp.d_2
                Unit
            }
            10 -> {
                // Throws IllegalStateException when the argument is null.
                checkNotNull(p1)
                Unit
            }
            11 -> {
                p1 as pp.d_2
                Unit
            }
            12 -> {
                p1 as HttpURLConnection
                Unit
            }
            13 -> {
                p1 as HttpsURLConnection
                Unit
            }
            14 -> {
                val config = p1 as tp.j_2
                // Appends to config.a, so each call adds one more tp.b_2.
                config.a.add(tp.b_2(null))
                Unit
            }
            15 -> {
                // Formats "key=value", or just "key" when there is no value
                val pair = p1 as Pair<*, *>
                // The key must be a String. A non-null value is turned into text with toString and
                // then passed through the same function as the key.
                val str3 = xp.a_2.d(pair.first as String, true)
                val value = pair.second
                if (value != null) "$str3=${xp.a_2.d(value.toString(), true)}" else str3
            }
            16 -> toEntryPair(p1 as Map.Entry<*, *>)
            17 -> toEntryPair(p1 as Map.Entry<*, *>)
            18 -> {
                val key = p1 as zp.d_2
                key.b
            }
            // This is the same transform that index 17 applies to entry keys.
            19 -> bk.hd_2.c(p1 as String)
            20 -> (p1 as Iterable<*>).iterator()
            // Returns the argument unchanged, and so does index 28 below.
            21, 22 -> p1
            23 -> p1 == null
            24 -> p1 as String
            25 -> (p1 as CharSequence).toString()
            26 -> {
                // The hard cast throws if the element is not an ls.f_2. The safe cast then returns
                // null when the element is not the target type.
                val element = p1 as ls.f_2
                element as? et.x_2
            }
            27 -> {
                val element = p1 as ls.f_2
                element as? et.w0_2
            }
            28 -> p1 // IDENTITY
            else -> {
                // Any unlisted index, for example 29 or a negative one, accepts only a Throwable
                // or null and always returns null.
                p1 as Throwable?
                null
            }
        }
    }
}
