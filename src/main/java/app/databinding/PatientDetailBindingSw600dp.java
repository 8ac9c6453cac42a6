/*
 * Binds a tablet patient-detail layout to the patient data held by a PatientListViewModel. Each of
 * nine MutableLiveData fields on the view model's patientViewModel owns one bit of mDirtyFlags,
 * and the included monitoring binding owns another. onFieldChange() sets those bits,
 * setViewModel() sets 0x400 and invalidateAll() sets 0x800. executeBindings() takes and clears the
 * flags under the lock, re-registers and reads only the fields whose mask is hit, and writes text,
 * image and visibility to the matching views. Rebinding and invalidation also pass down to the
 * included monitoring binding.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.databinding.adapters.ImageBindingAdapter;
import app.patients.PatientListViewModel;
import app.patients.PatientViewModel;

import de.hdodenhof.circleimageview.CircleImageView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.mdstelehealth.provider.R;

public final class PatientDetailBindingSw600dp extends FragmentDetailBinding {

    /**
     * Describes the one included layout, so that mapBindings() can create its binding and store it
     * in the slot array.
     */
    public static final IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to their slots in the bindings array.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, so any pass that runs before invalidateAll() still treats every field as
     * changed.
     */
    public long mDirtyFlags = -1L;

    static {
        // The 36 here must match the count passed to ViewDataBinding.B in the constructor, and must exceed the
        // highest slot index, which is 35.
        sIncludes = new IncludedLayouts(36);
        // The root in slot 0 includes layout_monitoring, and the binding created for it is stored
        // in slot 12.
        sIncludes.setIncludes(0, new String[]{"layout_monitoring"}, new int[]{12}, new int[]{R.layout.layout_monitoring});

        // Slots 13 to 35 are views found by id. Slots 1 to 11 hold the bound views, whose tags the
        // constructor clears once mapping is done.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlProfile, 13);
        sViewsWithIds.put(R.id.rlPractice, 14);
        sViewsWithIds.put(R.id.tvPractice, 15);
        sViewsWithIds.put(R.id.tvPracticeValue, 16);
        sViewsWithIds.put(R.id.lnPatientDetailVideoCall, 17);
        sViewsWithIds.put(R.id.ivCall, 18);
        sViewsWithIds.put(R.id.lnPatientDetailChat, 19);
        sViewsWithIds.put(R.id.ivChat, 20);
        sViewsWithIds.put(R.id.rlPersonalInfo, 21);
        sViewsWithIds.put(R.id.ivPhoneNo, 22);
        sViewsWithIds.put(R.id.llMonitorTime, 23);
        sViewsWithIds.put(R.id.ivTime, 24);
        sViewsWithIds.put(R.id.tvTimeTitle, 25);
        sViewsWithIds.put(R.id.ivBirthday, 26);
        sViewsWithIds.put(R.id.tvAge, 27);
        sViewsWithIds.put(R.id.ivCalendar, 28);
        sViewsWithIds.put(R.id.tvCreatedTitle, 29);
        sViewsWithIds.put(R.id.recyclerPatientsOptions, 30);
        sViewsWithIds.put(R.id.tvComingSoon, 31);
        sViewsWithIds.put(R.id.efbContactProvider, 32);
        sViewsWithIds.put(R.id.lnCheckInCheckout, 33);
        sViewsWithIds.put(R.id.efbCheckIn, 34);
        sViewsWithIds.put(R.id.efbCheckout, 35);
    }

    public PatientDetailBindingSw600dp(View root) {
        // Fills a 36-slot array from the root's view tree, creating the included binding along the
        // way, and hands the array to the private constructor.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 36, sIncludes, sViewsWithIds));
    }

    private PatientDetailBindingSw600dp(View root, Object[] bindings) {
        // The casts pass the slots in the superclass constructor's parameter order, so changing
        // the order on either side assigns views to the wrong fields.
        super(null, root, (ExtendedFloatingActionButton) bindings[34],
                (ExtendedFloatingActionButton) bindings[35],
                (ExtendedFloatingActionButton) bindings[32],
                (CircleImageView) bindings[1],
                (MonitoringBinding) bindings[12],
                (LinearLayoutCompat) bindings[9],
                (LinearLayoutCompat) bindings[10],
                (LinearLayoutCompat) bindings[5],
                (LinearLayoutCompat) bindings[33],
                (LinearLayoutCompat) bindings[19],
                (LinearLayoutCompat) bindings[17],
                (RecyclerView) bindings[30],
                (RelativeLayout) bindings[14],
                (AppCompatTextView) bindings[27],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[31],
                (AppCompatTextView) bindings[29],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[15],
                (AppCompatTextView) bindings[16],
                (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[25]);
        // Clears the tags that mapBindings() used to locate the bound views.
        ivProfile.setTag(null);
        // Links the included monitoring binding to this one as a child, but only when mapping
        // produced it.
        if (monitoringBinding != null) {
            setContainedBinding(monitoringBinding);
        }
        lnContactOptions.setTag(null);
        lnCreated.setTag(null);
        lnPhone.setTag(null);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        tvBirthDate.setTag(null);
        tvEmail.setTag(null);
        tvName.setTag(null);
        tvPhone.setTag(null);
        tvCreated.setTag(null);
        tvGender.setTag(null);
        tvHealthRecord.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so that it can later be looked up
        // from the view.
        root.setTag(R.id.dataBinding, this);
        // Must run after every field is assigned, because it schedules the first full rebind,
        // which reads them.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // localFieldId is the slot number passed to updateLiveDataRegistration() in
        // executeBindings(), and slot 7 belongs to the included monitoring binding. Returning true
        // tells the library to request a rebind. Any unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelRepositoryEmail((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModelRepositoryPhotoUrl((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2:
                return onChangeViewModelRepositoryName((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3:
                return onChangeViewModelRepositoryCreatedDate((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4:
                return onChangeViewModelRepositoryPhone((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5:
                return onChangeViewModelRepositoryBirthDate((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6:
                return onChangeViewModelRepositoryGender((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 7:
                return onChangeMonitoringBinding((MonitoringBinding) object, fieldId);
            case 8:
                return onChangeViewModelRepositoryContactId((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 9:
                return onChangeViewModelRepositoryHealthRecord((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelRepositoryEmail(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        // Only a change reported with field id 0, the whole-object id, marks the field dirty. Any
        // other id leaves the flags untouched and returns false.
        if (fieldId != 0)
            return false;

        synchronized (this) {
            // The lock is held only to set the bit. Binding happens later in executeBindings().
            mDirtyFlags |= 0x1;
        }
        return true;
    }

    private boolean onChangeViewModelRepositoryPhotoUrl(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        if (fieldId != 0)
            return false;

        synchronized (this) {
            // 0x2 is the photo bit. The mask containing it, 0xc02, gates only the profile image.
            mDirtyFlags |= 0x2;
        }
        return true;
    }

    private boolean onChangeViewModelRepositoryName(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        if (fieldId != 0)
            return false;

        synchronized (this) {
            // 0x4 reaches only tvName, through mask 0xc04.
            mDirtyFlags |= 0x4;
        }
        return true;
    }

    private boolean onChangeViewModelRepositoryCreatedDate(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        if (fieldId != 0)
            return false;

        synchronized (this) {
            // 0x8 drives both the visibility of lnCreated and the text of tvCreated.
            mDirtyFlags |= 0x8;
        }
        return true;
    }

    private boolean onChangeViewModelRepositoryPhone(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        if (fieldId != 0)
            return false;

        synchronized (this) {
            // 0x10 drives both the visibility of lnPhone and the text of tvPhone.
            mDirtyFlags |= 0x10;
        }
        return true;
    }

    private boolean onChangeViewModelRepositoryBirthDate(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        if (fieldId != 0)
            return false;

        synchronized (this) {
            // 0x20 drives the text and visibility of tvBirthDate.
            mDirtyFlags |= 0x20;
        }
        return true;
    }

    private boolean onChangeViewModelRepositoryGender(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        if (fieldId != 0)
            return false;

        synchronized (this) {
            // 0x40 is set for the slot that holds monitoringTime, and it drives tvGender.
            mDirtyFlags |= 0x40;
        }
        return true;
    }

    private boolean onChangeMonitoringBinding(MonitoringBinding monitoringBinding, int fieldId) {
        if (fieldId != 0)
            return false;

        synchronized (this) {
            // A change inside the included monitoring binding sets 0x80. No mask in executeBindings() reads
            // 0x80, so this bit has no effect on this layout's own views.
            mDirtyFlags |= 0x80;
        }
        return true;
    }

    private boolean onChangeViewModelRepositoryContactId(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        if (fieldId != 0)
            return false;

        synchronized (this) {
            // 0x100 is read only through mask 0xd00, which gates the visibility of
            // lnContactOptions.
            mDirtyFlags |= 0x100;
        }
        return true;
    }

    private boolean onChangeViewModelRepositoryHealthRecord(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        if (fieldId != 0)
            return false;

        synchronized (this) {
            // 0x200 is read only through mask 0xe00, which gates tvHealthRecord.
            mDirtyFlags |= 0x200;
        }
        return true;
    }

    @Override
    public final void setViewModel(PatientListViewModel patientListViewModel) {
        // The view model is stored before the bit is set, so the rebind sees the new value. A null
        // view model makes every field below fall back to null.
        this.viewModel = patientListViewModel;
        synchronized (this) {
            // 0x400 is part of every per-field mask, so swapping the view model re-reads and
            // re-registers all nine LiveData fields.
            mDirtyFlags |= 0x400;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the flags in one locked step means a change that arrives
            // mid-pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PatientListViewModel viewModel = this.viewModel;
        String emailValue;
        String photoUrlValue;
        String createdDateValue;
        int createdDateVisibility;
        String phoneValue;
        String birthDateValue;
        int birthDateVisibility;
        String healthRecordValue;
        String genderValue;
        String nameValue;
        int phoneVisibility;
        int contactVisibility;
        int emailVisibility;
        int genderVisibility;

        // The branch bits above 0xfff are recorded in dirtyFlags but not read again.
        if ((dirtyFlags & 0xf7fL) != 0L) {
            // Example: if only the name field changed, dirtyFlags is 0x4. Then 0x4 & 0xf7f is
            // nonzero, and below only mask 0xc04 matches, so only tvName is written. The mask
            // 0xf7f leaves out the monitoring bit 0x80.
            PatientViewModel repository;
            if (viewModel != null) {
                // With no view model the repository stays null, and every field read below then
                // yields null.
                repository = viewModel.patientViewModel;
            } else {
                repository = null;
            }

            // Each field mask joins the field's own bit with 0x400 and 0x800 (0xc00). A field is
            // therefore reloaded when it changed, when the view model changed, or on a full
            // rebind.
            long emailFlags = dirtyFlags & 0xc01L;
            if (emailFlags != 0L) {
                androidx.lifecycle.MutableLiveData repositoryEmail;
                if (repository != null) {
                    // The slot named email reads studentIdText, and tvEmail shows that value.
                    repositoryEmail = repository.studentIdText;
                } else {
                    repositoryEmail = null;
                }
                // Points observer slot 0 at the current LiveData. Passing null drops any observer
                // left from an earlier repository.
                updateLiveDataRegistration(0, repositoryEmail);
                if (repositoryEmail != null) {
                    emailValue = (String) repositoryEmail.getValue();
                } else {
                    emailValue = null;
                }
                // Presence is a null check only, so an empty string still counts as present and
                // the view stays visible.
                boolean hasEmail = emailValue != null;
                if (emailFlags != 0L) {
                    dirtyFlags |= hasEmail ? 0x2000L : 0x1000L;
                }
                // GONE takes the email view out of the layout when its value is null.
                emailVisibility = hasEmail ? View.VISIBLE : View.GONE;
            } else {
                // Placeholder values. The writes for this field are guarded by the same mask,
                // which is zero on this path.
                emailVisibility = 0;
                emailValue = null;
            }

            if ((dirtyFlags & 0xc02L) != 0L) {
                androidx.lifecycle.MutableLiveData repositoryPhotoUrl;
                if (repository != null) {
                    // The photo slot reads repository.photo.
                    repositoryPhotoUrl = repository.photo;
                } else {
                    repositoryPhotoUrl = null;
                }
                updateLiveDataRegistration(1, repositoryPhotoUrl);
                if (repositoryPhotoUrl != null) {
                    photoUrlValue = (String) repositoryPhotoUrl.getValue();
                } else {
                    photoUrlValue = null;
                }
            } else {
                photoUrlValue = null;
            }

            if ((dirtyFlags & 0xc04L) != 0L) {
                androidx.lifecycle.MutableLiveData repositoryName;
                if (repository != null) {
                    // The name slot reads fullName, which is shown as plain text with no
                    // visibility rule.
                    repositoryName = repository.fullName;
                } else {
                    repositoryName = null;
                }
                updateLiveDataRegistration(2, repositoryName);
                if (repositoryName != null) {
                    nameValue = (String) repositoryName.getValue();
                } else {
                    nameValue = null;
                }
            } else {
                nameValue = null;
            }

            long createdDateFlags = dirtyFlags & 0xc08L;
            if (createdDateFlags != 0L) {
                androidx.lifecycle.MutableLiveData repositoryCreatedDate;
                if (repository != null) {
                    repositoryCreatedDate = repository.createdDate;
                } else {
                    repositoryCreatedDate = null;
                }
                updateLiveDataRegistration(3, repositoryCreatedDate);
                if (repositoryCreatedDate != null) {
                    createdDateValue = (String) repositoryCreatedDate.getValue();
                } else {
                    createdDateValue = null;
                }
                // The created row follows the same null-to-GONE rule as email, using its own mask
                // 0xc08.
                boolean hasCreatedDate = createdDateValue != null;
                if (createdDateFlags != 0L) {
                    dirtyFlags |= hasCreatedDate ? 0x20000L : 0x10000L;
                }
                createdDateVisibility = hasCreatedDate ? View.VISIBLE : View.GONE;
            } else {
                createdDateVisibility = 0;
                createdDateValue = null;
            }

            long phoneFlags = dirtyFlags & 0xc10L;
            if (phoneFlags != 0L) {
                androidx.lifecycle.MutableLiveData repositoryPhone;
                if (repository != null) {
                    repositoryPhone = repository.phoneText;
                } else {
                    repositoryPhone = null;
                }
                updateLiveDataRegistration(4, repositoryPhone);
                if (repositoryPhone != null) {
                    phoneValue = (String) repositoryPhone.getValue();
                } else {
                    phoneValue = null;
                }
                // A null phone value hides the whole lnPhone row, not just the text.
                boolean hasPhone = phoneValue != null;
                if (phoneFlags != 0L) {
                    dirtyFlags |= hasPhone ? 0x200000L : 0x100000L;
                }
                phoneVisibility = hasPhone ? View.VISIBLE : View.GONE;
            } else {
                phoneValue = null;
                phoneVisibility = 0;
            }

            long birthDateFlags = dirtyFlags & 0xc20L;
            if (birthDateFlags != 0L) {
                androidx.lifecycle.MutableLiveData repositoryBirthDate;
                if (repository != null) {
                    repositoryBirthDate = repository.birthDate;
                } else {
                    repositoryBirthDate = null;
                }
                updateLiveDataRegistration(5, repositoryBirthDate);
                if (repositoryBirthDate != null) {
                    birthDateValue = (String) repositoryBirthDate.getValue();
                } else {
                    birthDateValue = null;
                }
                boolean hasBirthDate = birthDateValue != null;
                if (birthDateFlags != 0L) {
                    dirtyFlags |= hasBirthDate ? 0x800000L : 0x400000L;
                }
                birthDateVisibility = hasBirthDate ? View.VISIBLE : View.GONE;
            } else {
                birthDateValue = null;
                birthDateVisibility = 0;
            }

            long genderFlags = dirtyFlags & 0xc40L;
            if (genderFlags != 0L) {
                androidx.lifecycle.MutableLiveData repositoryGender;
                if (repository != null) {
                    // The slot named gender reads monitoringTime, and tvGender shows that value.
                    repositoryGender = repository.monitoringTime;
                } else {
                    repositoryGender = null;
                }
                updateLiveDataRegistration(6, repositoryGender);
                if (repositoryGender != null) {
                    genderValue = (String) repositoryGender.getValue();
                } else {
                    genderValue = null;
                }
                boolean hasGender = genderValue != null;
                if (genderFlags != 0L) {
                    dirtyFlags |= hasGender ? 0x80000L : 0x40000L;
                }
                genderVisibility = hasGender ? View.VISIBLE : View.GONE;
            } else {
                genderValue = null;
                genderVisibility = 0;
            }

            // 0xd00 joins the contact bit 0x100 with 0x400 and 0x800.
            long contactFlags = dirtyFlags & 0xd00L;
            if (contactFlags != 0L) {
                androidx.lifecycle.MutableLiveData repositoryContactId;
                if (repository != null) {
                    // The contact slot reads patientIdText. Only whether it is null is used, never
                    // its text.
                    repositoryContactId = repository.patientIdText;
                } else {
                    repositoryContactId = null;
                }
                updateLiveDataRegistration(8, repositoryContactId);
                String contactIdValue = repositoryContactId != null ? (String) repositoryContactId.getValue() : null;
                boolean hasContactId = contactIdValue != null;
                if (contactFlags != 0L) {
                    dirtyFlags |= hasContactId ? 0x8000L : 0x4000L;
                }
                // INVISIBLE hides the contact options but keeps their space, unlike the GONE used
                // for the other rows.
                contactVisibility = hasContactId ? View.VISIBLE : View.INVISIBLE;
            } else {
                contactVisibility = 0;
            }

            // 0xe00 joins the health-record bit 0x200 with 0x400 and 0x800.
            if ((dirtyFlags & 0xe00L) != 0L) {
                androidx.lifecycle.MutableLiveData repositoryHealthRecord;
                if (repository != null) {
                    // The health-record slot reads totalTimeSpent.
                    repositoryHealthRecord = repository.totalTimeSpent;
                } else {
                    repositoryHealthRecord = null;
                }
                updateLiveDataRegistration(9, repositoryHealthRecord);
                if (repositoryHealthRecord != null) {
                    healthRecordValue = (String) repositoryHealthRecord.getValue();
                } else {
                    healthRecordValue = null;
                }
            } else {
                healthRecordValue = null;
            }
        } else {
            // Reached only when no write mask below can match, because each write mask is a subset
            // of 0xf7f. None of these defaults therefore reaches a view.
            nameValue = null;
            genderValue = null;
            contactVisibility = 0;
            phoneVisibility = 0;
            createdDateVisibility = 0;
            emailValue = null;
            photoUrlValue = null;
            birthDateValue = null;
            phoneValue = null;
            createdDateValue = null;
            birthDateVisibility = 0;
            genderVisibility = 0;
            emailVisibility = 0;
            healthRecordValue = null;
        }
        // Each write below is guarded by the same mask as its read above, so a view is touched
        // only when its value was just recomputed.
        if ((dirtyFlags & 0xc02L) != 0L) {
            // Passes null to the image adapter when there is no repository or no photo value.
            ImageBindingAdapter.loadImage(this.ivProfile, photoUrlValue);
        }
        if ((dirtyFlags & 0xd00L) != 0L) {
            this.lnContactOptions.setVisibility(contactVisibility);
        }
        if ((dirtyFlags & 0xc08L) != 0L) {
            this.lnCreated.setVisibility(createdDateVisibility);
            TextViewBindingAdapter.setText(this.tvCreated, createdDateValue);
        }
        if ((dirtyFlags & 0xc10L) != 0L) {
            this.lnPhone.setVisibility(phoneVisibility);
            TextViewBindingAdapter.setText(this.tvPhone, phoneValue);
        }
        if ((dirtyFlags & 0xc20L) != 0L) {
            TextViewBindingAdapter.setText(this.tvBirthDate, birthDateValue);
            this.tvBirthDate.setVisibility(birthDateVisibility);
        }
        if ((dirtyFlags & 0xc01L) != 0L) {
            TextViewBindingAdapter.setText(this.tvEmail, emailValue);
            this.tvEmail.setVisibility(emailVisibility);
        }
        if ((dirtyFlags & 0xc04L) != 0L) {
            TextViewBindingAdapter.setText(this.tvName, nameValue);
        }
        if ((dirtyFlags & 0xc40L) != 0L) {
            TextViewBindingAdapter.setText(this.tvGender, genderValue);
            this.tvGender.setVisibility(genderVisibility);
        }
        if ((dirtyFlags & 0xe00L) != 0L) {
            // This text goes through the app's own BindingAdapters.setText, not the library
            // adapter used for the other texts.
            BindingAdapters.setText(this.tvHealthRecord, healthRecordValue);
        }
        // Runs the included monitoring binding's pending work after this layout's own views are
        // written.
        executeBindingsOn(this.monitoringBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Checks this binding's flags under the lock, then asks the included binding, so pending
        // work in either one counts.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (monitoringBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs, so only 0x800 is left set. That bit alone satisfies every
            // per-field mask in executeBindings().
            mDirtyFlags = 0x800L;
        }
        // Passes the full rebind down to the included binding, which keeps its own separate flags.
        monitoringBinding.invalidateAll();
        requestRebind();
    }
}
