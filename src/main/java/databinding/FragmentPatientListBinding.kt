package databinding

import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PatientListBinding3
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.mdstelehealth.provider.R

/**
 * Binding of the patient list screen (layout fragment_patient_list) under the names the screen
 * and its callbacks use. The data-bound part of the layout (list view model, empty view, list,
 * header) is [data], a PatientListBinding3; the search, sort and filter bar is looked up by id.
 */
class FragmentPatientListBinding private constructor(@get:JvmName("rootView") val root: View, val data: PatientListBinding3) : androidx.viewbinding.ViewBinding {

    override fun getRoot(): View = root

    val searchInput: EditText = root.findViewById(R.id.edSearch)!!
    val searchField: EditText get() = searchInput
    val sortByTitle: TextView = root.findViewById(R.id.tvSortBy)!!
    val sortLayout: View = root.findViewById(R.id.rlSort)!!
    @JvmField
    val sortLabel: TextView = root.findViewById(R.id.tvSort)!!
    val sortOrderIcon: ImageView = root.findViewById(R.id.imgOrder)!!
    val filterButton: View = root.findViewById(R.id.relativeFilter)!!
    val filtersTitle: TextView = root.findViewById(R.id.tvFilters)!!
    val filterHeaderLayout: View = root.findViewById(R.id.linearFilter)!!
    val filterByTitle: TextView = root.findViewById(R.id.tvFilterBy)!!
    val myPatientFilterText: TextView = root.findViewById(R.id.tvMyPatients)!!
    val rpmFilterText: TextView = root.findViewById(R.id.tvRPM)!!
    val populationFilterLayout: ViewGroup = root.findViewById(R.id.tvPopulation)!!
    val rpmTimeText: TextView = root.findViewById(R.id.rpmTimeText)!!
    val createPatientButton: ExtendedFloatingActionButton = root.findViewById(R.id.efbCreatePatient)!!
    val detailDivider: View = root.findViewById(R.id.separatorView)!!
    val moreContainer: View = root.findViewById(R.id.moreContainer)!!
    val shimmerLayout = Shimmer(root.findViewById<ShimmerFrameLayout>(R.id.shimmerFrameLayout)!!)

    val vitalsRecycleView: RecyclerView get() = data.rvPatient
    val patientListView: View get() = data.srlPatients
    val headerLayout: View get() = data.rlHeader
    val emptyStateLayout = EmptyState(data.noData.root)

    /**
     * The view the screen clicks one second after it opens on a large screen (PatientListRunnable
     * kind 0): the list's first patient row, so its details show beside the list; the list itself
     * while it has no rows.
     */
    val triggerView: View get() = data.rvPatient.getChildAt(0) ?: data.rvPatient

    fun setListViewModel(viewModel: app.patients.PatientListViewModel2?) = data.setListViewModel(viewModel)

    fun setEmptyView(emptyView: com.d2d.mobile.model.EmptyView?) = data.setEmptyView(emptyView)

    /** The no-records view shown over the list. */
    class EmptyState(val emptyView: View)

    /** The loading placeholder: its view, and the drawable whose animator runs the shimmer. */
    class Shimmer(val view: ShimmerFrameLayout) {
        var visibility: Int
            get() = view.visibility
            set(value) { view.visibility = value }

        val shimmerDrawable: Animation get() = Animation(field(view, "mShimmerDrawable") as Drawable)

        fun startShimmer() = view.startShimmer()

        /** The shimmer drawable; [valueAnimator] is null until a shimmer is set on it. */
        class Animation(private val drawable: Drawable) {
            val valueAnimator: ValueAnimator? get() = field(drawable, "mValueAnimator") as ValueAnimator?
            val callback: Drawable.Callback? get() = drawable.callback
        }
    }

    companion object {
        @JvmStatic
        fun bind(view: View): FragmentPatientListBinding =
            FragmentPatientListBinding(view, DataBindingUtil.bind<PatientListBinding3>(view)!!)

        internal fun field(owner: Any, name: String): Any? {
            val field = owner.javaClass.getDeclaredField(name)
            field.isAccessible = true
            return field.get(owner)
        }
    }
}
