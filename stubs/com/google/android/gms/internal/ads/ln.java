// Stand-in for BlurView's RenderScriptBlur (a blur algorithm made from a context).
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class ln {
    public final Context context;

    public ln(Context context) {
        this.context = context;
    }
}
