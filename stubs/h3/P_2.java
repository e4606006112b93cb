// Stand-in for the measurement SDK's logger (obfuscated name; Firebase measurement is not served). Nothing is
// logged here.
package h3;

public class P_2 {
}
