// Stand-in for a library marker interface that CallbackAdapter implements (it declares no
// member that the project calls).
package widget;

public interface WidgetCallback {
}
