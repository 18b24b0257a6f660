// Stand-in for a kotlinx coroutine Job under its short name (the folded flow check app.flow.EmissionCheck
// compares jobs by ancestry).
package h4;

public interface Q_2 {
}
