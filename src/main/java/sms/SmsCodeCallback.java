package sms;

/**
 * What SmsReceiver hands a received one-time code to. The receiver reads the code screen and its
 * kind from the implementation (OtpListenerWrapper) and fills that screen's code field.
 */
public interface SmsCodeCallback {
}
