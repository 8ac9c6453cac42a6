/*
 * Binds the tablet chat-template list screen: a search box, a pull-to-refresh list, a progress
 * indicator and an included no-data view, all fed from a RecordsViewModel and an EmptyView.
 * Setters and change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and pushes only the affected values to the views. The model's
 * loading flag and live data are observed through local slots 0 and 1, so their changes come back
 * through onFieldChange. mCallback is built around this binding as its RefreshCallback and is
 * installed as the swipe layout's refresh listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.adapters.BindingAdapters;
import app.callback.RefreshCallback;
import chattemplate.ChatTemplateAdapter;
import chattemplate.RecordsViewModel;
import com.d2d.mobile.customui.ProgressCircula;
import com.d2d.mobile.model.EmptyView;
import com.d2d.mobile.utils.BaseStatusBar;
import com.mdstelehealth.provider.R;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.callback.RefreshListener;

public final class ActivityChatTemplateBindingSw600dp extends SearchListBindingBase implements RefreshCallback {
    /**
     * Nine binding slots in all; the included no_data_view layout sits under slot 2 (the
     * RelativeLayout), and its binding is stored in slot 6.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(9);
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ProgressCircula progressBar;
    @Nullable
    public final RefreshListener mCallback;
    /**
     * Bit map: 1 refreshing flag, 2 progress, 4 included no-data binding, 8 emptyView, 16
     * mViewModel, 32 full rebind. Starts at -1 so every bit is set before the first pass.
     */
    public long mDirtyFlags;

    static {
        sIncludes.setIncludes(2, new String[]{"no_data_view"}, new int[]{6}, new int[]{R.layout.no_data_view});
        sViewsWithIds = new SparseIntArray();
        // These views are found by ID only and carry no expressions: toolbar, status bar and
        // search box land in slots 5, 7 and 8.
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.base_status_bar, 7);
        sViewsWithIds.put(R.id.edSearch, 8);
    }

    public ActivityChatTemplateBindingSw600dp(@NonNull View view) {
        // mapBindings walks the view tree once and fills a nine-entry array, whose indexes the
        // private constructor then casts.
        this(view, ViewDataBinding.mapBindings(view, 9, sIncludes, sViewsWithIds));
    }

    private ActivityChatTemplateBindingSw600dp(@NonNull View view, @NonNull Object[] bindings) {
        // Slots 8, 6, 3 and 1 go to the base class in the order its constructor takes them; a
        // layout that puts a different view type in one of these slots throws ClassCastException
        // here.
        super(null, view, (EditText) bindings[8], (NoDataBinding) bindings[6], (RecyclerView) bindings[3], (SwipeRefreshLayout) bindings[1]);
        this.mDirtyFlags = -1L;
        BaseStatusBar statusBar = (BaseStatusBar) bindings[7];
        Object toolbar = bindings[5];
        // The toolbar is bound but the resulting binding is not kept, and a layout without it
        // skips the call.
        if (toolbar != null) {
            ChatToolbarBinding.bind((View) toolbar);
        }

        ViewDataBinding noData = super.noDataBinding;
        // Marks the included binding as contained in this one, so it is driven from this binding's
        // rebinds.
        if (noData != null) {
            setContainedBinding(noData);
        }

        ((LinearLayout) bindings[0]).setTag(null);
        ((RelativeLayout) bindings[2]).setTag(null);
        // Views bound by expressions carry generated tags that mapBindings uses; once mapped,
        // those tags are cleared.
        ProgressCircula progress = (ProgressCircula) bindings[4];
        this.progressBar = progress;
        progress.setTag(null);
        super.recyclerView.setTag(null);
        super.swipeRefresh.setTag(null);
        // Stores this binding on the root view so the library can find it again from that view.
        view.setTag(R.id.dataBinding, this);
        this.mCallback = new RefreshListener(this, 1, 5);
        // Replaces the initial -1 with only the full-rebind bit and schedules the first
        // executeBindings.
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Maps a callback from an observed slot to its dirty bit. Slot 0 is the loading flag, slot
        // 1 the progress live data and slot 2 the included binding. Only fieldId 0, meaning the
        // whole object changed, sets a bit; any other property id returns false, and no rebind
        // follows.
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                NoDataBinding noData = (NoDataBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            MutableLiveData progress = (MutableLiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        ObservableBoolean refreshing = (ObservableBoolean) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setEmptyView(@Nullable EmptyView emptyView) {
        // The value is stored before the bit is set, so the next executeBindings that sees bit 8
        // reads the new EmptyView.
        super.mEmptyView = emptyView;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }

        // Notifies listeners of this binding's own property, then schedules a pass; several setter
        // calls before that pass share it.
        this.notifyPropertyChanged(17);
        this.requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable RecordsViewModel recordsViewModel) {
        super.mViewModel = recordsViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(43);
        this.requestRebind();
    }

    @Override
    public final void onRefresh() {
        RecordsViewModel model = super.mViewModel;
        if (model != null) {
            // Both lists are emptied before reload is called; when no model is set, a refresh
            // gesture does nothing here.
            model.allRecords.clear();
            model.filteredRecords.clear();
            model.reload();
        }

    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared under the lock, so bits set by another thread during this
        // pass are kept for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        EmptyView emptyView = super.mEmptyView;
        RecordsViewModel model = super.mViewModel;
        boolean refreshing = false;
        ChatTemplateAdapter adapter;
        MutableLiveData progress;
        // 51 covers loading (1), progress (2), model (16) and full rebind (32). For example, after
        // setViewModel alone the flags are 16, so the inner masks 49, 48 and 50 all match and
        // every model value is re-read.
        if ((51L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 49L) != 0L) {
                ObservableBoolean isRefreshing;
                if (model != null) {
                    isRefreshing = model.loading;
                } else {
                    isRefreshing = null;
                }

                // Moves observation slot 0 to the current model's flag and drops the old one; with
                // a null model the slot is cleared and refreshing stays false.
                this.updateRegistration(0, isRefreshing);
                if (isRefreshing != null) {
                    refreshing = isRefreshing.get();
                }
            }

            // 48 means model or full rebind. A loading-only change skips this and leaves adapter
            // null, which is harmless because setAdapter below runs under the same mask.
            if ((dirtyFlags & 48L) != 0L && model != null) {
                adapter = model.adapter;
            } else {
                adapter = null;
            }

            if ((dirtyFlags & 50L) != 0L) {
                if (model != null) {
                    progress = model.liveData;
                } else {
                    progress = null;
                }

                // Slot 1 now follows the model's live data, and its later changes arrive here as
                // bit 2.
                this.updateLiveDataRegistration(1, progress);
                if (progress != null) {
                    progress.getValue();
                }
            } else {
                progress = null;
            }
        } else {
            progress = null;
            adapter = null;
        }

        // 40 means emptyView (8) or full rebind (32).
        if ((dirtyFlags & 40L) != 0L) {
            super.noDataBinding.setEmptyView(emptyView);
        }

        if ((50L & dirtyFlags) != 0L) {
            BindingAdapters.setProgress(this.progressBar, progress);
        }

        if ((dirtyFlags & 48L) != 0L) {
            BindingAdapters.setAdapter(super.recyclerView, adapter);
        }

        if ((32L & dirtyFlags) != 0L) {
            // Set only on a full rebind, since mCallback is final and never changes after
            // construction.
            super.swipeRefresh.setOnRefreshListener(this.mCallback);
        }

        if ((49L & dirtyFlags) != 0L) {
            // Uses the same mask 49 as the block that computed refreshing, so the value pushed is
            // the one just read, or false when the model or its flag is null.
            super.swipeRefresh.setRefreshing(refreshing);
        }

        // The included binding runs its own pending work last, after it has received the EmptyView
        // above.
        executeBindingsOn(super.noDataBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Work is pending if either this binding or the included no-data binding still has
            // dirty state.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return super.noDataBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 32 replaces any other bits, which loses nothing because every mask in
            // executeBindings includes 32; the included binding is invalidated separately.
            this.mDirtyFlags = 32L;
        }

        super.noDataBinding.invalidateAll();
        this.requestRebind();
    }

}
