// Stand-in for kotlinx.coroutines' FlowCollector under its renamed name (the copied DataStore code only passes
// it on).
package flows;

public interface FlowSink {
}
