// Stand-in for Kotlin's Intrinsics under its short name: e(value, name) = checkNotNullParameter.
package Z3;

public final class h_2 {
    public static void e(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
