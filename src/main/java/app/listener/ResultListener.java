package app.listener;

import results.ResultData;

/**
 * Callback that receives a single ResultData.
 */
public interface ResultListener {
    void onResult(ResultData result);
}
