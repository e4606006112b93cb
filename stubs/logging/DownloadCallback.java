// Stand-in for Play services measurement's network callback (config download response).
package logging;

import java.io.IOException;
import java.util.Map;

public interface DownloadCallback {
    void onResponse(String url, int status, IOException error, byte[] body, Map headers);
}
