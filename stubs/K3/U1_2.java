package K3;

import java.util.Arrays;
import java.util.RandomAccess;

/**
 * Stand-in, part of the project's protobuf runtime: a repeated int field held as an int array
 * (IntArrayList).
 */
public final class U1_2 extends e_2<Integer> implements W1_2, RandomAccess {
    /** The shared empty list, frozen. */
    public static final U1_2 m = new U1_2();

    static {
        m.c();
    }

    private int[] array = new int[10];
    /** Number of ints held. */
    public int l;

    /** getInt */
    public int f(int index) {
        checkIndex(index);
        return array[index];
    }

    /** addInt */
    public void d(int value) {
        add(l, value);
    }

    private void checkIndex(int index) {
        if (index < 0 || index >= l) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + l);
        }
    }

    @Override
    public Integer get(int index) {
        return f(index);
    }

    @Override
    public int size() {
        return l;
    }

    @Override
    public Integer set(int index, Integer value) {
        ensureIsMutable();
        checkIndex(index);
        int previous = array[index];
        array[index] = value;
        return previous;
    }

    @Override
    public void add(int index, Integer value) {
        ensureIsMutable();
        if (index < 0 || index > l) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + l);
        }
        if (l == array.length) {
            array = Arrays.copyOf(array, l * 3 / 2 + 1);
        }
        System.arraycopy(array, index, array, index + 1, l - index);
        array[index] = value;
        l++;
        modCount++;
    }

    @Override
    public Integer remove(int index) {
        ensureIsMutable();
        checkIndex(index);
        int value = array[index];
        System.arraycopy(array, index + 1, array, index, l - index - 1);
        l--;
        modCount++;
        return value;
    }
}
