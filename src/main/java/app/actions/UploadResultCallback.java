package app.actions;

/**
 * Upload callback whose mode picks the action: modes 0 and 1 fetch a value from the storage
 * target, and any other mode forwards the result to a TaskCompletionSource target.
 */
public final class UploadResultCallback implements tasks.SuccessCallback {
    public final int mode;
    public final Object target;

    public UploadResultCallback(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onSuccess(Object result) {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                ((com.google.firebase.storage.e_2) target).b().g(new UriLogCallback(0));
                return;
            case 1:
                ((com.google.firebase.storage.e_2) target).b().g(new UriLogCallback(1));
                return;
            default:
                ((tasks.TaskCompletionSource) target).setResult(result);
                return;
        }
    }
}
