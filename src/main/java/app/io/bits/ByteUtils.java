package app.io.bits;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public abstract class ByteUtils {

    public static final byte[] EMPTY = new byte[0];

    /**
     * Fails when addend does not fit in an int or the sum overflows, and reports both cases as
     * IllegalArgumentException.
     */
    public static int addExactToInt(int v, long addend) {
        try {
            return Math.addExact(v, Math.toIntExact(addend));
        } catch (ArithmeticException e) {
            throw new IllegalArgumentException("Argument too large or result overflows", e);
        }
    }

    /**
     * Reads up to eight little-endian bytes into a long value.
     *
     * @param b      The binary data
     * @param offset The index of the first byte
     * @param count  The quantity of bytes to read from b
     * @return The represented number
     */
    public static long readLittleEndianLong(byte[] b, int offset, int count) {
        // A count of zero or below reads nothing and returns 0; offset + count must lie within b.
        if (count > 8) {
            throw new IllegalArgumentException("Can't read more than eight bytes into a long value");
        }
        long data = 0;
        for (int n = 0; n < count; ++n) {
            // Byte n lands at bit 8*n, so bytes {0x01, 0x02} give 0x0201.
            data |= ((b[offset + n] & 0xFFL) << (n << 3));
        }
        return data;
    }

    /**
     * Reads all available bytes on a stream into a byte array.
     *
     * @param s     The stream
     * @param limit Maximum number of bytes to read (-1 means no limit)
     * @return The read bytes
     * @throws IOException If an I/O error occurs
     */
    public static byte[] readBytes(InputStream s, int limit) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        long n = 0;
        // Reuses a thread local buffer.
        byte[] buffer = (byte[]) app.text.LineSeparators.defaultLineEndingLF.get();
        // The shared buffer is cleared because it is reused across calls on the same thread.
        Arrays.fill(buffer, (byte) 0);
        long reqCount = 0;
        if (limit != 0) {
            reqCount = buffer.length;
            if (limit > 0 && limit < reqCount) {
                reqCount = limit;
            }
        }
        while (reqCount > 0) {
            int numRead;
            if (-1 == (numRead = s.read(buffer, 0, (int) reqCount))) {
                break;
            }
            out.write(buffer, 0, numRead);
            n += numRead;
            // With a limit, each request is cut to the bytes still allowed, so the loop ends once
            // reqCount reaches 0.
            if (limit > 0) {
                final long m = limit - n;
                reqCount = Math.min(m, buffer.length);
            }
        }
        return out.toByteArray();
    }

    /**
     * Writes a long value to a byte array (little-endian).
     *
     * @param data The long value
     * @param b    The binary data
     * @param len  The width count
     */
    public static void writeLittleEndianLong(long data, byte[] b, int len) {
        for (int n = 0; n < len; ++n) {
            b[n] = (byte) (data & 0xFF);
            data >>= 8;
        }
    }
}
