package app.files;

import java.util.Calendar;

/**
 * A file of the storage server as the lists and the downloads see it.
 */
public interface FileHandle {
    String getName();

    String getId();

    int getHandle();

    Calendar getLastModified();

    long getSize();

    String getDescription();

    String getExtra();

    String getUrl();

    FolderHandle getParent();
}
