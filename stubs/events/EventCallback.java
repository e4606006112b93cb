// Stand-in for a Play services event callback interface that app.dispatch.ActionRunnable2 implements (no member of
// it is called).
package events;

public interface EventCallback {
}
