// Stand-in for a Google Analytics internal that holds its owner (named only by folded library code).
package holders;

public class ProgressHolder {
    public Object owner;
}
