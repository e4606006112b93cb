// Stand-in for the Google Mobile Ads SDK's QueryInfoGenerationCallback.
package queries;

public abstract class QueryCallback {
    public void onSuccess(Object queryInfo) {
    }

    public void onFailure(String errorMessage) {
    }
}
