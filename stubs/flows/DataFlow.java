// Stand-in for kotlinx.coroutines' Flow: collectFlow is the suspending Flow.collect.
package flows;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface DataFlow {
    Object collectFlow(FlowSink collector, Continuation<? super Unit> continuation);
}
