package app.auth;

import app.net.BaseRequestSource;

/**
 * Marker subtype of BaseRequestSource; MapRequest casts its source to this type.
 */
public final class MapSource extends BaseRequestSource { }
