// Stand-in: the int-enum helper of the Kotlin enum code folded into app.flow2 (values of an enum whose
// constants were turned into ints 1..count).
package app.util;

public final class EnumArrays {
    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
