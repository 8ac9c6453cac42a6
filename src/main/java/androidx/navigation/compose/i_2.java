package androidx.navigation.compose;

import app.context.Continuation;
import app.coroutines.CoroutineScope;
import app.functions.Function2;
import app.lambdas.SuspendLambda;
import app.lang.Unit;
import app.navigation.NavBackStackEntry;
import app.snapshots.StateList;
import app.state.ComposeState;
import app.util.ResultChecks;

import java.util.Iterator;
import java.util.List;

public final class i_2 extends SuspendLambda implements Function2 {
    public final ComposeState a;
    public final DialogNavigator b;
    public final StateList c;

    public i_2(ComposeState backStackState, DialogNavigator dialogNavigator, StateList ignoredEntries, Continuation continuation) {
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
        // Each run works on a fresh copy made by create. The body never suspends, so the call
        // returns Unit directly.
        i_2 cleanup = (i_2) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        cleanup.invokeSuspend(unit);
        return unit;
    }

    // Completes every entry that left the navigator's back stack and is not in the ignored list.
    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before any entry is touched.
        ResultChecks.throwOnFailure(result);
        Iterator it = ((Iterable) this.a.getValue()).iterator();

        while (it.hasNext()) {
            NavBackStackEntry entry = (NavBackStackEntry) it.next();
            List value = (List) b.b().e.getValue();
            if (!value.contains(entry)) {
                if (!c.contains(entry)) {
                    b.b().c(entry);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
