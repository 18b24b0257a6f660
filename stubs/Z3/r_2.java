// Stand-in for Kotlin's TypeIntrinsics under its short name: a(arity, function) checks that function
// takes that many arguments before it is called as such.
package Z3;

public final class r_2 {
    public static Object a(int arity, Object function) {
        if (function != null && !(function instanceof kotlin.jvm.functions.Function2 && arity == 2)
                && !(function instanceof kotlin.jvm.internal.FunctionBase && ((kotlin.jvm.internal.FunctionBase) function).getArity() == arity)) {
            throw new ClassCastException(function.getClass().getName() + " cannot be cast to a function of " + arity + " arguments");
        }
        return function;
    }
}
