/*
 * Binds a patient detail screen to a PatientListViewModel. setViewModel stores the view model;
 * executeBindings reads its patientViewModel, pulls each field from that field's own
 * MutableLiveData holder, and registers the holder under a fixed slot so that later value changes
 * come back through onFieldChange. Each holder slot owns one bit of dirtyFlags (0x1 to 0x200),
 * 0x400 marks a new view model and 0x800 invalidates everything. executeBindings rebinds only the
 * views whose mask shares a bit with the snapshot it takes and clears under the lock. The included
 * monitoring layout is a child binding: it is invalidated, checked for pending work and executed
 * together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.adapters.BindingAdapters;

import androidx.databinding.adapters.TextViewBindingAdapter;
import de.hdodenhof.circleimageview.CircleImageView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.mdstelehealth.provider.R;

import app.databinding.adapters.ImageBindingAdapter;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.patients.PatientListViewModel;
import app.patients.PatientViewModel;

public final class PatientDetailBinding extends FragmentDetailBinding {

    /**
     * 36 is the size of the bindings array; it must match the count passed to ViewDataBinding.B below.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(36);
    public static final SparseIntArray sViewsWithIds;

    static {
        // The included headerLayout layout fills slot 12 in the bindings array, and the constructor
        // casts that slot to MonitoringBinding.
        sIncludes.setIncludes(0, new String[]{"layout_monitoring"}, new int[]{12},
                new int[]{R.layout.layout_monitoring});

        // Views without expressions get fixed slots 13 to 35; together with slots 0 to 12 they
        // fill all 36 entries that mapBindings returns.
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

    /**
     * Starts with every bit set so that the binding reads as dirty until invalidateAll() narrows it to the
     * invalidate-all bit.
     */
    public long dirtyFlags = -1L;

    public PatientDetailBinding(View view) {
        // Passing sIncludes lets mapBindings place the included layout's binding in slot 12
        // alongside the plain views.
        this(view, ViewDataBinding.mapBindings(view, 36, sIncludes, sViewsWithIds));
    }

    private PatientDetailBinding(View view, Object[] bindings) {
        super(null, view, (ExtendedFloatingActionButton) bindings[34], (ExtendedFloatingActionButton) bindings[35],
                (ExtendedFloatingActionButton) bindings[32], (CircleImageView) bindings[1],
                (MonitoringBinding) bindings[12], (LinearLayoutCompat) bindings[9], (LinearLayoutCompat) bindings[10],
                (LinearLayoutCompat) bindings[5], (LinearLayoutCompat) bindings[33], (LinearLayoutCompat) bindings[19],
                (LinearLayoutCompat) bindings[17], (RecyclerView) bindings[30], (RelativeLayout) bindings[14],
                (AppCompatTextView) bindings[27], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[31],
                (AppCompatTextView) bindings[29], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[16],
                (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[25]);
        avatar.setTag(null);
        // setContainedBinding makes this binding the parent of the included one, so the included
        // layout's rebinds are driven from here. The null check skips this when slot 12 is empty.
        ViewDataBinding includedMonitoring = headerLayout;
        if (includedMonitoring != null) {
            setContainedBinding(includedMonitoring);
        }
        detailsLayout.setTag(null);
        actionsLayout.setTag(null);
        notesLayout.setTag(null);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        ageText.setTag(null);
        mrnText.setTag(null);
        addressText.setTag(null);
        emailText.setTag(null);
        notesText.setTag(null);
        genderText.setTag(null);
        createdText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Comes last because it requests a rebind that reads every field assigned above.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work when this binding has any dirty bit or the included monitoring
        // binding has unapplied changes, so a caller waiting for a settled screen also waits for
        // the header. The child is asked after this lock is released, so the two locks are never
        // held at once.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x800 means invalidate all; every mask in executeBindings() contains it, so the whole layout is
            // rebound. The included binding is invalidated too.
            dirtyFlags = 0x800L;
        }
        // The included binding is invalidated outside this object's lock; the
        // executeBindingsOn(headerLayout) call at the end of executeBindings applies its rebind
        // together with this one.
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Each localFieldId matches an updateLiveDataRegistration(n, ...) call in executeBindings(): slots 0 to 6, 8 and 9 are
        // LiveData-style holders, and slot 7 is the included binding.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelRepositoryMonitoringTime((MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModelRepositoryPhoto((MutableLiveData) object, fieldId);
            case 2:
                return onChangeViewModelRepositoryFullName((MutableLiveData) object, fieldId);
            case 3:
                return onChangeViewModelRepositoryBirthDateParsed((MutableLiveData) object, fieldId);
            case 4:
                return onChangeViewModelRepositoryPhoneText((MutableLiveData) object, fieldId);
            case 5:
                return onChangeViewModelRepositoryStudentIdText((MutableLiveData) object, fieldId);
            case 6:
                return onChangeViewModelRepositoryPatientIdText((MutableLiveData) object, fieldId);
            case 7:
                return onChangeMonitoring((MonitoringBinding) object, fieldId);
            case 8:
                return onChangeViewModelRepositoryCreatedDateAndMonitoringTime((MutableLiveData) object, fieldId);
            case 9:
                return onChangeViewModelRepositoryTotalTimeSpent((MutableLiveData) object, fieldId);
        }
        return false;
    }

    // field id 0 stands for a change of all properties
    private boolean onChangeViewModelRepositoryMonitoringTime(
            MutableLiveData ViewModelRepositoryMonitoringTime, int fieldId) {
        // Bit 0x1 passes only mask 0xc01, so executeBindings rereads monitoringTime and rebinds
        // mrnText's text and visibility, and nothing else.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRepositoryPhoto(
            MutableLiveData ViewModelRepositoryPhoto, int fieldId) {
        // Bit 0x2 passes only mask 0xc02, which reloads the photo into avatar.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRepositoryFullName(
            MutableLiveData ViewModelRepositoryFullName, int fieldId) {
        // Bit 0x4 passes only mask 0xc04, which rewrites addressText with fullName.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRepositoryBirthDateParsed(
            MutableLiveData ViewModelRepositoryBirthDateParsed, int fieldId) {
        // Bit 0x8 passes only mask 0xc08, which resets actionsLayout's visibility and notesText's
        // text.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRepositoryPhoneText(
            MutableLiveData ViewModelRepositoryPhoneText, int fieldId) {
        // Bit 0x10 passes only mask 0xc10, which resets notesLayout's visibility and emailText's
        // text.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRepositoryStudentIdText(
            MutableLiveData ViewModelRepositoryStudentIdText, int fieldId) {
        // Bit 0x20 passes only mask 0xc20, which rewrites ageText's text and visibility.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRepositoryPatientIdText(
            MutableLiveData ViewModelRepositoryPatientIdText, int fieldId) {
        // Bit 0x40 passes only mask 0xc40, which rewrites genderText's text and visibility.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMonitoring(MonitoringBinding Monitoring, int fieldId) {
        // No mask in executeBindings contains 0x80, so on its own this bit rebinds none of this
        // layout's views. It still makes hasPendingBindings() report true, and the pass still ends
        // with executeBindingsOn(headerLayout).
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRepositoryCreatedDateAndMonitoringTime(
            MutableLiveData ViewModelRepositoryCreatedDateAndMonitoringTime, int fieldId) {
        // Bit 0x100 passes only mask 0xd00, which resets detailsLayout's visibility.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRepositoryTotalTimeSpent(
            MutableLiveData ViewModelRepositoryTotalTimeSpent, int fieldId) {
        // Bit 0x200 passes only mask 0xe00, which rewrites createdText.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(PatientListViewModel ViewModel) {
        // Unlike the holders, the view model itself is not registered for changes; setting 0x400
        // makes executeBindings re-read patientViewModel and every holder in it.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x400 is the view-model bit; it is part of every mask in executeBindings() because replacing the
            // view model can replace every source.
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot, then clear: bits set after this point by another thread stay in the field and
        // cause another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PatientListViewModel viewModel = this.mViewModel;
        String monitoringTime;
        String photo;
        String birthDateParsed;
        int birthDateVisibility;
        String phone;
        String patientId;
        String totalTimeSpent;
        int studentIdVisibility;
        String studentId;
        String fullName;
        int phoneVisibility;
        int createdVisibility;
        int monitoringTimeVisibility;
        int patientIdVisibility;

        // 0xf7f is every bit except 0x80, so when only the header changed the whole read phase is
        // skipped and every local keeps its null or 0 default.
        if ((dirtyFlags & 0xf7fL) != 0L) {
            PatientViewModel repository;
            // A null view model or a null patientViewModel makes each holder null below. That
            // binds null text and, for each field that also drives a visibility, View.GONE.
            if (viewModel != null) {
                repository = viewModel.patientViewModel;
            } else {
                repository = null;
            }

            // Each mask has the form 0xc00 plus one source bit, meaning that source, the view
            // model (0x400) or invalidate-all (0x800); 0xc01 is for headerLayout time.
            long monitoringTimeFlags = dirtyFlags & 0xc01L;
            if (monitoringTimeFlags != 0L) {
                MutableLiveData monitoringTimeData = repository != null ? repository.monitoringTime : null;
                // Registering slot 0 each time this block runs keeps the observed holder in step
                // with the holder currently in the view model, so that holder's next value change
                // reaches onFieldChange as slot 0 and sets bit 0x1.
                updateLiveDataRegistration(0, monitoringTimeData);
                monitoringTime = monitoringTimeData != null ? (String) monitoringTimeData.getValue() : null;
                boolean hasMonitoringTime = monitoringTime != null;
                if (monitoringTimeFlags != 0L) {
                    dirtyFlags |= hasMonitoringTime ? 0x2000L : 0x1000L;
                }
                // Visibility is decided by a null test alone, not by emptiness: any non-null value
                // leaves mrnText visible.
                monitoringTimeVisibility = hasMonitoringTime ? View.VISIBLE : View.GONE;
            } else {
                monitoringTimeVisibility = 0;
                monitoringTime = null;
            }

            if ((dirtyFlags & 0xc02L) != 0L) {
                MutableLiveData photoData = repository != null ? repository.photo : null;
                updateLiveDataRegistration(1, photoData);
                photo = photoData != null ? (String) photoData.getValue() : null;
            } else {
                photo = null;
            }

            if ((dirtyFlags & 0xc04L) != 0L) {
                MutableLiveData fullNameData = repository != null ? repository.fullName : null;
                updateLiveDataRegistration(2, fullNameData);
                fullName = fullNameData != null ? (String) fullNameData.getValue() : null;
            } else {
                fullName = null;
            }

            long birthDateFlags = dirtyFlags & 0xc08L;
            if (birthDateFlags != 0L) {
                // the created row (its layout and its date text), the views the tablet variant
                // (PatientDetailBindingSw600dp) binds to the created date under the same bit
                MutableLiveData birthDateData = repository != null ? repository.createdDate : null;
                // The createdDate holder is registered here as slot 3 and again below as slot 8.
                // Here its value feeds notesText and actionsLayout; there only its null test feeds
                // detailsLayout.
                updateLiveDataRegistration(3, birthDateData);
                birthDateParsed = birthDateData != null ? (String) birthDateData.getValue() : null;
                boolean hasBirthDate = birthDateParsed != null;
                if (birthDateFlags != 0L) {
                    dirtyFlags |= hasBirthDate ? 0x8000L : 0x4000L;
                }
                birthDateVisibility = hasBirthDate ? View.VISIBLE : View.GONE;
            } else {
                birthDateVisibility = 0;
                birthDateParsed = null;
            }

            long phoneFlags = dirtyFlags & 0xc10L;
            if (phoneFlags != 0L) {
                MutableLiveData phoneData = repository != null ? repository.phoneText : null;
                updateLiveDataRegistration(4, phoneData);
                phone = phoneData != null ? (String) phoneData.getValue() : null;
                boolean hasPhone = phone != null;
                if (phoneFlags != 0L) {
                    dirtyFlags |= hasPhone ? 0x80000L : 0x40000L;
                }
                phoneVisibility = hasPhone ? View.VISIBLE : View.GONE;
            } else {
                phone = null;
                phoneVisibility = 0;
            }

            long studentIdFlags = dirtyFlags & 0xc20L;
            if (studentIdFlags != 0L) {
                MutableLiveData studentIdData = repository != null ? repository.studentIdText : null;
                updateLiveDataRegistration(5, studentIdData);
                studentId = studentIdData != null ? (String) studentIdData.getValue() : null;
                boolean hasStudentId = studentId != null;
                if (studentIdFlags != 0L) {
                    dirtyFlags |= hasStudentId ? 0x800000L : 0x400000L;
                }
                studentIdVisibility = hasStudentId ? View.VISIBLE : View.GONE;
            } else {
                studentId = null;
                studentIdVisibility = 0;
            }

            long patientIdFlags = dirtyFlags & 0xc40L;
            if (patientIdFlags != 0L) {
                MutableLiveData patientIdData = repository != null ? repository.patientIdText : null;
                updateLiveDataRegistration(6, patientIdData);
                patientId = patientIdData != null ? (String) patientIdData.getValue() : null;
                boolean hasPatientId = patientId != null;
                if (patientIdFlags != 0L) {
                    dirtyFlags |= hasPatientId ? 0x20000L : 0x10000L;
                }
                patientIdVisibility = hasPatientId ? View.VISIBLE : View.GONE;
            } else {
                patientId = null;
                patientIdVisibility = 0;
            }

            long createdFlags = dirtyFlags & 0xd00L;
            // Only the null test of the value is kept here; the text itself is bound through slot
            // 3 above.
            if (createdFlags != 0L) {
                MutableLiveData createdData = repository != null ? repository.createdDate : null;
                updateLiveDataRegistration(8, createdData);
                boolean hasCreated = (createdData != null ? (String) createdData.getValue() : null) != null;
                if (createdFlags != 0L) {
                    dirtyFlags |= hasCreated ? 0x200000L : 0x100000L;
                }
                createdVisibility = hasCreated ? View.VISIBLE : View.GONE;
            } else {
                createdVisibility = 0;
            }

            if ((dirtyFlags & 0xe00L) != 0L) {
                // No visibility is computed for this source, so createdText's visibility is not
                // touched and only its text follows totalTimeSpent.
                MutableLiveData totalTimeSpentData = repository != null ? repository.totalTimeSpent : null;
                updateLiveDataRegistration(9, totalTimeSpentData);
                totalTimeSpent = totalTimeSpentData != null ? (String) totalTimeSpentData.getValue() : null;
            } else {
                totalTimeSpent = null;
            }
        } else {
            // Reached only when the snapshot holds no bit but 0x80. Every later mask excludes
            // 0x80, so no view below is touched, but executeBindingsOn(headerLayout) still runs.
            fullName = null;
            studentId = null;
            createdVisibility = 0;
            phoneVisibility = 0;
            birthDateVisibility = 0;
            monitoringTime = null;
            photo = null;
            phone = null;
            birthDateParsed = null;
            patientId = null;
            patientIdVisibility = 0;
            studentIdVisibility = 0;
            monitoringTimeVisibility = 0;
            totalTimeSpent = null;
        }

        // Worked case: setViewModel sets 0x400, which every mask from here on contains, so all
        // nine groups rebind. A lone fullName change (0x4) passes only 0xc04 and rewrites
        // addressText.
        if ((dirtyFlags & 0xc02L) != 0L) {
            ImageBindingAdapter.loadImage(avatar, photo);
        }
        if ((dirtyFlags & 0xd00L) != 0L) {
            detailsLayout.setVisibility(createdVisibility);
        }
        if ((dirtyFlags & 0xc08L) != 0L) {
            actionsLayout.setVisibility(birthDateVisibility);
            TextViewBindingAdapter.setText(notesText, birthDateParsed);
        }
        if ((dirtyFlags & 0xc10L) != 0L) {
            notesLayout.setVisibility(phoneVisibility);
            TextViewBindingAdapter.setText(emailText, phone);
        }
        if ((dirtyFlags & 0xc20L) != 0L) {
            TextViewBindingAdapter.setText(ageText, studentId);
            ageText.setVisibility(studentIdVisibility);
        }
        if ((dirtyFlags & 0xc01L) != 0L) {
            TextViewBindingAdapter.setText(mrnText, monitoringTime);
            mrnText.setVisibility(monitoringTimeVisibility);
        }
        if ((dirtyFlags & 0xc04L) != 0L) {
            TextViewBindingAdapter.setText(addressText, fullName);
        }
        if ((dirtyFlags & 0xc40L) != 0L) {
            TextViewBindingAdapter.setText(genderText, patientId);
            genderText.setVisibility(patientIdVisibility);
        }
        if ((dirtyFlags & 0xe00L) != 0L) {
            // createdText goes through the app's BindingAdapters.setText, while the other text
            // views use the library's TextViewBindingAdapter.
            BindingAdapters.setText(createdText, totalTimeSpent);
        }
        // Runs the included header's pending bindings after this layout's, whatever the snapshot
        // held.
        executeBindingsOn(headerLayout);
    }
}
