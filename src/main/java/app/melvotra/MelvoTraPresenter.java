package app.melvotra;

/**
 * The screen behind a template list's rows (EncounterTemplateAdapter.presenter): code 1 is a
 * template chosen by its title, code 2 a request to see its details.
 */
public interface MelvoTraPresenter {
    void onAction(int code, Object item);
}
