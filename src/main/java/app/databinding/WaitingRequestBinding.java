/*
 * Binds a waiting-request list row to a WaitingRowViewModel, whose sixteen MutableLiveData fields
 * supply text, an avatar image URL and visibilities. setSettings and invalidateAll set a bit in
 * the shared mDirtyFlags and request a rebind. executeBindings then reads each LiveData whose bit
 * is set and registers it under a slot number, so later changes reach onFieldChange, and it writes
 * only the views tied to the bits it saw. onFieldChange turns a change on slot n into bit n, so a
 * single LiveData update reruns just one read-and-write pair. After construction, every access to
 * mDirtyFlags holds the binding's own lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.waiting.WaitingRowViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import de.hdodenhof.circleimageview.CircleImageView;
import com.mdstelehealth.provider.R;

import app.databinding.adapters.ImageBindingAdapter;

import ru.rambler.libs.swipe_layout.SwipeLayout;

public final class WaitingRequestBinding extends SwipeListItemBinding {

    /**
     * Maps view ids to slots 17 to 32 of the bindings array; the constructor reads each slot by
     * the number given here, so R.id.llCall at 28 becomes the first view passed to the parent.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit n, for n from 0 to 15, marks LiveData slot n as changed; 0x10000 marks a new settings
     * model and 0x20000 a full invalidation. Each block in executeBindings tests its own bit
     * together with those two. The field starts at -1, with all bits set, until invalidateAll in
     * the constructor replaces it.
     */
    public long mDirtyFlags = -1L;
    public final AppCompatTextView tvReason;
    public final LinearLayout llReasonContainer;
    public final AppCompatTextView tvPracticeName;
    public final AppCompatTextView tvDescription;
    public final LinearLayout llSupport;
    public final AppCompatTextView tvLocation;
    public final AppCompatTextView tvLocationValue;
    public final CircleImageView imgAvatar;
    public final LinearLayout llRequested;
    public final AppCompatTextView tvService;

    public WaitingRequestBinding(final View view) {
        // The 33 slots cover indices 0 to 32, the highest index used in sViewsWithIds and in the
        // constructor; a view mapped at slot 33 would need this count raised.
        this(view, ViewDataBinding.mapBindings(view, 33, null, sViewsWithIds));
    }

    private WaitingRequestBinding(final View view, final Object[] bindings) {
        // This class keeps slot 0 (the root LinearLayout) and slots 1, 4 to 6, 8 to 11, 13 and 15
        // for itself below. The slots listed here go to the parent in the order its constructor
        // declares, with slot 3 cast to SwipeLayout.
        super(null, view, (LinearLayout) bindings[28], (LinearLayout) bindings[26], (LinearLayout) bindings[31],
                (RelativeLayout) bindings[20], (RelativeLayout) bindings[25], (SwipeLayout) bindings[3],
                (AppCompatTextView) bindings[27], (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[2],
                (TextView) bindings[21], (TextView) bindings[22], (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[23], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[24],
                (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[19], (AppCompatTextView) bindings[7]);
        LinearLayout lnRootWaiting = (LinearLayout) bindings[17];
        LinearLayout lnSwipe = (LinearLayout) bindings[30];
        AppCompatTextView tvCallTitle = (AppCompatTextView) bindings[29];
        AppCompatTextView tvDiscard = (AppCompatTextView) bindings[32];
        ((LinearLayout) bindings[0]).setTag(null);
        (this.tvReason = (AppCompatTextView) bindings[1]).setTag(null);
        (this.llReasonContainer = (LinearLayout) bindings[10]).setTag(null);
        (this.tvPracticeName = (AppCompatTextView) bindings[11]).setTag(null);
        (this.tvDescription = (AppCompatTextView) bindings[13]).setTag(null);
        (this.llSupport = (LinearLayout) bindings[15]).setTag(null);
        (this.tvLocation = (AppCompatTextView) bindings[4]).setTag(null);
        (this.tvLocationValue = (AppCompatTextView) bindings[5]).setTag(null);
        (this.imgAvatar = (CircleImageView) bindings[6]).setTag(null);
        (this.llRequested = (LinearLayout) bindings[8]).setTag(null);
        (this.tvService = (AppCompatTextView) bindings[9]).setTag(null);
        // Clears the tags of the inherited views that executeBindings writes to, just as it did
        // above for this class's own fields.
        this.swipeLayout.setTag(null);
        this.detailText.setTag(null);
        this.badgeText.setTag(null);
        this.actionTwo.setTag(null);
        this.labelOne.setTag(null);
        this.labelThree.setTag(null);
        // Stores the binding on the root view under R.id.dataBinding, so it can be looked up from
        // that view.
        view.setTag(R.id.dataBinding, (Object) this);
        // Sets the full-invalidation bit and requests the first pass. If settings is still null at
        // that point, the pass writes null text and visibility 0 to every bound view.
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int viewId, final int bindingVersion, final Object object) {
        // The slot numbers 0 to 15 are the ones executeBindings passes to
        // updateLiveDataRegistration. Case n sets bit 1<<n, which is the bit that the block
        // registering slot n tests. For example, a change on slot 6 (providerNames) sets 0x40, so
        // only the tvReason read and write run again. Any other slot number returns false and
        // marks nothing.
        switch (viewId) {
            default: {
                return false;
            }
            case 0: {
                MutableLiveData liveData = (MutableLiveData) object;
                // Only a second argument of 0 sets the bit and returns true; any other value
                // leaves the flags alone and returns false.
                if (bindingVersion == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                        return true;
                    }
                }
                return false;
            }
            case 1: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (bindingVersion == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2L;
                        return true;
                    }
                }
                return false;
            }
            case 2: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (bindingVersion == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4L;
                        return true;
                    }
                }
                return false;
            }
            case 3: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (bindingVersion == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x8L;
                        return true;
                    }
                }
                return false;
            }
            case 4: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (bindingVersion == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10L;
                        return true;
                    }
                }
                return false;
            }
            case 5: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (bindingVersion == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x20L;
                        return true;
                    }
                }
                return false;
            }
            case 6: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (bindingVersion == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x40L;
                        return true;
                    }
                }
                return false;
            }
            case 7: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (bindingVersion == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x80L;
                        return true;
                    }
                }
                return false;
            }
            case 8: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (bindingVersion == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x100L;
                        return true;
                    }
                }
                return false;
            }
            case 9: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (bindingVersion == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x200L;
                        return true;
                    }
                }
                return false;
            }
            case 10: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (bindingVersion == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x400L;
                        return true;
                    }
                }
                return false;
            }
            case 11: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (bindingVersion == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x800L;
                        return true;
                    }
                }
                return false;
            }
            case 12: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (bindingVersion == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1000L;
                        return true;
                    }
                }
                return false;
            }
            case 13: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (bindingVersion == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2000L;
                        return true;
                    }
                }
                return false;
            }
            case 14: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (bindingVersion == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4000L;
                        return true;
                    }
                }
                return false;
            }
            case 15: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (bindingVersion == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x8000L;
                        return true;
                    }
                }
                return false;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock. A change that arrives while views are being
        // written then sets fresh bits and gets its own later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // settings may be null; each block then registers null for its slot and falls back to null
        // text or visibility 0.
        final WaitingRowViewModel settings = this.settings;
        int swipeVisibility;
        int reasonVisibility;
        int supportVisibility;
        String labelOneValue;
        String badgeValue;
        String detailValue;
        String actionTwoValue;
        String practiceNameValue;
        String labelThreeValue;
        int requestedVisibility;
        String serviceValue;
        String descriptionValue;
        String avatarUrl;
        String reasonValue;
        String locationValueText;
        String locationText;
        int detailVisibility;
        // 0x3FFFF covers bits 0 to 17, and every later mask lies inside it. If none of these bits
        // is set, no later mask matches either, so the defaults in the else branch are never
        // written to a view.
        if ((0x3FFFFL & dirtyFlags) != 0L) {
            // Each mask is the field's own bit plus 0x10000 and 0x20000. A new model or a full
            // invalidation therefore rereads every LiveData, while one LiveData change rereads
            // only its own. For example, flags of 0x10000 match 0x30001 here, but flags of 0x2 do
            // not.
            if ((dirtyFlags & 0x30001L) != 0L) {
                MutableLiveData liveData;
                if (settings != null) {
                    liveData = settings.appointmentTime;
                }
                else {
                    liveData = null;
                }
                // Registers the LiveData for slot 0, or with null drops any earlier one for that
                // slot; a later change on it comes back as onFieldChange case 0, which sets bit
                // 0x1.
                this.updateLiveDataRegistration(0, liveData);
                if (liveData != null) {
                    locationValueText = (String) liveData.getValue();
                }
                else {
                    locationValueText = null;
                }
            }
            else {
                locationValueText = null;
            }
            // Slot 1 reads photo, which is later handed to ImageBindingAdapter.loadImage for
            // imgAvatar, null included.
            if ((dirtyFlags & 0x30002L) != 0L) {
                MutableLiveData liveData;
                if (settings != null) {
                    liveData = settings.photo;
                }
                else {
                    liveData = null;
                }
                this.updateLiveDataRegistration(1, liveData);
                if (liveData != null) {
                    avatarUrl = (String) liveData.getValue();
                }
                else {
                    avatarUrl = null;
                }
            }
            else {
                avatarUrl = null;
            }
            // Slot 2 reads headerTitle, which is written to tvDescription.
            if ((dirtyFlags & 0x30004L) != 0L) {
                MutableLiveData liveData;
                if (settings != null) {
                    liveData = settings.headerTitle;
                }
                else {
                    liveData = null;
                }
                this.updateLiveDataRegistration(2, liveData);
                if (liveData != null) {
                    descriptionValue = (String) liveData.getValue();
                }
                else {
                    descriptionValue = null;
                }
            }
            else {
                descriptionValue = null;
            }
            // Slot 3 reads emptyViewTitle as the text of the inherited detailText.
            if ((dirtyFlags & 0x30008L) != 0L) {
                MutableLiveData liveData;
                if (settings != null) {
                    liveData = settings.emptyViewTitle;
                }
                else {
                    liveData = null;
                }
                this.updateLiveDataRegistration(3, liveData);
                if (liveData != null) {
                    detailValue = (String) liveData.getValue();
                }
                else {
                    detailValue = null;
                }
            }
            else {
                detailValue = null;
            }
            if ((dirtyFlags & 0x30010L) != 0L) {
                MutableLiveData liveData;
                if (settings != null) {
                    liveData = settings.headerVisibility;
                }
                else {
                    liveData = null;
                }
                this.updateLiveDataRegistration(4, liveData);
                // safeUnbox turns a null Integer, which is also what a null LiveData gives here,
                // into 0, which is View.VISIBLE, so a missing value leaves the swipe layout shown.
                swipeVisibility = ViewDataBinding.safeUnbox((liveData != null) ? ((Integer) liveData.getValue()) : null);
            }
            else {
                swipeVisibility = 0;
            }
            // Slot 5 reads complaint, which becomes the text of the inherited actionTwo.
            if ((dirtyFlags & 0x30020L) != 0L) {
                MutableLiveData liveData;
                if (settings != null) {
                    liveData = settings.complaint;
                }
                else {
                    liveData = null;
                }
                this.updateLiveDataRegistration(5, liveData);
                if (liveData != null) {
                    actionTwoValue = (String) liveData.getValue();
                }
                else {
                    actionTwoValue = null;
                }
            }
            else {
                actionTwoValue = null;
            }
            // Kept in a variable because the reason value decides both tvReason's text and its
            // visibility.
            final long reasonFlags = dirtyFlags & 0x30040L;
            if (reasonFlags != 0L) {
                MutableLiveData liveData;
                if (settings != null) {
                    liveData = settings.providerNames;
                }
                else {
                    liveData = null;
                }
                this.updateLiveDataRegistration(6, liveData);
                if (liveData != null) {
                    reasonValue = (String) liveData.getValue();
                }
                else {
                    reasonValue = null;
                }
                final boolean hasReason = reasonValue != null;
                if (reasonFlags != 0L) {
                    dirtyFlags |= hasReason ? 524288L : 262144L;
                }
                // A null reason hides tvReason with 8 (View.GONE); any non-null string, even an
                // empty one, shows it with 0. So "Fever" gives that text and VISIBLE, while null
                // gives no text and GONE.
                if (!hasReason) {
                    reasonVisibility = 8;
                }
                else {
                    reasonVisibility = 0;
                }
            }
            else {
                // When the reason is not reread in this pass, these values are never applied,
                // because the tvReason write below tests the same mask.
                reasonValue = null;
                reasonVisibility = 0;
            }
            if ((dirtyFlags & 0x30080L) != 0L) {
                MutableLiveData liveData;
                if (settings != null) {
                    liveData = settings.appointmentVisibility;
                }
                else {
                    liveData = null;
                }
                this.updateLiveDataRegistration(7, liveData);
                // Slot 7 reads appointmentVisibility for llSupport; a null value again becomes 0.
                supportVisibility = ViewDataBinding.safeUnbox((liveData != null) ? ((Integer) liveData.getValue()) : null);
            }
            else {
                supportVisibility = 0;
            }
            // Slot 8 reads startDate, which is written to tvPracticeName.
            if ((dirtyFlags & 0x30100L) != 0L) {
                MutableLiveData liveData;
                if (settings != null) {
                    liveData = settings.startDate;
                }
                else {
                    liveData = null;
                }
                this.updateLiveDataRegistration(8, liveData);
                if (liveData != null) {
                    practiceNameValue = (String) liveData.getValue();
                }
                else {
                    practiceNameValue = null;
                }
            }
            else {
                practiceNameValue = null;
            }
            // Slot 9 reads service for tvService.
            if ((dirtyFlags & 0x30200L) != 0L) {
                MutableLiveData liveData;
                if (settings != null) {
                    liveData = settings.service;
                }
                else {
                    liveData = null;
                }
                this.updateLiveDataRegistration(9, liveData);
                if (liveData != null) {
                    serviceValue = (String) liveData.getValue();
                }
                else {
                    serviceValue = null;
                }
            }
            else {
                serviceValue = null;
            }
            // Slot 10 reads patientName as the text of the inherited labelThree.
            if ((dirtyFlags & 0x30400L) != 0L) {
                MutableLiveData liveData;
                if (settings != null) {
                    liveData = settings.patientName;
                }
                else {
                    liveData = null;
                }
                this.updateLiveDataRegistration(10, liveData);
                if (liveData != null) {
                    labelThreeValue = (String) liveData.getValue();
                }
                else {
                    labelThreeValue = null;
                }
            }
            else {
                labelThreeValue = null;
            }
            // Slot 11 reads location for tvLocation, while tvLocationValue takes the
            // appointmentTime value from slot 0.
            if ((dirtyFlags & 0x30800L) != 0L) {
                MutableLiveData liveData;
                if (settings != null) {
                    liveData = settings.location;
                }
                else {
                    liveData = null;
                }
                this.updateLiveDataRegistration(11, liveData);
                if (liveData != null) {
                    locationText = (String) liveData.getValue();
                }
                else {
                    locationText = null;
                }
            }
            else {
                locationText = null;
            }
            if ((dirtyFlags & 0x31000L) != 0L) {
                MutableLiveData liveData;
                if (settings != null) {
                    liveData = settings.managedByVisibility;
                }
                else {
                    liveData = null;
                }
                this.updateLiveDataRegistration(12, liveData);
                // Slot 12's managedByVisibility gives one value that is applied to both
                // llReasonContainer and llRequested.
                requestedVisibility = ViewDataBinding.safeUnbox((liveData != null) ? ((Integer) liveData.getValue()) : null);
            }
            else {
                requestedVisibility = 0;
            }
            if ((dirtyFlags & 0x32000L) != 0L) {
                MutableLiveData liveData;
                if (settings != null) {
                    liveData = settings.emptyViewVisibility;
                } else {
                    liveData = null;
                }
                this.updateLiveDataRegistration(13, liveData);
                // Slot 13's emptyViewVisibility sets detailText's visibility under its own mask,
                // apart from the text from slot 3, so either one can change without rewriting the
                // other.
                detailVisibility = ViewDataBinding.safeUnbox((liveData != null) ? ((Integer) liveData.getValue()) : null);
            }
            else {
                detailVisibility = 0;
            }
            // Slot 14 reads providerLabel as the text of the inherited badgeText.
            if ((dirtyFlags & 0x34000L) != 0L) {
                MutableLiveData liveData;
                if (settings != null) {
                    liveData = settings.providerLabel;
                }
                else {
                    liveData = null;
                }
                this.updateLiveDataRegistration(14, liveData);
                if (liveData != null) {
                    badgeValue = (String) liveData.getValue();
                }
                else {
                    badgeValue = null;
                }
            }
            else {
                badgeValue = null;
            }
            // Slot 15 reads managedByName as the text of the inherited labelOne.
            if ((dirtyFlags & 0x38000L) != 0L) {
                MutableLiveData liveData;
                if (settings != null) {
                    liveData = settings.managedByName;
                }
                else {
                    liveData = null;
                }
                this.updateLiveDataRegistration(15, liveData);
                if (liveData != null) {
                    labelOneValue = (String) liveData.getValue();
                }
                else {
                    labelOneValue = null;
                }
            }
            else {
                labelOneValue = null;
            }
        }
        else {
            // Reached only when no bit from 0 to 17 is set; these values give every local a
            // definite value and are never written to a view.
            requestedVisibility = 0;
            practiceNameValue = null;
            descriptionValue = null;
            locationText = null;
            supportVisibility = 0;
            locationValueText = null;
            detailVisibility = 0;
            reasonValue = null;
            avatarUrl = null;
            swipeVisibility = 0;
            serviceValue = null;
            reasonVisibility = 0;
            detailValue = null;
            badgeValue = null;
            actionTwoValue = null;
            labelOneValue = null;
            labelThreeValue = null;
        }
        // Each view write repeats the mask of the read that supplied its value, so a view is
        // touched only when its value was reread in this pass. All reads and registrations finish
        // before any view is changed.
        if ((dirtyFlags & 0x30040L) != 0L) {
            TextViewBindingAdapter.setText(this.tvReason, reasonValue);
            this.tvReason.setVisibility(reasonVisibility);
        }
        if ((dirtyFlags & 0x31000L) != 0L) {
            // Both containers take the same value, so 8 hides both and 0 shows both.
            this.llReasonContainer.setVisibility(requestedVisibility);
            this.llRequested.setVisibility(requestedVisibility);
        }
        if ((dirtyFlags & 0x30100L) != 0L) {
            TextViewBindingAdapter.setText(this.tvPracticeName, practiceNameValue);
        }
        if ((dirtyFlags & 0x30004L) != 0L) {
            TextViewBindingAdapter.setText(this.tvDescription, descriptionValue);
        }
        if ((dirtyFlags & 0x30080L) != 0L) {
            this.llSupport.setVisibility(supportVisibility);
        }
        if ((dirtyFlags & 0x30800L) != 0L) {
            TextViewBindingAdapter.setText(this.tvLocation, locationText);
        }
        if ((dirtyFlags & 0x30001L) != 0L) {
            TextViewBindingAdapter.setText(this.tvLocationValue, locationValueText);
        }
        if ((dirtyFlags & 0x30002L) != 0L) {
            ImageBindingAdapter.loadImage(this.imgAvatar, avatarUrl);
        }
        if ((dirtyFlags & 0x30200L) != 0L) {
            TextViewBindingAdapter.setText(this.tvService, serviceValue);
        }
        if ((dirtyFlags & 0x30010L) != 0L) {
            // headerVisibility controls the whole SwipeLayout, so a value of 8 hides it together
            // with everything it contains.
            this.swipeLayout.setVisibility(swipeVisibility);
        }
        if ((dirtyFlags & 0x30008L) != 0L) {
            // detailText's text and visibility are written under separate masks, 0x30008 and
            // 0x32000, matching the two slots that feed them.
            TextViewBindingAdapter.setText(this.detailText, detailValue);
        }
        if ((dirtyFlags & 0x32000L) != 0L) {
            this.detailText.setVisibility(detailVisibility);
        }
        if ((dirtyFlags & 0x34000L) != 0L) {
            TextViewBindingAdapter.setText(this.badgeText, badgeValue);
        }
        if ((dirtyFlags & 0x30020L) != 0L) {
            TextViewBindingAdapter.setText(this.actionTwo, actionTwoValue);
        }
        if ((dirtyFlags & 0x38000L) != 0L) {
            TextViewBindingAdapter.setText(this.labelOne, labelOneValue);
        }
        if ((dirtyFlags & 0x30400L) != 0L) {
            TextViewBindingAdapter.setText(this.labelThree, labelThreeValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any bit remains: the initial -1, or bits set by onFieldChange, setSettings or
        // invalidateAll since the last pass.
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with only 0x20000, a bit that every mask includes, so the next
            // pass rereads all sixteen LiveData values and writes every view.
            this.mDirtyFlags = 131072L;
        }
        this.requestRebind();
    }

    @Override
    public final void setSettings(final WaitingRowViewModel settings) {
        // The field is assigned before the lock is taken. Bit 0x10000, which every mask includes,
        // is then set, so the next pass re-registers all sixteen slots against the new model's
        // LiveData.
        this.settings = settings;
        synchronized (this) {
            this.mDirtyFlags |= 0x10000L;
        }
        // Notifies listeners of this binding about the property id passed here, then requestRebind
        // schedules executeBindings.
        this.notifyPropertyChanged(50);
        this.requestRebind();
    }

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.lnRootWaiting, 17);
        // Each slot number here must match the cast the constructor applies to that slot; moving
        // an id to another slot would cast the wrong view.
        WaitingRequestBinding.sViewsWithIds.put(R.id.tvLocationTitle, 18);
        WaitingRequestBinding.sViewsWithIds.put(R.id.tvServiceTitle, 19);
        WaitingRequestBinding.sViewsWithIds.put(R.id.relativePractice, 20);
        WaitingRequestBinding.sViewsWithIds.put(R.id.tvPractice, 21);
        WaitingRequestBinding.sViewsWithIds.put(R.id.tvPracticeValue, 22);
        WaitingRequestBinding.sViewsWithIds.put(R.id.tvReasonTitle, 23);
        WaitingRequestBinding.sViewsWithIds.put(R.id.tvRequestedTitle, 24);
        WaitingRequestBinding.sViewsWithIds.put(R.id.rltChatCall, 25);
        WaitingRequestBinding.sViewsWithIds.put(R.id.llChat, 26);
        WaitingRequestBinding.sViewsWithIds.put(R.id.tvChatTitle, 27);
        WaitingRequestBinding.sViewsWithIds.put(R.id.llCall, 28);
        WaitingRequestBinding.sViewsWithIds.put(R.id.tvCallTitle, 29);
        WaitingRequestBinding.sViewsWithIds.put(R.id.lnSwipe, 30);
        WaitingRequestBinding.sViewsWithIds.put(R.id.lnRightSwipe, 31);
        WaitingRequestBinding.sViewsWithIds.put(R.id.tvDiscard, 32);
    }
}
