/*
 * Gives access to consent storage, the Android context, identity, remote policy and settings.
 */
package app.consent;

import android.content.Context;
import app.policy.Policy;
import settings.SettingsJsonTransform;

public interface AppServices {
    ConsentStore getConsentStore();

    Context getContext();

    Identity getIdentity();

    Policy getRemoteConfig();

    SettingsJsonTransform getSettings();
}
