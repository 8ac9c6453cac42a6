/*
 * Holds direct references to a layout's three buttons, progress bar and four text labels, so
 * callers reach them without findViewById; it declares no binding variables, and subclasses supply
 * the binding passes.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonsBinding extends ViewDataBinding {

    public static final int DEFAULT_ID;
    public final AppCompatButton buttonFirst;
    public final AppCompatButton buttonSecond;
    public final AppCompatButton buttonThird;
    public final ProgressBar progress;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;

    static {
        DEFAULT_ID = 0;
    }

    /**
     * Hands the root view and obj to ViewDataBinding with a local-field count of 0, since nothing
     * here is observed, then stores each view as given.
     */
    public ActionButtonsBinding(Object obj, View view, AppCompatButton buttonFirst, AppCompatButton buttonSecond, AppCompatButton buttonThird, ProgressBar progressBar,
                                TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour) {
        super(view, 0, obj);
        this.buttonFirst = buttonFirst;
        this.buttonSecond = buttonSecond;
        this.buttonThird = buttonThird;
        this.progress = progressBar;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
    }
}
