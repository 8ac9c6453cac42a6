package outcome;

import java.util.Collections;
import java.util.List;

/**
 * The food SDK's one empty result list: what a detection step reports when its model is missing
 * or it failed, so whoever counts the steps' answers still gets one from it.
 */
public final class EmptyResults {
    public static final List INSTANCE = Collections.emptyList();

    private EmptyResults() {
    }
}
