package app.messages;

/**
 * The hash step the messages' hashCode() methods share: each present field first mixes in its
 * field number, as (hash * multiplier + fieldNumber) * fieldMultiplier, and then its value.
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    public static int combine(int hash, int multiplier, int fieldNumber, int fieldMultiplier) {
        return (hash * multiplier + fieldNumber) * fieldMultiplier;
    }

    /** The same step under the name HashCombiner.Combiner that part of the messages call. */
    public static final class Combiner {
        private Combiner() {
        }

        public static int combine(int hash, int multiplier, int fieldNumber, int fieldMultiplier) {
            return HashCombiner.combine(hash, multiplier, fieldNumber, fieldMultiplier);
        }
    }
}
