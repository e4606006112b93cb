// Stand-in for androidx.webkit's WebMessagePortImpl (internal to the library): a message port and the boundary
// interface it hands on to.
package messaging;

import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;

public class PortAdapter {
    public final int kind;
    public final boolean closed;
    public WebMessagePortBoundaryInterface port;

    public PortAdapter(int kind, boolean closed) {
        this.kind = kind;
        this.closed = closed;
    }
}
