/*
 * Fills a case-number table once, at class load, sized by EnumArrays.values(9).length. Indices get
 * values in the written order, so index 6 gets 3 and indices 2 to 5 get 4 to 7. Each store has its
 * own catch, so a NoSuchFieldError in one store does not skip the stores after it.
 */
package app.flow2;

import app.util.EnumArrays;

public abstract class EnumSwitchMap {
    // Maps enum ordinals to switch case numbers
    public static final int[] map;

    static {
        int[] cases = new int[EnumArrays.values(9).length];
        try {
            cases[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cases[6] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            cases[2] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            cases[3] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            cases[4] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            cases[5] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            cases[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            cases[8] = 9;
        } catch (NoSuchFieldError e) {}
        map = cases;
    }
}
