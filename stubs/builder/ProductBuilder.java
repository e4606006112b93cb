// Stand-in for a factory of a (session, tracker) pair, as the delegate adapter makes one.
package builder;

public interface ProductBuilder {
    Object createPair();
}
