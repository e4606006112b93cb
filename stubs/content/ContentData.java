// Stand-in for androidx ContentInfoCompat: wraps the platform content info (held by the app's switch class).
package content;

public final class ContentData {
    public final Object compat;

    public ContentData(Object compat) {
        this.compat = compat;
    }
}
