// Stand-in for a Play services error callback (code and payload) that app.ads.FlagValueProvider implements.
package errors;

import java.io.Serializable;

public interface ErrorListener {
    void onError(int code, Serializable payload);
}
