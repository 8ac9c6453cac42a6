package app.screen;

import app.core.CallLogConverter;
import app.core.ClientType;

/**
 * Static singletons created once, when the class is first loaded.
 */
public abstract class SharedHelpers {
    public static final ChatMessageStore handler = new ChatMessageStore();
    public static final ItemCallback formatter = new ItemCallback();
    public static final AppDefaults defaults = new AppDefaults();

    /**
     * Flags shared by the sign-in and splash flows: whether the lists the next screen needs are
     * ready, whether the customer is enabled, and whether the first-run tutorial screens show.
     */
    public static final class State {
        public boolean isReady;
        public boolean enabled;
        public boolean tutorialScreens;
    }

    public static final State instance = new State();
    public static final State INSTANCE = instance;
    public static final CallLogConverter zeroState;

    static {
        // The client type is only queried here; the result is not used.
        if (ClientType.getType() != 7 && ClientType.getType() != 4 && ClientType.getType() != 2 && ClientType.getType() != 10 && ClientType.getType() != 11 && ClientType.getType() != 5 && ClientType.getType() != 9 && ClientType.getType() != 8 && ClientType.getType() != 6 && ClientType.getType() != 12 && ClientType.getType() != 14 && ClientType.getType() != 15 && ClientType.getType() != 21 && ClientType.getType() != 22 && ClientType.getType() != 23 && ClientType.getType() != 24) {
            ClientType.getType();
        }
        // Assigned last, after the client type query, so it is set whatever type is reported.
        zeroState = new CallLogConverter();
    }
}
