// Stand-in for a mapping function.
package mapping;

public interface ValueMapper {
    Object apply(Object value);
}
