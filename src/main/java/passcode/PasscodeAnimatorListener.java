package passcode;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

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
            // Mode 0 shows the second-input tip, applies the normal colour, and then starts the fade built for
            // the dots.
            case 0:
                super.onAnimationEnd(animator);

                // INVISIBLE, so the view keeps its layout space.
                passcodeView.cursor.setVisibility(View.INVISIBLE);
                passcodeView.tv_input_tip.setText(passcodeView.secondInputTip);

                PasscodeView.setPsdColor(passcodeView, passcodeView.normalStatusColor);

                Animator passcodeAnimator = PasscodeView.clearAnimator(passcodeView.layout_psd);
                passcodeAnimator.addListener(new PasscodeAnimatorListener(passcodeView, 2));
                passcodeAnimator.start();
                break;
            // Mode 2 follows the fade or shake of the dots: they are cleared for the next entry.
            case 2:
                super.onAnimationEnd(animator);
                passcodeView.layout_psd.removeAllViews();
                passcodeView.layout_psd.setAlpha(1.0f);
                break;
            // Mode 3 follows the ok icon's fade-in: the passcode was set or matched.
            case 3:
                super.onAnimationEnd(animator);
                passcodeView.notifySuccess();
                break;
            // Every other mode applies the correct colour and tip. It then cross-fades the lock out and ok in over
            // the same 500 ms.
            default:
                super.onAnimationEnd(animator);

                passcodeView.cursor.setVisibility(View.INVISIBLE);

                PasscodeView.setPsdColor(passcodeView, passcodeView.correctStatusColor);

                passcodeView.tv_input_tip.setText(passcodeView.correctInputTip);

                passcodeView.iv_lock.animate()
                        .alpha(0.0f)
                        .scaleX(0.0f)
                        .scaleY(0.0f)
                        .setDuration(500L)
                        .start();

                // Only the ok icon.s animation gets a listener, so the follow-up step waits for s to finish.
                passcodeView.iv_ok.animate()
                        .alpha(1.0f)
                        .scaleX(1.0f)
                        .scaleY(1.0f)
                        .setDuration(500L)
                        .setListener(new PasscodeAnimatorListener(passcodeView, 3))
                        .start();
                break;
        }
    }
}
