package K3;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in, part of the project's protobuf runtime: writes the protobuf wire format
 * (CodedOutputStream) into a buffer that H() hands on to the OutputStream; the static methods give
 * the size each write takes.
 */
public class n_2 {
    private final OutputStream out;
    private final byte[] buffer;
    /** Bytes waiting in the buffer. */
    public int n;

    public n_2(OutputStream out) {
        this.out = out;
        this.buffer = new byte[4096];
    }

    /** flush: hands the buffered bytes on to the stream. */
    public final void H() throws IOException {
        out.write(buffer, 0, n);
        n = 0;
    }

    /** writeRawByte */
    public final void J(byte value) throws IOException {
        if (n == buffer.length) {
            H();
        }
        buffer[n++] = value;
    }

    final void writeRawBytes(byte[] bytes) throws IOException {
        for (byte b : bytes) {
            J(b);
        }
    }

    final void writeTag(int fieldNumber, int wireType) throws IOException {
        writeUInt32NoTag(fieldNumber << 3 | wireType);
    }

    /** writeUInt32NoTag */
    public final void writeUInt32NoTag(int value) throws IOException {
        writeUInt64NoTag(value & 0xFFFFFFFFL);
    }

    /** writeUInt64NoTag */
    public final void writeUInt64NoTag(long value) throws IOException {
        while ((value & ~0x7FL) != 0) {
            J((byte) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        J((byte) value);
    }

    /** writeInt32NoTag: a negative value takes ten bytes, as an int64 would. */
    public final void writeInt32NoTag(int value) throws IOException {
        if (value >= 0) {
            writeUInt32NoTag(value);
        } else {
            writeUInt64NoTag(value);
        }
    }

    final void writeFixed32NoTag(int value) throws IOException {
        J((byte) value);
        J((byte) (value >> 8));
        J((byte) (value >> 16));
        J((byte) (value >> 24));
    }

    final void writeFixed64NoTag(long value) throws IOException {
        writeFixed32NoTag((int) value);
        writeFixed32NoTag((int) (value >> 32));
    }

    /** writeInt32 (also used for enums) */
    public final void T(int fieldNumber, int value) throws IOException {
        writeTag(fieldNumber, 0);
        writeInt32NoTag(value);
    }

    /** writeInt64 */
    public final void a0(int fieldNumber, long value) throws IOException {
        writeTag(fieldNumber, 0);
        writeUInt64NoTag(value);
    }

    /** writeBool */
    public final void L(int fieldNumber, boolean value) throws IOException {
        writeTag(fieldNumber, 0);
        J((byte) (value ? 1 : 0));
    }

    /** writeDouble, with the value first */
    public final void O(double value, int fieldNumber) throws IOException {
        R(fieldNumber, Double.doubleToRawLongBits(value));
    }

    /** writeFixed32 */
    public final void P(int fieldNumber, int value) throws IOException {
        writeTag(fieldNumber, 5);
        writeFixed32NoTag(value);
    }

    /** writeFixed64 */
    public final void R(int fieldNumber, long value) throws IOException {
        writeTag(fieldNumber, 1);
        writeFixed64NoTag(value);
    }

    /** writeBytes */
    public final void M(int fieldNumber, j_2 value) throws IOException {
        writeTag(fieldNumber, 2);
        writeUInt32NoTag(value.bytes.length);
        writeRawBytes(value.bytes);
    }

    /** writeString */
    final void writeString(int fieldNumber, String value) throws IOException {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        writeTag(fieldNumber, 2);
        writeUInt32NoTag(bytes.length);
        writeRawBytes(bytes);
    }

    /** writeMessage: the message's size, then the message. */
    public final void V(int fieldNumber, g2_2 message) throws IOException {
        writeTag(fieldNumber, 2);
        writeUInt32NoTag(message.a());
        message.f(this);
    }

    static int computeUInt64SizeNoTag(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            size++;
            value >>>= 7;
        }
        return size;
    }

    static int computeUInt32SizeNoTag(int value) {
        return computeUInt64SizeNoTag(value & 0xFFFFFFFFL);
    }

    /** computeTagSize */
    public static int E(int fieldNumber) {
        return computeUInt32SizeNoTag(fieldNumber << 3);
    }

    /** computeInt32SizeNoTag */
    public static int A(int value) {
        return value >= 0 ? computeUInt32SizeNoTag(value) : 10;
    }

    /** computeInt32Size */
    public static int z(int fieldNumber, int value) {
        return E(fieldNumber) + A(value);
    }

    /** computeEnumSize */
    public static int y(int fieldNumber, int value) {
        return z(fieldNumber, value);
    }

    /** computeInt64Size */
    public static int B(int fieldNumber, long value) {
        return E(fieldNumber) + computeUInt64SizeNoTag(value);
    }

    /** computeBoolSize */
    public static int v(int fieldNumber) {
        return E(fieldNumber) + 1;
    }

    /** computeDoubleSize */
    public static int x(int fieldNumber) {
        return E(fieldNumber) + 8;
    }

    static int computeLengthDelimitedSizeNoTag(int length) {
        return computeUInt32SizeNoTag(length) + length;
    }

    /** computeBytesSize */
    public static int w(int fieldNumber, j_2 value) {
        return E(fieldNumber) + computeLengthDelimitedSizeNoTag(value.bytes.length);
    }

    /** computeMessageSize */
    public static int C(int fieldNumber, g2_2 message) {
        return E(fieldNumber) + computeLengthDelimitedSizeNoTag(message.a());
    }

    // The same writes under the names the readable-name callers use.

    public final void writeInt32(int fieldNumber, int value) throws IOException {
        T(fieldNumber, value);
    }

    public final void writeMessage(int fieldNumber, g2_2 message) throws IOException {
        V(fieldNumber, message);
    }
}
