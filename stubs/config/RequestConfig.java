// Stand-in for the Google Mobile Ads SDK's RequestConfiguration: test devices and the content rating order.
package config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class RequestConfig {
    /** Max ad content ratings from most to least permissive. */
    public static final List<String> orderedValues = Arrays.asList("MA", "T", "PG", "G");

    public final List<String> testDeviceIds = new ArrayList<>();
}
