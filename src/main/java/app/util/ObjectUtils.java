/*
 * Static helpers of several unrelated kinds: state and type checks, small arithmetic, string
 * building, map helpers, guards that throw on zero or non-null input, and logging through ZB.l.
 * The class has no fields, so no helper keeps state between calls.
 */
package app.util;

import F5.h_2;

import androidx.datastore.preferences.protobuf.CodedOutputStream;

import c3.d_2;

import com.google.android.gms.internal.ads.ZB;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class ObjectUtils {

    /**
     * Returns false for 1 to 3 and true for 4 and 5; any other value reaches throw null, which
     * throws NullPointerException.
     */
    public static boolean isTerminalState(int state) {
        if (state != 1 && state != 2 && state != 3) {
            if (state != 4) {
                if (state != 5) {
                    throw null;
                }
                return true;
            }
            return true;
        }
        return false;
    }

    public static int sumOffsets(int base, int a, int b, int c) {
        // Adds a, b and c to the varint byte count of base read as an unsigned 32-bit value.
        // Example: base 300 needs 2 bytes, so (300, 1, 2, 3) returns 8.
        return CodedOutputStream.computeUInt32SizeNoTag(base) + a + b + c;
    }

    public static int hashWithSeed(String s, int seed, int hashConstant) {
        // Overflow wraps silently. Example: hashWithSeed("a", 1, 31) is (97 + 1) * 31 = 3038.
        return (s.hashCode() + seed) * hashConstant;
    }

    public static d_2 buildEntry(HashMap map, int value) {
        Collections.unmodifiableMap(new HashMap(map));
        return new d_2(value);
    }

    public static ClassCastException unexpectedType(Iterator it) {
        // Consumes one element and returns the exception rather than throwing it. An empty
        // iterator makes next throw NoSuchElementException, and a null element makes getClass
        // throw NullPointerException.
        it.next().getClass();
        return new ClassCastException();
    }

    public static String concatIntsAndStrings(int a, int b, String s1, String s2) {
        // Order is s1, a, s2, b. Example: (1, 2, "x=", ", y=") gives "x=1, y=2".
        return new StringBuilder(s1).append(a).append(s2).append(b).toString();
    }

    public static String concatLong(String prefix, long value) {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String concatWithInt(String s1, String s2, int value) {
        // Order is s1, value, s2.
        return new StringBuilder(s1).append(value).append(s2).toString();
    }

    public static String concatThree(String s1, String s2, String s3) {
        return new StringBuilder(s1).append(s2).append(s3).toString();
    }

    /**
     * Changes the caller's builder as well as returning its full text.
     */
    public static String appendLongAndString(StringBuilder sb, long value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * Returns the builder itself so callers can keep appending.
     */
    public static StringBuilder buildFiveStrings(String s1, String s2, String s3, String s4, String s5) {
        StringBuilder sb = new StringBuilder(s1);
        sb.append(s2);
        sb.append(s3);
        sb.append(s4);
        sb.append(s5);
        return sb;
    }

    public static HashMap singletonMap(Class key, d_2 value) {
        HashMap map = new HashMap();
        // The result is a mutable HashMap, unlike the view from toReadOnlyMap.
        map.put(key, value);
        return map;
    }

    public static Map toReadOnlyMap(HashMap map) {
        // Copies first, so later changes to the argument do not show through the returned view.
        return Collections.unmodifiableMap(new HashMap(map));
    }

    public static void throwIfZero(int value) {
        // Only zero throws; the exception goes to h_2.j with h_2's class name before being thrown.
        if (value == 0) {
            NullPointerException npe = new NullPointerException();
            h_2.j(npe, h_2.class.getName());
            throw npe;
        }
    }

    public static void throwIfZeroWithMessage(int value, String msg) {
        if (value == 0) {
            // Same as throwIfZero, except that the message is first passed through h_2.i.
            NullPointerException npe = new NullPointerException(h_2.i(msg));
            h_2.j(npe, h_2.class.getName());
            throw npe;
        }
    }

    public static void putPair(int a, HashMap map, String k1, int b, String k2) {
        // If k2 equals k1, the second put overwrites the first and the key maps to b.
        map.put(k1, a);
        map.put(k2, b);
    }

    public static void checkNull(Object obj) {
        // Passes only for null; any non-null object throws ClassCastException.
        if (obj != null) {
            throw new ClassCastException();
        }
    }

    public static void logIntMessage(String msg, int value) {
        String log = new StringBuilder(msg).append(value).toString();
        ZB.l(log);
    }

    public static void logStringMessage(String s, String msg) {
        // msg comes first and s is appended; a null s becomes the text "null".
        String log = msg.concat(String.valueOf(s));
        ZB.l(log);
    }

    public static void copyReadOnly(HashMap map) {
        Collections.unmodifiableMap(new HashMap(map));
    }

    public static final boolean isMatchingType(int type) {
        // True only for 3, 4 and 6.
        return type == 3 || type == 4 || type == 6;
    }
}
