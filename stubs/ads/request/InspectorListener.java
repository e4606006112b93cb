// Stand-in for the Google Mobile Ads SDK's ad inspector listener.
package ads.request;

public interface InspectorListener {
}
