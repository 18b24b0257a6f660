// Stand-in for DataStore's single-process coordinator (androidx.datastore, Google Maven only): runs
// a block under the file's lock; a resumed call (null block) has nothing left to run.
package datastore;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StoreUpdater {
    public final java.io.File file;

    public StoreUpdater(java.io.File file) {
        this.file = file;
    }

    public synchronized Object runLocked(Object block, Continuation continuation) {
        return block == null ? null : ((Function1) block).invoke(continuation);
    }

    public synchronized Object tryRunLocked(Object block, Continuation continuation) {
        return block == null ? null : ((Function2) block).invoke(Boolean.TRUE, continuation);
    }
}
