package app.health2;

import io.reactivex.rxjava3.functions.Function;

/**
 * Maps the combined result of a health progress stream (1 progress, 2 summary, 0 vitals) to whether
 * every part of it was stored: true only for a TRUE result.
 */
public final class ProgressMapper implements Function {
    public final int stream;

    public ProgressMapper(int stream) {
        this.stream = stream;
    }

    @Override
    public final Object apply(Object combined) {
        return Boolean.valueOf(Boolean.TRUE.equals(combined));
    }
}
