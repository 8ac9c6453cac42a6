package support;

import com.d2d.mobile.database.AppDatabase;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/**
 * The patient list's database reads, by kind, as an Observable source. Kind 27: the stored
 * populations (the patient list's population filter), emitted once.
 */
public final class PatientsCallable implements ObservableOnSubscribe<Object> {
    public final int kind;

    public PatientsCallable(int kind) {
        this.kind = kind;
    }

    @Override
    public void subscribe(ObservableEmitter<Object> emitter) {
        if (kind == 27) {
            emitter.onNext(AppDatabase.getInstance().populationDao().getAllPopulations());
            emitter.onComplete();
            return;
        }
        emitter.onError(new IllegalStateException("PatientsCallable kind " + kind));
    }
}
