package app.health2;

import kotlin.jvm.functions.Function1;

/**
 * The last-record step of the view model's store methods: hands the newest stored reading to the
 * dashboard card writer of its vital (DataItemHandler, same kinds); force moves the card up.
 */
public final class LastRecordCallback implements Function1<Object, Object> {
    public final Function1<Object, Object> handler;

    public LastRecordCallback(HealthDataViewModel host, boolean force, int kind) {
        this.handler = new DataItemHandler(host, force, kind);
    }

    public LastRecordCallback(boolean force, HealthDataViewModel host, int kind) {
        this.handler = new DataItemHandler(host, force, kind);
    }

    @Override
    public final Object invoke(Object record) {
        return handler.invoke(record);
    }
}
