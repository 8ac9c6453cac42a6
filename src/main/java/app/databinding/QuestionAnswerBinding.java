/*
 * Exposes a question-and-answer row's two text views; the constructor takes the answer view before
 * the question view and reserves no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class QuestionAnswerBinding extends ViewDataBinding {

    public final TextView answerView;
    public final TextView questionView;

    public QuestionAnswerBinding(Object obj, View view, TextView answerView, TextView questionView) {
        super(view, 0, obj);
        this.answerView = answerView;
        this.questionView = questionView;
    }
}
