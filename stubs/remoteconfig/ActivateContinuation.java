// Stand-in for Firebase Remote Config's fetchAndActivate success continuation: activates what was fetched.
package remoteconfig;

import tasks.SuccessStep;
import tasks.TaskFuture;

public final class ActivateContinuation implements SuccessStep {
    public final RemoteConfig config;

    public ActivateContinuation(RemoteConfig config) {
        this.config = config;
    }

    @Override
    public TaskFuture then(Object result) {
        return config.activate();
    }
}
