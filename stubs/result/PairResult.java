// Stand-in for a library result holding two values.
package result;

public final class PairResult {
    public final Object first;
    public final Object second;

    public PairResult(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
