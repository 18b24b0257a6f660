/*
 * A no-argument function whose result depends on kind: 0 yields the value of the StoreImpl's
 * cache, and any other kind opens file storage. For files it resolves the file from the store's
 * Point3 settings, claims its path in the shared set of active files, then builds a FileStorage
 * with that file's serializer and migrations. Any throwable leaves invoke unwrapped.
 */
package datastore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.Set;

public final class StoreSupplier extends Lambda implements Function0 {
    public final int kind;
    public final StoreImpl this$0;

    public StoreSupplier(StoreImpl storeImpl, int kind) {
        super(0);
        this.kind = kind;
        this.this$0 = storeImpl;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0:
                    return this.this$0.getCache().value;
                default: {
                    Point3 point = this.this$0.point;
                    // The canonical path is the key in the active set, so two spellings of one
                    // file, such as a/../b and b, collide.
                    File canonicalFile = ((File) point.fileProducer.invoke()).getCanonicalFile();
                    // Checking and adding under one lock means two suppliers for the same path
                    // cannot both pass the check; the second one throws IllegalStateException.
                    synchronized (Point3.LOCK) {
                        String absolutePath = canonicalFile.getAbsolutePath();
                        Set activeFilesSet = Point3.activeFilesSet;
                        if (activeFilesSet.contains(absolutePath)) {
                            throw new IllegalStateException(("There are multiple DataStores active for the same file: " + absolutePath + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).").toString());
                        }
                        Intrinsics.checkNotNullExpressionValue(absolutePath, "path");
                        activeFilesSet.add(absolutePath);
                    }
                    return new FileStorage(canonicalFile, point.serializer, (Migrations) point.migrationsFactory.createMigrations(canonicalFile), new Coordinate(0, canonicalFile));
                }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Lets the checked IOException from getCanonicalFile pass through invoke() unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic casts are erased, so this throws the original throwable as is; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
