/*
 * Maps EventPriority values to the integers 0, 1 and 2 and back. A HashMap holds the forward
 * direction, and a SparseArray built from it holds the reverse.
 */
package app.priority;

import transport.EventPriority;

import android.util.SparseArray;

import app.util.IntentExtras;

import java.util.HashMap;
import java.util.Set;

public abstract class PriorityMapping
{
    public static final SparseArray valueToPriority;

    public static final HashMap priorityToValue;

    static
    {
        valueToPriority = new SparseArray();
        priorityToValue = new HashMap();

        priorityToValue.put(EventPriority.DEFAULT, 0);
        priorityToValue.put(EventPriority.VERY_LOW, 1);
        priorityToValue.put(EventPriority.HIGHEST, 2);

        // The reverse table is filled from the forward one, so a pair added to priorityToValue
        // appears in both.
        for (EventPriority key : (Set<EventPriority>) priorityToValue.keySet())
            valueToPriority.append((int) ((Integer) priorityToValue.get(key)), key);

    }


    public static int toValue(EventPriority priority)
    {
        Integer value = (Integer) priorityToValue.get(priority);

        // Neither lookup falls back to a default. An unmapped or null priority throws
        // IllegalStateException, and an unknown integer such as 3 throws IllegalArgumentException
        // in fromValue.
        if (value == null)
            throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);

        return value;
    }


    public static EventPriority fromValue(int value)
    {
        EventPriority priority;

        priority = (EventPriority)valueToPriority.get(value);
        if (priority == null)
            throw new IllegalArgumentException(IntentExtras.concat(value, "Unknown Priority for value "));

        return priority;
    }
}
