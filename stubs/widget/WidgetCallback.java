// Stand-in for a marker interface of the renamed library code that CallbackAdapter implements (it declares no
// member that the project calls).
package widget;

public interface WidgetCallback {
}
