// Stand-in for the Google Mobile Ads SDK's client component singleton (its utilities).
package ads.request;

import util.AdUtil;

public final class ClientComponents {
    public static final ClientComponents instance = new ClientComponents();

    public final AdUtil adUtil = new AdUtil();
}
