// Stand-in for DataStore's CorruptionException (androidx.datastore, Google Maven only): the file
// could not be read back by the serializer.
package androidx.datastore.core;

import java.io.IOException;

public class CorruptionException extends IOException {
    public CorruptionException(String message, Throwable cause) {
        super(message, cause);
    }
}
