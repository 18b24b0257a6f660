// Stand-in for a Google Analytics start option (named only by folded library code).
package setup;

public class InitOptions {
}
