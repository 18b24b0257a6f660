// Stand-in: Kotlin's Unit under its short name (a is its instance).
package N3;

public final class k_2 {
    public static final Object a = kotlin.Unit.INSTANCE;
}
