/*
 * Static device, package and text helpers with no shared state: package version lookup, copying
 * between the Progress record and the TrackerStats message, lenient %s formatting, EditorInfo
 * surrounding-text extras, byte escaping, serial number discovery, string interleaving and a UTF-8
 * byte test. getSerialNumber falls back to getFallbackSerial, which tries network host names, then
 * an id stored in a .serial.txt file it creates on first use, then a random value. Only that
 * fallback path touches storage.
 */
package app.util2;

import app.messages.TrackerStatsBuilder;
import app.messages.TrackerStats;

import app.model2.Progress;

import app.projects.DebugFlags;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.inputmethod.EditorInfo;

import app.ui.BaseActivity;

import kotlin.jvm.functions.Function2;

import java.io.File;
import java.io.RandomAccessFile;
import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.Random;
import java.util.logging.Level;
import java.util.logging.Logger;

import kotlinx.coroutines.intrinsics.UndispatchedKt;
import kotlinx.coroutines.internal.ScopeCoroutine;

public abstract class AppInfo {

    /**
     * Returns the version code of the activity's own package, or 0 when the package manager cannot
     * find that package.
     */
    public static int getVersionCode(BaseActivity activity) {
        try {
            PackageManager pm = activity.getPackageManager();
            String name = activity.getPackageName();
            PackageInfo packageInfo = pm.getPackageInfo(name, 0);
            long numericVersion;
            // From API 28 the long code can carry a major version in its upper 32 bits; the int
            // cast below keeps only the low 32, so 0x100000005 becomes 5.
            if (Build.VERSION.SDK_INT >= 28) {
                numericVersion = packageInfo.getLongVersionCode();
            } else {
                numericVersion = packageInfo.versionCode;
            }

            return (int) numericVersion;
        } catch (PackageManager.NameNotFoundException ex) {
            return 0;
        }
    }

    /**
     * Copies eleven Progress fields into a fresh builder and sets presence bits 1, 2, 4 and so on
     * up to 0x400, one beside each field, so all eleven bits (0x7FF) are set before the build.
     * Fields pair by position, not by name: bytesTotal goes into startTime, startTime into endTime
     * and endTime into offset.
     */
    public static TrackerStats toProto(Progress progress) {
        TrackerStatsBuilder builder = TrackerStats.DEFAULT_INSTANCE.c();
        int number = progress.retryIndex;
        builder.presenceBits |= 1;
        builder.width = number;
        builder.K();
        int count = progress.bytesDone;
        builder.presenceBits |= 2;
        builder.height = count;
        builder.K();
        long startTime = progress.bytesTotal;
        builder.presenceBits |= 4;
        builder.startTime = startTime;
        builder.K();
        long endTime = progress.startTime;
        builder.presenceBits |= 8;
        builder.endTime = endTime;
        builder.K();
        long duration = progress.endTime;
        builder.presenceBits |= 0x10;
        builder.offset = duration;
        builder.K();
        long latency = progress.elapsed;
        builder.presenceBits |= 0x20;
        builder.length = latency;
        builder.K();
        long lastUpdate = progress.lastUpdate;
        builder.presenceBits |= 0x40;
        builder.timestamp = lastUpdate;
        builder.K();
        int attemptCount = progress.attemptCount;
        builder.presenceBits |= 0x80;
        builder.flags = attemptCount;
        builder.K();
        boolean finished = progress.finished;
        builder.presenceBits |= 0x100;
        builder.enabled = finished;
        builder.K();
        double speed = progress.speed;
        builder.presenceBits |= 0x200;
        builder.ratio = speed;
        builder.K();
        double percent = progress.percent;
        builder.presenceBits |= 0x400;
        builder.scale = percent;
        builder.K();
        TrackerStats stats = builder.e();
        // When l() returns false, the result of K3.a_2.y for these stats is thrown instead of the
        // stats being returned.
        if (!stats.l()) {
            throw K3.a_2.y(stats);
        }
        return stats;
    }

    /**
     * Replaces each %s in param, left to right, with the next argument and appends any arguments
     * left over in square brackets; "x=%s" with 1 and 2 gives "x=1 [2]", while "a %s b %s" with
     * only 1 gives "a 1 b %s".
     */
    public static String lenientFormat(String param, Object... objects) {
        int argIndex = 0;
        // Converts every argument to a string before formatting and writes the results back into
        // the caller's varargs array; a null argument becomes "null".
        for (int i = 0; i < objects.length; i++) {
            Object arg = objects[i];
            if (arg == null) {
                arg = "null";
            } else {
                try {
                    arg = arg.toString();
                } catch (Exception e) {
                    String className = arg.getClass().getName();
                    String hash = Integer.toHexString(System.identityHashCode(arg));
                    String objectString = className + '@' + hash;
                    Logger.getLogger("com.google.common.base.Strings").log(Level.WARNING, "Exception during lenientFormat for ".concat(String.valueOf(objectString)), e);
                    String exceptionName = e.getClass().getName();
                    arg = "<" + objectString + " threw " + exceptionName + ">";
                }
            }
            objects[i] = arg;
        }

        // Presizes the builder for the template plus about 16 characters per argument; it grows
        // past that when needed.
        StringBuilder builder = new StringBuilder(param.length() + objects.length * 16);

        while (argIndex < objects.length) {
            // Searching from index 0 works because each consumed placeholder and the text before
            // it are cut from param below.
            int placeholder = param.indexOf("%s");
            if (placeholder == -1) {
                break;
            }

            builder.append(param, 0, placeholder);
            builder.append(objects[argIndex]);
            param = param.substring(placeholder + 2);
            ++argIndex;
        }

        builder.append(param);
        // Runs only when placeholders ran out before the arguments did; the first extra argument
        // follows " [" and the rest are joined with ", ".
        if (argIndex < objects.length) {
            builder.append(" [");
            int next = argIndex + 1;
            builder.append(objects[argIndex]);

            while (next < objects.length) {
                builder.append(", ");
                builder.append(objects[next++]);
            }

            builder.append(']');
        }

        return builder.toString();
    }

