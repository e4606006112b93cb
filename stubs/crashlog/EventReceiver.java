// Stand-in for the crash reporting glue's event receiver.
package crashlog;

import android.os.Bundle;

public interface EventReceiver {
    void onCrashlyticsInit(Bundle bundle);
}
