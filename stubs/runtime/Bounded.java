// Stand-in: the base of Kotlin lambdas (their parameter count).
package runtime;

public abstract class Bounded implements FunctionWithArity {
    public final int arity;

    public Bounded(int arity) {
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }
}
