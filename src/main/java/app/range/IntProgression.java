package app.range;

public final class IntProgression extends kotlin.ranges.IntProgression {
    /**
     * first greater than last marks this as the canonical empty range.
     */
    public static final IntProgression EMPTY = new IntProgression(1, 0, 1);

    public IntProgression(int first, int last, int step) {
        super(first, last, step);
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof IntProgression) {
            // Any two empty progressions are equal whatever their bounds. Step is not compared.
            if (!isEmpty() || !((IntProgression) other).isEmpty()) {
                IntProgression otherProgression = (IntProgression) other;
                return getFirst() == otherProgression.getFirst() && getLast() == otherProgression.getLast();
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (isEmpty()) {
            // Every empty progression hashes alike, which keeps hashCode consistent with equals.
            return -1;
        }
        return (getFirst() * 31) + getLast();
    }

    @Override
    public boolean isEmpty() {
        // A positive step is empty when first exceeds last, a negative step when first is below last.
        return getStep() > 0 ? getFirst() > getLast() : getFirst() < getLast();
    }

    @Override
    public String toString() {
        return getFirst() + ".." + getLast();
    }
}
