// Stand-in for FirebaseCommonRegistrar (an AAR): a = the installer name made safe for a user agent.
package com.google.firebase;

public final class FirebaseCommonRegistrar {
    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
