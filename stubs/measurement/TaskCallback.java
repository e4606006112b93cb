// Stand-in for the consume-response listener (kind 21) that the Kotlin CallbackAdapter hands to the billing client:
// the consume result is not acted on.
package measurement;

import billing.ConsumeListener;

public final class TaskCallback implements ConsumeListener {
    public final int kind;

    public TaskCallback(int kind) {
        this.kind = kind;
    }
}
