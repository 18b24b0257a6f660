// Stand-in for kotlinx.coroutines FlowCollector under its short name (a type only).
package k4;

public interface d_2 {
}
