// Stand-in for the Play services dynamite loader thread ("GmsDynamite"): a thread that only keeps
// its context class loader alive for the module loader; it waits until interrupted.
package maps.dynamite;

public final class Terrain extends Thread {
    public Terrain(ThreadGroup group, String name) {
        super(group, name);
        setDaemon(true);
    }

    @Override
    public void run() {
        synchronized (this) {
            try {
                while (true) {
                    wait();
                }
            } catch (InterruptedException e) {
                // ends the thread
            }
        }
    }
}
