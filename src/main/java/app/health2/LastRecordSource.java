package app.health2;

import app.encounter4.LatestVitalsLoader;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/**
 * Source of the newest stored reading of one vital, for the view model's last-record steps. Each
 * subscription reads the database on a thread of its own (LatestVitalsLoader) and emits the record
 * there, a placeholder record when none is stored. Kinds: 0 ECG, 1 body measurements, 2 respiration,
 * 3 heart rate, 4 BMI, 5 blood pressure, 6 pulse-ox, 7 blood sugar, 8 temperature, any other weight.
 */
public final class LastRecordSource implements ObservableOnSubscribe {
    public final int kind;

    public LastRecordSource(int kind) {
        this.kind = kind;
    }

    /** The LatestVitalsLoader type that reads the vital of a kind. */
    static int loaderType(int kind) {
        switch (kind) {
            case 0: return 8;
            case 1: return 13;
            case 2: return 6;
            case 3: return 12;
            case 4: return 11;
            case 5: return 15;
            case 6: return 16;
            case 7: return 14;
            case 8: return 17;
            default: return 18;
        }
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        new Thread(new LatestVitalsLoader(loaderType(kind), emitter)).start();
    }
}
