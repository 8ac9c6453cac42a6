package handlers;

import app.melvotra.NoteCategoryMapper;
import java.util.Collections;
import kotlin.jvm.functions.Function1;

/**
 * Stores the note categories the server answered (NoteCategoryMapper: the table is emptied, then
 * refilled with the answer) and returns the stream of the stored list.
 */
public final class LatestResultHandler implements Function1<Object, Object> {
    public static final LatestResultHandler INSTANCE = new LatestResultHandler();

    private LatestResultHandler() {
    }

    @Override
    public Object invoke(Object response) {
        return new NoteCategoryMapper(Collections.emptyList()).invoke(response);
    }
}
