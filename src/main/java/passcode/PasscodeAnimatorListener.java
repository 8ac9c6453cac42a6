package passcode;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.d_2;

import com.hanks.passcodeview.PasscodeView;

public final class PasscodeAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final PasscodeView view;

    public PasscodeAnimatorListener(PasscodeView view, int kind) {
        super();
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int mode = this.kind;
        PasscodeView passcodeView = this.view;
        switch (mode) {
            // Mode 0 restores the text from x, applies x0, and then starts the animation built for
            // d.
            case 0:
                super.onAnimationEnd(animator);

                // 4 is View.INVISIBLE, so the view keeps its layout space.
                passcodeView.t.setVisibility(4);
                passcodeView.e.setText(passcodeView.x);

                PasscodeView.b(passcodeView, passcodeView.x0);

                Animator passcodeAnimator = PasscodeView.d(passcodeView.d);
                passcodeAnimator.addListener(new d_2(10, this));
                passcodeAnimator.start();
                break;
            // Every other mode applies V and the y text. It then cross-fades r out and s in over
            // the same 500 ms.
            default:
                super.onAnimationEnd(animator);

                passcodeView.t.setVisibility(4);

                PasscodeView.b(passcodeView, passcodeView.V);

                passcodeView.e.setText(passcodeView.y);

                passcodeView.r.animate()
                        .alpha(0.0f)
                        .scaleX(0.0f)
                        .scaleY(0.0f)
                        .setDuration(500L)
                        .start();

                // Only s's animation gets a listener, so the follow-up step waits for s to finish.
                passcodeView.s.animate()
                        .alpha(1.0f)
                        .scaleX(1.0f)
                        .scaleY(1.0f)
                        .setDuration(500L)
                        .setListener(new d_2(11, this))
                        .start();
                break;
        }
    }
}
