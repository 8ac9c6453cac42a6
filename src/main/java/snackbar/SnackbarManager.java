/*
 * Process-wide queue that holds one shown record and one waiting record. Timeouts are delayed
 * messages on a main-looper handler, keyed by their record. Show and hide requests are posted to
 * BaseTransientBar.messageHandler with the bar's view. PatientRpmTimer.show holds lock while it
 * changes current and next.
 */
package snackbar;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.handlers.ManagerCallback;

public final class SnackbarManager {
    public SnackbarRecord current;
    public final Object lock;
    public SnackbarRecord next;

    public static SnackbarManager instance;

    public final Handler handler;

    /**
     * Created on first use and shared afterwards.
     */
    public static SnackbarManager getInstance() {
        if (instance == null) {
            instance = new SnackbarManager();
        }
        return instance;
    }

    public SnackbarManager() {
        this.lock = new Object();
        this.handler = new Handler(Looper.getMainLooper(), new ManagerCallback(2, this));
    }

    /**
     * Returns false without posting when the bar has been collected, so callers treat the record
     * as gone. Otherwise it cancels the record's timeout and posts message 1, with event as arg1
     * and the bar's view.
     */
    public final boolean dispatchTimeout(SnackbarRecord record, int event) {
        ScanListener listener = (ScanListener) record.content.get();
        if (listener != null) {
            handler.removeCallbacksAndMessages(record);

            Handler messageHandler = BaseTransientBar.messageHandler;
            Message message = messageHandler.obtainMessage(1, event, 0, listener.view);
            messageHandler.sendMessage(message);
            return true;
        }
        return false;
    }

    /**
     * Compares the weakly held bar by identity; a null bar or the absence of a current record
     * gives false.
     */
    public final boolean isCurrent(ScanListener bar) {
        SnackbarRecord record = this.current;
        boolean result = false;
        if (record == null) {
            return false;
        }

        if (bar != null) {
            if (this.current.content.get() == bar) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Example: -1 gives 1500 ms, 0 gives 2750 ms, 4000 stays 4000 ms, and -2 schedules nothing.
     * Any earlier message for the record is removed first, so at most one timeout is pending for
     * it.
     */
    public final void scheduleTimeout(SnackbarRecord record) {
        int duration = record.duration;
        if (duration != -2) {
            int timeout;
            if (duration > 0) {
                timeout = duration;
            } else if (duration == -1) {
                timeout = 1500;
            } else {
                timeout = 2750;
            }

            Handler handler = this.handler;
            handler.removeCallbacksAndMessages(record);
            handler.sendMessageDelayed(Message.obtain(handler, 0, record), (long) timeout);
        }
    }

    /**
     * Promotes next to current and posts show message 0. If the bar was collected, current is
     * cleared so that a dead record does not stay current.
     */
    public final void showNext() {
        SnackbarRecord record = this.next;
        if (record != null) {
            this.current = record;
            this.next = null;
            ScanListener listener = (ScanListener) record.content.get();
            if (listener != null) {
                Handler messageHandler = BaseTransientBar.messageHandler;
                messageHandler.sendMessage(messageHandler.obtainMessage(0, listener.view));
            } else {
                this.current = null;
            }
        }
    }
}
