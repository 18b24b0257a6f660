/*
 * Receives a single Result through onResult.
 */
package app.sync;

import app.result.Result;

public interface ResultListener {
    void onResult(Result result);
}
