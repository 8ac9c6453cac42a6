/*
 * Coroutine body that walks the entries in a State-held list. It hands each entry that is no
 * longer on the dialog navigator's back stack, and is not in the given SnapshotStateList, to
 * onTransitionComplete. create copies the captured values into a new instance for each launch.
 * invoke then runs the body straight through, because it never suspends.
 */
package androidx.navigation.compose;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import androidx.navigation.NavBackStackEntry;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.State;
import kotlin.ResultKt;

import java.util.Iterator;
import java.util.List;

public final class i_2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final State a;
    public final DialogNavigator b;
    public final SnapshotStateList c;

    public i_2(State backStackState, DialogNavigator dialogNavigator, SnapshotStateList ignoredEntries, Continuation continuation) {
        super(2, continuation);
        this.a = backStackState;
        this.b = dialogNavigator;
        this.c = ignoredEntries;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new i_2(this.a, this.b, this.c, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        i_2 cleanup = (i_2) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        cleanup.invokeSuspend(unit);
        return unit;
    }

    // Completes every entry that left the navigator's back stack and is not in the ignored list.
    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows first if the coroutine was resumed with a failure, before any entry is touched.
        ResultKt.throwOnFailure(result);
        Iterator it = ((Iterable) this.a.getValue()).iterator();

        while (it.hasNext()) {
            NavBackStackEntry entry = (NavBackStackEntry) it.next();
            // The back stack is read again for each entry, so it reflects any change made by the
            // previous onTransitionComplete call.
            List value = (List) b.getBackStack$navigation_compose_release().getValue();
            if (!value.contains(entry)) {
                if (!c.contains(entry)) {
                    b.onTransitionComplete$navigation_compose_release(entry);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
