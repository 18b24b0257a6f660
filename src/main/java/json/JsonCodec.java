/*
 * Converts between JSON text and objects through kotlinx KSerializer instances. fromJson runs a
 * lexer over the string, decodes the root value, and then requires that nothing but whitespace
 * remains. toJson takes a char buffer from a shared pool, encodes into a CharWriter and releases
 * the writer afterwards. DEFAULT is one shared instance.
 */
package json;

import app.gps.ActionHandler;

import app.measure2.AppSettings;

import app.shared.SharedHolder;

import app.core.ResultDispatcher;

import restarter.SharedStore;

import androidx.datastore.preferences.protobuf.i;

import kotlin.collections.ArrayDeque;

import config.CodecConfig;

import encode.StreamEncoder;

import jsonstream.CharArrayPool;
import jsonstream.CharTypes;
import jsonstream.NestingMode;

import kotlinx.serialization.KSerializer;

import text.CharWriter;

public final class JsonCodec {
    public static final JsonCodec DEFAULT = new JsonCodec();

    public final CodecConfig scratch;
    public final SharedStore settings;
    public final ResultDispatcher charPool;

    public JsonCodec() {
        this.scratch = new CodecConfig();
        this.settings = SharedHolder.store;
        this.charPool = new ResultDispatcher(26);
    }

    public final Object fromJson(KSerializer loader, String json) {
        AppSettings lexer = new AppSettings(json);
        NestingMode initialState = NestingMode.OBJ;
        com.google.android.material.datepicker.c_2 root = new com.google.android.material.datepicker.c_2(this, initialState, lexer, loader.getDescriptor());
        Object parsed = root.o(loader);
        // consume trailing whitespace; expect end-of-input
        byte peek;
        // Skips spaces, newlines, carriage returns and tabs after the root value. Reaching the end
        // gives code 10; any other character stops the scan and is classified. For "{} \n" the
        // scan reaches the end and parsing succeeds; for "{}x" it stops on 'x', and the error
        // names that character.
        String src = (String) lexer.input;
        int pos = lexer.position;
        while (true) {
            if (pos == -1 || pos >= src.length()) {
                lexer.position = src.length();
                peek = 10;
                break;
            }
            char c = src.charAt(pos);
            if (c != ' ' && c != '\n' && c != '\r' && c != '\t') {
                lexer.position = pos + 1;
                peek = CharTypes.classify(c);
                break;
            }
            pos++;
        }
        // Any character class other than end of input means trailing content, which is reported
        // through AppSettings.fail.
        if (peek != 10) {
            String where = json.charAt(lexer.position - 1) + " instead";
            AppSettings.fail(lexer, "Expected EOF after parsing, but had " + where, 0, 6);
            throw null;
        }
        return parsed;
    }

    public final String toJson(KSerializer saver, Object value) {
        CharWriter writer = new CharWriter(6);
        i pool = CharArrayPool.pool;
        char[] buf;
        // The pool is shared between threads, so taking a buffer and lowering the pool's running
        // total by its length happen under its lock.
        synchronized (pool) {
            ArrayDeque buffers = (ArrayDeque) pool.b;
            char[] acquired = buffers.isEmpty() ? null : (char[]) buffers.removeLast();
            if (acquired != null) {
                pool.a -= acquired.length;
                buf = acquired;
            } else {
                buf = null;
            }
        }
        // With the pool empty, a fresh 128-char buffer is allocated.
        if (buf == null) {
            buf = new char[128];
        }
        writer.buffer = buf;
        try {
            NestingMode rootState = NestingMode.OBJ;
            // One slot per NestingMode entry.
            StreamEncoder[] progress = new StreamEncoder[NestingMode.entries.getSize()];
            ActionHandler sink = new ActionHandler(writer, false);
            StreamEncoder root = new StreamEncoder(sink, this, rootState, progress);
            root.encodeValue(saver, value);
            return writer.toString();
        } finally {
            // Release runs in finally, so it happens even when encoding throws.
            writer.release();
        }
    }
}
