/*
 * Bundles many unrelated one-argument callbacks into one class, where the kind passed at
 * construction picks which cast and action invoke applies to its argument. Navigation kinds unwrap
 * a context, set flags on option or animation builders, walk destination or view parents, or read
 * a controller from a view tag. Other kinds forward to calls on the argument. The companion holds
 * shared instances for most kinds, but kinds 15 to 20 have none. An argument whose type does not
 * match the kind's cast fails with ClassCastException.
 */
package app.navigation

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import com.mdstelehealth.provider.R
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import org.json.JSONObject

class NavCallbacks(
    val kind: Int
) : Function1<Any?, Any?> {

    /**
     * Goes down only one wrapper level and returns null when the context is not a ContextWrapper.
     */
    fun unwrapContext(context: Context): Context? =
        if (context is ContextWrapper) context.baseContext else null

    fun parentView(view: View): View? {
        val parent = view.parent
        // A parent that is not a View yields null, which ends any upward walk.
        return if (parent is View) parent else null
    }

    /**
     * For kinds 3 and 4, a destination with id 5 whose parent's start id is 5 gives the parent,
     * and a start id of 6 gives null. Kind 7 returns the parent unconditionally. Every other kind
     * returns a graph's start destination, found with findNode(..., true), and returns null for a
     * destination that is not a graph.
     */
    fun resolveDestination(destination: NavDestination): NavDestination? =
        when (kind) {
            // The parent graph, but only when this destination is its start destination
            3, 4 -> {
                val parent = destination.parent
                if (parent != null && parent.startDestId == destination.destId) parent else null
            }
            7 -> destination.parent
            else -> if (destination is NavGraph) destination.findNode(destination.startDestId, true) else null
        }

    /**
     * Kinds not matched above, such as 29, read the JSON priority field and fall back to 1 when it
     * is absent.
     */
    override fun invoke(param: Any?): Any? {
        return when (kind) {
            0 -> unwrapContext(param as Context)
            1 -> unwrapContext(param as Context)
            // Builder kinds mutate the argument in place and return Unit instead of a value.
            2 -> { (param as NavOptionsBuilder).launchSingleTop = true; Unit }
            11 -> { (param as NavOptionsBuilder).restoreState = true; Unit }
            3 -> resolveDestination(param as NavDestination)
            4 -> resolveDestination(param as NavDestination)
            5 -> { val anim = param as NavAnimBuilder; anim.enter = 0; anim.exit = 0; Unit }
            6 -> { (param as PopUpToBuilder).inclusive = true; Unit }
            7 -> resolveDestination(param as NavDestination)
            8 -> resolveDestination(param as NavDestination)
            9 -> parentView(param as View)
            10 -> {
                val view = param as View
                // The tag may hold the controller directly or through a WeakReference, and a
                // cleared reference or any other tag value yields null.
                val tag: Any? = view.getTag(R.id.nav_controller_view_tag)
                when (tag) {
                    is WeakReference<*> -> tag.get() as NavController?
                    is NavController -> tag
                    else -> null
                }
            }
            12 -> (param as NavBackStackEntry).id
            13 -> s5.e_2()
            14 -> (param as hs.j_2).a as String
            15 -> (param as b6.b_2).getAttachedDbs()
            16 -> (param as b6.b_2).isWriteAheadLoggingEnabled()
            17 -> (param as b6.b_2).path
            18 -> null
            19 -> (param as b6.i_2).executeInsert()
            20 -> (param as b6.i_2).executeUpdateDelete()
            21 -> parentView(param as View)
            22 -> {
                val view = param as View
                view.getTag(R.id.view_tree_saved_state_registry_owner) as? z5.e_2
            }
            23 -> if ((param as w6.p_2).d()) "Periodic" else "OneTime"
            24 -> param as f7.i_2
            25 -> (param as at.k_2).name
            26 -> { (param as Field).isAccessible = true; Unit }
            27 -> u7.r_2.No
            28 -> Unit
            else -> (param as JSONObject).optInt("priority", 1)
        }
    }

    companion object {
        val UNWRAP_CONTEXT = NavCallbacks(0)
        val UNWRAP_CONTEXT_TWO = NavCallbacks(1)
        val NAV_OPTIONS_SINGLE_TOP = NavCallbacks(2)
        val PARENT_GRAPH = NavCallbacks(3)
        val PARENT_GRAPH_ALT = NavCallbacks(4)
        val ANIM_NONE = NavCallbacks(5)
        val POP_UP_TO_INCLUSIVE = NavCallbacks(6)
        val PARENT_DESTINATION = NavCallbacks(7)
        val RESOLVE_GRAPH = NavCallbacks(8)
        val PARENT_VIEW = NavCallbacks(9)
        val FIND_NAV_CONTROLLER = NavCallbacks(10)
        val NAV_OPTIONS_RESTORE_STATE = NavCallbacks(11)
        val GET_ENTRY_ID = NavCallbacks(12)
        val CREATE_SAVED_STATE_VIEWMODEL = NavCallbacks(13)
        val GET_NAME_STRING = NavCallbacks(14)
        val PARENT_VIEW_ALT = NavCallbacks(21)
        val FIND_SAVED_STATE_OWNER = NavCallbacks(22)
        val WORK_TYPE_NAME = NavCallbacks(23)
        val CAST_VALUE = NavCallbacks(24)
        val GET_NAME = NavCallbacks(25)
        val MAKE_ACCESSIBLE = NavCallbacks(26)
        val NO_RESULT = NavCallbacks(27)
        val IGNORE_STRING = NavCallbacks(28)
        val READ_PRIORITY = NavCallbacks(29)
    }
}
