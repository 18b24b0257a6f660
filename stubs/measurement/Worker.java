// Stand-in for an app-measurement (analytics) worker that app.storage.BaseSession's folded library
// branch shuts down; no measurement is made here.
package measurement;

public class Worker {
    public boolean shutDown;

    public void shutdown() {
        shutDown = true;
    }
}
