/* Stand-in for ktor-utils' Pipeline (part of the app's shrunk ktor copy, see pp.c_2): ordered phases,
 * each with the interceptors installed on it; d(phase, interceptor) is intercept, execute runs a
 * subject through every interceptor phase by phase (body transformers change it, see
 * tp.BodyTransformer). */
package pp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Pipeline {
    private final Map<PipelinePhase, List<Object>> interceptors = new LinkedHashMap<>();

    public Pipeline(List<PipelinePhase> phases) {
        for (PipelinePhase phase : phases) {
            interceptors.put(phase, new ArrayList<>());
        }
    }

    /** Adds the interceptor at the end of the phase; a phase this pipeline does not have is refused. */
    public void d(PipelinePhase phase, Object interceptor) {
        List<Object> list = interceptors.get(phase);
        if (list == null) {
            throw new IllegalArgumentException("Phase " + phase + " was not registered for this pipeline");
        }
        list.add(interceptor);
    }

    public List<Object> interceptorsOf(PipelinePhase phase) {
        List<Object> list = interceptors.get(phase);
        return list == null ? Collections.emptyList() : Collections.unmodifiableList(list);
    }

    public Object execute(Object subject) {
        Object current = subject;
        for (List<Object> list : interceptors.values()) {
            for (Object interceptor : list) {
                if (interceptor instanceof tp.BodyTransformer) {
                    current = ((tp.BodyTransformer) interceptor).transform(current);
                }
            }
        }
        return current;
    }
}
