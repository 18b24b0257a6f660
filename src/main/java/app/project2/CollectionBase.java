package app.project2;

public abstract class CollectionBase {

    public boolean changed = false;

    /**
     * Once set, changed stays true; passing false never clears it.
     */
    public final void markChanged(boolean dirty)
    {
        this.changed |= dirty;
    }
}
