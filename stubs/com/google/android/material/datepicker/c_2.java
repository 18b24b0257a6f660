// Stand-in: the JSON reader of the folded codec (json.JsonCodec; the name is the library's short one):
// o(serializer) reads the one JSON value that starts at the lexer's position with kotlinx Json and
// leaves the position just after it.
package com.google.android.material.datepicker;

import app.measure2.AppSettings;
import json.JsonCodec;
import jsonstream.NestingMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

public final class c_2 {
    public final JsonCodec codec;
    public final NestingMode mode;
    public final AppSettings lexer;
    public final Object descriptor;

    public c_2(JsonCodec codec, NestingMode mode, AppSettings lexer, Object descriptor) {
        this.codec = codec;
        this.mode = mode;
        this.lexer = lexer;
        this.descriptor = descriptor;
    }

    public Object o(KSerializer serializer) {
        String src = (String) lexer.input;
        int start = Math.max(lexer.position, 0);
        int end = valueEnd(src, start);
        Object value = Json.Default.decodeFromString(serializer, src.substring(start, end));
        lexer.position = end;
        return value;
    }

    /** Where the JSON value starting at from (after any whitespace) ends. */
    static int valueEnd(String s, int from) {
        int i = from;
        while (i < s.length() && Character.isWhitespace(s.charAt(i))) {
            i++;
        }
        int depth = 0;
        boolean inString = false;
        for (; i < s.length(); i++) {
            char c = s.charAt(i);
            if (inString) {
                if (c == '\\') {
                    i++;
                } else if (c == '"') {
                    inString = false;
                    if (depth == 0) {
                        return i + 1;
                    }
                }
            } else if (c == '"') {
                inString = true;
            } else if (c == '{' || c == '[') {
                depth++;
            } else if (c == '}' || c == ']') {
                depth--;
                if (depth <= 0) {
                    return i + 1;
                }
            } else if (depth == 0 && (Character.isWhitespace(c) || c == ',')) {
                return i;
            }
        }
        return s.length();
    }
}
