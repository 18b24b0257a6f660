/*
 * Orders items of one of three kinds for sorting: kind 0 holds file handles, kind 1 holds file
 * selections and any other kind holds model files, and nameOf and timeOf cast each object to that
 * kind to read its name or modification time. compare sends every kind through compareItems, where
 * sortMode picks a case-insensitive name order, oldest first (0) or newest first (1). The one
 * exception is file selections in mode 3, which get the project-text order instead. sortMode
 * starts at 3 and can be set directly or from a stored name through sortModeOrdinal.
 */
package app.dratalia.ops;

import app.access.FileSelection;
import app.files.FileHandle;
import app.model.ModelFile;
import app.model2.Item;

import java.util.Comparator;

/**
 * Compares file handles, file selections or model files, chosen by kind.
 */
public final class ItemComparator implements Comparator {
    public final int kind;
    public int sortMode;
    /** The sort modes by number, as the sort settings store them. */
    public static final String[] SORT_MODES = {"date", "newest", "name", "project", "name-selected"};

    /**
     * Indexes SORT_MODES directly, so only modes 0 to 4 have a name; mode 3 gives "project".
     */
    public static String sortModeName(int sortMode) {
        return SORT_MODES[sortMode];
    }

    /** The number of a stored sort mode; an unknown name gives mode 3. */
    public static int sortModeOrdinal(String name) {
        // A linear, case-sensitive match: "newest" gives 1, while "Newest" or null gives 3.
        for (int i = 0; i < SORT_MODES.length; i++) {
            if (SORT_MODES[i].equals(name)) {
                return i;
            }
        }
        return 3;
    }

    public ItemComparator(int kind) {
        this.kind = kind;
        this.sortMode = 3;
    }
    public final int compareItems(Object o0, Object o1) {
        switch (sortMode) {
            // Modes 2, 3 and 4, and any other number, fall here, so they all sort by name.
            default:
                return nameOf(o0).compareToIgnoreCase(nameOf(o1));
            case 1:
                // Newest first: with time 100 for o0 and 200 for o1 the signum is 1, so o0 goes
                // after o1. Taking only the sign of the long difference keeps a large gap from
                // being cut down to a wrong int.
                return (int) Math.signum(timeOf(o1) - timeOf(o0));
            case 0:
                // Sort by modification time, ascending.
                return (int) Math.signum(timeOf(o0) - timeOf(o1));
        }
    }
    public final String nameOf(Object o) {
        switch (kind) {
            default: return ((ModelFile) o).name;
            case 1: return ((FileSelection) o).file.getName();
            case 0: return ((FileHandle) o).getName();
        }
    }
    public final long timeOf(Object o) {
        switch (this.kind) {
            default: return ((ModelFile) o).updatedAt.getTime();
            case 1: return ((FileSelection) o).file.lastModifiedTime;
            case 0: return ((FileHandle) o).getLastModified().getTimeInMillis();
        }
    }
    @Override
    public int compare(Object o0, Object o1) {
        switch (kind) {
            default: return compareItems(o0, o1);
            case 1:
                // In sort mode 3, file selections are ordered by item text, then newest first
                FileSelection s0 = (FileSelection) o0;
                FileSelection s1 = (FileSelection) o1;
                if (this.sortMode != 3) {
                    return compareItems(s0, s1);
                }
                int compare = 0;
                String tlbl0 = "";
                String tlbl1 = "";
                Item i0 = s0.file.project;
                // A selection with no project, or one whose text is null, compares as empty text
                // and so sorts before any named project.
                if (i0 != null) {
                    tlbl0 = i0.toString();
                }
                if (tlbl0 == null) {
                    tlbl0 = "";
                }
                Item i0a = s1.file.project;
                if (i0a != null) {
                    tlbl1 = i0a.toString();
                }
                if (tlbl1 == null) {
                    tlbl1 = "";
                }
                compare = tlbl0.compareToIgnoreCase(tlbl1);
                if (compare == 0) {
                    // Compare modification times, newest first
                    compare = (int) Math.signum(s1.file.lastModifiedTime - s0.file.lastModifiedTime);
                }
                return compare;
        }
    }
}
