package app.consent;

/**
 * Groups consent types: STORAGE covers ad and analytics storage, DMA only ad user data.
 */
public enum ConsentType2 {
    STORAGE(ConsentType.AD_STORAGE, ConsentType.ANALYTICS_STORAGE),
    DMA(ConsentType.AD_USER_DATA);

    public final ConsentType[] consentTypes;

    ConsentType2(ConsentType... consentTypeArr) {
        this.consentTypes = consentTypeArr;
    }
}
