// Stand-in for Glide's UriLoader.LocalUriFetcherFactory: opens a data fetcher for a
// content Uri (the implementers return Glide's fetcher type).
package uris;

import android.net.Uri;

public interface UriOpener {
    Object open(Uri uri);
}
