// Stand-in for Dagger's InstanceFactory holding the application context.
package inject;

public final class ContextModule {
    public final Object context;

    public ContextModule(Object context) {
        this.context = context;
    }
}
