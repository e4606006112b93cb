// Stand-in for the Google Mobile Ads SDK's session tracker.
package tracking;

public final class Tracker {
}
