/* Stand-in for Tink's MonitoringAnnotations as a merged primitive set carries them: name/value labels. */
package app.monitoring;

import java.util.Collections;
import java.util.Map;

public final class Annotations {
    public static final Annotations EMPTY = new Annotations(Collections.emptyMap());

    public final Map<String, String> entries;

    public Annotations(Map<String, String> entries) {
        this.entries = Collections.unmodifiableMap(entries);
    }
}
