// Stand-in for Play services Tasks' Continuation: gets the completed task, returns the next result (or task).
package tasks;

public interface Continuation {
    Object then(Task task) throws Exception;
}
