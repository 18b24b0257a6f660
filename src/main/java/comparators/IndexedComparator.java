package comparators;

import alignment.SurfaceGroup;

import java.util.Comparator;

/**
 * A comparator whose ordering depends on the kind it was created with. Kind 5 orders the surfaces
 * read from a project file by their mode (existing, design, isopach, survey, progress, subgrade,
 * stripped, ...), so the list always comes in the same order whatever the file's entry order.
 */
public final class IndexedComparator implements Comparator {
    public final int kind;

    public IndexedComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (kind) {
            case 5:
            default:
                return Integer.compare(((SurfaceGroup) first).mode, ((SurfaceGroup) second).mode);
        }
    }
}
