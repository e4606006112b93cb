// Stand-in for the Google Mobile Ads SDK's ad loader of an overlay session.
package ads.request;

public final class a_2 {
}
