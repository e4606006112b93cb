// Stand-in for Firebase Sessions' SessionEvent.
package sessions;

public final class SessionEvent {
}
