/*
 * Runnable that carries out one small deferred action on the object passed as target, picked by
 * taskId from cases 0 to 18 or the default branch. Each case casts target to the type its branch
 * needs, so the id and target must be created together or the cast fails. The actions cover
 * bottom-sheet settling, carousel selection, text and progress resets, socket reconnect, ping
 * timeout and transport upgrade, polling resume and drain, BLE scan cancellation, batch clearing
 * and, for any other id, dispatching expired timer tasks. Cases share nothing; all state lives in
 * the targets.
 */
package app.sheet;

import android.widget.TextView;

import batch.PendingBatch;

import app.ble.BleLog;
import app.ble.CentralManagerHolder;
import ble.ScanObserver;

import callback.RetryCallback;

import carousel.CenterTracker;

import client.EngineSocket;
import client.OpenTask;
import client.ReconnectTask;
import client.SocketManager;

import codec.TypedValue2;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.views.YouTubePlayerSeekBar;

import core.EventTracker;

import drag.SettleTracker;

import element.BatchItem;

import events.EventLoop;

import app.flow.CancelOnSubscriber;

import holder.ComponentHolder;

import input.AttachedTextWatcher;

import io.branch.referral.w_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.logging.Logger;

import org.json.JSONObject;

import polling.DrainTask;
import polling.PollingTransport;

import progress.ProgressAnimator;

import scan.ScanStopReason;

import scheduling.ScheduledCall;

import app.task.TaskDispatcher;

import timer.TimedTask;
import timer.TimerQueue;

import transport.ConnectionState;
import transport.DeferredCall;
import transport.EngineTransport;
import transport.ProbeState;
import transport.ProbeUpgrade;

