/*
 * Orders strings by their position in RequestConfig.orderedValues. An unlisted value gets index -1
 * and sorts first; with order [a, b], compare(b, a) returns 1.
 */
package ads.request;

import config.RequestConfig;

import java.util.Comparator;
import java.util.List;

public final class StringIndexComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        String firstValue = (String)first;
        String secondValue = (String)second;
        List order = RequestConfig.orderedValues;
        return order.indexOf(firstValue) - order.indexOf(secondValue);
    }
}
