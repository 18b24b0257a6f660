package app.range;

public final class IntProgression extends Progression {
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
                return this.first == otherProgression.first && this.last == otherProgression.last;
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
        return (this.first * 31) + this.last;
    }

    @Override
    public boolean isEmpty() {
        // This test assumes a positive step.
        return this.first > this.last;
    }

    @Override
    public String toString() {
        return this.first + ".." + this.last;
    }
}
