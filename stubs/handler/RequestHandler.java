// Stand-in for the Google Mobile Ads glue's continuation: what runs once the ad step is over (here: open the next
// intro screen).
package handler;

public interface RequestHandler {
    void startIntroActivity();
}
