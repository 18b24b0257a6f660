package graphql.request;

/**
 * Holds a grouped asset id; the field starts null.
 */
public final class AssetInfo {
    public String id;
}
