/*
 * Groups before, on and after text-change records with the wall-clock time at construction; the
 * three records stay reassignable.
 */
package app.text.events;

public class TextChangeEvent {

    public AfterTextChangedEventData afterEvent;

    public BeforeTextChangedEventData beforeEvent;

    public OnTextChangedEventData onEvent;
    public final long timestampMillis;

    public TextChangeEvent(BeforeTextChangedEventData beforeTextChangedEventData, OnTextChangedEventData onTextChangedEventData, AfterTextChangedEventData afterTextChangedEventData) {
        this.beforeEvent = beforeTextChangedEventData;
        this.onEvent = onTextChangedEventData;
        this.afterEvent = afterTextChangedEventData;
        this.timestampMillis = System.currentTimeMillis();
    }

    /**
     * Returns false here; neither the class nor this method is final, so a subclass can override
     * it.
     */
    public boolean isSuppressed() {
        return false;
    }
}
