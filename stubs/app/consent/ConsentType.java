// Stand-in: the analytics consent types that app.consent.ConsentType2 groups.
package app.consent;

public enum ConsentType {
    AD_STORAGE,
    ANALYTICS_STORAGE,
    AD_USER_DATA
}
