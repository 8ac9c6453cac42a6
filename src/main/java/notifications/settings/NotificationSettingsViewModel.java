/*
 * Holds the notification settings screen's state in LiveData fields. Most categories have an
 * on/sound pair, while the waiting room has sound and repeat. Background coroutines fill these
 * fields through postValue. The constructor launches LoadSettingsCoroutine, and saveSettings
 * launches SaveSettingCoroutine, both on the IO dispatcher combined with contextHandler inside
 * viewModelScope. publishSettings maps a setting's id to its fields and turns the stored sound
 * file into a display name through the sound table. disposables collects the RxJava subscriptions
 * made while saving and is cleared when the view model is cleared.
 */
package notifications.settings;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.d2d.mobile.database.AppDatabase;
import app.database.dao.SoundDao;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import com.d2d.mobile.model.NotificationSettings;

import e3.ViewModelExceptionHandler;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;

public final class NotificationSettingsViewModel extends ViewModel {
    /**
     * Written only by the load coroutine while seeding defaults, so it stays null when the table
     * already had rows.
     */
    public NotificationSettings  currentSettings;
    public final MutableLiveData   dailyPlanSound      = new MutableLiveData();
    /**
     * Context element added to every coroutine this view model launches.
     */
    public final ViewModelExceptionHandler contextHandler = new ViewModelExceptionHandler(7);
    public final CompositeDisposable     disposables      = new CompositeDisposable();
    public final MutableLiveData   chatOn              = new MutableLiveData();
    public final MutableLiveData   chatSound           = new MutableLiveData();
    public final MutableLiveData   dailyPlanOn         = new MutableLiveData();
    public final MutableLiveData   appointmentOn       = new MutableLiveData();
    public final MutableLiveData   appointmentSound    = new MutableLiveData();
    public final MutableLiveData   waitingRoomSound    = new MutableLiveData();
    public final MutableLiveData   waitingRoomRepeat   = new MutableLiveData();
    public final MutableLiveData   patientAlertOn      = new MutableLiveData();
    public final MutableLiveData   patientAlertSound   = new MutableLiveData();
    public final MutableLiveData   messageOn           = new MutableLiveData();
    public final MutableLiveData   messageSound        = new MutableLiveData();

    public NotificationSettingsViewModel() {
        CoroutineScope viewModelScopeVar = ViewModelKt.getViewModelScope(this);
        // Loading starts as soon as the view model is built, and viewModelScope cancels it if the
        // view model is cleared first.
        BuildersKt.launch(viewModelScopeVar, Dispatchers.getIO().plus(contextHandler), CoroutineStart.DEFAULT, new LoadSettingsCoroutine(this, null));
    }

    /**
     * A non-empty sound resolves through findSoundByFile, while a null or empty one falls back to
     * the first sound's name. Any exception thrown while resolving is printed, and soundName
     * becomes an empty string.
     */
    public static final void publishSettings(NotificationSettingsViewModel viewModel, NotificationSettings settings) {
        String soundName;
        try {
            if (settings.getSound() != null) {
                String sound = settings.getSound();
                Boolean hasSound;
                if (sound != null) {
                    hasSound = sound.length() > 0;
                } else {
                    hasSound = null;
                }
                // sound was already checked non-null above, so hasSound here comes from its
                // length.
                Intrinsics.checkNotNull(hasSound);
                if (hasSound) {
                    SoundDao soundDao = AppDatabase.getInstance().soundDao();
                    String sound2 = settings.getSound();
                    Intrinsics.checkNotNull(sound2);
                    soundName = soundDao.findSoundByFile(sound2).getFileName();
                } else {
                    soundName = AppDatabase.getInstance().soundDao().getFirstSound().getFileName();
                }
            } else {
                soundName = AppDatabase.getInstance().soundDao().getFirstSound().getFileName();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
            soundName = "";
        }
        // Ids map as follows: 0 daily plan, 1 chat, 2 appointment, 3 waiting room, 4 patient
        // alert, 5 message; any other id posts nothing. A sound is posted only when the name is
        // non-empty, so a failed lookup leaves the previous sound value in place.
        switch (settings.getSettingsId()) {
            case 0:
                viewModel.dailyPlanOn.postValue(settings.isOn());
                if (!(soundName == null || soundName.length() == 0)) {
                    viewModel.dailyPlanSound.postValue(soundName);
                    return;
                }
                return;
            case 1:
                viewModel.chatOn.postValue(settings.isOn());
                if (!(soundName == null || soundName.length() == 0)) {
                    viewModel.chatSound.postValue(soundName);
                    return;
                }
                return;
            case 2:
                viewModel.appointmentOn.postValue(settings.isOn());
                if (!(soundName == null || soundName.length() == 0)) {
                    viewModel.appointmentSound.postValue(soundName);
                    return;
                }
                return;
            // The waiting room posts no on flag, and its repeat is posted even when the sound is
            // empty. For example, the seeded (3, true, file, 10) posts 10 to waitingRoomRepeat.
            case 3:
                if (!(soundName == null || soundName.length() == 0)) {
                    viewModel.waitingRoomSound.postValue(soundName);
                }
                viewModel.waitingRoomRepeat.postValue(settings.getRepeat());
                return;
            case 4:
                viewModel.patientAlertOn.postValue(settings.isOn());
                if (!(soundName == null || soundName.length() == 0)) {
                    viewModel.patientAlertSound.postValue(soundName);
                    return;
                }
                return;
            case 5:
                viewModel.messageOn.postValue(settings.isOn());
                if (!(soundName == null || soundName.length() == 0)) {
                    viewModel.messageSound.postValue(soundName);
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * When reloadFromDb is true, the stored row's sound replaces the sound in settings before
     * saving.
     */
    public final void saveSettings(NotificationSettings settings, boolean reloadFromDb) {
        CoroutineScope viewModelScopeVar = ViewModelKt.getViewModelScope(this);
        BuildersKt.launch(viewModelScopeVar, Dispatchers.getIO().plus(contextHandler), CoroutineStart.DEFAULT, new SaveSettingCoroutine(reloadFromDb, settings, this, null));
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // clear disposes the current subscriptions but keeps the container usable.
        this.disposables.clear();
    }
}
