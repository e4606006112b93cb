// Stand-in for Kotlin's Intrinsics under the name the merged code uses; it hands on to kotlin.jvm.internal.Intrinsics.
package jvm;

public final class Intrinsics {
    private Intrinsics() {
    }

    public static void checkParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }
}
