// Stand-in for the Google Mobile Ads SDK's flag registry: the flags the app reads, each at its default.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class J7 {
    public static final E7 b1 = new E7("gads:close_button_asset_name", "default");
    public static final E7 c1 = new E7("gads:close_button_fade_in_duration_ms", 0L);
    public static final E7 d1 = new E7("gads:close_button_fade_in_click_blocking", false);
    public static final E7 bb = new E7("gads:lmd_overlay:url_disabled", false);
    public static final E7 Fc = new E7("gads:intent_launch_with_signals", false);
    public static final E7 q4 = new E7("gads:open_intent_in_custom_tab", false);
    public static final E7 r4 = new E7("gads:open_intent_in_browser", false);
    public static final E7 La = new E7("gads:query_info_in_background", false);

    private J7() {
    }

    /** Loads flag overrides for the context; none exist here. */
    public static void a(Context context) {
    }

    /** A flag store: every read answers the flag's default. */
    public static final class Store {
        public Object a(E7 flag) {
            return flag.p();
        }

        public Object read(E7 flag) {
            return flag.p();
        }

        public Object getValue(E7 flag) {
            return flag.p();
        }

        public Object get(E7 flag) {
            return flag.p();
        }
    }
}
