// Stand-in for Firebase measurement's audience filter evaluator.
package app.ads;

public final class FilterEvaluator extends ComponentBase {
    public FilterEvaluator(MeasurementHub hub) {
        super(hub);
    }
}
