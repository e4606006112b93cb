/*
 * Accumulates filter results for one app id in four structures: two BitSets indexed by filter id,
 * a map from id to the largest timestamp seen after division by 1000, and a map from id to a list
 * of event timestamps divided the same way. applyFilter takes the id from the outcome's filter,
 * whose concrete type depends on outcome.kind, and merges each non-null part of the outcome into
 * those structures. A feature flag, read through the owning FilterEvaluator's hub, changes how the
 * event lists are cleared and appended.
 */
package app.ads;

import com.google.android.gms.internal.measurement.s3_2;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

public final class EventFilterState {
    public final String appId;
    public final androidx.collection.ArrayMap events;
    public com.google.android.gms.internal.measurement.q1_2 filterData;
    public final BitSet enabledFlags;
    public final FilterEvaluator appMeasurement;
    public final BitSet setFlags;
    public final androidx.collection.ArrayMap timestamps;
    /**
     * True only after the first constructor, which starts from empty collections and a null
     * filterData; the restoring constructor sets it false.
     */
    public final boolean newState;

    public EventFilterState(FilterEvaluator owner, String appId)
    {
        appMeasurement = owner;
        this.appId = appId;
        newState = true;
        enabledFlags = new BitSet();
        setFlags = new BitSet();
        timestamps = new androidx.collection.ArrayMap();
        events = new androidx.collection.ArrayMap();
    }
    public EventFilterState(FilterEvaluator owner, String appId, com.google.android.gms.internal.measurement.q1_2 filterData, BitSet enabledFlags, BitSet setFlags, androidx.collection.ArrayMap timestamps, androidx.collection.ArrayMap events)
    {
        appMeasurement = owner;
        this.appId = appId;
        // The bit sets and the timestamp map are kept by reference, so applyFilter updates the
        // caller's objects. Only events is rebuilt.
        this.enabledFlags = enabledFlags;
        this.setFlags = setFlags;
        this.timestamps = timestamps;
        this.events = new androidx.collection.ArrayMap();
        // Each stored single timestamp becomes its own one-element list, so later appends never
        // touch the caller's map. A stored null stays as a null element.
        for (Integer key : (Iterable<Integer>) events.keySet())
        {
            List<Long> value = new ArrayList<>();
            value.add((Long) events.getOrDefault(key, null));
            this.events.put(key, value);
        }
        newState = false;
        this.filterData = filterData;

    }


    public final void applyFilter(FilterOutcome outcome)
    {
        // For kind 0 the id comes from s() on the filter; for every other kind it comes from o().
        // That id indexes every structure below.
        int id = 0;
        switch (outcome.kind) {
            case 0:
                id = (((com.google.android.gms.internal.measurement.w0_2) outcome.filter).s());
                break;
            default:
                id = (((com.google.android.gms.internal.measurement.C0_2) outcome.filter).o());
                break;
        }
        Boolean flagValue = outcome.setFlag;
        if (flagValue != null)
            setFlags.set(id, flagValue.booleanValue());

        flagValue = outcome.enabledFlag;
        if (flagValue != null)
            enabledFlags.set(id, flagValue.booleanValue());

        if (outcome.timestamp != null)
        {
            Integer key = id;
            Long value = (Long) timestamps.getOrDefault(key, null);
            // The timestamp is divided by 1000 with truncation, for example 5000999 becomes 5000.
            // It is stored only when no entry exists or it is larger, so a stored 4999 is replaced
            // but 5001 is kept.
            long truncated = outcome.timestamp / 1000L;
            if (value == null || truncated > value)
                timestamps.put(key, truncated);

        }


        if (outcome.eventTimestamp != null)
        {
            androidx.collection.SimpleArrayMap eventMap = events;
            Integer key = id;
            List<Long> value = (List<Long>) eventMap.getOrDefault(key, null);
            if (value == null)
            {
                value = new ArrayList<>();
                events.put(key, value);
            }


            // Every kind other than 0 clears the list before the add below. Such lists therefore
            // always end with exactly one element, the newest one.
            int resetList = 0;
            switch (outcome.kind) {
                case 0:
                    resetList = 0;
                    break;
                default:
                    resetList = 1;
                    break;
            }

            if(resetList!=0)
                value.clear();

            s3_2.a();
            base.ScopedComponent component = appMeasurement;
            FeatureConfig featureConfig = ((MeasurementHub) component.owner).featureConfig;
            FeatureFlag flag = Flags.uniqueEventTimestamps;
            String appId = this.appId;
            // With uniqueEventTimestamps on, a kind 0 filter whose A() returns true also starts
            // from an empty list.
            if (featureConfig.isEnabled(appId, flag))
            {
                boolean clearExisting = false;
                switch (outcome.kind) {
                    case 0:
                        clearExisting = ((com.google.android.gms.internal.measurement.w0_2) outcome.filter).A();
                        break;
                    default:
                        clearExisting = false;
                        break;
                }
                if (clearExisting == true)
                    value.clear();
            }

            s3_2.a();
            MeasurementHub hub = (MeasurementHub) component.owner;
            FeatureConfig hubConfig = hub.featureConfig;
            // The same flag makes the append skip a value already present. For example, adding
            // 1700 to [1700] leaves it unchanged, whereas with the flag off the list becomes
            // [1700, 1700].
            if (hubConfig.isEnabled(appId, flag))
            {
                Long eventTimestamp = outcome.eventTimestamp;
                long truncated = eventTimestamp / 1000L;
                if (!value.contains(truncated))
                    value.add(eventTimestamp / 1000L);
                return;
            }

            value.add(outcome.eventTimestamp / 1000L);
        }
    }
}
