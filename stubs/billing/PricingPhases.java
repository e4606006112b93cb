// Stand-in for Play Billing's ProductDetails.PricingPhases; the app reads the list under three names.
package billing;

import java.util.ArrayList;

public final class PricingPhases {
    public final ArrayList phases;
    public final ArrayList phaseList;
    public final ArrayList r;

    public PricingPhases(ArrayList phases) {
        this.phases = phases;
        this.phaseList = phases;
        this.r = phases;
    }
}
