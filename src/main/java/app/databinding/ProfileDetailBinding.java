package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.patients.PatientViewModel;

import com.d2d.mobile.customui.CircleImageView;
import com.mdstelehealth.provider.R;

import imaging.ImageBindingAdapter;
import binding.BindingAdapters;

/**
 * Binds the profile detail layout to a PatientViewModel, with one dirty bit per observed LiveData
 * field so that a change redraws only the views that depend on it.
 */
public final class ProfileDetailBinding extends ProfileBinding {

    /**
     * Maps layout view ids to their slot in the bindings array. These views get no bound values,
     * so their slots (14–29) come after the bound views.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.ViewIds.rlProfile, 14);
        viewIdMap.put(R.ViewIds.ivCall, 15);
        viewIdMap.put(R.ViewIds.ivChat, 16);
        viewIdMap.put(R.ViewIds.rlPractice, 17);
        viewIdMap.put(R.ViewIds.tvPractice, 18);
        viewIdMap.put(R.ViewIds.tvPracticeValue, 19);
        viewIdMap.put(R.ViewIds.conAgeNoti, 20);
        viewIdMap.put(R.ViewIds.ivBirthday, 21);
        viewIdMap.put(R.ViewIds.tvAge, 22);
        viewIdMap.put(R.ViewIds.llNotif, 23);
        viewIdMap.put(R.ViewIds.ivCalendar, 24);
        viewIdMap.put(R.ViewIds.tvCreated, 25);
        viewIdMap.put(R.ViewIds.llTimeScore, 26);
        viewIdMap.put(R.ViewIds.ivTime, 27);
        viewIdMap.put(R.ViewIds.tvTimeTitle, 28);
        viewIdMap.put(R.ViewIds.tvScoreTitle, 29);
    }

    // pending rebind bits: one per LiveData field, 0x1000 for the view model, 0x2000 for a full rebind
    public long dirtyFlags = -1;

    /**
     * 30 is the size of the bindings array and must cover the highest slot index, 29, plus one.
     */
    public ProfileDetailBinding(View view) {
        this(view, androidx.databinding.w_2.B(view, 30, null, viewIdMap));
    }

    /**
     * The array indices must match the slot each view has in the layout and viewIdMap. If the
     * order changes, the casts fail or views get swapped. 12 matches the number of LiveData field
     * ids (0–11) handled in C().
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
        // Tags are cleared on the bound views so their stored tag values do not stay on the
        // inflated views.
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
        // Stores this binding on the root view under the dataBinding id.
        view.setTag(R.ViewIds.dataBinding, this);
        // Sets the full-rebind bit so the first f() pass fills in every view.
        w();
    }

    /**
     * True while any dirty bit is set. The check is synchronized because setters and change
     * callbacks write dirtyFlags under the same lock.
     */
    @Override
    public final boolean s() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 8192 is 0x2000, the full-rebind bit. Every block mask in f() includes it, so all views are
     * refreshed.
     */
    @Override
    public final void w() {
        synchronized (this) {
            dirtyFlags = 8192;
        }
        E();
    }

