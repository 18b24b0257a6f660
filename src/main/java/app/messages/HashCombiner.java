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
}
