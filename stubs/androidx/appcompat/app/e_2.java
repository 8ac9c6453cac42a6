/*
 * Stand-in for appcompat's AlertController.AlertParams under its shrunk name: the texts and listeners a
 * dialog builder (i_2 here) collects before the dialog is made. f message, g/h positive button text and
 * listener, i/j negative button text and listener, m cancelable.
 */
package androidx.appcompat.app;

import android.content.DialogInterface;

public final class e_2 {
    public CharSequence f;
    public CharSequence g;
    public DialogInterface.OnClickListener h;
    public CharSequence i;
    public DialogInterface.OnClickListener j;
    public boolean m = true;
}
