// Stand-in for androidx.webkit's peer factory of a JavaScript reply proxy: it makes the JavaScriptReplyProxyImpl
// that WebView keeps as the boundary object's peer.
package app.callbacks;

import java.util.concurrent.Callable;

import androidx.webkit.internal.JavaScriptReplyProxyImpl;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public class PeerFactory implements Callable<Object> {
    public final Object boundaryInterface;
    public final int kind;

    public PeerFactory(Object boundaryInterface, int kind) {
        this.boundaryInterface = boundaryInterface;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return new JavaScriptReplyProxyImpl((JsReplyProxyBoundaryInterface) boundaryInterface);
    }
}
