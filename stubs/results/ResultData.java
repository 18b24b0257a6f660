// Stand-in for a Play services result (named only by folded library code).
package results;

public class ResultData {
}
