// Stand-in for androidx ActivityResult under another name; the stand-in is result.ActivityResult.
package result;

import android.content.Intent;

public final class ActivityOutcome extends ActivityResult {
    public ActivityOutcome(int resultCode, Intent data) {
        super(resultCode, data);
    }
}
