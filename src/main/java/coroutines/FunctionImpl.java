/*
 * Continuation base that also reports a fixed arity, given at construction, through
 * FunctionWithArity. Its toString renders the object as a lambda when there is no completion and
 * otherwise uses the inherited text.
 */
package coroutines;

import continuation.Continuation;

import runtime.FunctionWithArity;
import kotlin.jvm.internal.Intrinsics;
import runtime.RenderFrame;

public abstract class FunctionImpl extends ContextContinuation implements FunctionWithArity {
    public final int arity;

    public FunctionImpl(int i, Continuation completion) {
        super(completion);
        this.arity = i;
    }

    @Override // FunctionWithArity
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final String toString() {
        // No completion means this object is used as a plain function value, so it is shown in
        // lambda form.
        if (completion == null) {
            String text = RenderFrame.renderLambdaToString(this);
            Intrinsics.checkNotNullExpressionValue(text, "renderLambdaToString(...)");
            return text;
        }
        return super.toString();
    }
}
