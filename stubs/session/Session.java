// Stand-in for the Google Mobile Ads SDK's tracking session.
package session;

public final class Session {
}
