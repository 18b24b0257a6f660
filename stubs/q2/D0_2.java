// Stand-in for the analytics consent-type enum (play-services-measurement, an AAR).
package q2;

public enum D0_2 {
    AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA, AD_PERSONALIZATION
}
