/* Stand-in for ktor-utils' PipelinePhase (part of the app's shrunk ktor copy, see pp.c_2): a named
 * step of a request or response pipeline. */
package pp;

public final class PipelinePhase {
    public final String name;

    public PipelinePhase(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "Phase('" + name + "')";
    }
}
