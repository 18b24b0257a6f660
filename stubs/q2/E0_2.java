// Stand-in for the analytics consent-code parser (play-services-measurement, an AAR).
package q2;

public final class E0_2 {
    /** the consent source a one-character code stands for */
    public static B0_2 e(char code) {
        switch (code) {
            case '+':
                return B0_2.POLICY;
            case '0':
                return B0_2.DENIED;
            case '1':
                return B0_2.GRANTED;
            default:
                return B0_2.UNINITIALIZED;
        }
    }
}
