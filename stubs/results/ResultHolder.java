// Stand-in for a Play services pending result (named only by folded library code).
package results;

public class ResultHolder {
}
