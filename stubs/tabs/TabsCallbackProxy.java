// Stand-in for the Custom Tabs callback proxy of the ads SDK's in-app browser: the callback that posted
// results go to.
package tabs;

import android.os.Bundle;

public class TabsCallbackProxy {
    public Callback callback;

    public interface Callback {
        void onResult(Bundle extras);
    }
}
