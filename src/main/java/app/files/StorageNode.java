package app.files;

import java.util.Calendar;

/**
 * An entry of the server's file tree: its id, its parent's id, name and the values the server
 * sends with it. FileTreeClient links the nodes into folders.
 */
public abstract class StorageNode {
    public int id;
    public String idString;
    public int parentId;
    public FolderNode parent;
    public String name;
    public String description;
    public String extra;
    public String link;
    public String access;
    public long modified;
    public long size;

    public String getName() {
        return name;
    }

    public FolderHandle getParent() {
        return parent;
    }

    public String getId() {
        return idString;
    }

    public int getHandle() {
        return id;
    }

    public Calendar getLastModified() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(modified);
        return calendar;
    }
}
