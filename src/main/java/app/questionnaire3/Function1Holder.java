/*
 * Keeps a menu response callback in a field typed as Kotlin Function1.
 */
package app.questionnaire3;

import kotlin.jvm.functions.Function1;

public final class Function1Holder {
    public final Function1 callback;

    public Function1Holder(MenuResponseCallback callback) {
        this.callback = callback;
    }
}
