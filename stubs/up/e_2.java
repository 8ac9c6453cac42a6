/* Stand-in for ktor's HttpRequestPipeline.Phases (the app's shrunk copy under up.e_2): Before, State,
 * Transform, Render (i: the body becomes bytes to send), Send. */
package up;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import pp.PipelinePhase;

public final class e_2 {
    public static final PipelinePhase before = new PipelinePhase("Before");
    public static final PipelinePhase state = new PipelinePhase("State");
    public static final PipelinePhase transform = new PipelinePhase("Transform");
    public static final PipelinePhase i = new PipelinePhase("Render");
    public static final PipelinePhase send = new PipelinePhase("Send");
    public static final List<PipelinePhase> PHASES =
            Collections.unmodifiableList(Arrays.asList(before, state, transform, i, send));

    private e_2() {
    }
}
