// Stand-in for a DataStore-internal flow as the copied code calls it: it emits its values to a collector.
package storage;

import flows.FlowSink;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SourceFlow {
    Object emitTo(FlowSink collector, Continuation<? super Unit> continuation);
}
