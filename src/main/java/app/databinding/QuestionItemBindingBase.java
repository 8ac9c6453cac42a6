/*
 * Declares the nine views that a questionnaire response row's binding exposes and passes the root
 * view up to ViewDataBinding; concrete subclasses supply these views and do all the binding work.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings for one questionnaire response row, with its group header.
 */
public abstract class QuestionItemBindingBase extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final LinearLayout lnParentQuestion;
    public final AppCompatTextView tvPatientName;
    public final AppCompatTextView tvQuestionName;
    public final AppCompatTextView tvQuestionResponseBy;
    public final AppCompatTextView tvQuestionScore;
    public final AppCompatTextView tvQuestionTime;
    public final AppCompatTextView tvQuestionType;
    public final AppCompatTextView txtGroupbyHeader;

    public QuestionItemBindingBase(Object bindingComponent, View root, LinearLayout rootLayout, LinearLayout lnParentQuestion, AppCompatTextView tvPatientName, AppCompatTextView tvQuestionName, AppCompatTextView tvQuestionResponseBy, AppCompatTextView tvQuestionScore, AppCompatTextView tvQuestionTime, AppCompatTextView tvQuestionType, AppCompatTextView txtGroupbyHeader) {
        // The 0 gives ViewDataBinding no local observable slots, so no change in a bound object
        // reaches this binding by itself; rootLayout is kept apart from the root View handed to
        // super.
        super(root, 0, bindingComponent);
        this.rootLayout = rootLayout;
        this.lnParentQuestion = lnParentQuestion;
        this.tvPatientName = tvPatientName;
        this.tvQuestionName = tvQuestionName;
        this.tvQuestionResponseBy = tvQuestionResponseBy;
        this.tvQuestionScore = tvQuestionScore;
        this.tvQuestionTime = tvQuestionTime;
        this.tvQuestionType = tvQuestionType;
        this.txtGroupbyHeader = txtGroupbyHeader;
    }
}
