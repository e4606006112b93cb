// Stand-in for Glide's UriLoader.LocalUriFetcherFactory under one of its renamed names (the implementer
// returns Glide's fetcher type).
package loader;

import android.net.Uri;

public interface UriFetcherFactory {
    Object createFetcher(Uri uri);
}
