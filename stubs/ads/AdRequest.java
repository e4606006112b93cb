// Stand-in for the Google Mobile Ads glue's continuation that opens the generator once the ad step is over.
package ads;

public interface AdRequest {
    void openGenerator();
}
