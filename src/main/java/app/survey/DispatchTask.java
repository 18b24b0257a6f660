/*
 * Runnable holding one of two deferred jobs, picked by the constructor through kind: 0 records a
 * value and timestamp in a NetworkRequest's journal, 1 submits a TextBuilder through a
 * ConsentManager and then sends its measurement session.
 */
package app.survey;

import app.consent.AppMeasurementImpl;
import app.consent.ConsentManager;
import app.consent.MeasurementSession;
import app.consent.TextBuilder;
import app.util2.SendCallback;

import java.util.Objects;

public final class DispatchTask
implements Runnable {
    public final int kind;
    public final Object payload;
    public final Object argument;
    public final long timeout;

    public DispatchTask(NetworkRequest holder, String value, long timestamp) {
        this.kind = 0;
        this.payload = holder;
        this.argument = value;
        this.timeout = timestamp;
    }

    public DispatchTask(ConsentManager manager, TextBuilder builder, long delay) {
        this.kind = 1;
        this.argument = builder;
        this.timeout = delay;
        // A null manager throws NullPointerException here, before payload is assigned.
        Objects.requireNonNull(manager);
        this.payload = manager;
    }

    @Override
    public final void run() {
        Object sink;
        Object item;
        switch (this.kind) {
            case 0: {
                item = (NetworkRequest)this.payload;
                ((NetworkRequest)item).journal.record((String)this.argument, this.timeout);
                ((NetworkRequest)item).journal.note(item.toString());
                break;
            }
            default: {
                // default covers kind 1: pending is cleared after submit, then the session is
                // begun, ended and sent with a SendCallback built on that same session.
                item = (ConsentManager)this.payload;
                ((ConsentManager)item).submit((TextBuilder)this.argument, false, this.timeout);
                ((ConsentManager)item).pending = null;
                sink = ((AppMeasurementImpl)((ConsentManager)item).measurement).session();
                ((MeasurementSession)sink).begin();
                ((MeasurementSession)sink).end();
                ((MeasurementSession)sink).send(new SendCallback((MeasurementSession)sink, null));
                break;
            }
        }
    }
}
