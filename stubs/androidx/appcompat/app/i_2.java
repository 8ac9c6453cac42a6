/*
 * Stand-in for appcompat's AlertDialog.Builder under its shrunk name: the caller fills the params (a,
 * see e_2) directly, and create() makes the served AlertDialog from them.
 */
package androidx.appcompat.app;

import android.content.Context;

public final class i_2 extends AlertDialog.Builder {
    public final e_2 a = new e_2();

    public i_2(Context context) {
        super(context);
    }

    @Override
    public AlertDialog create() {
        setMessage(a.f);
        setCancelable(a.m);
        setPositiveButton(a.g, a.h);
        setNegativeButton(a.i, a.j);
        return super.create();
    }
}
