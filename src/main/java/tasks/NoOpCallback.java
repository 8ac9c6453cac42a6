package tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A result callback for requests whose success needs no answer on screen (only their failures
 * are reported): it takes the value and leaves everything as it is.
 */
public final class NoOpCallback implements Function1<Object, Unit> {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    private NoOpCallback() {
    }

    @Override
    public Unit invoke(Object value) {
        return Unit.INSTANCE;
    }
}
