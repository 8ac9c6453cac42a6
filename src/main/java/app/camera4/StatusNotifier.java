/*
 * Delivers a status to the owner's status callback when run; SetupTask posts it to the owner's
 * main handler. The command id selects a switch case. Case 0 only checks the captured values,
 * while ids 1 to 5 and any other value read the owner's callback reference and invoke the callback
 * with the status. Nothing is delivered when the reference is unset or its referent has been
 * cleared. SetupTask posts ids 4, 5 and 6.
 */
package app.camera4;

import java.lang.ref.Reference;

import kotlin.jvm.functions.Function1;

import runtime.RuntimeChecks;

import status.PassioStatus;

public final class StatusNotifier implements Runnable {
    /**
     * The command id is stored as callbackId and only picks the switch case; ids 1 to 5 and the
     * default all behave the same.
     */
    public StatusNotifier(JalbevanSdkImpl owner, PassioStatus status, int commandId) {
        this.callbackId = commandId;
        this.owner = owner;
        this.status = status;
    }

    @Override
    public final void run() {
        // Case 0 never reads the callback, so a notifier built with id 0 does nothing beyond its
        // null checks.
        switch (this.callbackId) {
            case 0:
                RuntimeChecks.checkParameterNotNull(this.owner, "this$0");
                RuntimeChecks.checkParameterNotNull(this.status, "$newStatus");
                return;
            case 1: {
                JalbevanSdkImpl owner = this.owner;
                PassioStatus status = this.status;
                RuntimeChecks.checkParameterNotNull(owner, "this$0");
                RuntimeChecks.checkParameterNotNull(status, "$status");
                Reference ref = owner.callbackRef;
                // An unset reference or a cleared referent skips delivery without any log.
                if (ref == null) return;
                final Function1 listener = (Function1) ref.get();
                if (listener == null) return;
                // The callback runs on whichever thread runs this notifier, which is the handler's
                // thread when posted.
                listener.invoke(status);
                return;
            }
            case 2: {
                JalbevanSdkImpl owner2 = this.owner;
                PassioStatus status2 = this.status;
                RuntimeChecks.checkParameterNotNull(owner2, "this$0");
                RuntimeChecks.checkParameterNotNull(status2, "$status");
                Reference ref2 = owner2.callbackRef;
                if (ref2 == null) return;
                Function1 listener2 = (Function1) ref2.get();
                if (listener2 == null) return;
                listener2.invoke(status2);
                return;
            }
            case 3: {
                JalbevanSdkImpl owner3 = this.owner;
                PassioStatus status3 = this.status;
                RuntimeChecks.checkParameterNotNull(owner3, "this$0");
                RuntimeChecks.checkParameterNotNull(status3, "$status");
                Reference ref3 = owner3.callbackRef;
                if (ref3 == null) return;
                Function1 listener3 = (Function1) ref3.get();
                if (listener3 == null) return;
                listener3.invoke(status3);
                return;
            }
            case 4: {
                JalbevanSdkImpl owner4 = this.owner;
                PassioStatus status4 = this.status;
                RuntimeChecks.checkParameterNotNull(owner4, "this$0");
                RuntimeChecks.checkParameterNotNull(status4, "$status");
                Reference ref4 = owner4.callbackRef;
                if (ref4 == null) return;
                Function1 listener4 = (Function1) ref4.get();
                if (listener4 == null) return;
                listener4.invoke(status4);
                return;
            }
            case 5: {
                JalbevanSdkImpl owner5 = this.owner;
                PassioStatus status5 = this.status;
                RuntimeChecks.checkParameterNotNull(owner5, "this$0");
                RuntimeChecks.checkParameterNotNull(status5, "$status");
                Reference ref5 = owner5.callbackRef;
                if (ref5 == null) return;
                Function1 listener5 = (Function1) ref5.get();
                if (listener5 == null) return;
                listener5.invoke(status5);
                return;
            }
            // Any id outside 0 to 5, such as the 6 that SetupTask uses for an unlicensed result,
            // lands here.
            default: {
                JalbevanSdkImpl owner6 = this.owner;
                PassioStatus status6 = this.status;
                RuntimeChecks.checkParameterNotNull(owner6, "this$0");
                RuntimeChecks.checkParameterNotNull(status6, "$status");
                Reference ref6 = owner6.callbackRef;
                if (ref6 == null) return;
                Function1 listener6 = (Function1) ref6.get();
                if (listener6 == null) return;
                listener6.invoke(status6);
                return;
            }
        }
    }

    /**
     * Fixed at construction, so a given notifier always takes the same case.
     */
    public final int callbackId;
    public final JalbevanSdkImpl owner;
    /**
     * Passed unchanged to the callback; it is not read again after delivery.
     */
    public final PassioStatus status;
}
