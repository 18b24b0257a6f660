/*
 * Wraps an OnMapReadyCallback in a binder stub, attaching itself under the map-ready interface
 * descriptor so binder lookups for that descriptor return this object.
 */
package app.core;

import com.google.android.gms.maps.OnMapReadyCallback;

/** Binder stub registered under the IOnMapReadyCallback interface descriptor. */
public final class OnMapReadyCallbackStub extends h2.a_2 {
  public final OnMapReadyCallback callback;

  public OnMapReadyCallbackStub(OnMapReadyCallback callback) {
    this.callback = callback;
    attachInterface(this, "com.google.android.gms.maps.internal.IOnMapReadyCallback");
  }

}
