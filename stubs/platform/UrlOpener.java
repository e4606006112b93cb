// Stand-in for the Google Mobile Ads SDK's URL opener.
package platform;

public final class UrlOpener {
}