    /**
     * Builds a new Progress from eleven TrackerStats fields, copied straight across with no
     * presence checks, so fields that were never set still pass on whatever values the message
     * holds.
     */
    public static Progress copyToRecord(TrackerStats ts) {
        Progress progress = new Progress();
        progress.retryIndex = ts.firstCount;
        progress.bytesDone = ts.secondCount;
        progress.bytesTotal = ts.firstTotal;
        progress.startTime = ts.secondTotal;
        progress.endTime = ts.thirdTotal;
        progress.elapsed = ts.fourthTotal;
        progress.lastUpdate = ts.fifthTotal;
        progress.attemptCount = ts.thirdCount;
        progress.finished = ts.enabled;
        progress.speed = ts.ratio;
        progress.percent = ts.score;
        return progress;
    }

    /**
     * Puts the surrounding text and the selection head and end into the EditorInfo extras under
     * the androidx EditorInfoCompat keys, and creates the extras Bundle first when it is null.
     */
    public static void setSurroundingText(EditorInfo editorInfo, final CharSequence text, int selStart,
                                int selEnd) {
        if (editorInfo.extras == null) {
            editorInfo.extras = new Bundle();
        }
        Bundle editorInfoExtras = editorInfo.extras;
        // A non-null text is copied into a SpannableStringBuilder, so later changes to the
        // caller's text do not reach the stored value; a null text stores null under the key.
        CharSequence value = text != null ? new SpannableStringBuilder(text) : null;
        editorInfoExtras.putCharSequence(
                "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", value);
        editorInfo.extras
                .putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD",
                        selStart);
        editorInfo.extras
                .putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END",
                        selEnd);
    }

    /**
     * Renders the bytes as escaped text. A quote, an apostrophe or a backslash gets a leading
     * backslash, bytes 7 to 13 become \a \b \t \n \v \f \r, bytes 32 to 126 are kept as
     * characters, and every other byte becomes three octal digits.
     */
    public static String escapeBytes(K3.j_2 bytes) {
        StringBuilder stringBuilder = new StringBuilder(bytes.size());
        byte[] data = bytes.p();
        for (int i = 0; i < bytes.size(); ++i) {
            byte b = data[i];
            if (b != 34) {
                if (b != 39) {
                    if (b != 92) {
                        switch (b) {
                            case 7:
                                stringBuilder.append("\\a");
                                break;
                            case 8:
                                stringBuilder.append("\\b");
                                break;
                            case 9:
                                stringBuilder.append("\\t");
                                break;
                            case 10:
                                stringBuilder.append("\\n");
                                break;
                            case 11:
                                stringBuilder.append("\\v");
                                break;
                            case 12:
                                stringBuilder.append("\\f");
                                break;
                            case 13:
                                stringBuilder.append("\\r");
                                break;
                            default:
                                // Bytes are signed, so values 128 to 255 arrive negative and fall
                                // under b < 32, while 127 is caught by b > 126.
                                if (b < 32 || b > 126) {
                                    // Non-printable bytes become three-digit octal escapes
                                    stringBuilder.append('\\');
                                    // Each digit is masked after the shift, so the sign extension
                                    // of negative bytes never leaks in: 27 gives \033, 127 gives
                                    // \177 and -1 (0xFF) gives \377.
                                    stringBuilder.append((char) ((b >>> 6 & 3) + 48));
                                    stringBuilder.append((char) ((b >>> 3 & 7) + 48));
                                    stringBuilder.append((char) ((b & 7) + 48));
                                    break;
                                }
                                stringBuilder.append((char) b);
                                break;
                        }
                    } else {
                        stringBuilder.append("\\\\");
                    }
                } else {
                    stringBuilder.append("\\'");
                }
            } else {
                stringBuilder.append("\\\"");
            }

        }
        return stringBuilder.toString();
    }

    /**
     * Returns the platform serial when it is not null, empty or "unknown", and otherwise the
     * fallback value; any exception here, such as the SecurityException Build.getSerial throws
     * without the required permission, yields the literal ERROR.
     */
    public static String getSerialNumber() {
        String serial;
        try {
            serial = Build.getSerial();
            if (serial != null && !serial.equals("") && !serial.equals("unknown")) {
                return serial;
            }
            serial = getFallbackSerial();
        } catch (Exception e) {
            Log.e("R2.a", "Error retrieving serial number");
            serial = "ERROR";
        }
        return serial;
    }

    /**
     * Tries three sources in turn: the canonical host name of a network interface address, the id
     * stored in .serial.txt under the data directory, and a fresh random hex value seeded from the
     * clock. With no interfaces at all, the initial "HostID error" is returned.
     */
    public static String getFallbackSerial() {
        String hostName = "HostID error";
        try {
            Enumeration interfaces = NetworkInterface.getNetworkInterfaces();

            // Each interface overwrites hostName with the host name of its first address, and the
            // loop stops at the first interface not named lo, so the lo name is returned only when
            // every interface is lo.
            while (interfaces.hasMoreElements()) {
                NetworkInterface networkInterface = (NetworkInterface) interfaces.nextElement();
                // An interface with no addresses makes nextElement throw, which moves on to the
                // file step below.
                hostName = networkInterface.getInetAddresses().nextElement().getCanonicalHostName();
                if (!networkInterface.getName().equals("lo")) {
                    break;
                }
            }

            return hostName;
        } catch (Exception e) {
            // Fall back to a stored or synthesized serial
        }

        try {
            File file = new File(DebugFlags.getDataDirectory(), ".serial.txt");
            String line;
            // An existing file is read back so the same id is returned across runs; only its first
            // line, trimmed, is used.
            if (file.exists()) {
                RandomAccessFile rf = new RandomAccessFile(file, "r");
                line = rf.readLine();
                rf.close();
                hostName = line.trim();
            } else {
                // %x prints the two's-complement bits of a long, so a negative value such as -1
                // gives ffffffffffffffff, not a minus sign.
                long timeMillis = System.currentTimeMillis();
                Random random = new Random(timeMillis);
                long nextLong = random.nextLong();
                line = String.format("%x", nextLong);
                hostName = line;
                // Writes the id and a newline from offset 0 so the readLine branch above finds the
                // id on the next call.
                RandomAccessFile rf = new RandomAccessFile(file, "rw");
                rf.seek(0L);
                rf.write(line.getBytes(StandardCharsets.US_ASCII));
                rf.write("\n".getBytes(StandardCharsets.US_ASCII));
                rf.close();
            }

            return hostName;
        } catch (Throwable e) {
            Log.w("R2.a", "Error trying to synthesize a serial number: " + e.getMessage());
            long timeMillis = System.currentTimeMillis();
            Random rnd = new Random(timeMillis);
            long lval = rnd.nextLong();
            hostName = String.format("%x", lval);
            return hostName;
        }
    }

    /** The device's model name, as the storage server's client id carries it. */
    public static String getDeviceName() {
        return Build.MODEL;
    }

    /** The application's label. */
    public static String getAppName(Context context) {
        return context.getPackageManager().getApplicationLabel(context.getApplicationInfo()).toString();
    }

    /**
     * Returns the package's versionName, or a fixed marker string when the package manager cannot
     * find the package.
     */
    public static String getAppVersionName(Context context) {
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return pi.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            return "ROGUE broken version";
        }
    }

    /**
     * Alternates the characters of a and b, starting with a; a must be as long as b or one longer,
     * so "ace" and "bd" give "abcde", while "a" and "bc" throw IllegalArgumentException.
     */
    public static String interleave(String a, String b) {
        int diff = a.length() - b.length();
        if (diff >= 0 && diff <= 1) {
            int totalLen = a.length() + b.length();
            StringBuilder sb = new StringBuilder(totalLen);

            for (int i = 0; i < a.length(); i++) {
                sb.append(a.charAt(i));
                // This check is false only on the last step, when a is one character longer than
                // b.
                if (b.length() > i) {
                    sb.append(b.charAt(i));
                }
            }

            return sb.toString();
        }
        else {
            throw new IllegalArgumentException("Invalid input received");
        }
    }

  /**
   * The cast is to an erased type parameter, so nothing is checked at run time and any Throwable,
   * checked or not, is thrown without a throws clause at the call site; the RuntimeException
   * return type allows throw rethrow$(t).
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
    throw (T) throwable;
  }

    /**
     * Runs the block undispatched and completes the coroutine at once unless the block suspends
     * (kotlinx's startUndispatchedOrReturn does that work).
     */
    public static final Object runSuspendBlock(ScopeCoroutine coroutine, ScopeCoroutine receiver, Function2 block) {
        return UndispatchedKt.startUndispatchedOrReturn(coroutine, receiver, block);
    }

	/**
	 * UTF-8 continuation bytes are 0x80 to 0xBF, which are -128 to -65 as signed bytes, so
	 * (byte)0xBF gives false, while (byte)0xC0 (-64) and every ASCII byte give true.
	 */
	public static boolean isNotContinuationByte(byte value) {
		return value > -65;
	}
}
