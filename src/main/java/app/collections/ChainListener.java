package app.collections;

/** Told before an entry is unlinked from a LinkedChainMap, so it can step past it. */
public interface ChainListener {
    void onRemove(ChainNode node);
}
