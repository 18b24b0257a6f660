// Stand-in for DataStore's coordinator producer (androidx.datastore, Google Maven only): kind 0 makes
// the single-process coordinator of the file.
package datastore;

import java.io.File;

public final class Coordinate {
    public final int kind;
    public final File file;

    public Coordinate(int kind, File file) {
        this.kind = kind;
        this.file = file;
    }

    public StoreUpdater create() {
        return new StoreUpdater(file);
    }
}
