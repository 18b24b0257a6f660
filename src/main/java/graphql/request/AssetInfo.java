package graphql.request;

/**
 * Holds a single file id; the field starts null.
 */
public final class AssetInfo {
    public String fileId;
}
