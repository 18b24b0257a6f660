package app.function;

import java.util.function.Supplier;

/**
 * Supplies a fresh value of the kind it was made with: 14 a byte buffer and 15 a char buffer, each
 * 8192 long (the per-thread skip buffers of the stream helpers).
 */
public final class IndexedSupplier implements Supplier {
    public final int kind;

    public IndexedSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return kind == 14 ? new byte[8192] : new char[8192];
    }
}
