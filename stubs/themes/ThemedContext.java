// Stand-in for the theme-wrapping context of androidx's resource helpers: appcompat's ContextThemeWrapper
// with the theme and configuration set after construction.
package themes;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.appcompat.view.ContextThemeWrapper;

public class ThemedContext extends ContextThemeWrapper {
    public Resources.Theme theme;

    public ThemedContext(Context base) {
        super(base, 0);
    }

    public void applyConfiguration(Configuration configuration) {
        applyOverrideConfiguration(configuration);
    }

    @Override
    public Resources.Theme getTheme() {
        return theme != null ? theme : super.getTheme();
    }
}
