// Stand-in for a callback interface of the merged code (navigate) that the Kotlin CallbackAdapter implements.
package tasks;

public interface RequestHandler {
    void navigate();
}
