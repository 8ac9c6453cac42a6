/*
 * Stand-in for the Firebase analytics connector's event filters (not served) as analytics.AnalyticsEventLogger
 * reads them: the integrations whose events it does not forward, the reserved event names it never logs,
 * and the campaign parameter keys that mark an event as one it logs.
 */
package app.filters;

import app.collections.StringList;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class EventFilter {
    public static final Set<String> integrations = Collections.unmodifiableSet(new HashSet<>(Arrays.asList("fiam")));
    public static final Set<String> blockedEvents = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            "_in", "_xa", "_xu", "_aq", "_aa", "_ai", "_ac", "campaign_details", "_ug", "_iapx",
            "_exp_set", "_exp_clear", "_exp_activate", "_exp_timeout", "_exp_expire")));
    public static final StringList prefixes = new StringList("_e", "_f", "_iap", "_s", "_au", "_ui", "_cd");

    private EventFilter() {
    }
}
