// Stand-in for the EXIF library's attribute value (androidx.exifinterface, an AAR): the raw bytes
// of an EXIF field in one of the TIFF data formats (1 byte, 2 ASCII, 3 unsigned short, 4 unsigned
// long, 5 unsigned rational, 7 undefined, 9 signed long, 10 signed rational, 12 double), its
// component count, and the value read back as an int or as the text ExifInterface takes.
package exif;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

public final class ExifValue {
    public final byte[] bytes;
    public final int format;
    public final int numberOfComponents;

    public ExifValue(byte[] bytes, int format, int numberOfComponents) {
        this.bytes = bytes;
        this.format = format;
        this.numberOfComponents = numberOfComponents;
    }

    public static ExifValue createByte(String value) {
        // A single digit is the byte's value (GPSAltitudeRef "0"/"1"); other text is kept as bytes.
        if (value.length() == 1 && value.charAt(0) >= '0' && value.charAt(0) <= '9') {
            return new ExifValue(new byte[] {(byte) (value.charAt(0) - '0')}, 1, 1);
        }
        byte[] ascii = value.getBytes(StandardCharsets.US_ASCII);
        return new ExifValue(ascii, 1, ascii.length);
    }

    public static ExifValue createString(String value) {
        byte[] ascii = (value + '\0').getBytes(StandardCharsets.US_ASCII);
        return new ExifValue(ascii, 2, ascii.length);
    }

    public static ExifValue createUShort(int[] values, ByteOrder order) {
        ByteBuffer buffer = ByteBuffer.allocate(2 * values.length).order(order);
        for (int v : values) {
            buffer.putShort((short) v);
        }
        return new ExifValue(buffer.array(), 3, values.length);
    }

    public static ExifValue createULong(long[] values, ByteOrder order) {
        ByteBuffer buffer = ByteBuffer.allocate(4 * values.length).order(order);
        for (long v : values) {
            buffer.putInt((int) v);
        }
        return new ExifValue(buffer.array(), 4, values.length);
    }

    public static ExifValue createURational(Rational[] values, ByteOrder order) {
        ByteBuffer buffer = ByteBuffer.allocate(8 * values.length).order(order);
        for (Rational v : values) {
            buffer.putInt((int) v.numerator);
            buffer.putInt((int) v.denominator);
        }
        return new ExifValue(buffer.array(), 5, values.length);
    }

    /** The first component as an int; NumberFormatException when the value holds no number. */
    public int getIntValue(ByteOrder order) {
        String text = getStringValue(order);
        if (text == null || text.isEmpty()) {
            throw new NumberFormatException("no value");
        }
        String first = text.split(",", -1)[0];
        if (first.contains("/")) {
            String[] parts = first.split("/", -1);
            return (int) (Long.parseLong(parts[0]) / Long.parseLong(parts[1]));
        }
        return (int) Double.parseDouble(first);
    }

    /** The value as ExifInterface.setAttribute takes it: numbers comma-separated, rationals n/d. */
    public String getStringValue(ByteOrder order) {
        ByteBuffer buffer = ByteBuffer.wrap(bytes).order(order);
        StringBuilder text = new StringBuilder();
        switch (format) {
            case 2:
            case 7: {
                int end = 0;
                while (end < bytes.length && bytes[end] != 0) {
                    end++;
                }
                return new String(bytes, 0, end, StandardCharsets.US_ASCII);
            }
            case 1:
                if (bytes.length == 1 && bytes[0] >= 0 && bytes[0] <= 9) {
                    return String.valueOf(bytes[0]);
                }
                return new String(bytes, StandardCharsets.US_ASCII);
            default:
                for (int i = 0; i < numberOfComponents; i++) {
                    if (i > 0) {
                        text.append(',');
                    }
                    switch (format) {
                        case 3:
                            text.append(buffer.getShort() & 0xffff);
                            break;
                        case 4:
                            text.append(buffer.getInt() & 0xffffffffL);
                            break;
                        case 5:
                            text.append(buffer.getInt() & 0xffffffffL).append('/').append(buffer.getInt() & 0xffffffffL);
                            break;
                        case 9:
                            text.append(buffer.getInt());
                            break;
                        case 10:
                            text.append(buffer.getInt()).append('/').append(buffer.getInt());
                            break;
                        case 12:
                            text.append(buffer.getDouble());
                            break;
                        default:
                            text.append(buffer.get());
                            break;
                    }
                }
                return text.toString();
        }
    }
}
