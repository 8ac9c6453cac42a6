package app.patientlist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** A patient list screen's view model (ViewModelFactory builds it with no arguments): its loading state. */
class PatientListViewModel1 : ViewModel() {
    @JvmField
    val loading = MutableLiveData<Boolean>()
}
