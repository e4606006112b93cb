// Stand-in for a Google Mobile Ads SDK holder of two values (a session and its tracker) that DelegateAdapter pairs.
package state;

public final class StateHolder {
    public Object first;
    public Object second;
}
