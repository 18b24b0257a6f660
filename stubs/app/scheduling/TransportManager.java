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
}
