// Stand-in for androidx.webkit's JavaScriptReplyProxyImpl: the real one.
package app.callbacks;

import androidx.webkit.internal.JavaScriptReplyProxyImpl;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public class ReplyProxy extends JavaScriptReplyProxyImpl {
    public ReplyProxy(JsReplyProxyBoundaryInterface boundaryInterface) {
        super(boundaryInterface);
    }
}
