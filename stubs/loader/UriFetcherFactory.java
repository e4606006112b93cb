// Stand-in for Glide's UriLoader.LocalUriFetcherFactory under a second name (the implementer
// returns Glide's fetcher type).
package loader;

import android.net.Uri;

public interface UriFetcherFactory {
    Object createFetcher(Uri uri);
}
