/*
 * One click listener class serves several screens: kind selects which types the target and
 * argument are cast to, and which handler receives them with the clicked view. Kind 0 serves the
 * action button that PatientRpmTimer.setAction builds. Kinds 1 to 4 route to static methods on the
 * challenge and payment classes, and any other kind routes to AztecToolbar, which does not receive
 * the view.
 */
package snackbar;

import android.view.View;

import androidx.recyclerview.widget.e2_2;

import com.stripe.android.stripe3ds2.views.ChallengeActivity;
import com.stripe.android.stripe3ds2.views.ThreeDS2Button;
import com.stripe.android.view.AddPaymentMethodListAdapter;
import com.stripe.android.view.PaymentMethodsAdapter;
import com.stripe.android.view.ShippingMethodAdapter;

import org.wordpress.aztec.toolbar.AztecToolbar;

import app.toolbar.ToolbarListener;

public final class DelegatingClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Callers must pair kind with matching target and argument types; a mismatch fails with
     * ClassCastException only when the click happens.
     */
    public DelegatingClickListener(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0:
                // getClass() throws NullPointerException on a null target before the listener
                // runs. The caller's listener runs first and the bar is then dismissed with event
                // 1, so if the listener throws, the bar stays up.
                PatientRpmTimer bar = (PatientRpmTimer) target;
                View.OnClickListener listener = (View.OnClickListener) argument;
                bar.getClass();
                listener.onClick(view);
                bar.dismissWithEvent(1);
                return;
            case 1:
                ChallengeActivity.J((ThreeDS2Button) target, (ChallengeActivity) argument, view);
                return;
            case 2:
                AddPaymentMethodListAdapter.a((AddPaymentMethodListAdapter) target, (e2_2) argument, view);
                return;
            case 3:
                PaymentMethodsAdapter.b((PaymentMethodsAdapter) target, (e2_2) argument, view);
                return;
            case 4:
                ShippingMethodAdapter.a((ShippingMethodAdapter) target, (ShippingMethodAdapter.ShippingMethodViewHolder) argument, view);
                return;
            default:
                AztecToolbar.a((AztecToolbar) target, (ToolbarListener) argument);
                return;
        }
    }
}
