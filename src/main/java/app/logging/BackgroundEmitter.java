package app.logging;

import com.d2d.mobile.database.AppDatabase;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/**
 * A database read emitted to its subscriber, by kind. Kind 28: the stored populations (the
 * questionnaire report's population filter list, MenuQuestionResponseFragment.loadMenuItems).
 */
public final class BackgroundEmitter implements ObservableOnSubscribe<Object> {
    public final int kind;

    public BackgroundEmitter(int kind) {
        this.kind = kind;
    }

    @Override
    public void subscribe(ObservableEmitter<Object> emitter) {
        switch (kind) {
            case 28:
                emitter.onNext(AppDatabase.getInstance().populationDao().getAllPopulations());
                emitter.onComplete();
                return;
            default:
                emitter.onError(new IllegalStateException("BackgroundEmitter kind " + kind));
        }
    }
}
