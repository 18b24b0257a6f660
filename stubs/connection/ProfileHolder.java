// Stand-in for a Play services sign-in profile holder (named only by folded library code).
package connection;

public class ProfileHolder {
}
