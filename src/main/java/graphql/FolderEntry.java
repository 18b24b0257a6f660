package graphql;

/**
 * A folder of a processing-server project: id and name.
 */
public final class FolderEntry {
    public final String id;
    public final String name;

    public FolderEntry(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
