// Stand-in for CameraX's LiveDataObservable under its shrunk name hn.a_2 (not served): a value held in LiveData (b).
package hn

import androidx.lifecycle.MutableLiveData

class a_2 {
    @JvmField val b: MutableLiveData<Any?> = MutableLiveData()

    // c = the owner that posts to it (the merged ExoPlayer renderer callback reads its component listener here).
    @JvmField var c: Any? = null
}
