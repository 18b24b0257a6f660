// Stand-in for DataStore's corruption handler (androidx.datastore, Google Maven only): when the
// file cannot be read, the data it produces replaces it.
package handlers;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class Handler {
    public final Function1 produceNewData;

    public Handler(Function1 produceNewData) {
        this.produceNewData = produceNewData;
    }

    public Object handle(Object exception, Continuation continuation) {
        return produceNewData.invoke(exception);
    }
}
