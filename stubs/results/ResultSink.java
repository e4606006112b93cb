// Stand-in for a result receiver (code and payload).
package results;

import java.io.Serializable;

public interface ResultSink {
    void deliver(int code, Serializable payload);
}
