package app.project2;

public abstract class CollectionBase {

    public boolean dirty = false;

    /**
     * Once set, dirty stays true; passing false never clears it.
     */
    public final void markChanged(boolean dirty)
    {
        this.dirty |= dirty;
    }
}
