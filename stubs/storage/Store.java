// Stand-in for androidx DataStore's interface: the data flow and the suspending
// updateData (its transform is a suspend function, seen here as Function2).
package storage;

import flows.DataFlow;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface Store {
    DataFlow getData();

    Object updateData(Function2 transform, Continuation<? super Object> continuation);
}
