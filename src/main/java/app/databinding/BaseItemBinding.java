/*
 * Abstract holder shared by the session-row bindings: a subclass passes its eight text views up
 * once, and this base only stores them, doing no binding of its own.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings for one video-session row: start, end, duration and status with their labels.
 */
public abstract class BaseItemBinding extends ViewDataBinding {
    public final AppCompatTextView durationValue;
    public final AppCompatTextView endValue;
    public final AppCompatTextView durationLabel;
    public final AppCompatTextView endLabel;
    public final AppCompatTextView startLabel;
    public final AppCompatTextView statusLabel;
    public final AppCompatTextView startValue;
    public final AppCompatTextView statusValue;

    /**
     * All eight parameters share one type, so a subclass that puts a view in the wrong slot still
     * compiles; the order is two values, four labels, then two values.
     */
    public BaseItemBinding(Object bindingComponent, View root, AppCompatTextView durationValue, AppCompatTextView endValue, AppCompatTextView durationLabel, AppCompatTextView endLabel, AppCompatTextView startLabel, AppCompatTextView statusLabel, AppCompatTextView startValue, AppCompatTextView statusValue) {
        // The 0 tells the data-binding base that this layout has no observable fields to watch.
        super(root, 0, bindingComponent);
        this.durationValue = durationValue;
        this.endValue = endValue;
        this.durationLabel = durationLabel;
        this.endLabel = endLabel;
        this.startLabel = startLabel;
        this.statusLabel = statusLabel;
        this.startValue = startValue;
        this.statusValue = statusValue;
    }
}
