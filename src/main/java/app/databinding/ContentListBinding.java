/*
 * Abstract base for a searchable, filterable list screen. It holds the search field, a filter row,
 * four text labels, the list, a swipe layout and an included no-data binding, plus EmptyView and
 * QuestionnaireViewModel variables that start null. Each view reference is final and is set once
 * in the constructor from the views a concrete binding supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.questionnaire3.QuestionnaireViewModel;
import com.d2d.mobile.model.EmptyView;

public abstract class ContentListBinding extends ViewDataBinding {
  public static final int DEFAULT_STATE;

  static {
    // Assigned in a static block rather than inline, so it is not a compile-time constant and
    // callers read it at run time.
    DEFAULT_STATE = 0;
  }

  public final ImageView imageView;

  public final AppCompatEditText searchEdit;

  public final NoDataBinding noDataView;

  public final AppCompatImageView closeSearch;

  public final LinearLayout searchLayout;

  public final LinearLayoutCompat filterLayout;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefresh;

  public final AppCompatTextView textFirst;

  public final AppCompatTextView textSecond;

  public final AppCompatTextView textThird;

  public final AppCompatTextView textFourth;

  public EmptyView mEmptyView;

  public QuestionnaireViewModel mViewModel;

  public ContentListBinding(Object _bindingComponent, View _root,
      ImageView imageView, AppCompatEditText searchEdit, NoDataBinding noDataView,
      AppCompatImageView closeSearch, LinearLayout searchLayout, LinearLayoutCompat filterLayout,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, AppCompatTextView textFirst,
      AppCompatTextView textSecond, AppCompatTextView textThird, AppCompatTextView textFourth) {
    // The 4 is the number of local observable ids a concrete binding may register.
    super(_root, 4, _bindingComponent);
    this.imageView = imageView;
    this.searchEdit = searchEdit;
    this.noDataView = noDataView;
    this.closeSearch = closeSearch;
    this.searchLayout = searchLayout;
    this.filterLayout = filterLayout;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
  }
}
