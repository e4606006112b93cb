// Stand-in for Firebase components' Provider (javax.inject.Provider form).
package inject;

public interface Provider {
    Object get();
}
