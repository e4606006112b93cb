// Stand-in for Firebase's Logger: a log tag; nothing is logged through it here.
package support;

public final class TagLogger {
    public final String tag;

    public TagLogger(String tag) {
        this.tag = tag;
    }
}
