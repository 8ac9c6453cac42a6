/*
 * Abstract base for the encounter notes list binding. It holds the typed view references passed in
 * by a subclass constructor and two bindable variables, a view model and an empty-view model,
 * whose setters subclasses implement.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentEncounterNotesListBinding extends ViewDataBinding {

	public static final int UNSET;

	static {
		UNSET = 0;
	}

	/**
	 * Each argument is stored in the same-named final field, so a subclass must pass views in
	 * exactly this parameter order.
	 */
	public FragmentEncounterNotesListBinding(Object dataBindingComponent, View root, app.databinding.NoDataBinding noData,
			androidx.appcompat.widget.LinearLayoutCompat rootLayout, android.widget.RelativeLayout containerEmpty,
			androidx.recyclerview.widget.RecyclerView rvFirst,
			androidx.recyclerview.widget.RecyclerView rvSeconds,
			androidx.recyclerview.widget.RecyclerView rvThird,
			androidx.recyclerview.widget.RecyclerView rvFourth,
			androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout,
			androidx.appcompat.widget.AppCompatTextView tvText, androidx.appcompat.widget.AppCompatTextView tvText2,
			androidx.appcompat.widget.AppCompatTextView tvText3,
			androidx.appcompat.widget.AppCompatTextView tvText4,
			androidx.appcompat.widget.AppCompatTextView tvDescription,
			androidx.appcompat.widget.AppCompatTextView tvDate,
			androidx.appcompat.widget.AppCompatTextView tvTime, androidx.appcompat.widget.AppCompatTextView tvText11,
			androidx.appcompat.widget.AppCompatTextView detailsTxt,
			androidx.appcompat.widget.AppCompatTextView noteTxt,
			androidx.appcompat.widget.AppCompatTextView userTxt,
			androidx.appcompat.widget.AppCompatTextView txtCategory,
			androidx.appcompat.widget.AppCompatTextView txtCategoryValue,
			androidx.appcompat.widget.AppCompatTextView txtNoteValue) {
		// Tells ViewDataBinding that two local fields can be observed, so registrations must use
		// local field ids 0 and 1.
		super(root, 2, dataBindingComponent);
		// noData is a nested binding for an included empty-state layout, not a plain view.
		this.noData = noData;
		this.rootLayout = rootLayout;
		this.containerEmpty = containerEmpty;
		this.rvFirst = rvFirst;
		this.rvSeconds = rvSeconds;
		this.rvThird = rvThird;
		this.rvFourth = rvFourth;
		this.refreshLayout = refreshLayout;
		this.tvText = tvText;
		this.tvText2 = tvText2;
		this.tvText3 = tvText3;
		this.tvText4 = tvText4;
		this.tvDescription = tvDescription;
		this.tvDate = tvDate;
		this.tvTime = tvTime;
		this.tvText11 = tvText11;
		this.detailsTxt = detailsTxt;
		this.noteTxt = noteTxt;
		this.userTxt = userTxt;
		this.txtCategory = txtCategory;
		this.txtCategoryValue = txtCategoryValue;
		this.txtNoteValue = txtNoteValue;
	}
	/**
	 * Abstract setters for the two bindable variables. The matching public fields below are
	 * non-final so implementations can store into them.
	 */
	public abstract void setEmptyView(com.d2d.mobile.model.EmptyView emptyView);
	public abstract void setViewModel(app.encounter3.EncounterViewModel viewModel);
	public app.encounter3.EncounterViewModel viewModel;
	public com.d2d.mobile.model.EmptyView emptyView;
	/**
	 * Final: each view reference is set once in the constructor and never replaced.
	 */
	public final app.databinding.NoDataBinding noData;
	public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
	public final android.widget.RelativeLayout containerEmpty;
	public final androidx.recyclerview.widget.RecyclerView rvFirst;
	public final androidx.recyclerview.widget.RecyclerView rvSeconds;
	public final androidx.recyclerview.widget.RecyclerView rvThird;
	public final androidx.recyclerview.widget.RecyclerView rvFourth;
	public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
	public final androidx.appcompat.widget.AppCompatTextView tvText;
	public final androidx.appcompat.widget.AppCompatTextView tvText2;
	public final androidx.appcompat.widget.AppCompatTextView tvText3;
	public final androidx.appcompat.widget.AppCompatTextView tvText4;
	public final androidx.appcompat.widget.AppCompatTextView tvDescription;
	public final androidx.appcompat.widget.AppCompatTextView tvDate;
	public final androidx.appcompat.widget.AppCompatTextView tvTime;
	public final androidx.appcompat.widget.AppCompatTextView tvText11;
	public final androidx.appcompat.widget.AppCompatTextView detailsTxt;
	public final androidx.appcompat.widget.AppCompatTextView noteTxt;
	public final androidx.appcompat.widget.AppCompatTextView userTxt;
	public final androidx.appcompat.widget.AppCompatTextView txtCategory;
	public final androidx.appcompat.widget.AppCompatTextView txtCategoryValue;
	public final androidx.appcompat.widget.AppCompatTextView txtNoteValue;
}
