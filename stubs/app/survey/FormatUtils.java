// Stand-in for Volley's log message builder (Volley is an AAR): the message formatted in the
// US locale.
package app.survey;

import java.util.Locale;

public final class FormatUtils {
    public static String format(String format, Object... args) {
        return args == null ? format : String.format(Locale.US, format, args);
    }

    /** A debug line of the request library's log. */
    public static void debug(String format, Object... args) {
        android.util.Log.d("Volley", format(format, args));
    }
}
