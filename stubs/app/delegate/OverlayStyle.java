// Stand-in for the Google Mobile Ads SDK's close button style (sizes in dp).
package app.delegate;

public final class OverlayStyle {
    public int paddingLeft;
    public int paddingRight;
    public int paddingBottom;
    public int buttonSize;
}
