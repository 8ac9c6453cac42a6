package smsretriever;

import android.content.Context;

import app.logging.Logger2;

import com.google.android.gms.auth.api.phone.SmsRetriever;

/**
 * Starts Play services' SMS Retriever for a code screen: for the next five minutes a message that
 * carries the app's hash arrives as an SMS_RETRIEVED broadcast, which the screen's SmsReceiver reads
 * to fill in the code. Without Play services the start fails and is only logged; the code can still
 * be typed.
 */
public final class OtpSmsRetriever {
    public final Context context;

    public OtpSmsRetriever(Context context) {
        this.context = context;
    }

    public final void startRetriever() {
        try {
            SmsRetriever.getClient(this.context).startSmsRetriever()
                    .addOnFailureListener(e -> Logger2.logError("OtpSmsRetriever", "startSmsRetriever error: " + e));
        } catch (Exception e) {
            Logger2.logError("OtpSmsRetriever", "startSmsRetriever error: " + e);
        }
    }
}
