package app.tasks;

/**
 * Carries the enhance screen to the step that runs once its ad gate is done (MultiWrapper kind 20).
 */
public final class EnhanceTask {
    /**
     * Kept as Object; the step that reads it casts it to the enhance screen.
     */
    public final Object activity;

    public EnhanceTask(Object activity) {
        this.activity = activity;
    }
}
