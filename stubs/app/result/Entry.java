// Stand-in for the feature entry app.sync.SyncController lists (Play services, an AAR).
package app.result;

public interface Entry {
}