import widget.DragHelper;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run; ids outside 0 to 18 fall to the timer-queue branch.
     */
    public final int taskId;
    /**
     * Cast in run to the type the chosen branch expects.
     */
    public final Object target;

    public TaskRunnable(int taskId, Object target) {
        this.taskId = taskId;
        this.target = target;
    }

    public final void run() {
        // The task id selects which action runs on the target.
        switch (taskId) {
            case 0:
                SettleTracker tracker = (SettleTracker) target;
                // Cleared on each run so the tracker is no longer marked as posted, whichever
                // branch follows.
                tracker.posted = false;
                DragHelper dragHelper = ((BottomSheetBehavior) tracker.behavior).M;
                // While the drag helper is still settling, settleTo is called again with the same
                // target state; once it stops, or if there is none, F applies the target state
                // only if L is still 2.
                if (dragHelper == null || !dragHelper.isSettling()) {
                    BottomSheetBehavior behavior = (BottomSheetBehavior) tracker.behavior;
                    if (behavior.L == 2) {
                        behavior.F(tracker.targetState);
                        return;
                    }
                    return;
                }
                tracker.settleTo(tracker.targetState);
                return;
            case 1:
                ((ProgressAnimator) target).setProgress(0.0f);
                return;
            case 2:
                ((YouTubePlayerSeekBar) target).getVideoDurationTextView().setText("");
                return;
            case 3:
                CenterTracker centerTracker = (CenterTracker) target;
                int positionOfCenterItem = centerTracker.carousel.carouselView.getPositionOfCenterItem();
                // -1 means nothing has been selected yet. Example: lastPosition 2 and a center of
                // 5 select 5, deselect 2 and store 5; a center still at 2 changes nothing.
                if (centerTracker.lastPosition == -1 || centerTracker.lastPosition != positionOfCenterItem) {
                    int[] noStates = new int[0];
                    centerTracker.carousel.select(positionOfCenterItem, noStates);
                    if (centerTracker.lastPosition != -1) {
                        centerTracker.carousel.deselect(centerTracker.lastPosition);
                    }
                    centerTracker.lastPosition = positionOfCenterItem;
                    return;
                }
                return;
            case 4:
                io.branch.referral.g_2 branchTask = (io.branch.referral.g_2) target;
                branchTask.f.d(w_2.USER_SET_WAIT_LOCK);
                branchTask.l();
                return;
            case 5:
                ((io.branch.referral.c_2) target).c.l();
                return;
            case 6:
                // Tracks an event built with an empty name from the JSON target.
                EventTracker.track(EventTracker.buildEvent("", (JSONObject) target));
                return;
            case 7:
                ComponentHolder holder = (ComponentHolder) target;
                TextView textView = (TextView) holder.view;
                // Sets the view's current text back onto it, so the content is unchanged but
                // passes through setText again.
                textView.setText(textView.getText());
                return;
            case 8:
                TextView plainTextView = (TextView) target;
                // Same re-set as case 7, on a TextView given directly.
                plainTextView.setText(plainTextView.getText());
                return;
            case 9:
                AttachedTextWatcher watcher = (AttachedTextWatcher) target;
                // Detaches the watcher from its edit text, so it gets no further change callbacks
                // from it.
                watcher.editText.removeTextChangedListener(watcher);
                return;
            case 10:
                ((CancelOnSubscriber) target).subscription.cancel();
                return;
            case 11:
                ReconnectTask reconnectTask = (ReconnectTask) target;
                // skipReconnect is read twice: before logging and emitting, and again after emit
                // returns, so a flag set by then stops the open from being queued.
                if (!((SocketManager) reconnectTask.manager).skipReconnect) {
                    SocketManager.logger.fine("attempting reconnect");
                    SocketManager manager = (SocketManager) reconnectTask.manager;
                    manager.emit("reconnect_attempt", manager.backoff.attempts);
                    if (!manager.skipReconnect) {
                        // The callback is given this runnable; the open itself runs later on the
                        // event loop through OpenTask.
                        RetryCallback retryCallback = new RetryCallback(this);
                        manager.getClass();
                        EventLoop.exec(new OpenTask(manager, 0, retryCallback));
                        return;
                    }
                    return;
                }
                return;
            case 12:
                EngineSocket engineSocket = (EngineSocket) ((TaskDispatcher) target).target;
                // A socket that is already CLOSED is left alone, so a late timeout does not close
                // it again.
                if (engineSocket.readyState != ConnectionState.CLOSED) {
                    engineSocket.onClose("ping timeout", null);
                    return;
                }
                return;
            case 13:
                ProbeUpgrade probeUpgrade = (ProbeUpgrade) target;
                ProbeState probe = (ProbeState) probeUpgrade.probe;
                // One-element arrays hold state shared with other probe code; the upgrade goes
                // ahead only if the probe has not failed and the socket is not CLOSED.
                if (!probe.failed[0] && ConnectionState.CLOSED != probe.socket.readyState) {
                    EngineSocket.logger.fine("changing transport and sending upgrade packet");
                    ProbeState upgrade = (ProbeState) probeUpgrade.probe;
                    // Order matters: cleanup runs before the socket switches transport, the
                    // upgrade packet is queued on the event loop, listeners get the transport with
                    // "upgrade", and only then is transports[0] cleared.
                    upgrade.cleanup[0].run();
                    EngineSocket.setTransport(upgrade.socket, upgrade.transports[0]);
                    TypedValue2 upgradePacket = new TypedValue2(null, "upgrade");
                    EngineTransport transport = upgrade.transports[0];
                    TypedValue2[] packets = {upgradePacket};
                    transport.getClass();
                    EventLoop.exec(new TaskDispatcher(transport, packets, 18));
                    upgrade.socket.emit("upgrade", upgrade.transports[0]);
                    upgrade.transports[0] = null;
                    EngineSocket socket = upgrade.socket;
                    // upgrading is reset before flush, so flush sees the upgrade as finished.
                    socket.upgrading = false;
                    socket.flush();
                    return;
                }
                return;
            case 14:
                ((Runnable) ((DeferredCall) target).action).run();
                return;
            case 15:
                EngineTransport pollingTransport = (PollingTransport) ((ScheduledCall) target).owner;
                Logger pollingLogger = PollingTransport.logger;
                // Resumes the polling transport held as the scheduled call's owner.
                pollingTransport.resume();
                return;
            case 16:
                PollingTransport drainingTransport = (PollingTransport) ((DrainTask) target).transport;
                // writable is set before drain is emitted, so listeners see the transport as
                // writable.
                drainingTransport.writable = true;
                drainingTransport.emit("drain");
                return;
            case 17:
                CentralManagerHolder centralManagerHolder = (CentralManagerHolder) target;
                // Reports Canceled as the stop reason; with no observer registered, nothing is
                // reported.
                ScanStopReason scanStopReason = ScanStopReason.Canceled;
                centralManagerHolder.getClass();
                BleLog.vMethodIn();
                ScanObserver scanObserver = centralManagerHolder.scanObserver;
                if (scanObserver != null) {
                    scanObserver.onScanStopped(scanStopReason);
                    return;
                }
                return;
            case 18:
                PendingBatch batch = (PendingBatch) target;
                ArrayList items = batch.items;
                if (!batch.flushed) {
                    for (BatchItem item : (ArrayList<BatchItem>) items) {
                        item.getClass();
                    }
                }
                // The list is cleared and flushed reset to false whether or not the batch was
                // flushed.
                items.clear();
                batch.flushed = false;
                return;
            default:
                TimerQueue timerQueue = (TimerQueue) target;
                ConcurrentLinkedQueue concurrentLinkedQueue = timerQueue.queue;
                // Expired tasks are dispatched in queue order against one nanoTime snapshot, and
                // the scan stops at the first task not yet due, so tasks behind it are not checked
                // even if their deadlines have passed. Example: now 1000 and deadlines 900, 950,
                // 1200, 1100 dispatch the first two and leave 1100 waiting.
                if (!concurrentLinkedQueue.isEmpty()) {
                    long nanoTime = System.nanoTime();
                    Iterator taskIterator = concurrentLinkedQueue.iterator();
                    while (taskIterator.hasNext()) {
                        TimedTask timedTask = (TimedTask) taskIterator.next();
                        if (timedTask.deadlineNanos <= nanoTime) {
                            // remove returns true only for the caller that actually removed the
                            // task, so a task taken concurrently elsewhere is not dispatched again
                            // here.
                            if (concurrentLinkedQueue.remove(timedTask)) {
                                timerQueue.dispatcher.dispatch(timedTask);
                            }
                        } else {
                            return;
                        }
                    }
                    return;
                }
                return;
        }
    }
}
