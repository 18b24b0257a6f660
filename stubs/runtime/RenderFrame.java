// Stand-in: renders a lambda for toString() (Kotlin prints the function type; here its class and arity).
package runtime;

public final class RenderFrame {
    public static String renderLambdaToString(FunctionWithArity lambda) {
        return lambda.getClass().getName() + "/" + lambda.getArity();
    }
}
