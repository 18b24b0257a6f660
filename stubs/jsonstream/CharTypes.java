// Stand-in: the token class of a JSON character, as kotlinx's JSON lexer classes it (0 other, 1 quote,
// 3 whitespace, 4 comma, 5 colon, 6/7 object, 8/9 list...).
package jsonstream;

import kotlinx.serialization.json.internal.AbstractJsonLexerKt;

public final class CharTypes {
    public static byte classify(char c) {
        return AbstractJsonLexerKt.charToTokenClass(c);
    }
}
