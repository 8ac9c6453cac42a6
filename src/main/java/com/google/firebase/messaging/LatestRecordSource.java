package com.google.firebase.messaging;

import app.encounter4.LatestVitalsLoader;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/**
 * The app's own last-record sources (HealthDataViewModel's HbA1c, stress and
 * body fat cards): each subscription reads the newest stored reading on a thread of its own and emits
 * it. Kinds: 27 HbA1c, 28 stress, 29 body fat.
 */
public final class LatestRecordSource implements ObservableOnSubscribe {
    public final int kind;

    public LatestRecordSource(int kind) {
        this.kind = kind;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        int type;
        switch (kind) {
            case 27: type = 9; break;
            case 28: type = 7; break;
            case 29: type = 10; break;
            default: throw new IllegalArgumentException("no last-record source for kind " + kind);
        }
        new Thread(new LatestVitalsLoader(type, emitter)).start();
    }
}
