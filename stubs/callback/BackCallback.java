// Stand-in for the AndroidX back-press callback: a platform back-invoked callback.
package callback;

import android.window.OnBackInvokedCallback;

public interface BackCallback extends OnBackInvokedCallback {
}
