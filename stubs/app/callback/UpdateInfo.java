// Stand-in for the account state app.sync.SyncController hands on (Play services, an AAR).
package app.callback;

public interface UpdateInfo {
}
