package app.auth;

import app.net.ApiRequest;
import app.net.BaseRequestSource;

import app.survey.ErrorListener;
import app.survey.ResponseListener;

import java.util.HashMap;

/**
 * Request built on method code 1 whose body is the flights map held by its request source.
 */
public final class MapRequest extends ApiRequest {

    public final int mode;
    public final BaseRequestSource requestSource;

    public MapRequest(BaseRequestSource rs, String s, ErrorListener eh, ResponseListener rh, int magic) {
        super(1, s, eh, rh);
        this.mode = magic;
        this.requestSource = rs;
    }

    /**
     * Both branches return the same map, so mode never changes the result; the source must be a
     * MapSource or the cast throws.
     */
    @Override public final HashMap getMap() {
        switch (this.mode) {
            case 0:
                MapSource source = (MapSource)this.requestSource;
                return source.flights;
            default:
                MapSource source2 = (MapSource)this.requestSource;
                return source2.flights;
        }
    }
}
