// Stand-in for Play Billing's AcknowledgePurchaseResponseListener (s: acknowledge answered).
package r1;

public interface c_2 {
    void s(e_2 result);
}
