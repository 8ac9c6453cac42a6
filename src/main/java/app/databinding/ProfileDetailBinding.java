/*
 * Keeps a patient profile screen in step with twelve MutableLiveData fields of a PatientViewModel.
 * setViewModel() and each LiveData change set bits in dirtyFlags and schedule a rebind.
 * executeBindings() then takes and clears those bits under the lock and re-reads only the fields
 * whose masks match. It also re-registers each LiveData under its slot, so later changes come back
 * through onFieldChange(), and writes text, images and visibility. Some visibility depends on two
 * fields: the address and group layouts hide only when phone and email are both null, and email is
 * looked at only when phone is null.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.patients.PatientViewModel;

import de.hdodenhof.circleimageview.CircleImageView;
import com.mdstelehealth.provider.R;

import app.databinding.adapters.ImageBindingAdapter;
import app.databinding.adapters.BindingAdapters;

/**
 * Subclass of ProfileBinding that owns the dirty-bit protocol. The view fields it writes are
 * inherited and filled by the private constructor.
 */
public final class ProfileDetailBinding extends ProfileBinding {

    /**
     * Finds untagged views by id and puts them in slots 14–29 of the 30-slot array. Slots 0–13 are
     * not in this map, and all fourteen of them are passed to the base constructor.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Of these id-mapped slots, only 17, 18, 19, 22, 23, 25, 28 and 29 reach the base
        // constructor. Slots 14, 15, 16, 20, 21, 24, 26 and 27 are located but kept by no field in
        // this class.
        viewIdMap.put(R.id.rlProfile, 14);
        viewIdMap.put(R.id.ivCall, 15);
        viewIdMap.put(R.id.ivChat, 16);
        viewIdMap.put(R.id.rlPractice, 17);
        viewIdMap.put(R.id.tvPractice, 18);
        viewIdMap.put(R.id.tvPracticeValue, 19);
        viewIdMap.put(R.id.conAgeNoti, 20);
        viewIdMap.put(R.id.ivBirthday, 21);
        viewIdMap.put(R.id.tvAge, 22);
        viewIdMap.put(R.id.llNotif, 23);
        viewIdMap.put(R.id.ivCalendar, 24);
        viewIdMap.put(R.id.tvCreated, 25);
        viewIdMap.put(R.id.llTimeScore, 26);
        viewIdMap.put(R.id.ivTime, 27);
        viewIdMap.put(R.id.tvTimeTitle, 28);
        viewIdMap.put(R.id.tvScoreTitle, 29);
    }

    // pending rebind bits: one per LiveData field, 0x1000 for the view model, 0x2000 for a full rebind
    public long dirtyFlags = -1;

    /**
     * Maps the inflated tree into a 30-entry array, one entry per slot 0–29, before the private
     * constructor casts each entry to its view type.
     */
    public ProfileDetailBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 30, null, viewIdMap));
    }

    /**
     * The array indices must match the slot each view has in the layout and viewIdMap. If the
     * order changes, the casts fail or views get swapped. 12 matches the number of LiveData field
     * ids (0–11) handled in onFieldChange().
     */
    private ProfileDetailBinding(View view, Object[] bindings) {
        super(null, view, 12
                , (CircleImageView) bindings[1]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
                , (RelativeLayout) bindings[0]
                , (RelativeLayout) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (TextView) bindings[18]
                , (TextView) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]

        );
        // Clears the tag on each view that executeBindings() writes, and on topLayout, once the
        // array has been built.
        this.avatarView.setTag(null);
        this.nameLayout.setTag(null);
        this.emailLayout.setTag(null);
        this.addressLayout.setTag(null);
        this.groupLayout.setTag(null);
        this.topLayout.setTag(null);
        this.detailText.setTag(null);
        this.valueText.setTag(null);
        this.labelText.setTag(null);
        this.caption1.setTag(null);
        this.caption3.setTag(null);
        this.caption4.setTag(null);
        this.caption5.setTag(null);
        this.caption7.setTag(null);
        // Stores the binding on its root view under R.id.dataBinding, so code holding only the
        // view can get the binding back.
        view.setTag(R.id.dataBinding, this);
        // Sets the full-rebind bit so the first executeBindings() pass fills in every view.
        invalidateAll();
    }

    /**
     * True while any bit is set. Right after construction that bit is 0x2000, which stays set
     * until the first pass clears it.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 8192 is 0x2000, the full-rebind bit. Every block mask in executeBindings() includes it, so all views are
     * refreshed.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8192;
        }
        // requestRebind() schedules a pass rather than running one now, so further setters before
        // that pass merge into the same flags.
        requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration() in executeBindings(). Each case must set the same bit the matching
     * executeBindings() block tests, for example slot 4 (email) sets 0x10, which is part of mask 0x3090. Unknown
     * slots report no change.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Dispatch is keyed by slot number; each cast matches the MutableLiveData registered at
        // that slot in executeBindings().
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMediumCount((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelPatientIdText((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelPhoto((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelBirthDate((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5 :
                return onChangeViewModelTotalTimeSpent((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6 :
                return onChangeViewModelHighCount((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 7 :
                return onChangeViewModelPhoneValue((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 8 :
                return onChangeViewModelScore((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 9 :
                return onChangeViewModelCreatedDate((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 10 :
                return onChangeViewModelStudentIdText((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 11 :
                return onChangeViewModelFullName((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below sets bit 1 << localFieldId: slot 0 (mediumCount) sets 0x1, slot 1 sets
     * 0x2, and so on up to slot 11 (fullName), which sets 0x800. A LiveData update arrives with
     * fieldId 0. Any other fieldId returns false and leaves the flags alone, so no rebind follows.
     */
    private boolean onChangeViewModelMediumCount(androidx.lifecycle.MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Locked like every other write, since executeBindings() copies and clears the
                // field under the same monitor.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPatientIdText(androidx.lifecycle.MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoto(androidx.lifecycle.MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBirthDate(androidx.lifecycle.MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x10 appears only in mask 0x3090, the phone block. An email change therefore re-reads phone
     * first, and email is read again only if phone is null.
     */
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalTimeSpent(androidx.lifecycle.MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHighCount(androidx.lifecycle.MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x80 also drives mask 0x3090, so a phone change can bring email into play (phone now null)
     * or drop it (phone now set).
     */
    private boolean onChangeViewModelPhoneValue(androidx.lifecycle.MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScore(androidx.lifecycle.MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x200 feeds both emailLayout's visibility and caption3's text in one block.
     */
    private boolean onChangeViewModelCreatedDate(androidx.lifecycle.MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStudentIdText(androidx.lifecycle.MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFullName(androidx.lifecycle.MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x1000, which is in all eleven read masks 0x3001–0x3800. A new model therefore re-reads
     * and re-registers every field except email, which follows only when phone is null. Passing
     * null sends null to every text and image setter and hides valueText and caption4 with GONE.
     * It also makes nameLayout and emailLayout INVISIBLE and, because email then reads as null
     * too, hides addressLayout and groupLayout.
     */
    @Override
    public final void setViewModel(PatientViewModel ViewModel) {
        // Assigned before the lock. executeBindings() copies it into a local once, so a pass
        // already running keeps the model it started with.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Snapshot and clear in one locked step. Bits set by another caller after the clear
        // schedule a new pass instead of being lost, and the local copy can take extra branch bits
        // without changing the field.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Every local starts at null, false or 0. A value reaches a view only through a write
        // block whose mask matches the read block that computed it, so a skipped read block never
        // pushes these defaults onto the screen.
        androidx.lifecycle.MutableLiveData viewModelMediumCount = null;
        java.lang.String viewModelPatientIdTextGetValue = null;
        int viewModelPatientIdTextGetValueIsNotNullVISIBLEGONE = 0;
        // With a null view model every LiveData local stays null, so each block registers null and
        // reads no value.
        PatientViewModel viewModel = this.viewModel;
        java.lang.String viewModelTotalTimeSpentGetValue = null;
        androidx.lifecycle.MutableLiveData viewModelPatientIdText = null;
        boolean viewModelPatientIdTextGetValueIsNotNull = false;
        androidx.lifecycle.MutableLiveData viewModelPhoto = null;
        java.lang.String viewModelPhotoGetValue = null;
        androidx.lifecycle.MutableLiveData viewModelTotalTimeSpent = null;
        androidx.lifecycle.MutableLiveData viewModelEmail = null;
        java.lang.String viewModelScoreGetValue = null;
        java.lang.String viewModelFullNameGetValue = null;
        java.lang.String viewModelEmailGetValue = null;
        androidx.lifecycle.MutableLiveData viewModelHighCount = null;
        java.lang.String viewModelBirthDateGetValue = null;
        java.lang.String viewModelHighCountGetValue = null;
        androidx.lifecycle.MutableLiveData viewModelPhoneValue = null;
        androidx.lifecycle.MutableLiveData viewModelScore = null;
        androidx.lifecycle.MutableLiveData viewModelFullName = null;
        androidx.lifecycle.MutableLiveData viewModelBirthDate = null;
        java.lang.String viewModelPhoneValueGetValue = null;
        androidx.lifecycle.MutableLiveData viewModelCreatedDate = null;
        java.lang.String viewModelCreatedDateGetValue = null;
        boolean viewModelBirthDateGetValueIsNotNull = false;
        int viewModelBirthDateGetValueIsNotNullVISIBLEINVISIBLEViewVISIBLEINVISIBL1 = 0;
        int viewModelCreatedDateGetValueIsNotNullVISIBLEINVISIBLEViewVISIBLEINVISIB = 0;
        java.lang.String viewModelMediumCountGetValue = null;
        androidx.lifecycle.MutableLiveData viewModelStudentIdText = null;
        boolean viewModelCreatedDateGetValueIsNotNull = false;
        boolean viewModelPhoneValueGetValueIsNull = false;
        boolean viewModelEmailGetValueIsNull = false;
        boolean viewModelPhoneValueAndEmailNull = false;
        int viewModelPhoneValueAndEmailNullINVISIBLEVISIBLE = 0;
        java.lang.String viewModelStudentIdTextGetValue = null;
        boolean viewModelStudentIdTextGetValueIsNotNull = false;
        int viewModelStudentIdTextGetValueIsNotNullVISIBLEGONE = 0;

        // 0x3fff is the twelve field bits plus 0x1000 and 0x2000. For example, after
        // invalidateAll() the flags are 0x2000, so every read block below runs.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Each read block follows the pattern shown here for mediumCount. It takes the
            // LiveData from the view model and registers it under slot 0, so its updates reach
            // onFieldChange(0, …). It then reads the current value. 0x3001 is the field bit 0x1
            // plus the view-model and full-rebind bits.
            if ((dirtyFlags & 0x3001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mediumCount
                    viewModelMediumCount = viewModel.mediumCount;
                }
                // Called even when the LiveData is null, which is how an observer left on a
                // previous model's field gets released.
                updateLiveDataRegistration(0, viewModelMediumCount);


                // The value may still be null if nothing was set. The cast expects a String and
                // throws ClassCastException for any other type.
                if ((viewModelMediumCount) != null) {
                    // read viewModel.mediumCount.getValue()
                    viewModelMediumCountGetValue = (java.lang.String) viewModelMediumCount.getValue();
                }
            }

            if ((dirtyFlags & 0x3002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.patientIdText
                    viewModelPatientIdText = viewModel.patientIdText;
                }
                updateLiveDataRegistration(1, viewModelPatientIdText);


                if ((viewModelPatientIdText) != null) {
                    // read viewModel.patientIdText.getValue()
                    viewModelPatientIdTextGetValue = (java.lang.String) viewModelPatientIdText.getValue();
                }

                // read ViewModel.patientIdText.getValue() != null
                viewModelPatientIdTextGetValueIsNotNull = (viewModelPatientIdTextGetValue) != null;
                if ((dirtyFlags & 0x3002L) != 0) {
                    if (viewModelPatientIdTextGetValueIsNotNull) {
                        dirtyFlags |= 0x80000L;
                    }
                    else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                // read ViewModel.patientIdText.getValue() != null ? View.VISIBLE : View.GONE
                viewModelPatientIdTextGetValueIsNotNullVISIBLEGONE = ((viewModelPatientIdTextGetValueIsNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Photo has no visibility rule; a null value is passed on to loadImage() as is.
            if ((dirtyFlags & 0x3004L) != 0) {

                if (viewModel != null) {
                    // read viewModel.photo
                    viewModelPhoto = viewModel.photo;
                }
                updateLiveDataRegistration(2, viewModelPhoto);


                if ((viewModelPhoto) != null) {
                    // read viewModel.photo.getValue()
                    viewModelPhotoGetValue = (java.lang.String) viewModelPhoto.getValue();
                }
            }

            // birthDate only decides nameLayout's visibility; its text is not written to any view
            // in this method.
            if ((dirtyFlags & 0x3008L) != 0) {

                if (viewModel != null) {
                    // read viewModel.birthDate
                    viewModelBirthDate = viewModel.birthDate;
                }
                updateLiveDataRegistration(3, viewModelBirthDate);


                if ((viewModelBirthDate) != null) {
                    // read viewModel.birthDate.getValue()
                    viewModelBirthDateGetValue = (java.lang.String) viewModelBirthDate.getValue();
                }

                // read ViewModel.birthDate.getValue() != null
                viewModelBirthDateGetValueIsNotNull = (viewModelBirthDateGetValue) != null;
                if ((dirtyFlags & 0x3008L) != 0) {
                    if (viewModelBirthDateGetValueIsNotNull) {
                        dirtyFlags |= 0x2000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                // read ViewModel.birthDate.getValue() != null ? View.VISIBLE : View.INVISIBLE
                viewModelBirthDateGetValueIsNotNullVISIBLEINVISIBLEViewVISIBLEINVISIBL1 = ((viewModelBirthDateGetValueIsNotNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }

            if ((dirtyFlags & 0x3020L) != 0) {

                if (viewModel != null) {
                    // read viewModel.totalTimeSpent
                    viewModelTotalTimeSpent = viewModel.totalTimeSpent;
                }
                updateLiveDataRegistration(5, viewModelTotalTimeSpent);


                if ((viewModelTotalTimeSpent) != null) {
                    // read viewModel.totalTimeSpent.getValue()
                    viewModelTotalTimeSpentGetValue = (java.lang.String) viewModelTotalTimeSpent.getValue();
                }
            }

            // highCount shows in detailText with no visibility rule.
            if ((dirtyFlags & 0x3040L) != 0) {

                if (viewModel != null) {
                    // read viewModel.highCount
                    viewModelHighCount = viewModel.highCount;
                }
                updateLiveDataRegistration(6, viewModelHighCount);


                if ((viewModelHighCount) != null) {
                    // read viewModel.highCount.getValue()
                    viewModelHighCountGetValue = (java.lang.String) viewModelHighCount.getValue();
                }
            }

            // Mask 0x3090 holds the phone bit 0x80 and the email bit 0x10, so a change to either
            // re-reads phone here; whether email matters depends on this value.
            if ((dirtyFlags & 0x3090L) != 0) {

                if (viewModel != null) {
                    // read viewModel.phoneValue
                    viewModelPhoneValue = viewModel.phoneValue;
                }
                updateLiveDataRegistration(7, viewModelPhoneValue);


                if ((viewModelPhoneValue) != null) {
                    // read viewModel.phoneValue.getValue()
                    viewModelPhoneValueGetValue = (java.lang.String) viewModelPhoneValue.getValue();
                }

                // read ViewModel.phoneValue.getValue() == null
                viewModelPhoneValueGetValueIsNull = (viewModelPhoneValueGetValue) == null;
                // Records the result in the local copy: 0x8000 when phone is null, which the email
                // block further down tests, and 0x4000 otherwise. For example, a new view model
                // with no phone gives 0x1000 | 0x8000, so email is read and registered.
                if ((dirtyFlags & 0x3090L) != 0) {
                    if (viewModelPhoneValueGetValueIsNull) {
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                    }
                }
            }

            if ((dirtyFlags & 0x3100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.score
                    viewModelScore = viewModel.score;
                }
                updateLiveDataRegistration(8, viewModelScore);


                if ((viewModelScore) != null) {
                    // read viewModel.score.getValue()
                    viewModelScoreGetValue = (java.lang.String) viewModelScore.getValue();
                }
            }

            // createdDate feeds both emailLayout's visibility and caption3's text; INVISIBLE keeps
            // the layout's space when the date is null.
            if ((dirtyFlags & 0x3200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.createdDate
                    viewModelCreatedDate = viewModel.createdDate;
                }
                updateLiveDataRegistration(9, viewModelCreatedDate);


                if ((viewModelCreatedDate) != null) {
                    // read viewModel.createdDate.getValue()
                    viewModelCreatedDateGetValue = (java.lang.String) viewModelCreatedDate.getValue();
                }

                // read ViewModel.createdDate.getValue() != null
                viewModelCreatedDateGetValueIsNotNull = (viewModelCreatedDateGetValue) != null;
                if ((dirtyFlags & 0x3200L) != 0) {
                    if (viewModelCreatedDateGetValueIsNotNull) {
                        dirtyFlags |= 0x800000L;
                    }
                    else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                // read ViewModel.createdDate.getValue() != null ? View.VISIBLE : View.INVISIBLE
                viewModelCreatedDateGetValueIsNotNullVISIBLEINVISIBLEViewVISIBLEINVISIB = ((viewModelCreatedDateGetValueIsNotNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }

            if ((dirtyFlags & 0x3400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.studentIdText
                    viewModelStudentIdText = viewModel.studentIdText;
                }
                updateLiveDataRegistration(10, viewModelStudentIdText);


                if ((viewModelStudentIdText) != null) {
                    // read viewModel.studentIdText.getValue()
                    viewModelStudentIdTextGetValue = (java.lang.String) viewModelStudentIdText.getValue();
                }

                // read ViewModel.studentIdText.getValue() != null
                viewModelStudentIdTextGetValueIsNotNull = (viewModelStudentIdTextGetValue) != null;
                if ((dirtyFlags & 0x3400L) != 0) {
                    if (viewModelStudentIdTextGetValueIsNotNull) {
                        dirtyFlags |= 0x200000L;
                    }
                    else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                // read ViewModel.studentIdText.getValue() != null ? View.VISIBLE : View.GONE
                viewModelStudentIdTextGetValueIsNotNullVISIBLEGONE = ((viewModelStudentIdTextGetValueIsNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x3800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.fullName
                    viewModelFullName = viewModel.fullName;
                }
                updateLiveDataRegistration(11, viewModelFullName);


                if ((viewModelFullName) != null) {
                    // read viewModel.fullName.getValue()
                    viewModelFullNameGetValue = (java.lang.String) viewModelFullName.getValue();
                }
            }
        }

        // the email is only read when the phone value is null
        if ((dirtyFlags & 0x8000L) != 0) {

            // 0x8000 is only ever set in the local copy by the phone block, so this block runs
            // only in a pass where phone was re-read and found null. With a non-null phone, email
            // is neither read nor re-registered, and viewModelEmailGetValueIsNull keeps its false
            // default.
            if (viewModel != null) {
                // read viewModel.email
                viewModelEmail = viewModel.email;
            }
            // This is the only place slot 4 is registered, so the email observer is not attached
            // until some pass sees a null phone.
            updateLiveDataRegistration(4, viewModelEmail);


            if ((viewModelEmail) != null) {
                // read viewModel.email.getValue()
                viewModelEmailGetValue = (java.lang.String) viewModelEmail.getValue();
            }

            // read ViewModel.email.getValue() == null
            viewModelEmailGetValueIsNull = (viewModelEmailGetValue) == null;
        }

        // Examples: phone null and email null give true and INVISIBLE; phone null with email set
        // gives false and VISIBLE; phone set gives false and VISIBLE without consulting email.
        if ((dirtyFlags & 0x3090L) != 0) {

                // read ViewModel.phoneValue.getValue() == null ? ViewModel.email.getValue() == null : false
                viewModelPhoneValueAndEmailNull = ((viewModelPhoneValueGetValueIsNull) ? (viewModelEmailGetValueIsNull) : (false));
            if ((dirtyFlags & 0x3090L) != 0) {
                if (viewModelPhoneValueAndEmailNull) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
            }

                // both null ? View.INVISIBLE : View.VISIBLE
                viewModelPhoneValueAndEmailNullINVISIBLEVISIBLE = ((viewModelPhoneValueAndEmailNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }

        // From here on, views are written; the photo string, null or not, goes straight to
        // loadImage().
        if ((dirtyFlags & 0x3004L) != 0) {

            ImageBindingAdapter.loadImage(this.avatarView, viewModelPhotoGetValue);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            // INVISIBLE rather than GONE, so nameLayout keeps its space while birthDate is null.
            this.nameLayout.setVisibility(viewModelBirthDateGetValueIsNotNullVISIBLEINVISIBLEViewVISIBLEINVISIBL1);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            this.emailLayout.setVisibility(viewModelCreatedDateGetValueIsNotNullVISIBLEINVISIBLEViewVISIBLEINVISIB);
            TextViewBindingAdapter.setText(this.caption3, viewModelCreatedDateGetValue);
        }
        if ((dirtyFlags & 0x3090L) != 0) {

            // addressLayout and groupLayout share one computed value and always show or hide
            // together.
            this.addressLayout.setVisibility(viewModelPhoneValueAndEmailNullINVISIBLEVISIBLE);
            this.groupLayout.setVisibility(viewModelPhoneValueAndEmailNullINVISIBLEVISIBLE);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            TextViewBindingAdapter.setText(this.detailText, viewModelHighCountGetValue);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            TextViewBindingAdapter.setText(this.valueText, viewModelPatientIdTextGetValue);
            // Text and visibility are set in the same block, so a null id both clears valueText
            // and removes it from layout with GONE.
            this.valueText.setVisibility(viewModelPatientIdTextGetValueIsNotNullVISIBLEGONE);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            TextViewBindingAdapter.setText(this.labelText, viewModelFullNameGetValue);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            TextViewBindingAdapter.setText(this.caption1, viewModelScoreGetValue);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            TextViewBindingAdapter.setText(this.caption4, viewModelStudentIdTextGetValue);
            this.caption4.setVisibility(viewModelStudentIdTextGetValueIsNotNullVISIBLEGONE);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            // caption5 goes through BindingAdapters.bindTimeText() instead of
            // TextViewBindingAdapter.setText(), receiving the raw totalTimeSpent string.
            BindingAdapters.bindTimeText(this.caption5, viewModelTotalTimeSpentGetValue);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            // caption7 depends on mediumCount alone, so only 0x1, 0x1000 or 0x2000 touch it.
            TextViewBindingAdapter.setText(this.caption7, viewModelMediumCountGetValue);
        }
    }
}
