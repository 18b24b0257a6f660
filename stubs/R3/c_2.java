// Stand-in for a Kotlin Continuation under its short name (a type only; the library code that
// passes it is not reached by the app).
package R3;

public interface c_2 {
}
