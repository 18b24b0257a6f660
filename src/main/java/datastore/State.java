/*
 * Base for store states; each carries an int version fixed at construction.
 */
package datastore;

public abstract class State {
    public final int version;

    public State(int i) {
        this.version = i;
    }
}
