/*
 * Static helpers that call newer platform APIs directly. They register a back callback at overlay
 * priority, cast an object to the platform back-callback type, and URL-encode text as UTF-8.
 */
package ui.compat;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import callback.BackCallback;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public abstract class CompatUtils {

    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, BackCallback callback) {
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
    }

    public static OnBackInvokedCallback asBackCallback(Object obj) {
        return (OnBackInvokedCallback)obj;
    }

    public static String encodeUrl(String text) {
        return URLEncoder.encode(text, StandardCharsets.UTF_8);
    }

}
