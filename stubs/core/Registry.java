// Stand-in for the Mobile Ads SDK's service registry (zzu): the shared helpers the ads code reaches through it.
package core;

import util.IntentUtils;

public final class Registry {
    public static final Registry instance = new Registry();

    public final IntentUtils intentUtils = new IntentUtils();
}
