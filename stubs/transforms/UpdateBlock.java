// Stand-in for androidx DataStore's internal update message: the transform to run and the acknowledgement
// to complete.
package transforms;

import kotlin.jvm.functions.Function2;

public class UpdateBlock {
    public final Function2 transform;
    public final Object ack;

    public UpdateBlock(Function2 transform, Object ack) {
        this.transform = transform;
        this.ack = ack;
    }
}
