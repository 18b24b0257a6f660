// Stand-in for a Kotlin coroutine stack frame under its short name: e() is the frame that called it.
package R3;

public interface d_2 {
    d_2 e();
}
