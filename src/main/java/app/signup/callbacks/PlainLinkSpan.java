/*
 * Styles the leading label of a consent line as gray text with no underline. It is clickable only
 * in the span sense: a tap just writes a debug message.
 */
package app.signup.callbacks;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.logging.Logger2;

public final class PlainLinkSpan extends ClickableSpan {
    @Override // android.text.style.ClickableSpan, android.view.View.OnClickListener
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "widget");
        // Nothing else happens on tap, so touching the label part does not open or toggle
        // anything.
        Logger2.showDebugMessage("onClick", false);
    }

    @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle, android.text.style.UpdateAppearance
    public final void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "textPaint");
        textPaint.setColor(Color.GRAY);
        textPaint.setUnderlineText(false);
    }
}
