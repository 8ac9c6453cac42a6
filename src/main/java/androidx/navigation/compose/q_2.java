/*
 * Coroutine body that cleans up after a Compose Transition between back stack entries. Once the
 * transition has reached its target, it reports each entry in the State list to the
 * ComposeNavigator as finished. It then prunes the shared map, keyed by entry id, down to the
 * target's key. While the transition is still moving, it returns with no side effects.
 */
package androidx.navigation.compose;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.State;
import androidx.compose.animation.core.Transition;
import kotlin.ResultKt;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class q_2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ComposeNavigator d;
    public final Map b;
    public final State c;
    public final Transition a;

    public q_2(Transition transitionState, Map entryMap, State entriesFlow, ComposeNavigator composeNavigator, Continuation continuation) {
        super(2, continuation);
        this.a = transitionState;
        this.b = entryMap;
        this.c = entriesFlow;
        this.d = composeNavigator;
    }

    /**
     * Each launch gets a new instance that carries the same transition, map, state and navigator.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new q_2(this.a, this.b, this.c, this.d, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        q_2 clean = (q_2) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        clean.invokeSuspend(unit);
        return unit;
    }

    // Once the transition has settled, completes the entries and drops every map entry except the target's.
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        final Transition transition = this.a;
        if (Intrinsics.areEqual(transition.getCurrentState(), transition.getTargetState())) {
            Iterable<NavBackStackEntry> iterable = (Iterable<NavBackStackEntry>) this.c.getValue();
            for (final NavBackStackEntry navBackStackEntry : iterable) {
                // Each entry in the State list is reported complete, whether or not it is the
                // target.
                this.d.onTransitionComplete(navBackStackEntry);
            }
            // Keys to drop are collected into a separate map first, because removing from the map
            // while iterating its entry set would throw ConcurrentModificationException.
            final LinkedHashMap linkedHashMap = new LinkedHashMap();
            final Map map = this.b;
            Iterator it = map.entrySet().iterator();

            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                NavBackStackEntry targetEntry = (NavBackStackEntry) transition.getTargetState();
                // For example, with keys A, B and C and the target's id equal to B, only B is left
                // in the map.
                if (!Intrinsics.areEqual(entry.getKey(), targetEntry.getId())) {
                    linkedHashMap.put(entry.getKey(), entry.getValue());
                }
            }

            Set<Map.Entry> set = linkedHashMap.entrySet();

            // Removal works on the map passed in, so the caller holding that map sees it pruned.
            for (Map.Entry staleEntry : set) {
                map.remove(staleEntry.getKey());
            }
        }
        return Unit.INSTANCE;
    }
}
