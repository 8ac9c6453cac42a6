package handlers;

import app.melvotra.SaveAlertStatusMapper;
import java.util.Collections;
import kotlin.jvm.functions.Function1;

/**
 * Stores the alert statuses the server answered (SaveAlertStatusMapper: the table is emptied, then
 * refilled with the answer in one transaction) and returns the stream of the stored list.
 */
public final class AllResultHandler implements Function1<Object, Object> {
    public static final AllResultHandler INSTANCE = new AllResultHandler();

    private AllResultHandler() {
    }

    @Override
    public Object invoke(Object response) {
        return new SaveAlertStatusMapper(Collections.emptyList()).invoke(response);
    }
}
