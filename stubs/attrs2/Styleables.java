// Stand-in: the styleable attribute sets that the folded constraint-layout readers (attrs2) look up.
// This app declares none of the library's attributes and no layout sets them, so the sets are empty.
package attrs2;

public final class Styleables {
    public static final int[] offsetAttrs = new int[0];
    public static final int[] viewAttrs = new int[0];
}
