/*
 * Reads unsigned bit fields of 0 to 63 bits from a byte stream, in little- or big-endian bit
 * order. readBits pulls whole bytes into the 64-bit buffer, with bitCount counting the unread
 * bits, and readBufferedBits then extracts and consumes them. This state carries across calls, so
 * fields must be read in stream order. Results are never negative, so -1 marks the end of the
 * stream.
 */
package app.io.bits;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

public class BitReader implements Closeable {

    /**
     * BIT_MASKS[i] has the low i bits set, e.g. BIT_MASKS[3] is 7, and index 0 stays 0.
     */
    public static final long[] BIT_MASKS = new long[64];

    static {
        for (int i = 1; i <= 63; i++) {
            BIT_MASKS[i] = BIT_MASKS[i - 1] << 1 | 1;
        }
    }

    public final ByteOrder order;
    public final InputStream source;
    public long buffer;
    public int bitCount;

    /**
     * Reads the whole stream (no count limit); closing the reader closes the stream.
     */
    public BitReader(InputStream source, ByteOrder order) {
        if (source == null) {
            throw new IllegalStateException("origin == null");
        }
        this.source = source;
        // Any order other than LITTLE_ENDIAN, including null, is read as big-endian.
        this.order = order;
    }

    public final long readBits(int count) throws IOException {
        if (count < 0 || count > 63) {
            throw new IOException("count must not be negative or greater than 63");
        }
        // Try to read byte by byte until enough bits have been accumulated.
        int bits = this.bitCount;
        final ByteOrder order = this.order;
        final InputStream source = this.source;
        // Stopping at 57 buffered bits keeps the next whole byte within the 64-bit buffer.
        while (bits < count && bits < 57) {
            final long read = source.read();
            if (read < 0) {
                return -1L;
            }
            if (order == ByteOrder.LITTLE_ENDIAN) {
                this.buffer |= read << bits;
            } else {
                this.buffer = this.buffer << 8 | read;
            }
            bits += 8;
            // Saving after each byte keeps the bits already read buffered if the stream ends
            // partway through a refill.
            this.bitCount = bits;
        }
        if (bits >= count) {
            return readBufferedBits(count);
        }
        long carry;
        long read;
        // Only reached when more than 56 bits are buffered and count is larger, e.g. 57 buffered
        // and count 60: shift is 3 bits taken from the next byte, and its remaining rem of 5 bits
        // stay buffered.
        final int shift = count - bits;
        final int rem = 8 - shift;
        read = source.read();
        if (read < 0) {
            return read;
        }
        if (order == ByteOrder.LITTLE_ENDIAN) {
            carry = (read & BIT_MASKS[shift]) << this.bitCount;
            read = (read >>> shift) & BIT_MASKS[rem];
            this.buffer |= carry;
        } else {
            carry = (read >>> rem) & BIT_MASKS[shift];
            read &= BIT_MASKS[rem];
            this.buffer = this.buffer << shift | carry;
        }
        final long value = this.buffer & BIT_MASKS[count];
        this.buffer = read;
        this.bitCount = rem;
        return value;
    }

    /**
     * Assumes count is no more than bitCount, which is not checked here.
     */
    public final long readBufferedBits(int count) {
        long v;
        if (this.order == ByteOrder.LITTLE_ENDIAN) {
            v = this.buffer & BIT_MASKS[count];
            this.buffer = this.buffer >>> count;
        } else {
            // Big-endian reads the oldest bits, just below bitCount, without shifting the buffer,
            // e.g. bitCount 16 and count 4 return bits 12 to 15.
            v = this.buffer >> this.bitCount - count & BIT_MASKS[count];
        }
        this.bitCount -= count;
        return v;
    }

    @Override
    public final void close() throws IOException {
        this.source.close();
    }
}
