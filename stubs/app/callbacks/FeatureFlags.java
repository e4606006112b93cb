// Stand-in for androidx.webkit's WebViewFeatureInternal: a feature is supported when
// the WebView provider lists it.
package app.callbacks;

import androidx.webkit.internal.WebViewGlueCommunicator;

import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

public final class FeatureFlags {
    public static final Feature payloadFeature = new Feature("WEB_MESSAGE_ARRAY_BUFFER");

    public static final class Feature {
        public final String name;

        public Feature(String name) {
            this.name = name;
        }

        public boolean isSupported() {
            return BoundaryInterfaceReflectionUtil.containsFeature(
                    WebViewGlueCommunicator.getFactory().getWebViewFeatures(), name);
        }
    }
}
