package app.callbacks;

/**
 * A kind and the object it goes with (13: a project held by the GL view, 12: the GL view itself,
 * a dialog's owning activity...).
 */
public final class ProjectHolder {
    public final int kind;
    public final Object holder;

    public ProjectHolder(int kind, Object holder) {
        this.kind = kind;
        this.holder = holder;
    }
}
