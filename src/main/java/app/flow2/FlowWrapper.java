/*
 * Delegates to another DataStore. getData passes the upstream flow through unchanged. updateData
 * hands upstream a CollectContinuation built around the caller's transform, so every update runs
 * through that wrapper rather than the raw transform.
 */
package app.flow2;

import androidx.datastore.core.DataStore;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

public final class FlowWrapper implements DataStore {

    public final DataStore upstream;

    public FlowWrapper(DataStore flow) {
        upstream = flow;
    }

    // Delegates the update with the transform wrapped in a CollectContinuation
    @Override
    public final Object updateData(final Function2 collector,
                                   Continuation continuation) {
        final CollectContinuation wrappedCollector = new CollectContinuation(collector, null);
        return upstream.updateData(wrappedCollector, continuation);
    }

    @Override
    public final Flow getData() {
        return upstream.getData();
    }
}
