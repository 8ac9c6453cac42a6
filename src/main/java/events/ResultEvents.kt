package events

import androidx.lifecycle.MutableLiveData

/**
 * App-wide results the home screens react to while they are shown: a CheckpointResponse (the
 * app-version check) posted here raises the update dialog (ObserverAdapter kind 3).
 */
object ResultEvents {
    @JvmField
    val resultLiveData = MutableLiveData<Any?>()
}
