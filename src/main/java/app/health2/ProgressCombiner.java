package app.health2;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.BiFunction;

/**
 * The health progress steps over the user's goals (UserDataRefreshAction): as a source, it refreshes
 * the user's goals from the server and emits them; as a combiner of two results, it refreshes the
 * dashboard and gives true.
 */
public final class ProgressCombiner implements ObservableOnSubscribe, BiFunction {
    public final UserDataRefreshAction action;

    public ProgressCombiner(HealthDataViewModel viewModel, int userId) {
        this.action = new UserDataRefreshAction(viewModel, userId);
    }

    public ProgressCombiner(int userId, HealthDataViewModel viewModel) {
        this.action = new UserDataRefreshAction(userId, viewModel);
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        action.subscribe(emitter);
    }

    @Override
    public final Object apply(Object first, Object second) {
        return action.combineResults(first, second);
    }
}
