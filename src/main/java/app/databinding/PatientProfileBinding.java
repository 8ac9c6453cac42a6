/*
 * Binds a patient profile screen to ten MutableLiveData fields of PatientViewModel; each field
 * owns one dirty bit and one observer slot with the same number, 0 to 9. A LiveData change reaches
 * onFieldChange(), whose handler sets that field's bit, while setViewModel() and invalidateAll()
 * set bits that every field mask includes. executeBindings() snapshots and clears the flags, then,
 * for each field whose mask matches, re-registers its observer, reads the current value and, for
 * four fields, derives a visibility. Only views whose masks matched are written afterwards, so a
 * single field change touches only its own views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.patients.PatientViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import de.hdodenhof.circleimageview.CircleImageView;
import com.mdstelehealth.provider.R;

import app.databinding.adapters.ImageBindingAdapter;
import app.databinding.adapters.BindingAdapters;

public final class PatientProfileBinding extends ProfileBinding {

    /** Maps the IDs of views without bindings to their index in the bindings array. */
    public static final SparseIntArray VIEW_ID_INDICES;

    /**
     * Bits 0-9 each mark one observable field (0x1 summary to 0x200 fullName). 0x400 (1024) marks
     * a new view model and 0x800 (2048) a full rebind. Bits from 0x1000 upward are set in executeBindings() from
     * null checks. The -1 start is overwritten by invalidateAll() in the constructor.
     */
    public long dirtyFlags = -1;

    static {
        // Only indices 12 to 29 are listed. Together with indices 0 to 11, which are not in this
        // table, the array built by mapBindings needs 30 slots.
        VIEW_ID_INDICES = new SparseIntArray();

        VIEW_ID_INDICES.put(R.id.rlProfile,               12);
        VIEW_ID_INDICES.put(R.id.lnPatientListVideoCall,  13);
        VIEW_ID_INDICES.put(R.id.ivCall,                  14);
        VIEW_ID_INDICES.put(R.id.lnPatientListChat,       15);
        VIEW_ID_INDICES.put(R.id.ivChat,                  16);
        VIEW_ID_INDICES.put(R.id.rlPractice,              17);
        VIEW_ID_INDICES.put(R.id.tvPractice,              18);
        VIEW_ID_INDICES.put(R.id.tvPracticeValue,         19);
        VIEW_ID_INDICES.put(R.id.conAgeNoti,              20);
        VIEW_ID_INDICES.put(R.id.ivBirthday,              21);
        VIEW_ID_INDICES.put(R.id.tvAge,                   22);
        VIEW_ID_INDICES.put(R.id.llNotif,                 23);
        VIEW_ID_INDICES.put(R.id.ivCalendar,              24);
        VIEW_ID_INDICES.put(R.id.tvCreated,               25);
        VIEW_ID_INDICES.put(R.id.llTimeScore,             26);
        VIEW_ID_INDICES.put(R.id.ivTime,                  27);
        VIEW_ID_INDICES.put(R.id.tvTimeTitle,             28);
        VIEW_ID_INDICES.put(R.id.tvScoreTitle,            29);
    }

    public PatientProfileBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 30, null, VIEW_ID_INDICES));
    }

    private PatientProfileBinding(View view, Object[] bindings) {
        // The 10 is the number of observed fields, matching the ten slot ids used by
        // onFieldChange() and updateLiveDataRegistration().
        super((Object) null, view, 10,
                (CircleImageView) bindings[1],
                (LinearLayoutCompat) bindings[5],
                (LinearLayoutCompat) bindings[8],
                (LinearLayoutCompat) bindings[23],
                (LinearLayoutCompat) bindings[15],
                (LinearLayoutCompat) bindings[13],
                (RelativeLayout) bindings[0],
                (RelativeLayout) bindings[17],
                (AppCompatTextView) bindings[22],
                (AppCompatTextView) bindings[25],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[2],
                (TextView) bindings[18],
                (TextView) bindings[19],
                (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[29],
                (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[28],
                (AppCompatTextView) bindings[6]);

        this.avatarView.setTag(null);
        this.nameLayout.setTag(null);
        this.emailLayout.setTag(null);
        this.topLayout.setTag(null);
        this.detailText.setTag(null);
        this.valueText.setTag(null);
        this.labelText.setTag(null);
        this.caption1.setTag(null);
        this.caption3.setTag(null);
        this.caption4.setTag(null);
        this.caption5.setTag(null);
        this.caption7.setTag(null);

        // Stores this binding on the root under R.id.dataBinding so it can be retrieved from the
        // view later.
        view.setTag(R.id.dataBinding, this);

        // Marks everything dirty so the first executeBindings() writes every view.
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, int i1, Object o) {
        // i is the observer slot given to updateLiveDataRegistration() and equals the field's bit
        // position. i1 is passed to each handler, which reacts only to 0. An unknown slot returns
        // false, and a false result requests no rebind.
        switch (i) {
            case 0:
                // For example, a change in slot 0 (viewModel.phoneText) sets 0x1, which only the
                // 3073 mask in executeBindings() contains.
                return onSummaryChanged(
                        (MutableLiveData) o, i1
                );
            case 1:
                return onPatientIdChanged(
                        (MutableLiveData) o, i1
                );
            case 2:
                return onPhotoChanged(
                        (MutableLiveData) o, i1
                );
            case 3:
                return onBirthDateChanged(
                        (MutableLiveData) o, i1
                );
            case 4:
                return onTimeSpentChanged(
                        (MutableLiveData) o, i1
                );
            case 5:
                return onVisitsChanged(
                        (MutableLiveData) o, i1
                );
            case 6:
                return onScoreChanged(
                        (MutableLiveData) o, i1
                );
            case 7:
                return onCreatedChanged(
                        (MutableLiveData) o, i1
                );
            case 8:
                return onStudentIdChanged(
                        (MutableLiveData) o, i1
                );
            case 9:
                return onFullNameChanged(
                        (MutableLiveData) o, i1
                );
        }
        return false;
    }

    @Override
    public final void setViewModel(PatientViewModel PatientViewModel) {
        // The new model is stored before the dirty bit is set, so executeBindings() reads the new model.
        this.viewModel = PatientViewModel;
        synchronized(this) {
            // 1024 is part of every field mask in executeBindings() (for example 3073 = 2048 + 1024 + 1), so a
            // new model re-reads all ten fields.
            this.dirtyFlags |= 1024L;
        }

        this.notifyPropertyChanged(29);

        // requestRebind() schedules the pass instead of running executeBindings() here.
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long l;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set by observers during this pass remain
            // for the next one.
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PatientViewModel viewModel = this.viewModel;
        String viewModelSummaryValue;
        String viewModelPatientIdValue;
        String viewModelPhotoValue;
        String viewModelTimeSpentValue;
        String viewModelVisitsValue;
        String viewModelScoreValue;
        String viewModelCreatedValue;
        String viewModelStudentIdValue;
        String viewModelFullNameValue;
        int blockGoneIfNull;
        int blockVisibleOrInvisibleIfNull;
        int blockVisibleOrGoneIfNull;
        int getViewModelStudentId;
        // 4095 (0xFFF) covers bits 0 to 11: the ten field bits plus the view-model and full-rebind
        // bits. When none is set, the else branch gives every local an empty value and nothing
        // below is written.
        if ((l & 4095) != 0) {
            // Each field mask is 3072 (0x800 + 0x400) plus that field's own bit, here 0x1. A full
            // rebind or a new model therefore passes every mask, while an observer change passes
            // only its own.
            if ((l & 3073) != 0) {
                MutableLiveData viewModelSummary = (viewModel != null ?
                        viewModel.phoneText : null);
                // Re-registering on every read moves the observer from a previous model's LiveData
                // to the current one. With a null model it passes null, which leaves the slot
                // without a LiveData.
                this.updateLiveDataRegistration(0, viewModelSummary);
                viewModelSummaryValue = (viewModelSummary != null ?
                        (String) viewModelSummary.getValue() : null);
            } else viewModelSummaryValue = null;

            // Worked example: after invalidateAll() l is 0x800, and 0x800 & 3074 = 2048, so the ID
            // is read. After only onSummaryChanged() l is 0x1, and 0x1 & 3074 = 0, so this branch
            // is skipped and valueText is left alone.
            long dirtyPatientId = l & 3074;
            if (dirtyPatientId != 0) {
                MutableLiveData viewModelPatientId = (viewModel != null ?
                        viewModel.patientIdText : null);
                this.updateLiveDataRegistration(1, viewModelPatientId);
                viewModelPatientIdValue = (viewModelPatientId != null ?
                        (String) viewModelPatientId.getValue() : null);

                boolean doesPatientIdExist = viewModelPatientIdValue != null;
                // These upper bits are only OR-ed into l. Nothing later in executeBindings() reads them.
                if (dirtyPatientId != 0)
                    l |= doesPatientIdExist ? 8192L : 4096L;

                /** GONE when the patient ID is missing. */
                blockGoneIfNull = (doesPatientIdExist ? 0 : 8);
            } else {
                // The 0 (VISIBLE) here is never applied, because the write below uses the same
                // 3074 mask.
                viewModelPatientIdValue = null;
                blockGoneIfNull = 0;
            }

            if ((l & 3076) != 0) {
                MutableLiveData viewModelPhoto = (viewModel != null ?
                        viewModel.photo : null);
                this.updateLiveDataRegistration(2, viewModelPhoto);
                viewModelPhotoValue = (viewModelPhoto != null ?
                        (String) viewModelPhoto.getValue() : null);
            } else viewModelPhotoValue = null;

            long dirtyBirthDate = l & 3080;
            if (dirtyBirthDate != 0) {
                MutableLiveData viewModelBirthDate = (viewModel != null ?
                        viewModel.birthDate : null);
                this.updateLiveDataRegistration(3, viewModelBirthDate);

                // The birth date is only tested for null. Nothing displays it; it only decides
                // nameLayout's visibility.
                boolean doesBirthDateExist = (viewModelBirthDate != null ?
                        (String) viewModelBirthDate.getValue() : null) != null;
                if (dirtyBirthDate != 0)
                    l |= doesBirthDateExist ? 524288L : 262144L;

                /** INVISIBLE when the birth date is missing. */
                blockVisibleOrInvisibleIfNull = (doesBirthDateExist ? 0 : 4);
            } else blockVisibleOrInvisibleIfNull = 0;

            if ((l & 3088) != 0) {
                // totalTimeSpent is later written through BindingAdapters.setText, the only field
                // that does not go through TextViewBindingAdapter.
                MutableLiveData viewModelTimeSpent = (viewModel != null ?
                        viewModel.totalTimeSpent : null);
                this.updateLiveDataRegistration(4, viewModelTimeSpent);
                viewModelTimeSpentValue = (viewModelTimeSpent != null ?
                        (String) viewModelTimeSpent.getValue() : null);
            } else viewModelTimeSpentValue = null;

            if ((l & 3104) != 0) {
                MutableLiveData viewModelVisits = (viewModel != null ?
                        viewModel.monitoringTime : null);
                this.updateLiveDataRegistration(5, viewModelVisits);
                viewModelVisitsValue = (viewModelVisits != null ?
                        (String) viewModelVisits.getValue() : null);
            } else viewModelVisitsValue = null;

            if ((l & 3136) != 0) {
                MutableLiveData viewModelScore = (viewModel != null ?
                        viewModel.score : null);
                this.updateLiveDataRegistration(6, viewModelScore);
                viewModelScoreValue = (viewModelScore != null ?
                        (String) viewModelScore.getValue() : null);
            } else viewModelScoreValue = null;

            long dirtyCreated = l & 3200;
            if (dirtyCreated != 0) {
                MutableLiveData viewModelCreated = (viewModel != null ?
                        viewModel.createdDate : null);
                this.updateLiveDataRegistration(7, viewModelCreated);
                viewModelCreatedValue = (viewModelCreated != null ?
                        (String) viewModelCreated.getValue() : null);

                // The created value is used twice: as caption3's text, and through this null check
                // for emailLayout's visibility.
                boolean doesCreatedExist = viewModelCreatedValue != null;
                if (dirtyCreated != 0)
                    l |= doesCreatedExist ? 131072L : 65536L;

                /** INVISIBLE when the creation value is missing. */
                blockVisibleOrGoneIfNull = (doesCreatedExist ? 0 : 4);
            } else {
                viewModelCreatedValue = null;
                blockVisibleOrGoneIfNull = 0;
            }

            long dirtyStudentId = l & 3328;
            if (dirtyStudentId != 0) {
                MutableLiveData viewModelStudentId = (viewModel != null ?
                        viewModel.studentIdText : null);
                this.updateLiveDataRegistration(8, viewModelStudentId);
                viewModelStudentIdValue = (viewModelStudentId != null ?
                        (String) viewModelStudentId.getValue() : null);

                // Like the patient ID, the student ID both fills caption4 and hides it with GONE
                // when null, so a missing value takes no layout space.
                boolean doesStudentIdExist = viewModelStudentIdValue != null;
                if (dirtyStudentId != 0)
                    l |= doesStudentIdExist ? 32768L : 16384L;

                /** GONE when the student ID is missing. */
                getViewModelStudentId = (doesStudentIdExist ? 0 : 8);
            } else {
                viewModelStudentIdValue = null;
                getViewModelStudentId = 0;
            }

            // 3584 = 3072 + 0x200, the full-name bit.
            if ((l & 3584) != 0) {
                MutableLiveData viewModelFullName = (viewModel != null ?
                        viewModel.fullName : null);
                this.updateLiveDataRegistration(9, viewModelFullName);
                viewModelFullNameValue = (viewModelFullName != null ?
                        (String) viewModelFullName.getValue() : null);
            } else viewModelFullNameValue = null;
        } else {
            // Reached when no bit in 0xFFF is set. None of these values is written, because each
            // write guard below fails as well.
            blockVisibleOrGoneIfNull = 0;
            blockGoneIfNull = 0;
            getViewModelStudentId = 0;
            viewModelPatientIdValue = null;
            viewModelPhotoValue = null;
            viewModelFullNameValue = null;
            viewModelScoreValue = null;
            viewModelVisitsValue = null;
            blockVisibleOrInvisibleIfNull = 0;
            viewModelSummaryValue = null;
            viewModelCreatedValue = null;
            viewModelStudentIdValue = null;
            viewModelTimeSpentValue = null;
        }
        // The writes repeat the field masks, so each view is touched only when its own field, the
        // model or a full rebind is dirty.
        if ((l & 3076) != 0) {
            ImageBindingAdapter.setImageUrl(this.avatarView, viewModelPhotoValue);
        }
        if ((l & 3080) != 0) {
            // nameLayout receives only a visibility from the birth-date check: 0 is VISIBLE and 4
            // is INVISIBLE.
            this.nameLayout.setVisibility(blockVisibleOrInvisibleIfNull);
        }
        if ((l & 3200) != 0) {
            this.emailLayout.setVisibility(blockVisibleOrGoneIfNull);
            TextViewBindingAdapter.setText(this.caption3, viewModelCreatedValue);
        }
        if ((l & 3104) != 0) {
            TextViewBindingAdapter.setText(this.detailText, viewModelVisitsValue);
        }
        if ((l & 3074) != 0) {
            TextViewBindingAdapter.setText(this.valueText, viewModelPatientIdValue);
            // When the ID is null, valueText receives null text and GONE in the same pass.
            this.valueText.setVisibility(blockGoneIfNull);
        }
        if ((l & 3584) != 0) {
            TextViewBindingAdapter.setText(this.labelText, viewModelFullNameValue);
        }
        if ((l & 3136) != 0) {
            TextViewBindingAdapter.setText(this.caption1, viewModelScoreValue);
        }
        if ((l & 3328) != 0) {
            TextViewBindingAdapter.setText(this.caption4, viewModelStudentIdValue);
            this.caption4.setVisibility(getViewModelStudentId);
        }
        if ((l & 3088) != 0) {
            BindingAdapters.setText(this.caption5, viewModelTimeSpentValue);
        }
        if ((l & 3073) != 0) {
            // caption7 shows viewModel.phoneText, the value that onFieldChange() routes to
            // onSummaryChanged().
            TextViewBindingAdapter.setText(this.caption7, viewModelSummaryValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True whenever an observer, a setter or invalidateAll() has left a bit set since the
            // last executeBindings().
            if (this.dirtyFlags != 0)
                return true;
            return false;
        }
    }

    /**
     * Like the nine handlers below, this ignores the LiveData argument and sets the bit matching
     * its slot (slot 0, bit 0x1). It returns true only when the second argument is 0, so that
     * onFieldChange() can request a rebind.
     */
    private boolean onSummaryChanged(
            MutableLiveData string,
            int value) {
        if (value == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3, bit 0x8, matching mask 3080. This change only alters nameLayout's visibility.
     */
    private boolean onBirthDateChanged(
            MutableLiveData string,
            int value) {
        if (value == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4, bit 0x10 (16), matching mask 3088 for caption5.
     */
    private boolean onTimeSpentChanged(
            MutableLiveData string,
            int value) {
        if (value == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8, bit 0x100 (256), matching mask 3328 for caption4's text and visibility.
     */
    private boolean onStudentIdChanged(
            MutableLiveData string,
            int value) {
        if (value == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, bit 0x2, matching mask 3074 for valueText's text and visibility.
     */
    private boolean onPatientIdChanged(
            MutableLiveData string,
            int value) {
        if (value == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, bit 0x4, matching mask 3076 for the avatar image.
     */
    private boolean onPhotoChanged(
            MutableLiveData string,
            int value) {
        if (value == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5, bit 0x20 (32), matching mask 3104 for detailText.
     */
    private boolean onVisitsChanged(
            MutableLiveData string,
            int value) {
        if (value == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6, bit 0x40 (64), matching mask 3136 for caption1.
     */
    private boolean onScoreChanged(
            MutableLiveData string,
            int value) {
        if (value == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7, bit 0x80 (128), matching mask 3200 for caption3 and emailLayout's visibility.
     */
    private boolean onCreatedChanged(
            MutableLiveData string,
            int value) {
        if (value == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9, bit 0x200 (512), matching mask 3584 for labelText.
     */
    private boolean onFullNameChanged(
            MutableLiveData string,
            int value) {
        if (value == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns 0x800 instead of OR-ing it, which discards pending field bits. No change is
            // lost, because 0x800 is in every field mask, so the next pass re-reads all ten fields
            // and writes every bound view.
            this.dirtyFlags = 0x800L;
        }
        this.requestRebind();
    }
}
