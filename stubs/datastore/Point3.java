// Stand-in for DataStore's file-storage settings (androidx.datastore, Google Maven only): where the
// file is, how it is read and written and migrated; and the files that have a store open.
package datastore;

import java.util.HashSet;
import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class Point3 {
    public static final Object LOCK = new Object();
    public static final Set activeFilesSet = new HashSet();

    public final Function0 fileProducer;
    public final Serializer serializer;
    public final Migrations.Factory migrationsFactory;

    public Point3(Function0 fileProducer, Serializer serializer, Migrations.Factory migrationsFactory) {
        this.fileProducer = fileProducer;
        this.serializer = serializer;
        this.migrationsFactory = migrationsFactory;
    }
}
