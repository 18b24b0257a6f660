/*
 * A concrete State; ABSENT is one shared instance with version -1.
 */
package datastore;

public final class AbsentState extends State {
    public static final AbsentState ABSENT = new AbsentState(-1);

    public AbsentState(int i) {
        super(i);
    }
}
