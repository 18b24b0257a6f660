package K3;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in, part of the project's protobuf runtime: reads the protobuf wire format (CodedInputStream):
 * varints, little-endian fixed 32/64-bit values and length-delimited bytes and messages, within
 * nested length limits. Reads one byte at a time from its source.
 */
public abstract class m_2 {
    private static final int RECURSION_LIMIT = 100;

    private final InputStream in;
    private int peeked = -2;
    private int position;
    private int currentLimit = Integer.MAX_VALUE;
    private int lastTag;
    private int recursionDepth;

    m_2(InputStream in) {
        this.in = in;
    }

    static InvalidProtocolBufferException truncated() {
        return new InvalidProtocolBufferException("While parsing a protocol message, the input ended unexpectedly"
                + " in the middle of a field.");
    }

    private int peek() throws IOException {
        if (peeked == -2) {
            peeked = in.read();
        }
        return peeked;
    }

    /** isAtEnd */
    public final boolean r() throws IOException {
        return position == currentLimit || peek() == -1;
    }

    /** readTag: the next field's tag, or 0 at the end of the input or of the current limit. */
    public final int A() throws IOException {
        if (r()) {
            lastTag = 0;
            return 0;
        }
        lastTag = t();
        if (lastTag >>> 3 == 0) {
            throw new InvalidProtocolBufferException("Protocol message contained an invalid tag (zero).");
        }
        return lastTag;
    }

    /** checkLastTagWas */
    public final void b(int value) {
        if (lastTag != value) {
            throw new InvalidProtocolBufferException("Protocol message end-group tag did not match expected tag.");
        }
    }

    /** readRawByte */
    public final byte s() throws IOException {
        if (position == currentLimit || peek() == -1) {
            throw truncated();
        }
        position++;
        int b = peeked;
        peeked = -2;
        return (byte) b;
    }

    /** readRawVarint64 */
    public final long u() throws IOException {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = s();
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new InvalidProtocolBufferException("CodedInputStream encountered a malformed varint.");
    }

    /** readRawVarint32 (a negative int32 arrives as ten bytes and is cut to its low 32 bits) */
    public final int t() throws IOException {
        return (int) u();
    }

    /** readInt32 */
    public final int o() throws IOException {
        return t();
    }

    /** readInt64 */
    public final long p() throws IOException {
        return u();
    }

    /** readBool */
    public final boolean g() throws IOException {
        return u() != 0;
    }

    /** readEnum */
    public final int j() throws IOException {
        return t();
    }

    /** readFixed32 */
    public final int k() throws IOException {
        return (s() & 0xFF) | (s() & 0xFF) << 8 | (s() & 0xFF) << 16 | (s() & 0xFF) << 24;
    }

    /** readFixed64 */
    public final long l() throws IOException {
        return (k() & 0xFFFFFFFFL) | (long) k() << 32;
    }

    /** readDouble */
    public final double i() throws IOException {
        return Double.longBitsToDouble(l());
    }

    /** readRawBytes */
    final byte[] readRawBytes(int size) throws IOException {
        if (size < 0) {
            throw new InvalidProtocolBufferException("CodedInputStream encountered an embedded string or message"
                    + " which claimed to have negative size.");
        }
        byte[] bytes = new byte[size];
        for (int i = 0; i < size; i++) {
            bytes[i] = s();
        }
        return bytes;
    }

    /** readBytes */
    public final j_2 h() throws IOException {
        int size = t();
        return size == 0 ? j_2.l : new j_2(readRawBytes(size));
    }

    /** readMessage: a length-delimited message, parsed within its length by the given parser. */
    public final Object q(d_2 parser, B1_2 extensionRegistry) throws IOException {
        int length = t();
        if (recursionDepth >= RECURSION_LIMIT) {
            throw new InvalidProtocolBufferException("Protocol message had too many levels of nesting.");
        }
        int oldLimit = f(length);
        recursionDepth++;
        Object message = parser.a(this, extensionRegistry);
        b(0);
        recursionDepth--;
        if (c() != 0) {
            throw truncated();
        }
        e(oldLimit);
        return message;
    }

    /** readMessage into a builder: a length-delimited message merged into it. */
    public final void r(f2_2 builder, B1_2 extensionRegistry) {
        try {
            int length = t();
            if (recursionDepth >= RECURSION_LIMIT) {
                throw new InvalidProtocolBufferException("Protocol message had too many levels of nesting.");
            }
            int oldLimit = f(length);
            recursionDepth++;
            builder.h(this, extensionRegistry);
            b(0);
            recursionDepth--;
            if (c() != 0) {
                throw truncated();
            }
            e(oldLimit);
        } catch (IOException ex) {
            throw new InvalidProtocolBufferException(ex);
        }
    }

    /** readGroup into a builder: fields up to the group's end tag. */
    public final void n(int fieldNumber, Object builder, B1_2 extensionRegistry) {
        if (recursionDepth >= RECURSION_LIMIT) {
            throw new InvalidProtocolBufferException("Protocol message had too many levels of nesting.");
        }
        try {
            recursionDepth++;
            ((f2_2) builder).h(this, extensionRegistry);
            b(fieldNumber << 3 | 4);
            recursionDepth--;
        } catch (IOException ex) {
            throw new InvalidProtocolBufferException(ex);
        }
    }

    /** readGroup into an unknown-field set builder: fields up to the group's end tag. */
    final void readGroup(int fieldNumber, x2_2 builder) throws IOException {
        if (recursionDepth >= RECURSION_LIMIT) {
            throw new InvalidProtocolBufferException("Protocol message had too many levels of nesting.");
        }
        recursionDepth++;
        int tag;
        do {
            tag = A();
        } while (tag != 0 && builder.p(tag, this));
        b(fieldNumber << 3 | 4);
        recursionDepth--;
    }

    /** pushLimit: later reads stop byteLimit bytes from here; returns the limit to restore. */
    public final int f(int byteLimit) throws InvalidProtocolBufferException {
        if (byteLimit < 0) {
            throw new InvalidProtocolBufferException("CodedInputStream encountered an embedded string or message"
                    + " which claimed to have negative size.");
        }
        int newLimit = position + byteLimit;
        if (newLimit < 0 || newLimit > currentLimit) {
            throw truncated();
        }
        int oldLimit = currentLimit;
        currentLimit = newLimit;
        return oldLimit;
    }

    /** popLimit */
    public final void e(int oldLimit) {
        currentLimit = oldLimit;
    }

    /** getBytesUntilLimit: -1 when no limit is set. */
    public final int c() {
        return currentLimit == Integer.MAX_VALUE ? -1 : currentLimit - position;
    }

    /** resetSizeCounter: positions count from here on (for long-lived streams). */
    public final void D() {
        if (currentLimit != Integer.MAX_VALUE) {
            currentLimit -= position;
        }
        position = 0;
    }

    // The same reads under the names the readable-name callers use.

    public final int readTag() throws IOException {
        return A();
    }

    public final int readInt32() throws IOException {
        return o();
    }

    public final double readDouble() throws IOException {
        return i();
    }

    public final int readEnum() throws IOException {
        return j();
    }

    public final j_2 readBytes() throws IOException {
        return h();
    }

    public final Object readMessage(d_2 parser, B1_2 extensionRegistry) throws IOException {
        return q(parser, extensionRegistry);
    }
}
