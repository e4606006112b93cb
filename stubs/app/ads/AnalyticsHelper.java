// Stand-in for Firebase measurement's analytics helper.
package app.ads;

public final class AnalyticsHelper {
}
