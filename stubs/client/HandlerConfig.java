// Stand-in for a task handler's configuration.
package client;

public final class HandlerConfig {
}
