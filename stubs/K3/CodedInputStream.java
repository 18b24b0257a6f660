package K3;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/**
 * Stand-in, part of the project's protobuf runtime: the decoder the runtime hands out (see m_2).
 */
public abstract class CodedInputStream extends m_2 {
    CodedInputStream(InputStream in) {
        super(in);
    }

    /** newInstance over part of an array */
    public static CodedInputStream d(byte[] buffer, int offset, int length, boolean immutable) {
        return new l_2(new ByteArrayInputStream(buffer, offset, length));
    }
}
