// Stand-in for a fragment-library internal (obfuscated name) that MultiWrapper's copied glue completes with a().
package i0;

public interface P_2 {
    void a();
}
