package datastore;

import base.UnitValue;
import com.google.android.gms.internal.measurement.B1_2;
import app.util4.ResumeTarget;
import coroutines.FunctionImpl;
import functions.TwoArgFunction;

public final class VersionCheck extends FunctionImpl implements TwoArgFunction {
    public final State $expected;
    public Object state;

    public VersionCheck(State state, ResumeTarget resumeTarget) {
        super(2, resumeTarget);
        this.$expected = state;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        B1_2.l(obj);
        State state = (State) this.state;
        // True only for a PresentState whose version is no newer than the expected one. For
        // example, expected version 3 matches 2 or 3 but not 4, and an absent state never matches.
        return Boolean.valueOf((state instanceof PresentState) && state.version <= this.$expected.version);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        State state = (State) obj;
        return ((VersionCheck) create((ResumeTarget) obj2, state)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final ResumeTarget create(ResumeTarget resumeTarget, Object state) {
        // The copy keeps the same expected state.
        VersionCheck versionCheck = new VersionCheck(this.$expected, resumeTarget);
        versionCheck.state = state;
        return versionCheck;
    }
}
