// Stand-in for the connection callback app.sync.SyncController takes (Play services, an AAR).
package app.callback;

public interface Callback {
}
