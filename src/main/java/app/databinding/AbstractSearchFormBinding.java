/*
 * Gathers the views of a searchable patient list into final fields: search field, header, filter
 * row, pull-to-refresh list, shimmer placeholder, progress indicator, included no-data view and
 * health-record texts. It also holds an EmptyView and a PatientListViewModel2, which concrete
 * subclasses receive through the two abstract setters. Four views are exposed under a second name,
 * and each pair holds one object.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.patients.PatientListViewModel2;
import com.d2d.mobile.customui.ProgressCircula;
import com.d2d.mobile.model.EmptyView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public abstract class AbstractSearchFormBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final FrameLayout contentLayout;
    public final ExtendedFloatingActionButton fabAddPatient;
    public final AppCompatEditText fieldSearch;
    public final AppCompatImageView imgLeadingIcon;
    public final AppCompatImageView imgTrailingIcon;
    public final LinearLayoutCompat llHeadingFilter;
    public final NoDataBinding noData;
    public final ProgressCircula progressBar;
    public final RelativeLayout rlHeader;
    public final RecyclerView rvPatient;
    public final View separatorLine;
    public final ShimmerFrameLayout shimmerFrameLayout;
    public final SwipeRefreshLayout srlPatients;
    public final AppCompatTextView tvHeading;
    public final AppCompatTextView tvHeadingDesc;
    public final AppCompatTextView tvNumberOfPatient;
    public final LinearLayoutCompat viewHealthRecordsLayout;
    public final AppCompatTextView viewHealthRecordsTextOne;
    public final AppCompatTextView viewHealthRecordsTextTwo;
    public final AppCompatTextView viewHealthRecordsTextViewLabel;
    /**
     * Both are plain, non-final fields that the constructor leaves null, so code that reads them
     * before a setter runs must handle null.
     */
    public EmptyView mEmptyView;
    public PatientListViewModel2 mListViewModel;
    // The tablet layout's names (PatientListFragmentBinding) for the same views.
    public final NoDataBinding noDataBinding;
    public final ProgressCircula progressCircula;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Arguments are matched by position and their order differs from the field declarations: the
     * search field comes first, the two icons follow the no-data binding, and the three
     * health-record texts close the list. Swapping two arguments of the same type still compiles
     * and quietly wires the wrong view.
     */
    public AbstractSearchFormBinding(Object obj, View view, AppCompatEditText appCompatEditText, ExtendedFloatingActionButton extendedFloatingActionButton, NoDataBinding noDataViewBinding, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, LinearLayoutCompat linearLayoutCompat, FrameLayout frameLayout, ProgressCircula progressCircula, RelativeLayout relativeLayout, RecyclerView recyclerView, View view2, ShimmerFrameLayout shimmerFrameLayout, SwipeRefreshLayout swipeRefreshLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, LinearLayoutCompat linearLayoutCompat2, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6) {
        super(view, 4, obj);
        this.fieldSearch = appCompatEditText;
        this.fabAddPatient = extendedFloatingActionButton;
        this.noData = noDataViewBinding;
        this.imgLeadingIcon = appCompatImageView;
        this.imgTrailingIcon = appCompatImageView2;
        this.llHeadingFilter = linearLayoutCompat;
        this.contentLayout = frameLayout;
        this.progressBar = progressCircula;
        this.rlHeader = relativeLayout;
        this.rvPatient = recyclerView;
        this.separatorLine = view2;
        this.shimmerFrameLayout = shimmerFrameLayout;
        this.srlPatients = swipeRefreshLayout;
        this.tvHeading = appCompatTextView;
        this.tvHeadingDesc = appCompatTextView2;
        this.tvNumberOfPatient = appCompatTextView3;
        this.viewHealthRecordsLayout = linearLayoutCompat2;
        this.viewHealthRecordsTextOne = appCompatTextView4;
        this.viewHealthRecordsTextTwo = appCompatTextView5;
        this.viewHealthRecordsTextViewLabel = appCompatTextView6;
        // Each alias is given the same argument already stored in its twin (noData, progressBar,
        // rvPatient, srlPatients), so the two names of a pair can never point at different views.
        this.noDataBinding = noDataViewBinding;
        this.progressCircula = progressCircula;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefreshLayout;
    }

    /**
     * Declared abstract, so each concrete layout binding decides how it stores the EmptyView and
     * schedules its rebind.
     */
    public abstract void setEmptyView(EmptyView emptyView);

    public abstract void setListViewModel(PatientListViewModel2 listViewModel);
}
