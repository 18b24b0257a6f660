// Stand-in for a kotlinx.coroutines flow collector slot under its short name, a type.
package k4;

public abstract class x_2 {
}
