// Stand-in: the analytics consent store (nothing is stored or sent here); closed with its session.
package app.consent;

public class ConsentStore {
    public boolean closed;

    public void close() {
        closed = true;
    }
}
