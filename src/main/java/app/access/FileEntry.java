/*
 * Read-only FileHandle rebuilt from a saved-state bundle; the constructor turns epoch milliseconds
 * into a Calendar, and each getter returns a stored field. getParent and getUrl always return
 * null, so these entries carry no folder link or address.
 */
package app.access;

import app.files.FileHandle;
import app.files.FolderHandle;

import java.util.Calendar;

public final class FileEntry implements FileHandle {
    public final String description;
    public final int handle;
    public final String id;
    public final Calendar lastModified;
    public final String name;
    public final long size;
    public final String extra;

    public FileEntry(int handle, long modified, long length, String name, String desc, String id, final String extra) {
        this.handle = handle;
        this.name = name;
        this.description = desc;
        this.id = id;
        // Calendar.getInstance uses the default time zone and locale; the millisecond value is
        // kept exactly.
        this.lastModified = Calendar.getInstance();
        this.lastModified.setTimeInMillis(modified);
        this.size = length;
        this.extra = extra;
    }

    @Override
    public final String getExtra() {
        return extra;
    }

    @Override
    public final String getDescription() {
        return description;
    }

    @Override
    public final int getHandle() {
        return handle;
    }

    @Override
    public final String getId() {
        return id;
    }

    @Override
    public final Calendar getLastModified() {
        return lastModified;
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final long getSize() {
        return size;
    }

    @Override
    public final FolderHandle getParent() {
        return null;
    }

    @Override
    public final String getUrl() {
        return null;
    }
}
