/*
 * Suspend lambda that marks its DataSource ready and then calls publish(null) on the source's
 * listener. It completes in a single step without suspending and returns Unit.
 */
package app.ui.lambdas;

public final class CollapseFlagAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final DataSource source;

    public CollapseFlagAction(DataSource dataSource, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.source = dataSource;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Builds a fresh instance tied to the same DataSource for every new coroutine run.
        return new CollapseFlagAction(this.source, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CollapseFlagAction collapseFlagAction = (CollapseFlagAction) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        collapseFlagAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result passed in is rethrown here, so no state changes on failure.
        kotlin.ResultKt.throwOnFailure(obj);
        DataSource dataSource = this.source;
        // ready is written first, so it already reads true by the time the listener is notified.
        dataSource.ready = true;
        dataSource.listener.publish(null);
        return kotlin.Unit.INSTANCE;
    }
}
