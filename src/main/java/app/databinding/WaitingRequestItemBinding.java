/*
 * Binds one waiting-request row to a WaitingRowViewModel held in settings, whose sixteen LiveData
 * properties each feed one or two views through BindingAdapters, ImageBindingAdapter or
 * setVisibility. setSettings and invalidateAll mark work in mDirtyFlags. Each observed LiveData is
 * registered under a local field id from 0 to 15, and a change in it reaches onFieldChange, which
 * sets the matching bit. executeBindings takes and clears the bits under the lock; for each
 * property whose own bit, the settings bit or the full-rebind bit is set, it re-registers the
 * LiveData, reads the value and applies it. mapBindings supplies the views: some go to
 * SwipeListItemBinding, the rest to fields declared here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.databinding.adapters.BindingAdapters;
import de.hdodenhof.circleimageview.CircleImageView;
import com.mdstelehealth.provider.R;

import app.databinding.adapters.ImageBindingAdapter;

import ru.rambler.libs.swipe_layout.SwipeLayout;

import app.waiting.WaitingRowViewModel;

public final class WaitingRequestItemBinding extends SwipeListItemBinding {

    /**
     * Maps view IDs to slots 17 to 32 of the mapped array, while slots 0 to 16 hold views found by
     * tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.lnRootWaiting, 17);
        sViewsWithIds.put(R.id.tvLocationTitle, 18);
        sViewsWithIds.put(R.id.tvServiceTitle, 19);
        sViewsWithIds.put(R.id.relativePractice, 20);
        sViewsWithIds.put(R.id.tvPractice, 21);
        sViewsWithIds.put(R.id.tvPracticeValue, 22);
        sViewsWithIds.put(R.id.tvReasonTitle, 23);
        sViewsWithIds.put(R.id.tvRequestedTitle, 24);
        sViewsWithIds.put(R.id.rltChatCall, 25);
        sViewsWithIds.put(R.id.llChat, 26);
        sViewsWithIds.put(R.id.tvChatTitle, 27);
        sViewsWithIds.put(R.id.llCall, 28);
        sViewsWithIds.put(R.id.tvCallTitle, 29);
        sViewsWithIds.put(R.id.lnSwipe, 30);
        sViewsWithIds.put(R.id.lnRightSwipe, 31);
        sViewsWithIds.put(R.id.tvDiscard, 32);
    }

    // variables
    // Bits 0-15 follow the view model's live data, bit 16 the view model itself, bit 17 a full rebind.
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final AppCompatTextView detailText;
    /**
     * This is shown and hidden together with appointmentDetailLayout, from the same
     * appointmentVisibility value.
     */
    @NonNull
    public final LinearLayout appointmentLayout;
    /**
     * Displays the value of settings.service.
     */
    @NonNull
    public final AppCompatTextView practiceText;
    /**
     * Displays the value of settings.providerNames.
     */
    @NonNull
    public final AppCompatTextView reasonText;
    /**
     * Only its visibility is bound, taken from managedByVisibility.
     */
    @NonNull
    public final LinearLayout requestedText;
    /**
     * This field and detailText hide the parent's fields of the same name. This labelThree shows
     * startDate, while super.labelThree shows patientName.
     */
    @NonNull
    public final AppCompatTextView labelThree;
    /**
     * Displays the value of settings.appointmentTime.
     */
    @NonNull
    public final AppCompatTextView locationText;
    /**
     * Receives settings.photo through ImageBindingAdapter.loadImage.
     */
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final LinearLayout appointmentDetailLayout;
    /**
     * Displays the value of settings.location.
     */
    @NonNull
    public final AppCompatTextView practiceNameText;

    public WaitingRequestItemBinding(@NonNull View root) {
        // Asks for 33 slots, indices 0 to 32, with no included layouts.
        this(root, ViewDataBinding.mapBindings(root, 33, null, sViewsWithIds));
    }

    private WaitingRequestItemBinding(View root, Object[] bindings) {
        // These are positional arguments to SwipeListItemBinding. Each index must match the slot
        // that mapBindings fills for that view, or the cast throws or the wrong view gets bound.
        super(null, root, (LinearLayout) bindings[28], (LinearLayout) bindings[26],
                (LinearLayout) bindings[31], (RelativeLayout) bindings[20], (RelativeLayout) bindings[25], (SwipeLayout) bindings[3],
                (AppCompatTextView) bindings[27], (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[2], (TextView) bindings[21],
                (TextView) bindings[22], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[23],
                (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[24], (AppCompatTextView) bindings[16],
                (AppCompatTextView) bindings[19], (AppCompatTextView) bindings[7]);
        ((LinearLayout) bindings[0]).setTag(null);
        // The fields declared here are read from tagged slots, and each tag is cleared once the
        // view is found.
        this.detailText = (AppCompatTextView) bindings[1];
        this.detailText.setTag(null);
        this.appointmentLayout = (LinearLayout) bindings[10];
        this.appointmentLayout.setTag(null);
        this.practiceText = (AppCompatTextView) bindings[11];
        this.practiceText.setTag(null);
        this.reasonText = (AppCompatTextView) bindings[13];
        this.reasonText.setTag(null);
        this.requestedText = (LinearLayout) bindings[15];
        this.requestedText.setTag(null);
        this.labelThree = (AppCompatTextView) bindings[4];
        this.labelThree.setTag(null);
        this.locationText = (AppCompatTextView) bindings[5];
        this.locationText.setTag(null);
        this.avatarImage = (CircleImageView) bindings[6];
        this.avatarImage.setTag(null);
        this.appointmentDetailLayout = (LinearLayout) bindings[8];
        this.appointmentDetailLayout.setTag(null);
        this.practiceNameText = (AppCompatTextView) bindings[9];
        this.practiceNameText.setTag(null);
        // super.detailText and super.labelThree are the parent's fields, distinct views from the
        // same-named fields above, so both sets are cleared.
        super.swipeLayout.setTag(null);
        super.detailText.setTag(null);
        super.badgeText.setTag(null);
        super.actionTwo.setTag(null);
        super.labelOne.setTag(null);
        super.labelThree.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the full-rebind bit and queues the first executeBindings.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Local field id n maps to bit 1 << n, which is the same id that executeBindings passes to
        // updateLiveDataRegistration. For example, id 5 is settings.complaint and sets 0x20.
        switch (localFieldId) {
            case 0:
                return doConsider(fieldId, (LiveData<?>) object, 0x1L);
            case 1:
                return doConsider(fieldId, (LiveData<?>) object, 0x2L);
            case 2:
                return doConsider(fieldId, (LiveData<?>) object, 0x4L);
            case 3:
                return doConsider(fieldId, (LiveData<?>) object, 0x8L);
            case 4:
                return doConsider(fieldId, (LiveData<?>) object, 0x10L);
            case 5:
                return doConsider(fieldId, (LiveData<?>) object, 0x20L);
            case 6:
                return doConsider(fieldId, (LiveData<?>) object, 0x40L);
            case 7:
                return doConsider(fieldId, (LiveData<?>) object, 0x80L);
            case 8:
                return doConsider(fieldId, (LiveData<?>) object, 0x100L);
            case 9:
                return doConsider(fieldId, (LiveData<?>) object, 0x200L);
            case 10:
                return doConsider(fieldId, (LiveData<?>) object, 0x400L);
            case 11:
                return doConsider(fieldId, (LiveData<?>) object, 0x800L);
            case 12:
                return doConsider(fieldId, (LiveData<?>) object, 0x1000L);
            case 13:
                return doConsider(fieldId, (LiveData<?>) object, 0x2000L);
            case 14:
                return doConsider(fieldId, (LiveData<?>) object, 0x4000L);
            case 15:
                return doConsider(fieldId, (LiveData<?>) object, 0x8000L);
            // Ids above 15 are never registered in this class, so they mark nothing.
            default:
                return false;
        }
    }

    /**
     * Marks the given dirty flag when the whole observed value changed.
     *
     * @return true if the change was taken.
     */
    private boolean doConsider(int fieldId, LiveData<?> observable, long flag) {
        // Any fieldId other than 0 returns false and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This is also true before the first pass, because the flags start at -1.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the bit; other pending bits add nothing, since every read
            // and apply mask below includes 0x20000.
            mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // settings is read once here, and a setSettings call made during the pass sets 0x10000
        // again for the next one.
        WaitingRowViewModel settings = this.settings;
        // Each local below gets a value on every path, either read from settings or defaulted to
        // null or 0.
        int settingsHeaderVisibility;
        int settingsHeaderTitleVisibility;
        int settingsManagedByVisibility;
        String settingsManagedByName;
        String settingsProviderLabel;
        String settingsEmptyViewTitle;
        String settingsComplaint;
        String settingsServiceName;
        String settingsPatientName;
        int settingsAppointmentVisibility;
        String settingsPracticeName;
        String settingsProviderNames;
        String settingsPhotoUrl;
        String settingsHeaderTitle;
        String settingsAppointmentTime;
        String settingsStartDate;
        int settingsEmptyViewVisibility;

        // 0x3ffff spans bits 0 to 17. If none of them is set, every value takes its default and no
        // apply step below runs, since each apply mask lies within 0x3ffff.
        if ((dirtyFlags & 0x3ffffL) != 0L) {
            // Each block tests its own LiveData bit together with 0x30000, the settings and
            // full-rebind bits, so replacing settings or invalidating reads all sixteen properties
            // again. The same mask guards the matching apply step below, so a value defaulted to
            // null in the else branch is never pushed to a view.
            if ((dirtyFlags & 0x30001L) != 0L) {
                // read settings.appointmentTime
                LiveData<String> settingsAppointmentTimeLiveData = settings != null ? settings.appointmentTime : null;
                // Registering under id 0 ties later changes of appointmentTime to case 0 of
                // onFieldChange. If settings is null, null is registered and the value stays null.
                updateLiveDataRegistration(0, settingsAppointmentTimeLiveData);
                settingsAppointmentTime = settingsAppointmentTimeLiveData != null ? settingsAppointmentTimeLiveData.getValue() : null;
            } else {
                settingsAppointmentTime = null;
            }
            if ((dirtyFlags & 0x30002L) != 0L) {
                // read settings.photo
                LiveData<String> settingsPhotoUrlLiveData = settings != null ? settings.photo : null;
                updateLiveDataRegistration(1, settingsPhotoUrlLiveData);
                settingsPhotoUrl = settingsPhotoUrlLiveData != null ? settingsPhotoUrlLiveData.getValue() : null;
            } else {
                settingsPhotoUrl = null;
            }
            if ((dirtyFlags & 0x30004L) != 0L) {
                // read settings.providerNames
                LiveData<String> settingsProviderNamesLiveData = settings != null ? settings.providerNames : null;
                updateLiveDataRegistration(2, settingsProviderNamesLiveData);
                settingsProviderNames = settingsProviderNamesLiveData != null ? settingsProviderNamesLiveData.getValue() : null;
            } else {
                settingsProviderNames = null;
            }
            if ((dirtyFlags & 0x30008L) != 0L) {
                // read settings.emptyViewTitle
                LiveData<String> settingsEmptyViewTitleLiveData = settings != null ? settings.emptyViewTitle : null;
                // This value goes to super.detailText as its text.
                updateLiveDataRegistration(3, settingsEmptyViewTitleLiveData);
                settingsEmptyViewTitle = settingsEmptyViewTitleLiveData != null ? settingsEmptyViewTitleLiveData.getValue() : null;
            } else {
                settingsEmptyViewTitle = null;
            }
            if ((dirtyFlags & 0x30010L) != 0L) {
                // read settings.headerVisibility
                LiveData<Integer> settingsHeaderVisibilityLiveData = settings != null ? settings.headerVisibility : null;
                updateLiveDataRegistration(4, settingsHeaderVisibilityLiveData);
                // safeUnbox turns a missing Integer into 0, which is View.VISIBLE, so a
                // headerVisibility with no value leaves super.swipeLayout shown.
                settingsHeaderVisibility = ViewDataBinding.safeUnbox(settingsHeaderVisibilityLiveData != null ? settingsHeaderVisibilityLiveData.getValue() : null);
            } else {
                settingsHeaderVisibility = 0;
            }
            if ((dirtyFlags & 0x30020L) != 0L) {
                // read settings.complaint
                LiveData<String> settingsComplaintLiveData = settings != null ? settings.complaint : null;
                updateLiveDataRegistration(5, settingsComplaintLiveData);
                // This value goes to super.actionTwo.
                settingsComplaint = settingsComplaintLiveData != null ? settingsComplaintLiveData.getValue() : null;
            } else {
                settingsComplaint = null;
            }
            // For example, a change in headerTitle alone gives dirtyFlags 0x40. Since 0x40 &
            // 0x30040 is 0x40, this block runs; since 0x40 & 0x30001 is 0, appointmentTime stays
            // null and locationText is left as it is.
            long headerTitleDirty = dirtyFlags & 0x30040L;
            if (headerTitleDirty != 0L) {
                // read settings.headerTitle
                LiveData<String> settingsHeaderTitleLiveData = settings != null ? settings.headerTitle : null;
                updateLiveDataRegistration(6, settingsHeaderTitleLiveData);
                settingsHeaderTitle = settingsHeaderTitleLiveData != null ? settingsHeaderTitleLiveData.getValue() : null;
                boolean settingsHeaderTitleBoolean = settingsHeaderTitle != null;
                if (headerTitleDirty != 0L) {
                    // Bit 0x80000 records a non-null title and 0x40000 a null one; both lie above
                    // 0x3ffff and change only the local copy.
                    dirtyFlags |= settingsHeaderTitleBoolean ? 0x80000L : 0x40000L;
                }
                // A null title gives GONE, and any other value gives VISIBLE.
                settingsHeaderTitleVisibility = settingsHeaderTitleBoolean ? View.VISIBLE : View.GONE;
            } else {
                settingsHeaderTitle = null;
                settingsHeaderTitleVisibility = 0;
            }
            if ((dirtyFlags & 0x30080L) != 0L) {
                // read settings.managedByVisibility
                LiveData<Integer> settingsManagedByVisibilityLiveData = settings != null ? settings.managedByVisibility : null;
                updateLiveDataRegistration(7, settingsManagedByVisibilityLiveData);
                settingsManagedByVisibility = ViewDataBinding.safeUnbox(settingsManagedByVisibilityLiveData != null ? settingsManagedByVisibilityLiveData.getValue() : null);
            } else {
                settingsManagedByVisibility = 0;
            }
            if ((dirtyFlags & 0x30100L) != 0L) {
                // read settings.service
                LiveData<String> settingsServiceNameLiveData = settings != null ? settings.service : null;
                updateLiveDataRegistration(8, settingsServiceNameLiveData);
                settingsServiceName = settingsServiceNameLiveData != null ? settingsServiceNameLiveData.getValue() : null;
            } else {
                settingsServiceName = null;
            }
            if ((dirtyFlags & 0x30200L) != 0L) {
                // read settings.practiceName
                LiveData<String> settingsPracticeNameLiveData = settings != null ? settings.location : null;
                // The value comes from settings.location and is registered under local field 9.
                updateLiveDataRegistration(9, settingsPracticeNameLiveData);
                settingsPracticeName = settingsPracticeNameLiveData != null ? settingsPracticeNameLiveData.getValue() : null;
            } else {
                settingsPracticeName = null;
            }
            if ((dirtyFlags & 0x30400L) != 0L) {
                // read settings.patientName
                LiveData<String> settingsPatientNameLiveData = settings != null ? settings.patientName : null;
                // This value goes to super.labelThree.
                updateLiveDataRegistration(10, settingsPatientNameLiveData);
                settingsPatientName = settingsPatientNameLiveData != null ? settingsPatientNameLiveData.getValue() : null;
            } else {
                settingsPatientName = null;
            }
            if ((dirtyFlags & 0x30800L) != 0L) {
                // read settings.startDate
                LiveData<String> settingsStartDateLiveData = settings != null ? settings.startDate : null;
                updateLiveDataRegistration(11, settingsStartDateLiveData);
                settingsStartDate = settingsStartDateLiveData != null ? settingsStartDateLiveData.getValue() : null;
            } else {
                settingsStartDate = null;
            }
            if ((dirtyFlags & 0x31000L) != 0L) {
                // read settings.appointmentVisibility
                LiveData<Integer> settingsAppointmentVisibilityLiveData = settings != null ? settings.appointmentVisibility : null;
                updateLiveDataRegistration(12, settingsAppointmentVisibilityLiveData);
                // This one value drives both appointmentLayout and appointmentDetailLayout below.
                settingsAppointmentVisibility = ViewDataBinding.safeUnbox(settingsAppointmentVisibilityLiveData != null ? settingsAppointmentVisibilityLiveData.getValue() : null);
            } else {
                settingsAppointmentVisibility = 0;
            }
            if ((dirtyFlags & 0x32000L) != 0L) {
                // read settings.emptyViewVisibility
                LiveData<Integer> settingsEmptyViewVisibilityLiveData = settings != null ? settings.emptyViewVisibility : null;
                updateLiveDataRegistration(13, settingsEmptyViewVisibilityLiveData);
                // A missing value also unboxes to 0, View.VISIBLE, for super.detailText.
                settingsEmptyViewVisibility = ViewDataBinding.safeUnbox(settingsEmptyViewVisibilityLiveData != null ? settingsEmptyViewVisibilityLiveData.getValue() : null);
            } else {
                settingsEmptyViewVisibility = 0;
            }
            if ((dirtyFlags & 0x34000L) != 0L) {
                // read settings.providerLabel
                LiveData<String> settingsProviderLabelLiveData = settings != null ? settings.providerLabel : null;
                // This value goes to super.badgeText.
                updateLiveDataRegistration(14, settingsProviderLabelLiveData);
                settingsProviderLabel = settingsProviderLabelLiveData != null ? settingsProviderLabelLiveData.getValue() : null;
            } else {
                settingsProviderLabel = null;
            }
            if ((dirtyFlags & 0x38000L) != 0L) {
                // read settings.managedByName
                LiveData<String> settingsManagedByNameLiveData = settings != null ? settings.managedByName : null;
                // This value goes to super.labelOne.
                updateLiveDataRegistration(15, settingsManagedByNameLiveData);
                settingsManagedByName = settingsManagedByNameLiveData != null ? settingsManagedByNameLiveData.getValue() : null;
            } else {
                settingsManagedByName = null;
            }
        } else {
            settingsAppointmentVisibility = 0;
            settingsServiceName = null;
            settingsProviderNames = null;
            settingsStartDate = null;
            settingsManagedByVisibility = 0;
            settingsAppointmentTime = null;
            settingsEmptyViewVisibility = 0;
            settingsHeaderTitle = null;
            settingsPhotoUrl = null;
            settingsHeaderVisibility = 0;
            settingsPracticeName = null;
            settingsHeaderTitleVisibility = 0;
            settingsEmptyViewTitle = null;
            settingsProviderLabel = null;
            settingsComplaint = null;
            settingsManagedByName = null;
            settingsPatientName = null;
        }

        // Each apply step uses exactly the mask of the read that produced its value. If the two
        // differed, a property that was not read again would be written as null or 0.
        if ((dirtyFlags & 0x30040L) != 0L) {
            // Text and visibility come from the same read, so they always change together.
            BindingAdapters.setHtmlText(this.detailText, settingsHeaderTitle);
            this.detailText.setVisibility(settingsHeaderTitleVisibility);
        }
        if ((dirtyFlags & 0x31000L) != 0L) {
            this.appointmentLayout.setVisibility(settingsAppointmentVisibility);
            this.appointmentDetailLayout.setVisibility(settingsAppointmentVisibility);
        }
        if ((dirtyFlags & 0x30100L) != 0L) {
            BindingAdapters.setHtmlText(this.practiceText, settingsServiceName);
        }
        if ((dirtyFlags & 0x30004L) != 0L) {
            BindingAdapters.setHtmlText(this.reasonText, settingsProviderNames);
        }
        if ((dirtyFlags & 0x30080L) != 0L) {
            this.requestedText.setVisibility(settingsManagedByVisibility);
        }
        if ((dirtyFlags & 0x30800L) != 0L) {
            BindingAdapters.setHtmlText(this.labelThree, settingsStartDate);
        }
        if ((dirtyFlags & 0x30001L) != 0L) {
            BindingAdapters.setHtmlText(this.locationText, settingsAppointmentTime);
        }
        if ((dirtyFlags & 0x30002L) != 0L) {
            ImageBindingAdapter.loadImage(this.avatarImage, settingsPhotoUrl);
        }
        if ((dirtyFlags & 0x30200L) != 0L) {
            BindingAdapters.setHtmlText(this.practiceNameText, settingsPracticeName);
        }
        if ((dirtyFlags & 0x30010L) != 0L) {
            // The headerVisibility property drives the parent's swipe layout.
            super.swipeLayout.setVisibility(settingsHeaderVisibility);
        }
        if ((dirtyFlags & 0x30008L) != 0L) {
            // super.detailText takes its text from emptyViewTitle and its visibility from
            // emptyViewVisibility. These are tracked by separate bits, so either can change
            // without the other.
            BindingAdapters.setHtmlText(super.detailText, settingsEmptyViewTitle);
        }
        if ((dirtyFlags & 0x32000L) != 0L) {
            super.detailText.setVisibility(settingsEmptyViewVisibility);
        }
        if ((dirtyFlags & 0x34000L) != 0L) {
            BindingAdapters.setHtmlText(super.badgeText, settingsProviderLabel);
        }
        if ((dirtyFlags & 0x30020L) != 0L) {
            BindingAdapters.setHtmlText(super.actionTwo, settingsComplaint);
        }
        if ((dirtyFlags & 0x38000L) != 0L) {
            BindingAdapters.setHtmlText(super.labelOne, settingsManagedByName);
        }
        if ((dirtyFlags & 0x30400L) != 0L) {
            // super.labelThree gets patientName here, while this.labelThree above gets startDate.
            BindingAdapters.setHtmlText(super.labelThree, settingsPatientName);
        }
    }

    @Override
    public final void setSettings(@Nullable WaitingRowViewModel Settings) {
        // Replacing settings sets 0x10000, which every mask in executeBindings includes, so the
        // next pass re-registers all sixteen LiveData against the new object. With null, each
        // registration is null and each value falls back to null or 0.
        this.settings = Settings;
        synchronized (this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(50);
        requestRebind();
    }
}
