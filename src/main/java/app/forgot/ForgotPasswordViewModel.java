/*
 * Holds the forgot-password validation stream and its error ids (1 for an empty email, 2 for a
 * malformed one), and disposes its subscriptions when cleared.
 */
package app.forgot;

import androidx.lifecycle.ViewModel;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.subjects.PublishSubject;

public final class ForgotPasswordViewModel extends ViewModel {
    public final int emptyEmailErrorId = 1;
    public final CompositeDisposable disposables = new CompositeDisposable();
    /** The same disposables, under the name the shared request dispatcher uses. */
    public final CompositeDisposable compositeDisposable = disposables;
    public final int wrongEmailErrorId = 2;
    public final PublishSubject repository = PublishSubject.create();

    @Override
    public final void onCleared() {
        super.onCleared();
        // Both disposable fields reference one CompositeDisposable, so this single dispose covers
        // subscriptions added through either field.
        this.disposables.dispose();
    }
}
