/*
 * Function mapping a ValueHolder argument to its value field.
 */
package app.ads;

import java.util.function.Function;

public final class FieldExtractor implements Function {
    @Override
    public final Object apply(Object obj) {
        return ((ValueHolder) obj).value;
    }
}
