package security.settings.handlers;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.tasks2.TaskRunner;
import com.d2d.mobile.model.SecuritySettings;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Holds the passcode toggle LiveData that handlers post to in order to revert the switch, along
 * with the disposables for 2FA requests.
 */
public final class SecuritySettingsViewModel extends ViewModel {
    public final MutableLiveData toggleState;
    public final CompositeDisposable disposables;

    public SecuritySettingsViewModel() {
        this.toggleState = new MutableLiveData();
        this.disposables = new CompositeDisposable();
    }

    // Runs the save task for the given settings on a new thread
    public static void saveSettings(SecuritySettings securitySettings) {
        Thread thread = new Thread(new TaskRunner(15, securitySettings));
        thread.start();
    }
}
