package livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

object LiveDataUtils {
    /** Delivers the first value only: the wrapper removes itself before handing it on. */
    @JvmStatic
    fun observeOnce(liveData: LiveData<out Any?>, owner: LifecycleOwner, observer: Observer<Any?>) {
        liveData.observe(owner, object : Observer<Any?> {
            override fun onChanged(value: Any?) {
                liveData.removeObserver(this)
                observer.onChanged(value)
            }
        })
    }
}
