package app.health.rx;

import app.health2.RecordLoader;

import io.reactivex.rxjava3.core.ObservableEmitter;

/**
 * DataSyncLoader's type 0 on a thread of its own (kind 0): the newest continuous glucose readings of
 * everyone stored on the device, at most limit of them (RecordLoader mode 1), handed to the emitter.
 */
public final class ScanListener implements Runnable {
    public final int limit;
    public final ObservableEmitter emitter;
    public final int kind;

    public ScanListener(int limit, ObservableEmitter emitter, int kind) {
        this.limit = limit;
        this.emitter = emitter;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind != 0) {
            throw new IllegalArgumentException("no sync loader for kind " + kind);
        }
        try {
            new RecordLoader("", limit, 1).subscribe(emitter);
        } catch (Exception e) {
            emitter.onError(e);
        }
    }
}
