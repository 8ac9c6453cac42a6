/* Stand-in for ktor's HttpResponsePipeline.Phases (the app's shrunk copy under vp.e_2): Receive,
 * Parse (g: the received bytes become the requested type), Transform, State, After. */
package vp;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import pp.PipelinePhase;

public final class e_2 {
    public static final PipelinePhase receive = new PipelinePhase("Receive");
    public static final PipelinePhase g = new PipelinePhase("Parse");
    public static final PipelinePhase transform = new PipelinePhase("Transform");
    public static final PipelinePhase state = new PipelinePhase("State");
    public static final PipelinePhase after = new PipelinePhase("After");
    public static final List<PipelinePhase> PHASES =
            Collections.unmodifiableList(Arrays.asList(receive, g, transform, state, after));

    private e_2() {
    }
}
