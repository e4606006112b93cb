// Stand-in for Play services measurement's config download handler: measurement records nothing here.
package logging;

import java.io.IOException;
import java.util.Map;

public final class MessageQueue {
    public void handleResponse(String url, int status, IOException error, byte[] body, Map headers) {
    }
}
