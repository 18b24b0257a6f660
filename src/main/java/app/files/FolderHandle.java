package app.files;

import java.util.ArrayList;

/**
 * A folder of the storage server with the files and folders fetched into it.
 */
public interface FolderHandle {
    String getName();

    FolderHandle getParent();

    ArrayList<FileHandle> getFiles();

    ArrayList<FolderHandle> getSubfolders();
}
