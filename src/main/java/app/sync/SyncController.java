/*
 * Declares what a sync controller exposes: start and stop, status queries, a listener set,
 * callbacks, request handling, items, and updates that take a set of listeners to exclude.
 */
package app.sync;

import app.callback.Callback;
import app.callback.UpdateInfo;
import app.request.ProjectHolder;
import app.result.Entry;

import java.util.Set;

public interface SyncController {

    boolean isConnected();

    Set getListeners();

    void addCallback(Callback callback);

    void setLabel(String text);

    void handleRequest(ProjectHolder request);

    int getState();

    void update(UpdateInfo state, Set excludedListeners);

    boolean isActive();

    Entry[] getItems();

    void start();

    String getDescription();

    void stop();

    boolean isBusy();
}
