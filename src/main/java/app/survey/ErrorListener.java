/*
 * Callback that receives a single result object.
 */
package app.survey;

public interface ErrorListener {
    void onResponse(Object result);
}
