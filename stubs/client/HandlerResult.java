// Stand-in for a task handler's outcome.
package client;

public enum HandlerResult {
    SUCCESS
}
