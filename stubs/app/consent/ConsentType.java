// Stand-in: the analytics consent types that app.consent.ConsentTypeGroup groups.
package app.consent;

public enum ConsentType {
    AD_STORAGE,
    ANALYTICS_STORAGE,
    AD_USER_DATA
}
