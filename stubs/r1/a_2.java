// Stand-in for Play Billing's BillingClientStateListener (r: setup finished).
package r1;

public interface a_2 {
    void r(e_2 result);
}
