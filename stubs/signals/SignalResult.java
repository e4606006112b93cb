// Stand-in for the Google Mobile Ads SDK's collected signals with the server's response.
package signals;

import android.os.Bundle;

public final class SignalResult {
    public String params;
    public Bundle signals;
    public String response;
}
