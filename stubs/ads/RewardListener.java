// Stand-in for the Google Mobile Ads SDK's AdRequest as the rewarded ad load takes it, built from its builder.
package ads;

public final class RewardListener {
    public final Object builder;

    public RewardListener(Object builder) {
        this.builder = builder;
    }
}
