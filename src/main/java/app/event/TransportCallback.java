/*
 * Single-method callback that receives an Exception through onError.
 */
package app.event;

public interface TransportCallback {

   void onError(Exception exception);
}
