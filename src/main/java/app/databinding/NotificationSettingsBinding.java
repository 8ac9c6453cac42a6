/*
 * Pushes twelve LiveData values from a NotificationSettingsViewModel into the settings layout:
 * five Boolean fields set the checked state of five switches, six String fields set the text of
 * six labels and hide a label whose value is null, and one Integer sets the slider position.
 * Changes are tracked in the bit mask mDirtyFlags. Each LiveData field owns one bit, 1 through
 * 2048, matching its local field id 0–11; setViewModel owns 4096 and invalidateAll owns 8192.
 * Observer callbacks and setViewModel only set bits and request a rebind. executeBindings later
 * takes and clears the whole mask, re-reads only the fields whose bit, 4096 or 8192 is set, and
 * updates only the views tied to those fields.
 */
package app.databinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.slider.Slider;
import com.mdstelehealth.provider.R;

import notifications.settings.NotificationSettingsViewModel;

public final class NotificationSettingsBinding extends SettingsBinding {

    /**
     * Maps layout view ids to their slots, 13–45, in the array that mapBindings fills. Slots 0–12
     * are not listed here; they hold the root and the views that the constructor clears tags on or
     * that executeBindings writes to.
     */
    public static final SparseIntArray sIdsToViews;

    static {
        sIdsToViews = new SparseIntArray();
        sIdsToViews.put(R.id.llReminders, 13);
        sIdsToViews.put(R.id.tvReminderTitle, 14);
        sIdsToViews.put(R.id.tvReminderNotification, 15);
        sIdsToViews.put(R.id.rlReminderSound, 16);
        sIdsToViews.put(R.id.tvReminderSoundTitle, 17);
        sIdsToViews.put(R.id.llAlert, 18);
        sIdsToViews.put(R.id.tvAlertTitle, 19);
        sIdsToViews.put(R.id.tvAlertNotification, 20);
        sIdsToViews.put(R.id.rlAlertSound, 21);
        sIdsToViews.put(R.id.tvAlertSoundTitle, 22);
        sIdsToViews.put(R.id.llChat, 23);
        sIdsToViews.put(R.id.tvChatTitle, 24);
        sIdsToViews.put(R.id.tvChatNotification, 25);
        sIdsToViews.put(R.id.rlChatSound, 26);
        sIdsToViews.put(R.id.tvChatSoundTitle, 27);
        sIdsToViews.put(R.id.llAppointments, 28);
        sIdsToViews.put(R.id.tvAppointmentsTitle, 29);
        sIdsToViews.put(R.id.tvAppointmentsNotification, 30);
        sIdsToViews.put(R.id.rlAppointmentsSound, 31);
        sIdsToViews.put(R.id.tvAppointmentsSoundTitle, 32);
        sIdsToViews.put(R.id.llInbox, 33);
        sIdsToViews.put(R.id.tvInboxTitle, 34);
        sIdsToViews.put(R.id.tvInboxNotification, 35);
        sIdsToViews.put(R.id.rlInboxSound, 36);
        sIdsToViews.put(R.id.tvInboxSoundTitle, 37);
        sIdsToViews.put(R.id.llWaiting, 38);
        sIdsToViews.put(R.id.tvWaitingTitle, 39);
        sIdsToViews.put(R.id.tvWaitingNotification, 40);
        sIdsToViews.put(R.id.swWaitingNotification, 41);
        sIdsToViews.put(R.id.rlWaitingSound, 42);
        sIdsToViews.put(R.id.tvWaitingSoundTitle, 43);
        sIdsToViews.put(R.id.viewWaitSound, 44);
        sIdsToViews.put(R.id.tvPlaySeconds, 45);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 8192 alone.
     * Every read and write goes through synchronized (this), because observer callbacks and
     * setViewModel write it and executeBindings consumes it.
     */
    public long mDirtyFlags = -1L;


    public NotificationSettingsBinding(View view) {
        // Scans the inflated hierarchy into a 46-element array (slots 0–45), which the private
        // constructor then casts slot by slot into the superclass's view fields.
        this(view, ViewDataBinding.mapBindings(view, 46, null, sIdsToViews));
    }

    private NotificationSettingsBinding(View view, Object[] objects) {
        // The slot order must match what sIdsToViews and the layout produce. A slot holding a view
        // of a different type than its cast here fails with ClassCastException during
        // construction.
        super(null, view, (LinearLayout) objects[18], (LinearLayout) objects[28],
              (LinearLayout) objects[23], (LinearLayout) objects[33],
              (LinearLayout) objects[38], (RelativeLayout) objects[21],
              (RelativeLayout) objects[31], (RelativeLayout) objects[26],
              (RelativeLayout) objects[36], (RelativeLayout) objects[16],
              (RelativeLayout) objects[42], (Slider) objects[12], (SwitchCompat) objects[3],
              (SwitchCompat) objects[7], (SwitchCompat) objects[5], (SwitchCompat) objects[9],
              (SwitchCompat) objects[1], (SwitchCompat) objects[41], (TextView) objects[20],
              (TextView) objects[4], (TextView) objects[22], (TextView) objects[19],
              (TextView) objects[30], (TextView) objects[8], (TextView) objects[32],
              (TextView) objects[29], (TextView) objects[25], (TextView) objects[6],
              (TextView) objects[27], (TextView) objects[24], (TextView) objects[35],
              (TextView) objects[10], (TextView) objects[37], (TextView) objects[34],
              (TextView) objects[45], (TextView) objects[15], (TextView) objects[2],
              (TextView) objects[17], (TextView) objects[14], (TextView) objects[40],
              (TextView) objects[11], (TextView) objects[43], (TextView) objects[39]);

        // initialize views

        ((LinearLayout) objects[0]).setTag(null);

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
        // Registers this binding on the root under R.id.dataBinding. invalidateAll then schedules
        // the first full bind through bit 8192, so every view is filled before any LiveData change
        // arrives.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // localFieldId is the id that executeBindings passes to updateLiveDataRegistration, so
        // case n must stay paired with the LiveData registered under n. Ids outside 0–11 are
        // ignored. A true result tells ViewDataBinding to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelDailyPlanSound((MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModelWaitingRoomRepeat((MutableLiveData) object, fieldId);
            case 2:
                return onChangeViewModelChatSound((MutableLiveData) object, fieldId);
            case 3:
                return onChangeViewModelAppointmentOn((MutableLiveData) object, fieldId);
            case 4:
                return onChangeViewModelWaitingRoomSound((MutableLiveData) object, fieldId);
            case 5:
                return onChangeViewModelDailyPlanOn((MutableLiveData) object, fieldId);
            case 6:
                return onChangeViewModelPatientAlertSound((MutableLiveData) object, fieldId);
            case 7:
                return onChangeViewModelChatOn((MutableLiveData) object, fieldId);
            case 8:
                return onChangeViewModelPatientAlertOn((MutableLiveData) object, fieldId);
            case 9:
                return onChangeViewModelMessageOn((MutableLiveData) object, fieldId);
            case 10:
                return onChangeViewModelMessageSound((MutableLiveData) object, fieldId);
            case 11:
                return onChangeViewModelAppointmentSound((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelDailyPlanSound(MutableLiveData viewModelDailyPlanSound,
                                                    int fieldId) {
        // Only fieldId 0 marks the field dirty; any other id returns false and leaves the mask
        // alone. Bit 1 selects the dailyPlanSound block (mask 12289). The other eleven handlers
        // follow the same pattern, each with its own bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelWaitingRoomRepeat(
            MutableLiveData viewModelWaitingRoomRepeat, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 2 gates three steps in executeBindings: the read of the repeat count, the
                // substitution of 5 for 0, and the slider update, all under mask 12290.
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelChatSound(MutableLiveData viewModelChatSound,
                                               int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAppointmentOn(
            MutableLiveData viewModelAppointmentOn, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelWaitingRoomSound(
            MutableLiveData viewModelWaitingRoomSound, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDailyPlanOn(
            MutableLiveData viewModelDailyPlanOn, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPatientAlertSound(
            MutableLiveData viewModelPatientAlertSound, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelChatOn(MutableLiveData viewModelChatOn,
                                            int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPatientAlertOn(
            MutableLiveData viewModelPatientAlertOn, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 256L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMessageOn(MutableLiveData viewModelMessageOn,
                                               int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 512L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMessageSound(MutableLiveData viewModelMessageSound,
                                                  int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1024L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAppointmentSound(MutableLiveData viewModelAppointmentSound,
                                                      int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2048L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(NotificationSettingsViewModel viewModel) {
        // The field is assigned outside the lock. Bit 4096 is in every field's mask, so the next
        // executeBindings re-reads all twelve LiveData fields and moves each observer registration
        // onto the new model's instances, dropping the old ones.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 4096L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the mask in one locked step means a change that arrives while the
        // views are being updated sets a fresh bit and is applied on the next pass rather than
        // lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // These defaults never reach a view when their block is skipped. Each view update below is
        // gated by the same mask as the block that computes its value.
        String viewModelDailyPlanSound = null;
        int dailyPlanSoundVisibility = 0;
        int viewModelWaitingRoomRepeat = 0;
        boolean waitingRoomRepeatIsZero = false;
        String viewModelChatSound = null;
        int chatSoundVisibility = 0;
        boolean viewModelAppointmentOn = false;
        String viewModelWaitingRoomSound = null;
        int waitingRoomSoundVisibility = 0;
        boolean viewModelDailyPlanOn = false;
        String viewModelPatientAlertSound = null;
        int patientAlertSoundVisibility = 0;
        boolean viewModelChatOn = false;
        boolean viewModelPatientAlertOn = false;
        boolean viewModelMessageOn = false;
        String viewModelMessageSound = null;
        int messageSoundVisibility = 0;
        String viewModelAppointmentSound = null;
        int appointmentSoundVisibility = 0;

        // With a null view model every LiveData below is null. That unregisters each observer id
        // and leaves the Strings null, the Booleans false and the repeat count 0.
        NotificationSettingsViewModel viewModel = this.viewModel;
        // 16383 covers bits 0–13: any field bit plus 4096 and 8192. Example: a chatSound change
        // sets only bit 4. Then 4 & 12292 is nonzero, so the chatSound block runs, while 4 & 12289
        // is zero, so dailyPlanSound is skipped.
        if ((16383L & dirtyFlags) != 0) {


            if ((dirtyFlags & 12289L) != 0) {

                // read viewModel.dailyPlanSound
                MutableLiveData dailyPlanSound = viewModel != null ? viewModel.dailyPlanSound : null;
                // Re-registers observer id 0 on the current LiveData, or drops it when null, which
                // keeps onFieldChange case 0 tied to this field.
                updateLiveDataRegistration(0, dailyPlanSound);
                if (dailyPlanSound != null) {
                    viewModelDailyPlanSound = (String) dailyPlanSound.getValue();
                }


                boolean hasDailyPlanSound = viewModelDailyPlanSound != null;
                if ((dirtyFlags & 12289L) != 0) {
                    if (hasDailyPlanSound) {
                        dirtyFlags |= 134217728L;
                    } else {
                        dirtyFlags |= 67108864L;
                    }
                }


                // 0 and 8 are View.VISIBLE and View.GONE, so a null sound hides its label while an
                // empty string still shows it.
                dailyPlanSoundVisibility =
                        ((hasDailyPlanSound) ? 0 : 8);
            }
            if ((dirtyFlags & 12290L) != 0) {

                // read viewModel.waitingRoomRepeat
                MutableLiveData waitingRoomRepeat = viewModel != null ? viewModel.waitingRoomRepeat : null;
                updateLiveDataRegistration(1, waitingRoomRepeat);
                // safeUnbox turns a null Integer into 0, so an unset repeat count takes the same
                // path as an explicit 0.
                viewModelWaitingRoomRepeat = ViewDataBinding.safeUnbox(waitingRoomRepeat != null
                        ? (Integer) waitingRoomRepeat.getValue() : null);


                // The zero test is used by the slider step below, where a count of 0 becomes 5.
                waitingRoomRepeatIsZero = viewModelWaitingRoomRepeat == 0;
                if ((dirtyFlags & 12290L) != 0) {
                    if (waitingRoomRepeatIsZero) {
                        dirtyFlags |= 131072L;
                    } else {
                        dirtyFlags |= 65536L;
                    }
                }
            }
            if ((dirtyFlags & 12292L) != 0) {

                // read viewModel.chatSound
                MutableLiveData chatSound = viewModel != null ? viewModel.chatSound : null;
                updateLiveDataRegistration(2, chatSound);
                if (chatSound != null) {
                    viewModelChatSound = (String) chatSound.getValue();
                }


                boolean hasChatSound = viewModelChatSound != null;
                if ((dirtyFlags & 12292L) != 0) {
                    if (hasChatSound) {
                        dirtyFlags |= 33554432L;
                    } else {
                        dirtyFlags |= 16777216L;
                    }
                }


                chatSoundVisibility =
                        ((hasChatSound) ? 0 : 8);
            }
            if ((dirtyFlags & 12296L) != 0) {

                // read viewModel.appointmentOn
                MutableLiveData appointmentOn = viewModel != null ? viewModel.appointmentOn : null;
                updateLiveDataRegistration(3, appointmentOn);
                // A null Boolean unboxes to false, so an unset value leaves the appointment switch
                // unchecked. The other four switch fields behave the same way.
                viewModelAppointmentOn = ViewDataBinding.safeUnbox(appointmentOn != null
                        ? (Boolean) appointmentOn.getValue() : null);
            }
            if ((dirtyFlags & 12304L) != 0) {

                // read viewModel.waitingRoomSound
                MutableLiveData waitingRoomSound = viewModel != null ? viewModel.waitingRoomSound : null;
                updateLiveDataRegistration(4, waitingRoomSound);
                if (waitingRoomSound != null) {
                    viewModelWaitingRoomSound = (String) waitingRoomSound.getValue();
                }


                boolean hasWaitingRoomSound = viewModelWaitingRoomSound != null;
                if ((dirtyFlags & 12304L) != 0) {
                    if (hasWaitingRoomSound) {
                        dirtyFlags |= 8388608L;
                    } else {
                        dirtyFlags |= 4194304L;
                    }
                }


                waitingRoomSoundVisibility =
                        ((hasWaitingRoomSound) ? 0 : 8);
            }
            if ((dirtyFlags & 12320L) != 0) {

                // read viewModel.dailyPlanOn
                MutableLiveData dailyPlanOn = viewModel != null ? viewModel.dailyPlanOn : null;
                updateLiveDataRegistration(5, dailyPlanOn);
                viewModelDailyPlanOn = ViewDataBinding.safeUnbox(dailyPlanOn != null
                        ? (Boolean) dailyPlanOn.getValue() : null);
            }
            if ((dirtyFlags & 12352L) != 0) {

                // read viewModel.patientAlertSound
                MutableLiveData patientAlertSound = viewModel != null ? viewModel.patientAlertSound : null;
                updateLiveDataRegistration(6, patientAlertSound);
                if (patientAlertSound != null) {
                    viewModelPatientAlertSound = (String) patientAlertSound.getValue();
                }


                boolean hasPatientAlertSound = viewModelPatientAlertSound != null;
                if ((dirtyFlags & 12352L) != 0) {
                    if (hasPatientAlertSound) {
                        dirtyFlags |= 32768L;
                    } else {
                        dirtyFlags |= 16384L;
                    }
                }


                patientAlertSoundVisibility =
                        ((hasPatientAlertSound) ? 0 : 8);
            }
            if ((dirtyFlags & 12416L) != 0) {

                // read viewModel.chatOn
                MutableLiveData chatOn = viewModel != null ? viewModel.chatOn : null;
                updateLiveDataRegistration(7, chatOn);
                viewModelChatOn = ViewDataBinding.safeUnbox(chatOn != null
                        ? (Boolean) chatOn.getValue() : null);
            }
            if ((dirtyFlags & 12544L) != 0) {

                // read viewModel.patientAlertOn
                MutableLiveData patientAlertOn = viewModel != null ? viewModel.patientAlertOn : null;
                updateLiveDataRegistration(8, patientAlertOn);
                viewModelPatientAlertOn = ViewDataBinding.safeUnbox(patientAlertOn != null
                        ? (Boolean) patientAlertOn.getValue() : null);
            }
            if ((dirtyFlags & 12800L) != 0) {

                // read viewModel.messageOn
                MutableLiveData messageOn = viewModel != null ? viewModel.messageOn : null;
                updateLiveDataRegistration(9, messageOn);
                viewModelMessageOn = ViewDataBinding.safeUnbox(messageOn != null
                        ? (Boolean) messageOn.getValue() : null);
            }
            // Mask 13312 is 8192 + 4096 + 1024, so this block runs only for invalidateAll,
            // setViewModel or a messageSound change.
            if ((dirtyFlags & 13312L) != 0) {

                // read viewModel.messageSound
                MutableLiveData messageSound = viewModel != null ? viewModel.messageSound : null;
                updateLiveDataRegistration(10, messageSound);
                if (messageSound != null) {
                    viewModelMessageSound = (String) messageSound.getValue();
                }


                boolean hasMessageSound = viewModelMessageSound != null;
                if ((dirtyFlags & 13312L) != 0) {
                    if (hasMessageSound) {
                        dirtyFlags |= 524288L;
                    } else {
                        dirtyFlags |= 262144L;
                    }
                }


                messageSoundVisibility =
                        ((hasMessageSound) ? 0 : 8);
            }
            // Mask 14336 is 8192 + 4096 + 2048, the appointmentSound bit.
            if ((dirtyFlags & 14336L) != 0) {

                // read viewModel.appointmentSound
                MutableLiveData appointmentSound = viewModel != null ? viewModel.appointmentSound : null;
                updateLiveDataRegistration(11, appointmentSound);
                if (appointmentSound != null) {
                    viewModelAppointmentSound = (String) appointmentSound.getValue();
                }


                boolean hasAppointmentSound = viewModelAppointmentSound != null;
                if ((dirtyFlags & 14336L) != 0) {
                    if (hasAppointmentSound) {
                        dirtyFlags |= 2097152L;
                    } else {
                        dirtyFlags |= 1048576L;
                    }
                }


                appointmentSoundVisibility =
                        ((hasAppointmentSound) ? 0 : 8);
            }
        }
        int switchSwRepeatTimeInt = 0;
        // Example: a repeat count of 3 gives slider value 3, while a count of 0 or an unset value
        // gives 5.
        if ((dirtyFlags & 12290L) != 0) {
            // read viewModel.waitingRoomRepeat == 0 ? 5 : viewModel.waitingRoomRepeat
            switchSwRepeatTimeInt = ((waitingRoomRepeatIsZero
            ) ? (5) : (viewModelWaitingRoomRepeat)
            );
        }
        if ((dirtyFlags & 12290L) != 0) {

            // The int widens to float for Slider.setValue.
            this.volumeSlider.setValue(switchSwRepeatTimeInt);
        }
        // The switches follow patientAlertOn, appointmentOn, dailyPlanOn, messageOn and chatOn in
        // order, which differs from the local field id order.
        // CompoundButtonBindingAdapter.setChecked only calls setChecked when the state actually
        // differs.
        if ((dirtyFlags & 12544L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.switchOne, (viewModelPatientAlertOn));
        }
        if ((dirtyFlags & 12296L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.switchTwo, (viewModelAppointmentOn));
        }
        if ((dirtyFlags & 12320L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.switchThree, (viewModelDailyPlanOn));
        }
        if ((dirtyFlags & 12800L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.switchFour, (viewModelMessageOn));
        }
        if ((dirtyFlags & 12416L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.switchFive, (viewModelChatOn));
        }
        if ((dirtyFlags & 12352L) != 0) {

            // Text and visibility are updated together, so a null sound both clears and hides the
            // label. TextViewBindingAdapter.setText skips the call when the content is unchanged.
            TextViewBindingAdapter.setText(this.labelTwo, viewModelPatientAlertSound);
            this.labelTwo.setVisibility(patientAlertSoundVisibility);
        }
        if ((dirtyFlags & 14336L) != 0) {

            TextViewBindingAdapter.setText(this.labelSix, viewModelAppointmentSound);
            this.labelSix.setVisibility(appointmentSoundVisibility);
        }
        if ((dirtyFlags & 12289L) != 0) {

            TextViewBindingAdapter.setText(this.labelTen, viewModelDailyPlanSound);
            this.labelTen.setVisibility(dailyPlanSoundVisibility);
        }
        // The value* labels take messageSound, chatSound and waitingRoomSound, while the label*
        // views above take patientAlertSound, appointmentSound and dailyPlanSound.
        if ((dirtyFlags & 13312L) != 0) {

            TextViewBindingAdapter.setText(this.valueFour, viewModelMessageSound);
            this.valueFour.setVisibility(messageSoundVisibility);
        }
        if ((dirtyFlags & 12292L) != 0) {

            TextViewBindingAdapter.setText(this.valueNine, viewModelChatSound);
            this.valueNine.setVisibility(chatSoundVisibility);
        }
        if ((dirtyFlags & 12304L) != 0) {

            TextViewBindingAdapter.setText(this.valueThirteen, viewModelWaitingRoomSound);
            this.valueThirteen.setVisibility(waitingRoomSoundVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including 4096 from setViewModel and 8192 from
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, because 8192 is part of every mask that
            // executeBindings tests. That one bit forces every read and every view update.
            mDirtyFlags = 8192L;
        }
        requestRebind();
    }


}
