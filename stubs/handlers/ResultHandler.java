// Stand-in for a Play services result handler interface that app.ads.FlagValueProvider implements (no member of it
// is called).
package handlers;

public interface ResultHandler {
}
