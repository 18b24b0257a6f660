package K3;

import java.util.AbstractList;

/**
 * Stand-in, part of the project's protobuf runtime: a list of a repeated field that can be frozen
 * once its message is built (AbstractProtobufList).
 */
public abstract class e_2<E> extends AbstractList<E> {
    private boolean mutable = true;

    /** makeImmutable */
    public final void c() {
        mutable = false;
    }

    final void ensureIsMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }
}
