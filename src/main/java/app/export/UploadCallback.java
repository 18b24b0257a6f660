/*
 * Handles the end of an asset upload. On completion it logs the message and asks the owning
 * AssetBuildTask's authSession to start UAV processing for the asset URI and zip path, reporting
 * to the task's progressView. Any exception from that call is logged instead of thrown.
 */
package app.export;

import android.util.Log;

import java.io.Serializable;

/**
 * The end of a cloud asset upload: owner is the AssetBuildTask, pending the asset's URI and state
 * the uploaded zip's path.
 */
public final class UploadCallback
{
    public void logError(String msg) {
        int flag = AssetBuildTask.defaultFlag;
        // The logged text is fixed; msg itself goes only to standard output.
        Log.e("x1.d" + ".HxDRGraphQL", "checkForUploadCompletion - error completeAsset");
        System.out.println(msg);
    }

    public void onAssetCompleted(String msg) {
        int flag = AssetBuildTask.defaultFlag;
        Log.i("x1.d" + ".HxDRGraphQL", "Asset completed: " + msg);

            try
            {
                AssetBuildTask assetBuildTask = (AssetBuildTask) owner;
                assetBuildTask.authSession.triggerUavProcessing2((String) pending, (String) state, new processing.UavProcessingCallback(assetBuildTask.progressView));
            } catch (Exception e) {
                int errorFlag = AssetBuildTask.defaultFlag;
                Log.e("x1.d" + ".HxDRGraphQL", "checkForUploadCompletion - exception triggerUAVProcessing", e);
            }

    }

    public UploadCallback(AssetBuildTask assetBuildTask, String uri, String zipPath) {
        owner = assetBuildTask;
        pending = uri;
        state = zipPath;
    }

    public final Serializable pending;
    public final Object state;
    public final Object owner;
}
