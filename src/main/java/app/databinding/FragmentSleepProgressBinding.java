/*
 * Binds a screen made of a radio group of time ranges, summary text and image views, a progress
 * bar, a chart area and a RecyclerView, all handed to the FilterRadioListBinding base. The only
 * bound variable is an EmptyView: setEmptyView records it and executeBindings forwards it to the
 * included no-data binding. Dirty bits gate that single update, and every pass ends by running the
 * included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding.IncludedLayouts;
import com.d2d.mobile.model.EmptyView;
import com.mdstelehealth.provider.R;

public final class FragmentSleepProgressBinding extends FilterRadioListBinding {
        public static final IncludedLayouts INCLUDES;
        public static final SparseIntArray VIEWS_WITH_IDS;
        /**
         * Bits: 0x1 included binding changed, 0x2 emptyView set, 0x4 full rebind. The
         * constructor's invalidateAll replaces the initial -1 with 0x4.
         */
        public long mDirtyFlags = -1;

        public FragmentSleepProgressBinding(View root) {
            // Twenty-one slots: 0 root, 1 the layout holding the include, 2 the included
            // no_data_view binding, and 3 to 20 the views listed in VIEWS_WITH_IDS.
            this(root, ViewDataBinding.mapBindings(root, 21, INCLUDES, VIEWS_WITH_IDS));
        }

        private FragmentSleepProgressBinding(View root, Object[] bindings) {
            // Each cast must match its id in VIEWS_WITH_IDS. For example, slot 3 is rgDays, slots
            // 4 to 9 are the radio buttons, 18 is progressBar and 20 is rvVitals, so changing a
            // layout id means updating both places.
            super(null, root, (NoDataBinding) bindings[2], (AppCompatImageView) bindings[17],
                    (LinearLayoutCompat) bindings[10], (LinearLayoutCompat) bindings[19], (ProgressBar) bindings[18],
                    (RadioButton) bindings[9], (RadioButton) bindings[6], (RadioButton) bindings[8],
                    (RadioButton) bindings[7], (RadioButton) bindings[5], (RadioButton) bindings[4],
                    (RadioGroup) bindings[3], (RecyclerView) bindings[20], (AppCompatTextView) bindings[15],
                    (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[11],
                    (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[13]);
            // Ties the included binding to this one as its parent; skipped when the slot was
            // empty.
            ViewDataBinding includedNoData = this.includedNoData;
            if (includedNoData != null) {
                setContainedBinding(includedNoData);
            }
            ((LinearLayoutCompat) bindings[0]).setTag(null);
            ((LinearLayoutCompat) bindings[1]).setTag(null);
            root.setTag(R.id.dataBinding, this);
            invalidateAll();
        }
        
            @Override
            public final boolean hasPendingBindings() {
                synchronized(this) {
                    if (mDirtyFlags != 0) {
                        return true;
                    }
                }
                // Pending if this binding's own bits are set or the included binding still has
                // work.
                if (includedNoData.hasPendingBindings()) {
                    return true;
                }
                
                return false;
            }
            
            @Override
            public final void invalidateAll() {
                synchronized(this) {
                    // 0x4 alone makes the 0x6 test in executeBindings pass, so the EmptyView is
                    // sent again.
                    mDirtyFlags = 4;
                }
                includedNoData.invalidateAll();
                requestRebind();
            }
            
            @Override
            public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
                // Only slot 0 exists. It sets 0x1, which executeBindings does not test, but the
                // pass still ends by running the included binding.
                switch (localFieldId) {
                    case 0 :
                        return onChangeEmptyView((NoDataBinding) object, fieldId);
                }
                return false;
            }
            private boolean onChangeEmptyView(NoDataBinding EmptyView, int fieldId) {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            
            @Override
            public final void setEmptyView(EmptyView EmptyView) {
                this.emptyView = EmptyView;
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(17);
                super.requestRebind();
            }
            
            @Override
            public final void executeBindings() {
                long dirtyFlags = 0;
                synchronized(this) {
                    // Snapshot and reset under the lock, so changes made during the pass are kept
                    // for the next one.
                    dirtyFlags = mDirtyFlags;
                    mDirtyFlags = 0;
                }
                EmptyView emptyView = this.emptyView;
                // 0x6 means a full rebind or a new EmptyView; a null EmptyView is forwarded as
                // well.
                if ((dirtyFlags & 0x6) != 0) {
                    this.includedNoData.setEmptyView(emptyView);
                }
                // Runs on every pass, so pending work inside the included binding is flushed even
                // when this binding's bits were clear.
                executeBindingsOn(includedNoData);
            }
                
                    static {
                        // The include lives in slot 1 and fills index 2 with no_data_view.
                        INCLUDES = new IncludedLayouts(21);
                        INCLUDES.setIncludes(1, 
                            new String[] {"no_data_view"},
                            new int[] {2},
                            new int[] {R.layout.no_data_view});
                        VIEWS_WITH_IDS = new SparseIntArray();
                        VIEWS_WITH_IDS.put(R.id.rgDays, 3);
                        VIEWS_WITH_IDS.put(R.id.rbToday, 4);
                        VIEWS_WITH_IDS.put(R.id.rbLastDays, 5);
                        VIEWS_WITH_IDS.put(R.id.rbLast30Days, 6);
                        VIEWS_WITH_IDS.put(R.id.rbLast90Days, 7);
                        VIEWS_WITH_IDS.put(R.id.rbLast6Month, 8);
                        VIEWS_WITH_IDS.put(R.id.rbLast1Year, 9);
                        VIEWS_WITH_IDS.put(R.id.llProgressInfo, 10);
                        VIEWS_WITH_IDS.put(R.id.tvActivityName, 11);
                        VIEWS_WITH_IDS.put(R.id.llActivityValue, 12);
                        VIEWS_WITH_IDS.put(R.id.tvActivityValue, 13);
                        VIEWS_WITH_IDS.put(R.id.tvActivityUnit, 14);
                        VIEWS_WITH_IDS.put(R.id.tvActivityAlert, 15);
                        VIEWS_WITH_IDS.put(R.id.tvActivityCreated, 16);
                        VIEWS_WITH_IDS.put(R.id.ivActivityImage, 17);
                        VIEWS_WITH_IDS.put(R.id.progressBar, 18);
                        VIEWS_WITH_IDS.put(R.id.llVitalCharts, 19);
                        VIEWS_WITH_IDS.put(R.id.rvVitals, 20);
                    }
}
