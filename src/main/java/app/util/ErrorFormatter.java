package app.util;

import app.messages.Utils;
import app.projects.DebugFlags;
import util.FlagUtils;
import com.dratalia.net.storage.errors.StorageException;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Formats numbers, sizes and error messages as text.
 */
public abstract class ErrorFormatter {
    // Shorthand
    private static final String DF = "%.2f";
    private static final String N0 = "0", NP = "+", DEG = String.valueOf('\u00b0');
    private static String concat(String obj, String msg) {
        return Utils.concat(obj, msg);
    }

    /**
     * Formats to two decimals and zero-pads on the left to 6 characters (7 for type 3). It then
     * puts "+" before the last 5 (6) characters. For 3.14 and type 0: "3.14" becomes "003.14",
     * then "0+03.14".
     */
    public static String formatPadded(double value, int type) {
        // String.format uses the default locale, so the decimal separator may be a comma. The
        // length stays the same.
        String str = String.format(DF, value);
        String str2 = "";
        for (int i = str.length(); i < (type == 3 ? 6 : 5) + 1; i++) {
            str2 = concat(str2, N0);
        }
        String concat = concat(str2, str);
        int length = concat.length() - (type == 3 ? 6 : 5);
        return FlagUtils.newBuilder(concat(concat.substring(0, length), NP)).append(concat.substring(length)).toString();
    }

    public static String describeError(String key, Throwable value) {
        String message = value.getMessage();
        // Detailed mode replaces the message with the error code and stack trace, with the key on
        // its own line.
        if (DebugFlags.isDetailed()) {// The detailed version, includes stack trace
            StringWriter string = new StringWriter();
            PrintWriter writer = new PrintWriter(string);
            if (value instanceof StorageException) {
                // Appends the error code.
                writer.print("Err code == ");
                writer.println(((StorageException) value).errorCode);
            }
            // Prints the stack trace as well as the error itself.
            value.printStackTrace(writer);
            message = string.toString();
            // The key in this case becomes a starting string.
            return FlagUtils.withSeparator(key, "\n").append(message).toString();
        } else {
            // A null message falls back to toString only in short mode.
            if (message == null) {
                message = value.toString();
            }
            return FlagUtils.withSeparator(key, " ").append(message).toString();
        }
    }
    /**
     * From a Throwable, extract the stack trace for presentation
     */
    public static String stackTraceOf(Throwable tr) {
        StringWriter string = new StringWriter();
        PrintWriter writer = new PrintWriter(string);
        if (tr instanceof StorageException) {
            writer.print("Err code == ");
            writer.println(((StorageException) tr).errorCode);
        }
        tr.printStackTrace(writer);
        return string.toString();
    }
    /**
     * Describe a file size in human readable format, eg. 200.0 MB.
     */
    public static String humanReadableSize(boolean si, long bytes) {
        int unit = si ? 1000 : 1024;
        // Below one unit, the count is shown as whole bytes, negative values included.
        if (bytes < unit) return bytes + " B";

        // exp is how many times the unit fits. For example, 1536 bytes in binary gives exp 1 and
        // "1.5 KiB". Long.MAX_VALUE gives at most exp 6 ("E"), so charAt stays in range.
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        String pre = (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + (si ? "" : "i");

        return String.format("%.1f %sB", bytes / Math.pow(unit, exp), pre);
    }
}
