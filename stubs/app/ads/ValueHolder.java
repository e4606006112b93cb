// Stand-in for Firebase measurement's value holder.
package app.ads;

public final class ValueHolder {
    public Object value;
}
