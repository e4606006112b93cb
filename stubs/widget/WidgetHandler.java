// Stand-in for a card view implementation marker.
package widget;

public interface WidgetHandler {
}
