// Stand-in for the analytics consent-origin enum (play-services-measurement, an AAR); j is the
// character written for it.
package q2;

public enum h_2 {
    UNSET('0'), API('1'), MANIFEST('2'), INITIALIZATION('3'), TCF('4');

    public final char j;

    h_2(char j) {
        this.j = j;
    }
}
