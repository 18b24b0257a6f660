// Stand-in for a Firebase deferred value (a Provider that is filled later); read by
// app.dispatch.ValueHolder kind 5.
package G3;

public interface d_2 {
    Object get();
}
