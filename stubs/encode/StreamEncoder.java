// Stand-in: the JSON writer of the folded codec (json.JsonCodec): the value is encoded by kotlinx
// Json and its text handed to the sink (app.gps.ActionHandler over a text.CharWriter) char by char.
package encode;

import app.gps.ActionHandler;
import json.JsonCodec;
import jsonstream.NestingMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

public final class StreamEncoder {
    public final ActionHandler sink;
    public final JsonCodec codec;
    public final NestingMode mode;
    public final StreamEncoder[] modeReuseCache;

    public StreamEncoder(ActionHandler sink, JsonCodec codec, NestingMode mode, StreamEncoder[] modeReuseCache) {
        this.sink = sink;
        this.codec = codec;
        this.mode = mode;
        this.modeReuseCache = modeReuseCache;
    }

    public void encodeValue(KSerializer serializer, Object value) {
        String text = Json.Default.encodeToString(serializer, value);
        for (int i = 0; i < text.length(); i++) {
            sink.appendChar(text.charAt(i));
        }
    }
}
