// Stand-in for the protobuf CodedOutputStream.OutOfSpaceException used by Firebase's encoders.
package codec;

import java.io.IOException;

public final class OutOfSpaceException extends IOException {
    public OutOfSpaceException(int position, int limit) {
        // len is always 1 here; protobuf reports the write's real length.
        super("Pos: " + position + ", limit: " + limit + ", len: 1");
    }
}
