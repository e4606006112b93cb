// Stand-in for the Google Mobile Ads SDK's HTTP client; no ad request leaves the machine, so it has no calls.
package platform;

public final class HttpClient {
}
