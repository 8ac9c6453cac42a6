package app.chat2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The chat room screen's state view model (ViewModelFactory builds it with no arguments): its loading state. */
class ChatRoomStateViewModel : ViewModel() {
    @JvmField
    val loading = MutableLiveData<Boolean>()
}
