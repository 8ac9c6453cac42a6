/*
 * Holds every argument of one IdConverter.textContent call and repeats that call each time it is
 * invoked with a composer.
 */
package app.ui.layout

import kotlin.jvm.internal.Lambda
import runtime.Composer
import textcore.AnnotatedText
import textcore.TextStyle
import ui.Modifier
import app.util.IdConverter

class BasicTextFieldLambda(val textStyle: AnnotatedText, val modifier: Modifier, val textFieldValue: TextStyle, val enabled: Boolean, val minLines: Int, val maxLines: Int, val onValueChange: Function1<Any?, Unit>, val onImeAction: Function1<Any?, Unit>, val changedFlags: Int, val changedFlags2: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {

        // changedFlags is ORed with 1 before passing through j_2.H, while changedFlags2 is passed
        // unchanged. The changed argument of invoke is never read.
        IdConverter.textContent(
            textStyle,
            modifier,
            textFieldValue,
            enabled,
            minLines,
            maxLines,
            onValueChange,
            onImeAction,
            composer as Composer, kotlin.jvm.internal.j_2.H(changedFlags or 1), changedFlags2
        )
        return Unit
    }

}
