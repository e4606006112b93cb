// Stand-in for Play services measurement's EventInterceptor.
package events;

public interface EventInterceptor {
}
