/*
 * Sets up a health-progress preference screen with two vertical lists, each with its own layout
 * manager and a divider drawn from rv_divider. Its texts come from the app's label lookup. The
 * ProgressViewModel is created lazily on the first getViewModel call, and that same instance is
 * handed to the ProgressAddedAdapter. updateEmptyState shows or hides the container based on the
 * adapter's item count; it runs once after the adapter is built, and a data observer is registered
 * on the adapter. Loading and error LiveData from the view model are observed with this activity
 * as lifecycle owner.
 */
package com.d2d.mobile.screens.progress;
import androidx.core.content.ContextCompat;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.RowClickAndFileCallbacks;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.viewpager2.adapter.EmptyStateObservers;

import app.common.AppFlags;
import app.common.AppUtils;
import app.common.ProviderBaseActivity;

import kotlin.LazyKt;

import app.format.ObserverCallback;
import app.analytics.AnalyticsTracker;

import app.recycler.RecyclerItemTouchListener;

import app.databinding.ListLayoutBinding;

import com.d2d.mobile.AppApplication;
import com.mdstelehealth.provider.R;

import health.progress.MultiFunctionLambda;
import health.progress.ProgressAddedAdapter;
import health.progress.ProgressPreferenceLambda;
import health.progress.ProgressViewModel;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import l4.ContextColors;

public final class ProgressPreferenceActivity extends ProviderBaseActivity {
    public static final int DEFAULT_REQUEST_CODE = 0;
    /**
     * This uses Kotlin's default synchronized lazy, so the ProgressViewModel is created at most
     * once, on the first getViewModel call.
     */
    public final Lazy viewModel$delegate;
    /**
     * This is null until DataBindingUtil.setContentView assigns it in onCreate, which is why every
     * view access below checks for null.
     */
    public ListLayoutBinding binding;
    public ProgressAddedAdapter adapter;

    public ProgressPreferenceActivity() {
        super();
        this.viewModel$delegate = LazyKt.lazy(new MultiFunctionLambda(0, this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The analytics event is sent only when the application instance is set.
        if (AppApplication.instance != null) {
            AnalyticsTracker.validateEvent("Health Progress Preference Screen Viewed");
        }
        // setContentView inflates the layout, installs it as the content, and returns the
        // generated binding in one step.
        this.binding = (ListLayoutBinding) DataBindingUtil.setContentView(this, R.layout.activity_progress_preference);
        this.setToolbar();
        boolean flagsEnabled = AppFlags.enabled;
        String title = AppUtils.getLabel(this, "health_progress_preference");
        this.setTitleText(0, title);
        this.displayBack();
        TextView emptyText;
        if (this.binding != null) {
            emptyText = this.binding.emptyText;
        } else {
            emptyText = null;
        }

        if (emptyText != null) {
            emptyText.setText(AppUtils.getLabel(this, "active_health_preference"));
        }

        TextView titleText;
        if (this.binding != null) {
            titleText = this.binding.titleText;
        } else {
            titleText = null;
        }

        if (titleText != null) {
            titleText.setText(AppUtils.getLabel(this, "deactivate_health_preference"));
        }

        TextView subtitleText;
        if (this.binding != null) {
            subtitleText = this.binding.subtitleText;
        } else {
            subtitleText = null;
        }

        if (subtitleText != null) {
            subtitleText.setText(AppUtils.getLabel(this, "slide_to_remove"));
        }

        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps items in normal (not
        // reversed) order.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, 1, false);
        RecyclerView secondaryList;
        if (this.binding != null) {
            secondaryList = this.binding.recyclerSecondary;
        } else {
            secondaryList = null;
        }

        if (secondaryList != null) {
            secondaryList.setLayoutManager(layoutManager);
        }

        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        Object lock = ContextColors.lock;
        Drawable divider = ContextCompat.getDrawable(this, R.drawable.rv_divider);
        // checkNotNull throws if rv_divider cannot be resolved, so a missing drawable fails
        // onCreate here.
        Intrinsics.checkNotNull(divider);
        itemDecoration.setDrawable(divider);
        if (this.binding != null) {
            RecyclerView decoratedList = this.binding.recyclerSecondary;
            if (decoratedList != null) {
                decoratedList.addItemDecoration(itemDecoration);
            }
        }

        if (this.binding != null) {
            RecyclerView touchList = this.binding.recyclerSecondary;
            if (touchList != null) {
                // Only the secondary list gets a touch listener. Row taps go to the callbacks
                // object built with this activity.
                touchList.addOnItemTouchListener(new RecyclerItemTouchListener(this, touchList, new RowClickAndFileCallbacks(10, this)));
            }
        }

        // A new layout manager is required because one LayoutManager instance can be attached to
        // only one RecyclerView.
        layoutManager = new LinearLayoutManager(this, 1, false);
        RecyclerView primaryList = null;
        if (this.binding != null) {
            primaryList = this.binding.recyclerPrimary;
        }

        if (primaryList != null) {
            primaryList.setLayoutManager(layoutManager);
        }

        // The primary list gets its own decoration and drawable instance rather than sharing the
        // secondary list's.
        itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider = ContextCompat.getDrawable(this, R.drawable.rv_divider);
        Intrinsics.checkNotNull(divider);
        itemDecoration.setDrawable(divider);
        if (this.binding != null) {
            RecyclerView decoratedPrimaryList = this.binding.recyclerPrimary;
            if (decoratedPrimaryList != null) {
                decoratedPrimaryList.addItemDecoration(itemDecoration);
            }
        }

        // The adapter and the screen share one view model, because getViewModel always returns the
        // same lazily created instance.
        this.adapter = new ProgressAddedAdapter(this, this.getViewModel());
        this.adapter.registerAdapterDataObserver(new EmptyStateObservers(19, this));
        // This runs right away so the container visibility matches the adapter's initial item
        // count before any data change is reported.
        this.updateEmptyState();
        LiveData loadingState = this.getViewModel().loadingState;
        ProgressPreferenceLambda loadingCallback = new ProgressPreferenceLambda(this, 0);
        // Observing with this activity as owner delivers values only while it is at least started,
        // and removes the observer on destroy.
        loadingState.observe(this, new ObserverCallback(loadingCallback, 22));
        LiveData errorState = this.getViewModel().errorState;
        ProgressPreferenceLambda errorCallback = new ProgressPreferenceLambda(this, 1);
        errorState.observe(this, new ObserverCallback(errorCallback, 22));
    }

    /**
     * With 3 items the container is set VISIBLE. With 0 items it is set GONE, so it takes no
     * layout space at all.
     */
    public final void updateEmptyState() {
        ProgressAddedAdapter adapter = this.adapter;
        View container = null;
        Integer itemCount;
        if (adapter != null) {
            itemCount = adapter.getItemCount();
        } else {
            itemCount = null;
        }
        // checkNotNull throws if this runs before onCreate has assigned the adapter.
        Intrinsics.checkNotNull(itemCount);
        if (itemCount.intValue() > 0) {
            if (this.binding != null) {
                container = this.binding.container;
            }

            if (container != null) {
                container.setVisibility(View.VISIBLE);
            }
        } else {
            if (this.binding != null) {
                container = this.binding.container;
            }

            if (container != null) {
                container.setVisibility(View.GONE);
            }
        }

    }

    public final ProgressViewModel getViewModel() {
        return (ProgressViewModel) this.viewModel$delegate.getValue();
    }
}
