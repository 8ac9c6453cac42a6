package app.screen;

import app.core.DomainConfig;

import java.util.ArrayList;

/**
 * Static singletons created once, when the class is first loaded.
 */
public abstract class SharedHelpers {
    public static final DashboardState formatter = new DashboardState();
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

    /**
     * Home and dashboard state the screens share: whether the customer list gets the combined
     * "Everything" entry, the dashboard titles the dashboard queries leave out, the progress rows
     * and whether the progress screen shows its zero state (the add-vital button).
     */
    public static final class DashboardState {
        public boolean everything;
        public final ArrayList<String> excludedTitles = new ArrayList<>();
        public ArrayList items = new ArrayList();
        public boolean zeroState;
        /** The orders of the progress rows whose vital has an open alert (their rows show the alert label). */
        public final ArrayList<Integer> alertOrders = new ArrayList<>();
    }

    /** The dashboard state as the progress rows read it. */
    public static final DashboardState shared = formatter;

    /** The ids the patient detail screen collects (reset each time it opens). */
    public static final shared.IdListState idListState = new shared.IdListState();

    public static final State instance = new State();
    public static final State INSTANCE = instance;

    static {
        // The client types outside this list offer the combined "Everything" customer.
        if (DomainConfig.getDomainIdByFlavour() != 7 && DomainConfig.getDomainIdByFlavour() != 4 && DomainConfig.getDomainIdByFlavour() != 2 && DomainConfig.getDomainIdByFlavour() != 10 && DomainConfig.getDomainIdByFlavour() != 11 && DomainConfig.getDomainIdByFlavour() != 5 && DomainConfig.getDomainIdByFlavour() != 9 && DomainConfig.getDomainIdByFlavour() != 8 && DomainConfig.getDomainIdByFlavour() != 6 && DomainConfig.getDomainIdByFlavour() != 12 && DomainConfig.getDomainIdByFlavour() != 14 && DomainConfig.getDomainIdByFlavour() != 15 && DomainConfig.getDomainIdByFlavour() != 21 && DomainConfig.getDomainIdByFlavour() != 22 && DomainConfig.getDomainIdByFlavour() != 23 && DomainConfig.getDomainIdByFlavour() != 24) {
            formatter.everything = true;
        }
    }
}
