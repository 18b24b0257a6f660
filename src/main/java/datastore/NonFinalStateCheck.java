package datastore;

import base.UnitValue;
import com.google.android.gms.internal.measurement.B1_2;
import app.util4.ResumeTarget;
import coroutines.FunctionImpl;
import functions.TwoArgFunction;

public final class NonFinalStateCheck extends FunctionImpl implements TwoArgFunction {
    public Object state;

    public NonFinalStateCheck(int i, ResumeTarget resumeTarget) {
        super(i, resumeTarget);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        B1_2.l(obj);
        // True for every state except FinalState.
        return Boolean.valueOf(!(((State) this.state) instanceof FinalState));
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        State state2 = (State) obj;
        // Each call builds a fresh instance holding the state, so this instance keeps no per-call
        // data.
        return ((NonFinalStateCheck) create((ResumeTarget) obj2, state2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final ResumeTarget create(ResumeTarget resumeTarget, Object state) {
        NonFinalStateCheck nonFinalStateCheck = new NonFinalStateCheck(2, resumeTarget);
        nonFinalStateCheck.state = state;
        return nonFinalStateCheck;
    }
}
