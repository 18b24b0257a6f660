// Stand-in for a data-transport / dependency-injection library class folded into
// app.cache.update.DeferredJobDatabase (its provider roles, kinds other than 0 and 5); no job of
// the app reaches those roles.
package app.scheduling;

import app.backends.EventHandlerRegistry;
import app.eventstore.SchemaRepository;
import app.execution.EventExecutor;
import app.serialization.SerializerRepository;

import java.util.concurrent.Executor;

/** Sends events on its executor. */
public final class TransportManager implements Scheduler {
    public static final java.util.logging.Logger logger = java.util.logging.Logger.getLogger("TransportRuntime");
    public final Executor executor;
    public final EventHandlerRegistry handlers;
    public final SchemaRepository schemas;
    public final SerializerRepository serializers;
    public final EventExecutor eventExecutor;

    public TransportManager(Executor executor, EventHandlerRegistry handlers, SchemaRepository schemas, SerializerRepository serializers, EventExecutor eventExecutor) {
        this.executor = executor;
        this.handlers = handlers;
        this.schemas = schemas;
        this.serializers = serializers;
        this.eventExecutor = eventExecutor;
    }

    /** the event store (app.eventstore.EventDao) and the scheduler events are handed to */
    public Object dao;
    public Scheduler scheduler = this;

    /** No backend to upload to exists here: the schema's events stay in the store. */
    @Override
    public void schedule(app.events.EventSchema schema, int attempt, boolean force) {
        android.util.Log.d("TRuntime", "no backend for " + schema.name + ", attempt " + attempt);
    }
}
