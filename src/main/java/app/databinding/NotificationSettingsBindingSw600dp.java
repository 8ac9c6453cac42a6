/*
 * Binds the tablet notification-settings screen to a NotificationSettingsViewModel. It observes
 * twelve LiveData values: six on/off Booleans, five sound-name Strings and one Integer repeat
 * count. Each LiveData has one dirty bit, set from onFieldChange when its value changes, and
 * setViewModel and invalidateAll set shared bits that force every field to be re-read.
 * executeBindings takes and clears the bits under the lock, re-reads and re-registers only the
 * affected LiveData, then updates only the views whose mask matched. Sound names drive a label's
 * text and visibility, the Booleans drive five switches, and the repeat count drives the slider.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.slider.Slider;
import com.mdstelehealth.provider.R;

import notifications.settings.NotificationSettingsViewModel;

public final class NotificationSettingsBindingSw600dp extends SettingsBinding {

    /**
     * Only views with ids and no expressions are listed here, in slots 13 to 45. Slots 0 to 12
     * hold the root and the views that carry binding expressions.
     */
    public static final SparseIntArray sViewIndexes = new SparseIntArray();
    static {
        sViewIndexes.put(R.id.llReminders, 13);
        sViewIndexes.put(R.id.tvReminderTitle, 14);
        sViewIndexes.put(R.id.tvReminderNotification, 15);
        sViewIndexes.put(R.id.rlReminderSound, 16);
        sViewIndexes.put(R.id.tvReminderSoundTitle, 17);
        sViewIndexes.put(R.id.llAlert, 18);
        sViewIndexes.put(R.id.tvAlertTitle, 19);
        sViewIndexes.put(R.id.tvAlertNotification, 20);
        sViewIndexes.put(R.id.rlAlertSound, 21);
        sViewIndexes.put(R.id.tvAlertSoundTitle, 22);
        sViewIndexes.put(R.id.llChat, 23);
        sViewIndexes.put(R.id.tvChatTitle, 24);
        sViewIndexes.put(R.id.tvChatNotification, 25);
        sViewIndexes.put(R.id.rlChatSound, 26);
        sViewIndexes.put(R.id.tvChatSoundTitle, 27);
        sViewIndexes.put(R.id.llAppointments, 28);
        sViewIndexes.put(R.id.tvAppointmentsTitle, 29);
        sViewIndexes.put(R.id.tvAppointmentsNotification, 30);
        sViewIndexes.put(R.id.rlAppointmentsSound, 31);
        sViewIndexes.put(R.id.tvAppointmentsSoundTitle, 32);
        sViewIndexes.put(R.id.llInbox, 33);
        sViewIndexes.put(R.id.tvInboxTitle, 34);
        sViewIndexes.put(R.id.tvInboxNotification, 35);
        sViewIndexes.put(R.id.rlInboxSound, 36);
        sViewIndexes.put(R.id.tvInboxSoundTitle, 37);
        sViewIndexes.put(R.id.llWaiting, 38);
        sViewIndexes.put(R.id.tvWaitingTitle, 39);
        sViewIndexes.put(R.id.tvWaitingNotification, 40);
        sViewIndexes.put(R.id.swWaitingNotification, 41);
        sViewIndexes.put(R.id.rlWaitingSound, 42);
        sViewIndexes.put(R.id.tvWaitingSoundTitle, 43);
        sViewIndexes.put(R.id.viewWaitSound, 44);
        sViewIndexes.put(R.id.tvPlaySeconds, 45);
    }
    /**
     * Bits 0x1 to 0x800 mark the twelve LiveData fields by local id 0 to 11, 0x1000 marks a new
     * view model and 0x2000 marks invalidateAll. The field starts with every bit set.
     */
    public long dirtyFlags = -1L;

    public NotificationSettingsBindingSw600dp(final View root) {
        // Fills 46 slots. With no includes, mapBindings takes the slot numbers from sViewIndexes
        // and from the layout's binding tags.
        this(root, ViewDataBinding.mapBindings(root, 46, null, sViewIndexes));
    }

    private NotificationSettingsBindingSw600dp(final View root, Object[] bindings) {
        // Each cast uses a slot number from the map. The arguments must follow the superclass
        // constructor's parameter order, which is not slot order.
        super(null, root, (LinearLayout) bindings[18],
                (LinearLayout) bindings[28],
                (LinearLayout) bindings[23],
                (LinearLayout) bindings[33],
                (LinearLayout) bindings[38],
                (RelativeLayout) bindings[21],
                (RelativeLayout) bindings[31],
                (RelativeLayout) bindings[26],
                (RelativeLayout) bindings[36],
                (RelativeLayout) bindings[16],
                (RelativeLayout) bindings[42],
                (Slider) bindings[12],
                (SwitchCompat) bindings[3],
                (SwitchCompat) bindings[7],
                (SwitchCompat) bindings[5],
                (SwitchCompat) bindings[9],
                (SwitchCompat) bindings[1],
                (SwitchCompat) bindings[41],
                (TextView) bindings[20],
                (TextView) bindings[4],
                (TextView) bindings[22],
                (TextView) bindings[19],
                (TextView) bindings[30],
                (TextView) bindings[8],
                (TextView) bindings[32],
                (TextView) bindings[29],
                (TextView) bindings[25],
                (TextView) bindings[6],
                (TextView) bindings[27],
                (TextView) bindings[24],
                (TextView) bindings[35],
                (TextView) bindings[10],
                (TextView) bindings[37],
                (TextView) bindings[34],
                (TextView) bindings[45],
                (TextView) bindings[15],
                (TextView) bindings[2],
                (TextView) bindings[17],
                (TextView) bindings[14],
                (TextView) bindings[40],
                (TextView) bindings[11],
                (TextView) bindings[43],
                (TextView) bindings[39]);
        ((ScrollView) bindings[0]).setTag(null);
        // These tags were read by mapBindings to find the bound views and are reset once the views
        // sit in fields.
        this.volumeSlider.setTag(null);
        this.switchOne.setTag(null);
        this.switchTwo.setTag(null);
        this.switchThree.setTag(null);
        this.switchFour.setTag(null);
        this.switchFive.setTag(null);
        this.labelTwo.setTag("");
        this.labelSix.setTag("");
        this.labelTen.setTag("");
        this.valueFour.setTag(null);
        this.valueNine.setTag(null);
        this.valueThirteen.setTag("");
        // Tagging the root lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit counts as pending, including 0x1000 from setViewModel and 0x2000 from
        // invalidateAll.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(NotificationSettingsViewModel viewModel) {
        // The field is written outside the lock, and only the dirty bit is set under it.
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x1000 is part of every field mask in executeBindings, so a new view model makes all
            // twelve LiveData be re-read and re-registered.
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    /**
     * Routes a change from observed field localFieldId to its handler. The ids 0 to 11 match the
     * first argument of each updateLiveDataRegistration(...) call in executeBindings(), so the two must be kept in step.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDailyPlanSound((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelWaitingRoomRepeat((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelChatSound((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelAppointmentOn((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelWaitingRoomSound((MutableLiveData) object, fieldId);
            case 5 :
                return onChangeViewModelDailyPlanOn((MutableLiveData) object, fieldId);
            case 6 :
                return onChangeViewModelPatientAlertSound((MutableLiveData) object, fieldId);
            case 7 :
                return onChangeViewModelChatOn((MutableLiveData) object, fieldId);
            case 8 :
                return onChangeViewModelPatientAlertOn((MutableLiveData) object, fieldId);
            case 9 :
                return onChangeViewModelMessageOn((MutableLiveData) object, fieldId);
            case 10 :
                return onChangeViewModelMessageSound((MutableLiveData) object, fieldId);
            case 11 :
                return onChangeViewModelAppointmentSound((MutableLiveData) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler sets its own field's bit, starting at 0x1 for id 0 and doubling per id up to
     * 0x800 for id 11. It does so only when fieldId is 0, the id a LiveData observer reports for a
     * new value. Returning true asks the framework for a rebind, and any other fieldId is ignored.
     */
    private boolean onChangeViewModelDailyPlanSound(MutableLiveData ViewModelDailyPlanSound, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 belongs to the repeat count that drives the slider.
     */
    private boolean onChangeViewModelWaitingRoomRepeat(MutableLiveData ViewModelWaitingRoomRepeat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChatSound(MutableLiveData ViewModelChatSound, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAppointmentOn(MutableLiveData ViewModelAppointmentOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWaitingRoomSound(MutableLiveData ViewModelWaitingRoomSound, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDailyPlanOn(MutableLiveData ViewModelDailyPlanOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPatientAlertSound(MutableLiveData ViewModelPatientAlertSound, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChatOn(MutableLiveData ViewModelChatOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPatientAlertOn(MutableLiveData ViewModelPatientAlertOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessageOn(MutableLiveData ViewModelMessageOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessageSound(MutableLiveData ViewModelMessageSound, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x800 is the last field bit; 0x1000 and 0x2000 above it are not set by any field handler.
     */
    private boolean onChangeViewModelAppointmentSound(MutableLiveData ViewModelAppointmentSound, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A change that arrives during
            // this pass sets a fresh bit for the next pass instead of being erased by a later
            // reset.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The view model is read once. If it is null, every LiveData below is null, so nothing
        // stays registered and the texts end up null and the switches false.
        NotificationSettingsViewModel viewModel = this.viewModel;
        String appointmentSound = null;
        boolean appointmentOn;
        boolean dailyPlanOn;
        boolean patientAlertOn;
        String waitingRoomSound;
        boolean repeatIsZero;
        boolean chatOn;
        int patientAlertSoundVisibility;
        boolean messageOn;
        String chatSound;
        int appointmentSoundVisibility;
        int dailyPlanSoundVisibility;
        int waitingRoomRepeat;
        int waitingRoomSoundVisibility;
        int chatSoundVisibility;
        String dailyPlanSound;
        String patientAlertSound;
        int messageSoundVisibility;
        String messageSound;

        // 0x3fff covers the twelve field bits plus 0x1000 and 0x2000. When none is set, every
        // local takes a default, and since each view update below is gated by part of this same
        // mask, no view changes.
        if ((dirtyFlags & 0x3fffL) != 0L) {
            // Each field's mask is its own bit joined with 0x3000. For example, 0x3001 matches
            // after a daily-plan sound change, a new view model or invalidateAll.
            long dailyPlanSoundFlags = dirtyFlags & 0x3001L;
            if (dailyPlanSoundFlags != 0L) {
                MutableLiveData dailyPlanSoundData = viewModel != null ? viewModel.dailyPlanSound : null;
                // This points the observer for local id 0 at the current LiveData and drops the
                // old one when it differs, so later changes to it arrive as onFieldChange(0, ...).
                updateLiveDataRegistration(0, dailyPlanSoundData);
                dailyPlanSound = dailyPlanSoundData != null ? (String) dailyPlanSoundData.getValue() : null;
                boolean hasDailyPlanSound = dailyPlanSound != null;
                if (dailyPlanSoundFlags != 0L) {
                    // Records in the local copy which branch was taken: 0x8000000 when a sound
                    // name is present, 0x4000000 when it is null. These bits never reach the
                    // field.
                    dirtyFlags |= hasDailyPlanSound ? 0x8000000L : 0x4000000L;
                }
                // A null name hides the label with GONE, and any non-null name, even an empty one,
                // shows it.
                dailyPlanSoundVisibility = hasDailyPlanSound ? View.VISIBLE : View.GONE;
            } else {
                // This default is never applied, because the label update below uses the same
                // 0x3001 mask as this branch.
                dailyPlanSoundVisibility = 0;
                dailyPlanSound = null;
            }

            long waitingRoomRepeatFlags = dirtyFlags & 0x3002L;
            if (waitingRoomRepeatFlags != 0L) {
                MutableLiveData waitingRoomRepeatData = viewModel != null ? viewModel.waitingRoomRepeat : null;
                updateLiveDataRegistration(1, waitingRoomRepeatData);
                // safeUnbox turns a null Integer into 0, so an unset repeat count and a count of 0
                // give the same slider value.
                waitingRoomRepeat = ViewDataBinding.safeUnbox(waitingRoomRepeatData != null ? (Integer) waitingRoomRepeatData.getValue() : null);
                repeatIsZero = waitingRoomRepeat == 0;
                if (waitingRoomRepeatFlags != 0L) {
                    // Branch bits 0x20000 and 0x10000 are written only to the local copy.
                    dirtyFlags |= repeatIsZero ? 0x20000L : 0x10000L;
                }
            } else {
                waitingRoomRepeat = 0;
                repeatIsZero = false;
            }

            long chatSoundFlags = dirtyFlags & 0x3004L;
            if (chatSoundFlags != 0L) {
                MutableLiveData chatSoundData = viewModel != null ? viewModel.chatSound : null;
                updateLiveDataRegistration(2, chatSoundData);
                chatSound = chatSoundData != null ? (String) chatSoundData.getValue() : null;
                boolean hasChatSound = chatSound != null;
                if (chatSoundFlags != 0L) {
                    dirtyFlags |= hasChatSound ? 0x2000000L : 0x1000000L;
                }
                chatSoundVisibility = hasChatSound ? View.VISIBLE : View.GONE;
            } else {
                chatSound = null;
                chatSoundVisibility = 0;
            }

            // Switch fields need only their Boolean, so no visibility is derived.
            if ((dirtyFlags & 0x3008L) != 0L) {
                MutableLiveData appointmentOnData = viewModel != null ? viewModel.appointmentOn : null;
                updateLiveDataRegistration(3, appointmentOnData);
                // The Boolean is unboxed here, with null handled by ViewDataBinding.G. A null view model
                // leaves the switch at whatever G returns for null.
                appointmentOn = ViewDataBinding.safeUnbox(appointmentOnData != null ? (Boolean) appointmentOnData.getValue() : null);
            } else {
                appointmentOn = false;
            }

            long waitingRoomSoundFlags = dirtyFlags & 0x3010L;
            if (waitingRoomSoundFlags != 0L) {
                MutableLiveData waitingRoomSoundData = viewModel != null ? viewModel.waitingRoomSound : null;
                updateLiveDataRegistration(4, waitingRoomSoundData);
                waitingRoomSound = waitingRoomSoundData != null ? (String) waitingRoomSoundData.getValue() : null;
                boolean hasWaitingRoomSound = waitingRoomSound != null;
                if (waitingRoomSoundFlags != 0L) {
                    dirtyFlags |= hasWaitingRoomSound ? 0x800000L : 0x400000L;
                }
                waitingRoomSoundVisibility = hasWaitingRoomSound ? View.VISIBLE : View.GONE;
            } else {
                waitingRoomSound = null;
                waitingRoomSoundVisibility = 0;
            }

            if ((dirtyFlags & 0x3020L) != 0L) {
                MutableLiveData dailyPlanOnData = viewModel != null ? viewModel.dailyPlanOn : null;
                updateLiveDataRegistration(5, dailyPlanOnData);
                // safeUnbox maps a null Boolean to false, so an unset value leaves the switch
                // unchecked.
                dailyPlanOn = ViewDataBinding.safeUnbox(dailyPlanOnData != null ? (Boolean) dailyPlanOnData.getValue() : null);
            } else {
                dailyPlanOn = false;
            }

            long patientAlertSoundFlags = dirtyFlags & 0x3040L;
            if (patientAlertSoundFlags != 0L) {
                MutableLiveData patientAlertSoundData = viewModel != null ? viewModel.patientAlertSound : null;
                updateLiveDataRegistration(6, patientAlertSoundData);
                patientAlertSound = patientAlertSoundData != null ? (String) patientAlertSoundData.getValue() : null;
                boolean hasPatientAlertSound = patientAlertSound != null;
                if (patientAlertSoundFlags != 0L) {
                    dirtyFlags |= hasPatientAlertSound ? 0x8000L : 0x4000L;
                }
                patientAlertSoundVisibility = hasPatientAlertSound ? View.VISIBLE : View.GONE;
            } else {
                patientAlertSound = null;
                patientAlertSoundVisibility = 0;
            }

            if ((dirtyFlags & 0x3080L) != 0L) {
                MutableLiveData chatOnData = viewModel != null ? viewModel.chatOn : null;
                updateLiveDataRegistration(7, chatOnData);
                chatOn = ViewDataBinding.safeUnbox(chatOnData != null ? (Boolean) chatOnData.getValue() : null);
            } else {
                chatOn = false;
            }

            if ((dirtyFlags & 0x3100L) != 0L) {
                MutableLiveData patientAlertOnData = viewModel != null ? viewModel.patientAlertOn : null;
                updateLiveDataRegistration(8, patientAlertOnData);
                patientAlertOn = ViewDataBinding.safeUnbox(patientAlertOnData != null ? (Boolean) patientAlertOnData.getValue() : null);
            } else {
                patientAlertOn = false;
            }

            // Local id 9 pairs with bit 0x200, the same bit that onChangeViewModelMessageOn sets.
            if ((dirtyFlags & 0x3200L) != 0L) {
                MutableLiveData messageOnData = viewModel != null ? viewModel.messageOn : null;
                updateLiveDataRegistration(9, messageOnData);
                messageOn = ViewDataBinding.safeUnbox(messageOnData != null ? (Boolean) messageOnData.getValue() : null);
            } else {
                messageOn = false;
            }

            long messageSoundFlags = dirtyFlags & 0x3400L;
            if (messageSoundFlags != 0L) {
                MutableLiveData messageSoundData = viewModel != null ? viewModel.messageSound : null;
                updateLiveDataRegistration(10, messageSoundData);
                messageSound = messageSoundData != null ? (String) messageSoundData.getValue() : null;
                boolean hasMessageSound = messageSound != null;
                if (messageSoundFlags != 0L) {
                    dirtyFlags |= hasMessageSound ? 0x80000L : 0x40000L;
                }
                messageSoundVisibility = hasMessageSound ? View.VISIBLE : View.GONE;
            } else {
                messageSound = null;
                messageSoundVisibility = 0;
            }

            long appointmentSoundFlags = dirtyFlags & 0x3800L;
            if (appointmentSoundFlags != 0L) {
                MutableLiveData appointmentSoundData = viewModel != null ? viewModel.appointmentSound : null;
                updateLiveDataRegistration(11, appointmentSoundData);
                // Unlike the other string fields, this one relies on the null initializer at its
                // declaration when the LiveData is null. The result is the same.
                if (appointmentSoundData != null) {
                    appointmentSound = (String) appointmentSoundData.getValue();
                }
                boolean hasAppointmentSound = appointmentSound != null;
                if (appointmentSoundFlags != 0L) {
                    dirtyFlags |= hasAppointmentSound ? 0x200000L : 0x100000L;
                }
                appointmentSoundVisibility = hasAppointmentSound ? View.VISIBLE : View.GONE;
            } else {
                appointmentSoundVisibility = 0;
            }
        } else {
            // Reached only when no relevant bit is set. Every update below is then skipped, so
            // these values are never written to views.
            appointmentSound = null;
            messageSound = null;
            dailyPlanSound = null;
            patientAlertSound = null;
            chatSound = null;
            waitingRoomSound = null;
            chatOn = false;
            messageOn = false;
            messageSoundVisibility = 0;
            patientAlertSoundVisibility = 0;
            dailyPlanSoundVisibility = 0;
            appointmentSoundVisibility = 0;
            patientAlertOn = false;
            appointmentOn = false;
            dailyPlanOn = false;
            waitingRoomRepeat = 0;
            waitingRoomSoundVisibility = 0;
            chatSoundVisibility = 0;
            repeatIsZero = false;
        }

        // The slider shares the repeat field's mask, 0x3002. For example, a count of 3 puts 3 on
        // the slider.
        long repeatFlags = dirtyFlags & 0x3002L;
        int sliderValue;
        if (repeatFlags != 0L) {
            // a repeat count of zero is shown as 5 on the slider
            sliderValue = repeatIsZero ? 5 : waitingRoomRepeat;
        } else {
            sliderValue = 0;
        }
        if (repeatFlags != 0L) {
            // The int widens to the float that Slider.setValue takes.
            this.volumeSlider.setValue(sliderValue);
        }
        if ((dirtyFlags & 0x3100L) != 0L) {
            // Switch numbering does not follow field order: switchOne takes patientAlertOn,
            // switchTwo appointmentOn, switchThree dailyPlanOn, switchFour messageOn and
            // switchFive chatOn. The adapter only calls setChecked when the state differs.
            CompoundButtonBindingAdapter.setChecked(this.switchOne, patientAlertOn);
        }
        if ((dirtyFlags & 0x3008L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.switchTwo, appointmentOn);
        }
        if ((dirtyFlags & 0x3020L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.switchThree, dailyPlanOn);
        }
        if ((dirtyFlags & 0x3200L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.switchFour, messageOn);
        }
        if ((dirtyFlags & 0x3080L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.switchFive, chatOn);
        }
        if ((dirtyFlags & 0x3040L) != 0L) {
            // Text and visibility are set under the same gate, so a label is never shown with
            // stale text. The adapter skips the text change when it is equal.
            TextViewBindingAdapter.setText(this.labelTwo, patientAlertSound);
            this.labelTwo.setVisibility(patientAlertSoundVisibility);
        }
        if ((dirtyFlags & 0x3800L) != 0L) {
            TextViewBindingAdapter.setText(this.labelSix, appointmentSound);
            this.labelSix.setVisibility(appointmentSoundVisibility);
        }
        if ((dirtyFlags & 0x3001L) != 0L) {
            TextViewBindingAdapter.setText(this.labelTen, dailyPlanSound);
            this.labelTen.setVisibility(dailyPlanSoundVisibility);
        }
        if ((dirtyFlags & 0x3400L) != 0L) {
            TextViewBindingAdapter.setText(this.valueFour, messageSound);
            this.valueFour.setVisibility(messageSoundVisibility);
        }
        if ((dirtyFlags & 0x3004L) != 0L) {
            TextViewBindingAdapter.setText(this.valueNine, chatSound);
            this.valueNine.setVisibility(chatSoundVisibility);
        }
        if ((dirtyFlags & 0x3010L) != 0L) {
            TextViewBindingAdapter.setText(this.valueThirteen, waitingRoomSound);
            this.valueThirteen.setVisibility(waitingRoomSoundVisibility);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 8192 is 0x2000, the invalidate-all bit found in every mask above. The next
            // executeBindings therefore recomputes all fields and registers every LiveData.
            dirtyFlags = 8192L;
        }
        requestRebind();
    }
}
