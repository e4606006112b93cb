// Stand-in for a Play services logging batch callback that app.ads.OverlayValueProvider implements.
package callbacks;

import java.util.List;

import imageload.Batch;

public interface BatchListener {
    void onBatch(Batch batch, List list);
}
