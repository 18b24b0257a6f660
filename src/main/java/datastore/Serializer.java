/*
 * Converts stored values to and from file streams: a default value, a read that may throw
 * CorruptionException, and a write to FileOutput.
 */
package datastore;

import androidx.datastore.core.CorruptionException;

import java.io.FileInputStream;
import java.io.IOException;

public interface Serializer {
    Object getDefaultValue();

    Object readFrom(FileInputStream fileInputStream) throws CorruptionException;

    void writeTo(Object obj, FileOutput fileOutput) throws IOException;
}
