// Stand-in for the analytics consent-source enum (play-services-measurement, an AAR).
package q2;

public enum B0_2 {
    UNINITIALIZED, POLICY, DENIED, GRANTED
}
