package app.files;

/**
 * A file of the server's tree.
 */
public final class FileNode extends StorageNode implements FileHandle {
    @Override
    public long getSize() {
        return size;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public String getExtra() {
        return extra;
    }

    @Override
    public String getUrl() {
        return link;
    }
}
