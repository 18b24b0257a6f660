/*
 * Turns one map entry into an indented "  name = value" line, reading the name from a NameKey key;
 * FORMATTER is the shared instance. Byte arrays print as bracketed signed decimals, so {1, -2}
 * gives "[1, -2]". Any other value goes through String.valueOf, which turns null into "null".
 */
package app.flow2;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EntryFormatter extends Lambda implements Function1 {

    public static final EntryFormatter FORMATTER = new EntryFormatter(1);

    @Override
    public final Object invoke(Object object) {
        Map.Entry entry = (Map.Entry) object;
        Intrinsics.checkNotNullParameter(entry, "entry");
        Object value = entry.getValue();
        String s;
        if (value instanceof byte[]) {
            byte[] bytes = (byte[]) entry.getValue();
            Intrinsics.checkNotNullParameter(bytes, "<this>");
            StringBuilder sb = new StringBuilder();
            sb.append((CharSequence) "[");
            int iterator = 0;
            for (byte aByte : bytes) {
                iterator++;
                // Puts a separator before every element except the first, so an empty array yields
                // "[]" and a single byte 5 yields "[5]".
                if (iterator > 1) {
                    sb.append((CharSequence) ", ");
                }
                sb.append((CharSequence) String.valueOf(aByte));
            }
            sb.append((CharSequence) "]");
            s = "" + sb;
        } else {
            s = String.valueOf(entry.getValue());
        }

        // Throws ClassCastException when the key is not a NameKey.
        NameKey key = (NameKey) entry.getKey();
        return "  " + key.name + " = " + s;
    }

    public EntryFormatter(int i) {
        super(i);
    }
}
