// Stand-in for Volley's ByteArrayPool (Volley is an AAR): byte buffers kept for reuse, up to a
// total size; the smallest kept buffer at least as large as asked for is handed out.
package pool;

import java.util.ArrayList;

public final class BufferPool {
    private final ArrayList<byte[]> buffers = new ArrayList<byte[]>();
    private final int limit;
    private int size;

    public BufferPool(int limit) {
        this.limit = limit;
    }

    public synchronized byte[] acquire(int length) {
        byte[] best = null;
        for (byte[] buffer : buffers) {
            if (buffer.length >= length && (best == null || buffer.length < best.length)) {
                best = buffer;
            }
        }
        if (best == null) {
            return new byte[length];
        }
        buffers.remove(best);
        size -= best.length;
        return best;
    }

    public synchronized void release(byte[] buffer) {
        if (buffer == null || buffer.length > limit) {
            return;
        }
        buffers.add(buffer);
        size += buffer.length;
        while (size > limit) {
            size -= buffers.remove(0).length;
        }
    }
}
