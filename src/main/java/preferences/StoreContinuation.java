/*
 * Carries the state needed to resume a call into owner's a: invokeSuspend stores the result in
 * input, sets the top bit of label, and re-enters a with this continuation.
 */
package preferences;

import V.d_2;

import coroutines.ContinuationImpl;

public final class StoreContinuation extends ContinuationImpl {
    public d_2 state;
    public Object input;
    public int label;
    public final d_2 owner;

    public StoreContinuation(d_2 owner, ContinuationImpl next) {
        super(next);

        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.label |= Integer.MIN_VALUE;

        return this.owner.a(null, this);
    }
}
