/*
 * Folder node built from saved-state bundles, holding a name, child folders and files. The lists
 * are kept as passed, not copied, and getParent always returns null, so a tree of these can be
 * walked downward only.
 */
package app.access;

import app.files.FileHandle;
import app.files.FolderHandle;

import java.util.ArrayList;

public final class FolderEntry implements FolderHandle {
    public final ArrayList<FileHandle> files;
    public final String name;
    public final ArrayList<FolderHandle> subfolders;

    public FolderEntry(String name, ArrayList<FolderHandle> subfolders, ArrayList<FileHandle> files) {
        this.name = name;
        this.subfolders = subfolders;
        this.files = files;
    }

    @Override
    public final ArrayList<FileHandle> getFiles() {
        return files;
    }

    @Override
    public final ArrayList<FolderHandle> getSubfolders() {
        return subfolders;
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final FolderHandle getParent() {
        return null;
    }
}
