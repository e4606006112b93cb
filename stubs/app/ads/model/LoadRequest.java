// Stand-in for the Google Mobile Ads SDK's AdRequest, built from its builder.
package app.ads.model;

public class LoadRequest {
    public final Object builder;

    public LoadRequest(Object builder) {
        this.builder = builder;
    }
}
