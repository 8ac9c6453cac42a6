package state

import androidx.lifecycle.MutableLiveData

/**
 * Whether the mobile configuration of the selected domain has been loaded and stored in this
 * process; screens that need it (the splash screen) wait for the first value.
 */
object ConfigurationState {
    @JvmField
    val loaded = MutableLiveData<Boolean>()

    /** Called once the configuration is stored; observers waiting for it are released. */
    @JvmStatic
    fun markLoaded() {
        loaded.postValue(true)
    }

    /** Whether the app labels of the chosen language have been loaded (or failed to load) in this process. */
    @JvmField
    val labelsLoaded = MutableLiveData<Boolean>()

    @JvmStatic
    fun markLabelsLoaded() {
        labelsLoaded.postValue(true)
    }
}
