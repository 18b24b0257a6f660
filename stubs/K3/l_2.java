package K3;

import java.io.InputStream;

/**
 * Stand-in, part of the project's protobuf runtime: a decoder over an InputStream (see m_2).
 */
public final class l_2 extends CodedInputStream {
    public l_2(InputStream in) {
        super(in);
    }
}
