/*
 * Counts down in one-second ticks for either a push receiver or one of three view models, with
 * kind telling each callback how to cast target: 0 is the CTFirebaseMessagingReceiver, 1
 * OtpTimerHolder, 2 TwoFaViewModel, any other value VerifyOtpViewModel. For view models every tick
 * sets loadingLiveData false and messageLiveData to the remaining seconds, and the finish sets
 * loading true and clears the message. For the receiver only the finish acts, ending its lifetime.
 */
package app.timer;

import app.otp.OtpTimerHolder;

import android.os.CountDownTimer;

import androidx.lifecycle.ViewModel;

import com.clevertap.android.sdk.pushnotification.fcm.CTFirebaseMessagingReceiver;

import app.verifyotp.VerifyOtpViewModel;

import twofa.ui.TwoFaViewModel;

public final class CountdownTickTimer  extends CountDownTimer {
    // 0 = push receiver lifetime; any other value drives the countdown of a view model.
    public final int kind;
    public final Object target;

    /**
     * Always sixty seconds; kind must match the view model's class, since each callback casts
     * target by kind.
     */
    public CountdownTickTimer(ViewModel viewModel, int kind) {
        super(60000L, ONE_SECOND);
        this.kind = kind; target = viewModel;
    }

    /**
     * Duration comes from the caller; kind is fixed at 0 so only onFinish acts.
     */
    public CountdownTickTimer(CTFirebaseMessagingReceiver o, long millisInFuture) {
        super(millisInFuture, ONE_SECOND);
        kind = 0; target = o;
    }


    @Override
    public void onFinish() {
        switch (kind) {
            case 0: {
                CTFirebaseMessagingReceiver o = (CTFirebaseMessagingReceiver)target;
                o.finishReceiverAndCancelTimer("receiver life time is expired");
                break;
            }
            case 1: {
                OtpTimerHolder o = (OtpTimerHolder)target;
                o.loadingLiveData.setValue(true);
                o.messageLiveData.setValue("");
                break;
            }
            case 2: {
                TwoFaViewModel o = (TwoFaViewModel)target;
                o.loadingLiveData.setValue(true);
                o.messageLiveData.setValue("");
                break;
            }
            default: {
                VerifyOtpViewModel o = (VerifyOtpViewModel)target;
                o.loadingLiveData.setValue(true);
                o.messageLiveData.setValue("");
                break;
            }
        }
    }

    @Override
    public void onTick(long remaining) {
        long secs;
        switch (kind) {
            // The receiver has nothing to show per tick.
            case 0:
                break;
            case 1: {
                OtpTimerHolder o = (OtpTimerHolder)target;
                o.loadingLiveData.setValue(false);
                secs = remaining/ONE_SECOND;
                // Integer division floors the seconds, and single digits get a leading zero: 9500
                // ms left gives "09s", 45000 gives "45s".
                Object val = secs>=10? secs:("0"+secs);
                o.messageLiveData.setValue(val+"s");
                break;
            }
            case 2: {
                TwoFaViewModel o = (TwoFaViewModel)target;
                o.loadingLiveData.setValue(false);
                secs = remaining/ONE_SECOND;
                Object val = secs>=10? secs:("0"+secs);
                o.messageLiveData.setValue(val+"s");
                break;
            }
            default: {
                VerifyOtpViewModel o = (VerifyOtpViewModel) target;
                o.loadingLiveData.setValue(false);
                secs = remaining/ONE_SECOND;
                Object val = secs>=10? secs:("0"+secs);
                o.messageLiveData.setValue(val+"s");
                break;
            }
        }
    }
    private static final long ONE_SECOND = 1000;
}
