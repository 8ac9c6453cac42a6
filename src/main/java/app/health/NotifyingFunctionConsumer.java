/*
 * Wraps a Kotlin one-argument function as an RxJava Consumer, with the branch selected by an
 * integer kind fixed at construction. accept switches on kind, checks that the function is
 * non-null and invokes it with the received object, ignoring the result. Several branches first
 * read a static field of ProviderBaseActivity, MonitoringFragment or MyFirebaseNotificationService
 * into a local. Under Java's rules that read initializes the named class if it has not been
 * initialized yet, so those branches may run the class's static initializer before the function is
 * called.
 */
package app.health;

import com.d2d.mobile.fcm.MyFirebaseNotificationService;

import app.common.MonitoringFragment;
import app.common.ProviderBaseActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * No state changes after construction, so one instance can serve repeated emissions; any ordering
 * or threading needs come from the wrapped function and the observable it is subscribed to.
 */
public final class NotifyingFunctionConsumer implements Consumer {
    // Index of the merged lambda this instance stands for
    public final int kind;
    /**
     * Stored as given; a null value is accepted here and fails only when accept runs.
     */
    public final Function1 function;

    /**
     * Any int is allowed for the kind; values outside 0 to 28 reach the default branch, which
     * behaves like the numbered ones.
     */
    public NotifyingFunctionConsumer(Function1 function1, int i) {
        this.kind = i;
        this.function = function1;
    }

    @Override // uq.Consumer
    public final void accept(Object obj) {
        // Example: kind 18 reads ProviderBaseActivity.defaultFlags, then invokes the function with
        // obj. Kind 5 skips the static read and invokes the function directly. Kind 40 matches no
        // label and goes to default.
        switch (this.kind) {
            case 0:
                Function1 function1 = this.function;
                // Throws an exception naming $tmp0 if the function is null; the exception leaves
                // accept and goes to the RxJava observer that made the call.
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 1:
                Function1 function12 = this.function;
                Intrinsics.checkNotNullParameter(function12, "$tmp0");
                function12.invoke(obj);
                return;
            case 2:
                Function1 function13 = this.function;
                Intrinsics.checkNotNullParameter(function13, "$tmp0");
                function13.invoke(obj);
                return;
            case 3:
                Function1 function14 = this.function;
                Intrinsics.checkNotNullParameter(function14, "$tmp0");
                function14.invoke(obj);
                return;
            case 4:
                // The field is read directly here instead of through a local. Since it is final,
                // both reads see the same function, and the result matches the other cases.
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 5:
                Function1 function15 = this.function;
                Intrinsics.checkNotNullParameter(function15, "$tmp0");
                function15.invoke(obj);
                return;
            case 6:
                Function1 function16 = this.function;
                Intrinsics.checkNotNullParameter(function16, "$tmp0");
                function16.invoke(obj);
                return;
            case 7:
                Function1 function17 = this.function;
                Intrinsics.checkNotNullParameter(function17, "$tmp0");
                function17.invoke(obj);
                return;
            case 8:
                Function1 function18 = this.function;
                Intrinsics.checkNotNullParameter(function18, "$tmp0");
                function18.invoke(obj);
                return;
            case 9:
                Function1 function19 = this.function;
                Intrinsics.checkNotNullParameter(function19, "$tmp0");
                function19.invoke(obj);
                return;
            case 10:
                Function1 function110 = this.function;
                Intrinsics.checkNotNullParameter(function110, "$tmp0");
                function110.invoke(obj);
                return;
            case 11:
                Function1 function111 = this.function;
                Intrinsics.checkNotNullParameter(function111, "$tmp0");
                function111.invoke(obj);
                return;
            case 12:
                Function1 function112 = this.function;
                Intrinsics.checkNotNullParameter(function112, "$tmp0");
                function112.invoke(obj);
                return;
            case 13:
                Function1 function113 = this.function;
                Intrinsics.checkNotNullParameter(function113, "$tmp0");
                function113.invoke(obj);
                return;
            case 14:
                Function1 function114 = this.function;
                Intrinsics.checkNotNullParameter(function114, "$tmp0");
                function114.invoke(obj);
                return;
            case 15:
                Function1 function115 = this.function;
                Intrinsics.checkNotNullParameter(function115, "$tmp0");
                function115.invoke(obj);
                return;
            case 16:
                Function1 function116 = this.function;
                Intrinsics.checkNotNullParameter(function116, "$tmp0");
                function116.invoke(obj);
                return;
            case 17:
                // The value is not passed on. The read does cause ProviderBaseActivity to be
                // initialized first if it is not already, and an error from that class's static
                // initializer would be thrown here, before the function runs.
                int i = ProviderBaseActivity.defaultFlags;
                Function1 function117 = this.function;
                Intrinsics.checkNotNullParameter(function117, "$tmp0");
                function117.invoke(obj);
                return;
            case 18:
                int i2 = ProviderBaseActivity.defaultFlags;
                Function1 function118 = this.function;
                Intrinsics.checkNotNullParameter(function118, "$tmp0");
                function118.invoke(obj);
                return;
            case 19:
                int i3 = ProviderBaseActivity.defaultFlags;
                Function1 function119 = this.function;
                Intrinsics.checkNotNullParameter(function119, "$tmp0");
                function119.invoke(obj);
                return;
            case 20:
                // Same pattern with MonitoringFragment.NONE: only the class-initialization effect
                // of the read comes before the function call, which then proceeds as in every
                // other case.
                int i4 = MonitoringFragment.NONE;
                Function1 function120 = this.function;
                Intrinsics.checkNotNullParameter(function120, "$tmp0");
                function120.invoke(obj);
                return;
            case 21:
                Function1 function121 = this.function;
                Intrinsics.checkNotNullParameter(function121, "$tmp0");
                function121.invoke(obj);
                return;
            case 22:
                Function1 function122 = this.function;
                Intrinsics.checkNotNullParameter(function122, "$tmp0");
                function122.invoke(obj);
                return;
            case 23:
                Function1 function123 = this.function;
                Intrinsics.checkNotNullParameter(function123, "$tmp0");
                function123.invoke(obj);
                return;
            case 24:
                Function1 function124 = this.function;
                Intrinsics.checkNotNullParameter(function124, "$tmp0");
                function124.invoke(obj);
                return;
            case 25:
                // Cases 25 and 26 read MyFirebaseNotificationService.defaultFlags, which
                // initializes that class on the consumer's calling thread the first time; after
                // that the read has no further effect.
                int i5 = MyFirebaseNotificationService.defaultFlags;
                Function1 function125 = this.function;
                Intrinsics.checkNotNullParameter(function125, "$tmp0");
                function125.invoke(obj);
                return;
            case 26:
                int i6 = MyFirebaseNotificationService.defaultFlags;
                Function1 function126 = this.function;
                Intrinsics.checkNotNullParameter(function126, "$tmp0");
                function126.invoke(obj);
                return;
            case 27:
                Function1 function127 = this.function;
                Intrinsics.checkNotNullParameter(function127, "$tmp0");
                function127.invoke(obj);
                return;
            case 28:
                Function1 function128 = this.function;
                Intrinsics.checkNotNullParameter(function128, "$tmp0");
                function128.invoke(obj);
                return;
            // Reached for any kind above 28 or below 0. It invokes the function like the numbered
            // cases, so an unexpected kind still delivers the value.
            default:
                Function1 function129 = this.function;
                Intrinsics.checkNotNullParameter(function129, "$tmp0");
                function129.invoke(obj);
                return;
        }
    }
}
