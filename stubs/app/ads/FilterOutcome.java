// Stand-in for Firebase measurement's result of one audience filter (kind 0: event filter, else property filter).
package app.ads;

public final class FilterOutcome {
    public int kind;
    public Object filter;
    public Boolean setFlag;
    public Boolean enabledFlag;
    public Long timestamp;
    public Long eventTimestamp;
}
