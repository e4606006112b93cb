// Stand-in for Glide's LazyHeaders.Builder: the request headers collected so far.
package loaders;

import java.util.HashMap;
import java.util.Map;

public class HeadersBuilder {
    public final Map headers = new HashMap();
}
