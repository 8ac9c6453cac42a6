package app.signup.callbacks;

/**
 * Members the decompiler merged into LanguageUpdateObserver from a media library's listener-set
 * event (li.k_2, notified with qg.c_2 listeners; qg.b_2 presenter), kept only under shrunk names.
 * They keep their text as it came; this file stays out of the build (left-out.txt) because those
 * library types are not served under these names. The app's own part (the language update request,
 * subscribe) stays in LanguageUpdateObserver.
 */
public final class LanguageUpdateObserverMergedMembers implements li.k_2 {

    public final int firstValue;

    public final int secondValue;

    public final Object presenter;

    @Override
    public final void invoke(Object listener) {
        ((qg.c_2) listener).getClass();
    }

    public LanguageUpdateObserverMergedMembers(qg.b_2 presenter, int firstValue, int secondValue) {
        this.presenter = presenter;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }
}
