// Stand-in for DataStore's list of data migrations (androidx.datastore, Google Maven only), made for
// a file by its factory; each migration turns the value read into the current form.
package datastore;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class Migrations {
    public interface Factory {
        Object createMigrations(File file);
    }

    public final List<Function1> steps = new ArrayList<>();

    public Object apply(Object value) {
        for (Function1 step : steps) {
            value = step.invoke(value);
        }
        return value;
    }
}
