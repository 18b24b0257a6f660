package graphql;

/**
 * A project of the processing server as its project list gives it: id, name and root folder.
 */
public final class ProjectEntry {
    public final String id;
    public final String name;
    public final FolderEntry rootFolder;

    public ProjectEntry(String id, String name, FolderEntry rootFolder) {
        this.id = id;
        this.name = name;
        this.rootFolder = rootFolder;
    }
}
