// Stand-in for kotlinx.coroutines' internal SafeCollector: the collector a flow emits to, checked against the
// collecting coroutine's context.
package collectors;

import flows.FlowSink;
import kotlin.coroutines.CoroutineContext;

public class CheckedCollector implements FlowSink {
    public final FlowSink collector;
    public final CoroutineContext collectContext;

    public CheckedCollector(FlowSink collector, CoroutineContext collectContext) {
        this.collector = collector;
        this.collectContext = collectContext;
    }

    /** Lets go of the continuation held across emissions; this collector holds none. */
    public void releaseIntercepted() {
    }
}
