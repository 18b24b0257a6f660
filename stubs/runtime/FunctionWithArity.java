// Stand-in: a Kotlin function object that reports its parameter count.
package runtime;

public interface FunctionWithArity {
    int getArity();
}
