package datastore;

import base.UnitValue;
import com.google.android.gms.internal.measurement.B1_2;
import app.util4.ResumeTarget;
import coroutines.FunctionImpl;
import flows.Emitter;
import functions.TwoArgFunction;

/**
 * Ignores the emitter and does no work. It only completes with Unit.
 */
public final class UnitUpdateAction extends FunctionImpl implements TwoArgFunction {
    public UnitUpdateAction(int i, ResumeTarget resumeTarget) {
        super(i, resumeTarget);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        B1_2.l(obj);
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Emitter emitter = (Emitter) obj;
        UnitUpdateAction unitUpdateAction = (UnitUpdateAction) create((ResumeTarget) obj2, emitter);
        UnitValue unit = UnitValue.INSTANCE;
        // The body's result is discarded, and Unit is returned either way.
        unitUpdateAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final ResumeTarget create(ResumeTarget resumeTarget, Object obj) {
        // Keeps no state, so the argument is not stored.
        return new UnitUpdateAction(2, resumeTarget);
    }
}
