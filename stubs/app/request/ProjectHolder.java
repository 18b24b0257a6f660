// Stand-in for the request type app.sync.SyncController handles (Play services, an AAR).
package app.request;

public interface ProjectHolder {
}
