/*
 * Groups consent types so they can be handled together: STORAGE covers ad and analytics storage,
 * DMA covers ad user data.
 */
package app.consent;

public enum ConsentTypeGroup {
    STORAGE(ConsentType.AD_STORAGE, ConsentType.ANALYTICS_STORAGE),
    DMA(ConsentType.AD_USER_DATA);

    public final ConsentType[] consentTypes;

    ConsentTypeGroup(ConsentType... consentTypeArr) {
        this.consentTypes = consentTypeArr;
    }
}
