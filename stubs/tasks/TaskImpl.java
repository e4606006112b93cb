// Stand-in for Play services Tasks' Task under another of its names; the implementation is tasks.Task.
package tasks;

public abstract class TaskImpl extends ChainedTask {
}
