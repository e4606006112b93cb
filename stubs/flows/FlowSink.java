// Stand-in for kotlinx.coroutines' FlowCollector (the copied DataStore code only passes
// it on).
package flows;

public interface FlowSink {
}
