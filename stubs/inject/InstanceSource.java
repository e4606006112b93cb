// Stand-in for Dagger's Factory (a Provider) under another name.
package inject;

public interface InstanceSource extends Provider {
}
