// Stand-in for Play services measurement's OnEventListener (AppMeasurementSdk); no event is ever delivered here.
package analytics;

public interface MeasurementEventListener {
}
