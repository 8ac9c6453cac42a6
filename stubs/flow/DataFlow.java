// Stand-in for kotlinx.coroutines.flow.Flow under the shrunk name the chat DAO names (DataFlow):
// a Flow that collects from the real flow it wraps.
package flow;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class DataFlow<T> implements Flow<T> {
    public final Flow<T> flow;

    public DataFlow(Flow<T> flow) {
        this.flow = flow;
    }

    @Override
    public Object collect(FlowCollector<? super T> collector, Continuation<? super kotlin.Unit> continuation) {
        return flow.collect(collector, continuation);
    }
}
