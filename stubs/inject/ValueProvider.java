// Stand-in for Dagger's Factory (a Provider) as Firebase's generated code uses it.
package inject;

public interface ValueProvider extends Provider {
}
