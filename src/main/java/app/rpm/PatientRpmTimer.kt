package app.rpm

import android.os.Handler
import android.os.Looper
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import java.util.Locale

/**
 * The running RPM time of the patient list: counts up from the seconds already spent, shows
 * them on the time text as h:mm:ss once a second, and passes each new total to its source (the
 * list's view model keeps the latest). Ticks run on the main thread until [stop] or until the
 * text leaves the screen.
 */
class PatientRpmTimer private constructor(private val view: TextView, startSeconds: Int) {
    private val handler = Handler(Looper.getMainLooper())
    private var seconds = startSeconds
    private var source: MutableLiveData<Int>? = null
    private var running = false

    private val tick = object : Runnable {
        override fun run() {
            if (!running) return
            show()
            seconds++
            handler.postDelayed(this, 1000L)
        }
    }

    init {
        view.addOnAttachStateChangeListener(object : android.view.View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: android.view.View) {
                if (running) {
                    handler.removeCallbacks(tick)
                    handler.post(tick)
                }
            }

            override fun onViewDetachedFromWindow(v: android.view.View) {
                handler.removeCallbacks(tick)
            }
        })
    }

    /** Where each new total is reported. */
    fun setSource(source: MutableLiveData<Int>?) {
        this.source = source
    }

    fun start() {
        if (running) return
        running = true
        handler.post(tick)
    }

    fun stop() {
        running = false
        handler.removeCallbacks(tick)
    }

    private fun show() {
        view.text = String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
        source?.value = seconds
    }

    companion object {
        @JvmStatic
        fun create(view: TextView, startSeconds: Int): PatientRpmTimer = PatientRpmTimer(view, startSeconds)
    }
}

/** Told how the patient list's RPM timer stands (3: no RPM time to show). */
fun interface RpmStatusListener {
    fun notifyStatus(status: Int)
}
