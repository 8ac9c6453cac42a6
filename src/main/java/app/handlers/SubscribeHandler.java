package app.handlers;

import app.dispatch3.ClickDispatcher;

import kotlin.jvm.functions.Function1;

/**
 * Run when a screen's load starts (ClickDispatcher, same kinds: 5 the patient's alert list, which
 * shows its loader when asked to).
 */
public final class SubscribeHandler implements Function1<Object, Object> {
    public final Function1 step;

    public SubscribeHandler(Object owner, boolean showLoader, int kind) {
        this.step = new ClickDispatcher(owner, showLoader, kind);
    }

    @Override
    public final Object invoke(Object subscription) {
        return step.invoke(subscription);
    }
}
