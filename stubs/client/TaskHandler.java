// Stand-in for a named task handler.
package client;

public interface TaskHandler {
    HandlerResult handle(String name);
}
