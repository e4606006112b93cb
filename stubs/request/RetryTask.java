// Stand-in for the Google Mobile Ads glue's retry of a rewarded ad load: the state to retry and the attempt number.
package request;

import state.ResultState;

public final class RetryTask {
    public final ResultState state;
    public final int attempt;

    public RetryTask(ResultState state, int attempt) {
        this.state = state;
        this.attempt = attempt;
    }
}
