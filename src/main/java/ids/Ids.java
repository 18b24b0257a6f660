/*
 * Holds two static arrays of attribute resource ids, one with two entries and one with seven,
 * filled once in the static initializer.
 */
package ids;

public abstract class Ids {
    public static final int[] attrIds;
    public static final int[] styleableIds;

    static {
        int[] iArr = new int[2];
        iArr[0] = 2130969109;
        iArr[1] = 2130969472;
        attrIds = iArr;
        int[] iArr2 = new int[7];
        iArr2[0] = 16842931;
        iArr2[1] = 2130969124;
        iArr2[2] = 2130969125;
        iArr2[3] = 2130969126;
        iArr2[4] = 2130969175;
        iArr2[5] = 2130969185;
        iArr2[6] = 2130969186;
        styleableIds = iArr2;
    }
}
