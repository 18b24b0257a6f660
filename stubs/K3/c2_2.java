package K3;

import java.util.ArrayList;
import java.util.List;
import java.util.RandomAccess;

/**
 * Stand-in, part of the project's protobuf runtime: a repeated string field (LazyStringArrayList).
 */
public final class c2_2 extends e_2<String> implements d2_2, RandomAccess {
    /** The shared empty list, frozen. */
    public static final c2_2 m = new c2_2();

    static {
        m.c();
    }

    private final List<Object> items;
    private final boolean readOnly;

    public c2_2() {
        this.items = new ArrayList<>();
        this.readOnly = false;
    }

    /** A mutable copy of another list. */
    public c2_2(d2_2 other) {
        this.items = new ArrayList<>(other.size());
        this.readOnly = false;
        for (int i = 0; i < other.size(); i++) {
            items.add(other.q(i));
        }
    }

    private c2_2(c2_2 viewOf) {
        this.items = viewOf.items;
        this.readOnly = true;
    }

    private void checkWritable() {
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
        ensureIsMutable();
    }

    @Override
    public String get(int index) {
        Object item = items.get(index);
        if (item instanceof String) {
            return (String) item;
        }
        j_2 bytes = (j_2) item;
        String text = bytes.n();
        if (bytes.k() && !readOnly) {
            items.set(index, text);
        }
        return text;
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public String set(int index, String value) {
        checkWritable();
        Object previous = items.set(index, value);
        return previous instanceof String ? (String) previous : ((j_2) previous).n();
    }

    @Override
    public void add(int index, String value) {
        checkWritable();
        items.add(index, value);
        modCount++;
    }

    @Override
    public String remove(int index) {
        checkWritable();
        Object previous = items.remove(index);
        modCount++;
        return previous instanceof String ? (String) previous : ((j_2) previous).n();
    }

    @Override
    public Object q(int index) {
        return items.get(index);
    }

    @Override
    public void b(j_2 value) {
        checkWritable();
        items.add(value);
        modCount++;
    }

    @Override
    public d2_2 j() {
        return readOnly ? this : new c2_2(this);
    }
}
