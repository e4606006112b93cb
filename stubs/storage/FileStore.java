// Stand-in for androidx DataStore's internal file-backed implementation as the copied DataStore code calls it.
package storage;

import flows.DataFlow;
import kotlin.coroutines.Continuation;
import transforms.UpdateBlock;

public abstract class FileStore {
    public abstract DataFlow getData();

    public abstract Object update(UpdateBlock update, Continuation<? super Object> continuation);
}