    /**
     * localFieldId is the slot passed to I() in f(). Each case must set the same bit the matching
     * f() block tests, for example slot 4 (email) sets 0x10, which is part of mask 0x3090. Unknown
     * slots report no change.
     */
    @Override
    public final boolean C(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMediumCount((androidx.lifecycle.s0_2) object, fieldId);
            case 1 :
                return onChangeViewModelPatientIdText((androidx.lifecycle.s0_2) object, fieldId);
            case 2 :
                return onChangeViewModelPhoto((androidx.lifecycle.s0_2) object, fieldId);
            case 3 :
                return onChangeViewModelBirthDate((androidx.lifecycle.s0_2) object, fieldId);
            case 4 :
                return onChangeViewModelEmail((androidx.lifecycle.s0_2) object, fieldId);
            case 5 :
                return onChangeViewModelTotalTimeSpent((androidx.lifecycle.s0_2) object, fieldId);
            case 6 :
                return onChangeViewModelHighCount((androidx.lifecycle.s0_2) object, fieldId);
            case 7 :
                return onChangeViewModelPhoneValue((androidx.lifecycle.s0_2) object, fieldId);
            case 8 :
                return onChangeViewModelScore((androidx.lifecycle.s0_2) object, fieldId);
            case 9 :
                return onChangeViewModelCreatedDate((androidx.lifecycle.s0_2) object, fieldId);
            case 10 :
                return onChangeViewModelStudentIdText((androidx.lifecycle.s0_2) object, fieldId);
            case 11 :
                return onChangeViewModelFullName((androidx.lifecycle.s0_2) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole value, marks the field dirty. Other ids are ignored
     * and return false.
     */
    private boolean onChangeViewModelMediumCount(androidx.lifecycle.s0_2 object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPatientIdText(androidx.lifecycle.s0_2 object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoto(androidx.lifecycle.s0_2 object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBirthDate(androidx.lifecycle.s0_2 object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.s0_2 object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalTimeSpent(androidx.lifecycle.s0_2 object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHighCount(androidx.lifecycle.s0_2 object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneValue(androidx.lifecycle.s0_2 object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScore(androidx.lifecycle.s0_2 object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCreatedDate(androidx.lifecycle.s0_2 object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStudentIdText(androidx.lifecycle.s0_2 object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFullName(androidx.lifecycle.s0_2 object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x1000, which every block mask includes, so swapping the view model re-reads all of its
     * fields and re-registers each LiveData slot.
     */
    @Override
    public final void setViewModel(PatientViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1000L;
        }
        c(29);
        super.E();
    }

    /**
     * Copies and clears the flags under the lock, then works on the copy outside it. A change that
     * arrives during binding sets new bits for the next pass instead of being lost.
     */
    @Override
    public final void f() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.lifecycle.s0_2 viewModelMediumCount = null;
        java.lang.String viewModelPatientIdTextGetValue = null;
        int viewModelPatientIdTextGetValueIsNotNullVISIBLEGONE = 0;
        PatientViewModel viewModel = this.viewModel;
        java.lang.String viewModelTotalTimeSpentGetValue = null;
        androidx.lifecycle.s0_2 viewModelPatientIdText = null;
        boolean viewModelPatientIdTextGetValueIsNotNull = false;
        androidx.lifecycle.s0_2 viewModelPhoto = null;
        java.lang.String viewModelPhotoGetValue = null;
        androidx.lifecycle.s0_2 viewModelTotalTimeSpent = null;
        androidx.lifecycle.s0_2 viewModelEmail = null;
        java.lang.String viewModelScoreGetValue = null;
        java.lang.String viewModelFullNameGetValue = null;
        java.lang.String viewModelEmailGetValue = null;
        androidx.lifecycle.s0_2 viewModelHighCount = null;
        java.lang.String viewModelBirthDateGetValue = null;
        java.lang.String viewModelHighCountGetValue = null;
        androidx.lifecycle.s0_2 viewModelPhoneValue = null;
        androidx.lifecycle.s0_2 viewModelScore = null;
        androidx.lifecycle.s0_2 viewModelFullName = null;
        androidx.lifecycle.s0_2 viewModelBirthDate = null;
        java.lang.String viewModelPhoneValueGetValue = null;
        androidx.lifecycle.s0_2 viewModelCreatedDate = null;
        java.lang.String viewModelCreatedDateGetValue = null;
        boolean viewModelBirthDateGetValueIsNotNull = false;
        int viewModelBirthDateGetValueIsNotNullVISIBLEINVISIBLEViewVISIBLEINVISIBL1 = 0;
        int viewModelCreatedDateGetValueIsNotNullVISIBLEINVISIBLEViewVISIBLEINVISIB = 0;
        java.lang.String viewModelMediumCountGetValue = null;
        androidx.lifecycle.s0_2 viewModelStudentIdText = null;
        boolean viewModelCreatedDateGetValueIsNotNull = false;
        boolean viewModelPhoneValueGetValueIsNull = false;
        boolean viewModelEmailGetValueIsNull = false;
        boolean viewModelPhoneValueAndEmailNull = false;
        int viewModelPhoneValueAndEmailNullINVISIBLEVISIBLE = 0;
        java.lang.String viewModelStudentIdTextGetValue = null;
        boolean viewModelStudentIdTextGetValueIsNotNull = false;
        int viewModelStudentIdTextGetValueIsNotNullVISIBLEGONE = 0;

        // 0x3fff covers bits 0x1–0x800 (fields), 0x1000 (view model) and 0x2000 (full rebind). The
        // bits from 0x4000 up are set only inside this pass.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Each mask is the field bit plus 0x3000. For example, 0x3001 means mediumCount
            // changed, the view model was replaced, or a full rebind was requested.
            if ((dirtyFlags & 0x3001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mediumCount
                    viewModelMediumCount = viewModel.mediumCount;
                }
                // Registered even when null, so a view model without this field drops the earlier
                // observer in slot 0.
                I(0, viewModelMediumCount);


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
                I(1, viewModelPatientIdText);


                if ((viewModelPatientIdText) != null) {
                    // read viewModel.patientIdText.getValue()
                    viewModelPatientIdTextGetValue = (java.lang.String) viewModelPatientIdText.getValue();
                }

                // read ViewModel.patientIdText.getValue() != null
                viewModelPatientIdTextGetValueIsNotNull = (viewModelPatientIdTextGetValue) != null;
                // Bits 0x40000 and 0x80000 only record which branch was taken in this local copy.
                // Nothing later in this pass reads them.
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

            if ((dirtyFlags & 0x3004L) != 0) {

                if (viewModel != null) {
                    // read viewModel.photo
                    viewModelPhoto = viewModel.photo;
                }
                I(2, viewModelPhoto);


                if ((viewModelPhoto) != null) {
                    // read viewModel.photo.getValue()
                    viewModelPhotoGetValue = (java.lang.String) viewModelPhoto.getValue();
                }
            }

            if ((dirtyFlags & 0x3008L) != 0) {

                if (viewModel != null) {
                    // read viewModel.birthDate
                    viewModelBirthDate = viewModel.birthDate;
                }
                I(3, viewModelBirthDate);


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
                I(5, viewModelTotalTimeSpent);


                if ((viewModelTotalTimeSpent) != null) {
                    // read viewModel.totalTimeSpent.getValue()
                    viewModelTotalTimeSpentGetValue = (java.lang.String) viewModelTotalTimeSpent.getValue();
                }
            }

            if ((dirtyFlags & 0x3040L) != 0) {

                if (viewModel != null) {
                    // read viewModel.highCount
                    viewModelHighCount = viewModel.highCount;
                }
                I(6, viewModelHighCount);


                if ((viewModelHighCount) != null) {
                    // read viewModel.highCount.getValue()
                    viewModelHighCountGetValue = (java.lang.String) viewModelHighCount.getValue();
                }
            }

            // Phone (0x80) and email (0x10) share one mask because both feed the same visibility
            // result.
            if ((dirtyFlags & 0x3090L) != 0) {

                if (viewModel != null) {
                    // read viewModel.phoneValue
                    viewModelPhoneValue = viewModel.phoneValue;
                }
                I(7, viewModelPhoneValue);


                if ((viewModelPhoneValue) != null) {
                    // read viewModel.phoneValue.getValue()
                    viewModelPhoneValueGetValue = (java.lang.String) viewModelPhoneValue.getValue();
                }

                // read ViewModel.phoneValue.getValue() == null
                viewModelPhoneValueGetValueIsNull = (viewModelPhoneValueGetValue) == null;
                // 0x8000 marks a null phone value. It must be set here, before the email block,
                // because the email block tests only that bit.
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
                I(8, viewModelScore);


                if ((viewModelScore) != null) {
                    // read viewModel.score.getValue()
                    viewModelScoreGetValue = (java.lang.String) viewModelScore.getValue();
                }
            }

            if ((dirtyFlags & 0x3200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.createdDate
                    viewModelCreatedDate = viewModel.createdDate;
                }
                I(9, viewModelCreatedDate);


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
                I(10, viewModelStudentIdText);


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
                I(11, viewModelFullName);


                if ((viewModelFullName) != null) {
                    // read viewModel.fullName.getValue()
                    viewModelFullNameGetValue = (java.lang.String) viewModelFullName.getValue();
                }
            }
        }

        // the email is only read when the phone value is null
        if ((dirtyFlags & 0x8000L) != 0) {

            if (viewModel != null) {
                // read viewModel.email
                viewModelEmail = viewModel.email;
            }
            I(4, viewModelEmail);


            if ((viewModelEmail) != null) {
                // read viewModel.email.getValue()
                viewModelEmailGetValue = (java.lang.String) viewModelEmail.getValue();
            }

            // read ViewModel.email.getValue() == null
            viewModelEmailGetValueIsNull = (viewModelEmailGetValue) == null;
        }

        // Example: phone null and email null give INVISIBLE. Phone set with email null gives
        // VISIBLE, because the email check is skipped.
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

        // Each view update uses the same mask as the block that computed its value, so values left
        // at their defaults are never written.
        if ((dirtyFlags & 0x3004L) != 0) {

            ImageBindingAdapter.loadImage(this.avatarView, viewModelPhotoGetValue);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            // Uses INVISIBLE rather than GONE, so the layout keeps its space when the birth date
            // is null.
            this.nameLayout.setVisibility(viewModelBirthDateGetValueIsNotNullVISIBLEINVISIBLEViewVISIBLEINVISIBL1);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            this.emailLayout.setVisibility(viewModelCreatedDateGetValueIsNotNullVISIBLEINVISIBLEViewVISIBLEINVISIB);
            com.bumptech.glide.d_2.o(this.caption3, viewModelCreatedDateGetValue);
        }
        if ((dirtyFlags & 0x3090L) != 0) {

            this.addressLayout.setVisibility(viewModelPhoneValueAndEmailNullINVISIBLEVISIBLE);
            this.groupLayout.setVisibility(viewModelPhoneValueAndEmailNullINVISIBLEVISIBLE);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            com.bumptech.glide.d_2.o(this.detailText, viewModelHighCountGetValue);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            com.bumptech.glide.d_2.o(this.valueText, viewModelPatientIdTextGetValue);
            // Uses GONE, so the row takes no space when the patient id text is null.
            this.valueText.setVisibility(viewModelPatientIdTextGetValueIsNotNullVISIBLEGONE);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            com.bumptech.glide.d_2.o(this.labelText, viewModelFullNameGetValue);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            com.bumptech.glide.d_2.o(this.caption1, viewModelScoreGetValue);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            com.bumptech.glide.d_2.o(this.caption4, viewModelStudentIdTextGetValue);
            this.caption4.setVisibility(viewModelStudentIdTextGetValueIsNotNullVISIBLEGONE);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            BindingAdapters.bindTimeText(this.caption5, viewModelTotalTimeSpentGetValue);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            com.bumptech.glide.d_2.o(this.caption7, viewModelMediumCountGetValue);
        }
    }
}
