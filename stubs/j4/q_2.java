// Stand-in for a kotlinx ProducerScope under its short name: the channel a producer sends into.
package j4;

public interface q_2 extends s_2 {
}
