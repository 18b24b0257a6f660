/*
 * Request whose body map is the params of a MapSource: the constructor passes method code 1, the
 * string and both listeners to g_2's constructor, then keeps the mode and the source.
 */
package app.auth;

import F1.g_2;

import graphql.request.BaseRequest;

import app.survey.ErrorListener;
import app.survey.ResponseListener;

import java.util.HashMap;

/**
 * Request built on method code 1 whose body is the form params held by its request source.
 */
public final class MapRequest extends g_2 {

    public final int mode;
    public final BaseRequest requestSource;

    public MapRequest(BaseRequest rs, String s, ErrorListener eh, ResponseListener rh, int magic) {
        super(1, s, eh, rh);
        this.mode = magic;
        this.requestSource = rs;
    }

    /**
     * Every mode returns the source's params map, and a source that is not a MapSource throws
     * ClassCastException here.
     */
    @Override public final HashMap getMap() {
        switch (this.mode) {
            case 0:
                MapSource source = (MapSource)this.requestSource;
                return source.params;
            default:
                MapSource source2 = (MapSource)this.requestSource;
                return source2.params;
        }
    }
}
