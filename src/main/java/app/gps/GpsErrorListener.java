package app.gps;

import app.export.UploadCallback;
import app.geo.EpsgTable;

import E1.n_2;

import org.json.JSONException;
import org.json.JSONObject;

import processing.UavProcessingCallback;

/**
 * Result listener of three GraphQL requests, by kind: 13 createAsset (the new asset's id goes to
 * the EpsgTable callback), 10 completeAsset (UploadCallback), 11 triggerUavProcessing
 * (UavProcessingCallback). The parsed results of 10 and 11 are "true" or "false".
 */
public final class GpsErrorListener implements n_2 {
    public final int kind;
    public final Object callback;

    public GpsErrorListener(int kind, Object callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void h(Object response) {
        switch (kind) {
            case 13:
                try {
                    String id = new JSONObject((String) response).getJSONObject("data").getJSONObject("createAssetV3").getString("id");
                    ((EpsgTable) callback).respond(id);
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
                break;
            case 10:
                ((UploadCallback) callback).onAssetCompleted((String) response);
                break;
            default:
                ((UavProcessingCallback) callback).onProcessingTriggered(Boolean.parseBoolean((String) response));
                break;
        }
    }
}
