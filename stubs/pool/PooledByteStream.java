// Stand-in for Volley's PoolingByteArrayOutputStream: a byte stream whose buffer comes from a pool
// and goes back to it when closed.
package pool;

import java.io.ByteArrayOutputStream;

public final class PooledByteStream extends ByteArrayOutputStream {
    private final BufferPool pool;

    public PooledByteStream(BufferPool pool, int size) {
        super(0);
        this.pool = pool;
        this.buf = pool.acquire(Math.max(size, 256));
    }

    @Override
    public synchronized void write(byte[] b, int off, int len) {
        grow(len);
        super.write(b, off, len);
    }

    @Override
    public synchronized void write(int b) {
        grow(1);
        super.write(b);
    }

    private void grow(int len) {
        if (count + len <= buf.length) {
            return;
        }
        byte[] bigger = pool.acquire((count + len) * 2);
        System.arraycopy(buf, 0, bigger, 0, count);
        pool.release(buf);
        buf = bigger;
    }

    @Override
    public void close() {
        pool.release(buf);
        buf = new byte[0];
        count = 0;
    }
}
