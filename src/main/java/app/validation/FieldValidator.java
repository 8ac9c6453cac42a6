package app.validation;

import io.reactivex.rxjava3.core.Observable;

/**
 * Turns a field's text-change stream into a stream of its text. field tells the form's fields
 * apart (1 email or phone, 2 password); every field's text is taken as typed.
 */
public final class FieldValidator {
    private FieldValidator() {
    }

    public static Observable<String> validateField(int field, Observable<? extends CharSequence> changes) {
        return changes.map(CharSequence::toString);
    }
}
