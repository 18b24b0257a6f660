/*
 * Callback interface that reports a boolean visibility state change.
 */
package app.ui.messages;

public interface VisibilityListener {
	void onStateChanged(boolean visible);
}
