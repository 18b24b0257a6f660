// Stand-in for DataStore's file storage (androidx.datastore, Google Maven only): reads the file with
// the serializer (its default value when there is no file) and writes it through a scratch file.
package datastore;

import androidx.datastore.core.CorruptionException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public final class FileStorage {
    public final File file;
    public final Serializer serializer;
    public final Migrations migrations;
    public final StoreUpdater coordinator;

    public FileStorage(File file, Serializer serializer, Migrations migrations, Coordinate coordinate) {
        this.file = file;
        this.serializer = serializer;
        this.migrations = migrations;
        this.coordinator = coordinate.create();
    }

    public Object read() throws IOException {
        if (!file.exists()) {
            return migrations == null ? serializer.getDefaultValue() : migrations.apply(serializer.getDefaultValue());
        }
        try (FileInputStream in = new FileInputStream(file)) {
            Object value = serializer.readFrom(in);
            return migrations == null ? value : migrations.apply(value);
        } catch (CorruptionException e) {
            throw e;
        }
    }

    public void write(Object value) throws IOException {
        File scratch = new File(file.getPath() + ".tmp");
        try (FileOutputStream out = new FileOutputStream(scratch)) {
            serializer.writeTo(value, new FileOutput(out));
            out.getFD().sync();
        }
        if (!scratch.renameTo(file)) {
            throw new IOException("Unable to rename " + scratch + " to " + file);
        }
    }
}
