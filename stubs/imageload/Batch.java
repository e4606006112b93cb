// Stand-in for a batch of logged events.
package imageload;

public final class Batch {
}
