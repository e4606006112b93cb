// Stand-in for the Google Mobile Ads SDK's response info (IResponseInfo).
package ads.request;

public interface AdResponseInfo {
}
