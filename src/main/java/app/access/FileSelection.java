/*
 * Pairs a cached file with its row checkbox state, which starts unchecked.
 */
package app.access;

import app.projects.CachedFile;

public final class FileSelection {
    public final CachedFile file;
    public boolean checked;

    public FileSelection(CachedFile file) {
        this.file = file;
        this.checked = false;
    }
}
