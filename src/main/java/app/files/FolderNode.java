package app.files;

import java.util.ArrayList;

/**
 * A folder of the server's tree with the files and folders fetched into it.
 */
public final class FolderNode extends StorageNode implements FolderHandle {
    public final ArrayList files = new ArrayList();
    public final ArrayList folders = new ArrayList();

    @Override
    public ArrayList<FileHandle> getFiles() {
        return files;
    }

    @Override
    public ArrayList<FolderHandle> getSubfolders() {
        return folders;
    }
}
