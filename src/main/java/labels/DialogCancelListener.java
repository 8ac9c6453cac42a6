package labels;

import android.content.DialogInterface;

/**
 * The cancel button of a settings picker dialog (kind 5: the security screen's auto-lock minutes
 * picker): the dialog closes and the chosen value is not applied.
 */
public final class DialogCancelListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogCancelListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
