package app.policy;

import android.os.StrictMode;

/**
 * Utility class providing wrapper methods for StrictMode policy configuration.
 * This abstract class allows enabling potentially unsafe intent launches in StrictMode.
 */
public abstract class StrictModePolicy {
    
    /**
     * Permits unsafe intent launches on the given VM policy builder.
     * 
     * @param vmPolicyBuilder The VmPolicy.Builder to configure
     * @return The builder returned by permitUnsafeIntentLaunch()
     * @see android.os.StrictMode.VmPolicy.Builder#permitUnsafeIntentLaunch()
     */
    public static StrictMode.VmPolicy.Builder allowUnsafeIntentLaunch(StrictMode.VmPolicy.Builder vmPolicyBuilder) {
        // Returns the builder from the call so policy calls can be chained; this method exists
        // only on Android versions that have it.
        return vmPolicyBuilder.permitUnsafeIntentLaunch();
    }
}
