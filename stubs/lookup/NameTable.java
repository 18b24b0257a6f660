// Stand-in: the easing names an enum attribute of the folded constraint-layout readers stands for.
package lookup;

public final class NameTable {
    public static final String[] names = {"standard", "accelerate", "decelerate", "linear"};
}
