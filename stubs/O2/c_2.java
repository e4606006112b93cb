// Stand-in for Play services' GmsClient (obfuscated name): t() gives the connected service's binder proxy.
package O2;

public interface c_2 {
    Object t();
}
