// Stand-in for Firebase Analytics connector's event listener (analytics records nothing here).
package events;

import android.os.Bundle;

public interface EventListener {
    void onEvent(Bundle bundle);
}
