// Stand-in for Glide's AssetUriLoader.AssetFetcherFactory (the implementers return
// Glide's fetcher type).
package loaders;

import android.content.res.AssetManager;

public interface AssetFetcherFactory {
    Object createDataFetcher(AssetManager assetManager, String assetPath);
}
