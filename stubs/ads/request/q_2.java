// Stand-in for the Google Mobile Ads SDK's client singleton (f) holding its display helper (a).
package ads.request;

public final class q_2 {
    public static final q_2 f = new q_2();

    public s2.d_2 a;
}
