// Stand-in for the Google Mobile Ads glue's continuation: what runs once the ad step is over (here: open the
// explore item).
package callback;

public interface RequestHandler {
    void openItem();
}
