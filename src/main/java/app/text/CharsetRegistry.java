/*
 * On class load, builds a sorted map from the canonical names of six standard charsets to the
 * charsets themselves, and defines a flags constant of zero.
 */
package app.text;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.TreeMap;

public abstract class CharsetRegistry {

    static {
        // Keys compare without regard to case, so utf-8 and UTF-8 count as one key and entries
        // sort alphabetically ignoring case.
        TreeMap<String, Charset> treeMap = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

        final Charset ISO_8859_1 = StandardCharsets.ISO_8859_1;
        treeMap.put(ISO_8859_1.name(), ISO_8859_1);

        final Charset US_ASCII = StandardCharsets.US_ASCII;
        treeMap.put(US_ASCII.name(), US_ASCII);

        final Charset UTF_16 = StandardCharsets.UTF_16;
        treeMap.put(UTF_16.name(), UTF_16);

        final Charset UTF_16BE = StandardCharsets.UTF_16BE;
        treeMap.put(UTF_16BE.name(), UTF_16BE);

        final Charset UTF_16LE = StandardCharsets.UTF_16LE;
        treeMap.put(UTF_16LE.name(), UTF_16LE);

        final Charset UTF_8 = StandardCharsets.UTF_8;
        treeMap.put(UTF_8.name(), UTF_8);

        // the read-only view is built but not kept
        Collections.unmodifiableSortedMap(treeMap);
    }

    public static final int NO_FLAGS = 0;
}
