package app.format;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;

/**
 * LiveData observer that hands every value it receives to a screen callback. kind only tells the
 * call sites apart (each observe call of the app has its own number); all of them deliver the value
 * unchanged.
 */
public final class ObserverCallback implements Observer {
    public final Function1 callback;
    public final int kind;

    public ObserverCallback(Function1 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        callback.invoke(value);
    }
}
