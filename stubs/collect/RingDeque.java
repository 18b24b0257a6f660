// Stand-in: the double-ended queue of the folded JSON code (Kotlin's ArrayDeque there).
package collect;

public class RingDeque extends java.util.ArrayDeque<Object> {
}
