// Stand-in for Firebase components' lazy Provider.
package provider;

public interface LazyProvider extends inject.Provider {
}
