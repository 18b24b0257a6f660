// Stand-in: a Kotlin function of no arguments (the folded preferences code's file producers).
package functions;

public interface Producer {
    Object produce();
}
