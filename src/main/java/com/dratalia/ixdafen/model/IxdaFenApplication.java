/*
 * Subclass of AppContext that adds no members or behaviour.
 */
package com.dratalia.ixdafen.model;

import app.mapview.AppContext;

public class IxdaFenApplication extends AppContext {
}
