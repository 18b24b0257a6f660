package app.auth;

import graphql.request.BaseRequest;

/**
 * Marker subtype of BaseRequest; MapRequest casts its source to this type.
 */
public final class MapSource extends BaseRequest { }
