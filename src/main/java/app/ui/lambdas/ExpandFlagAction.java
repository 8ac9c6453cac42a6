package app.ui.lambdas;

/**
 * Marks the source ready, then notifies its listener with null.
 */
public final class ExpandFlagAction extends ns.h_2 implements ts.d_2 {
    public final DataSource source;

    public ExpandFlagAction(DataSource dataSource, ls.d_2 continuation) {
        super(2, continuation);
        this.source = dataSource;
    }

    @Override
    public final ls.d_2 create(Object obj, ls.d_2 continuation) {
        return new ExpandFlagAction(this.source, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs a fresh copy built by create; whatever invokeSuspend returns is dropped.
        ExpandFlagAction expandFlagAction = (ExpandFlagAction) create((et.a0_2) obj, (ls.d_2) obj2);
        hs.z_2 unit = hs.z_2.a;
        expandFlagAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ms.a_2 coroutineSingletons = ms.a_2.COROUTINE_SUSPENDED;
        ak.z8_2.f(obj);
        DataSource dataSource = this.source;
        // Set before publish so the notification sees the new flag.
        dataSource.ready = true;
        dataSource.listener.publish(null);
        return hs.z_2.a;
    }
}
