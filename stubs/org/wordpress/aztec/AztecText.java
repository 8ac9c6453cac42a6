package org.wordpress.aztec;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * Stand-in for the Aztec rich-text editor's text view (org.wordpress:aztec, not served by the
 * registry): a plain editable text field, so the chat composer's layout inflates and its text can
 * be read and written.
 */
public class AztecText extends AppCompatEditText {
    public AztecText(Context context) {
        super(context);
    }

    public AztecText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AztecText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
