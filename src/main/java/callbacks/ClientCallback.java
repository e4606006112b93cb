package callbacks;

import billing.PurchasesListener;

/**
 * Purchases listener of a billing client that has no screen to report to: kind 2 is the monthly
 * plan client that PrimeClickListener rebuilds, whose purchase updates are ignored.
 */
public final class ClientCallback implements PurchasesListener {
    public final int kind;

    /**
     * The kind is stored but does not change anything in this class.
     */
    public ClientCallback(int kind) {
        this.kind = kind;
    }
}
