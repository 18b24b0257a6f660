package app.codec;

/**
 * The form the cloud token takes in the saved credentials file. The conversion is its own
 * inverse (each printable character is turned half way round the printable range), so convert
 * both stores and reads a token.
 */
public final class TokenCodec {
    private TokenCodec() {
    }

    public static String convert(String value) {
        if (value == null) {
            return null;
        }
        char[] chars = value.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] >= 33 && chars[i] <= 126) {
                chars[i] = (char) (33 + (chars[i] - 33 + 47) % 94);
            }
        }
        return new String(chars);
    }
}
