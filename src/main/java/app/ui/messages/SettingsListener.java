package app.ui.messages;

/**
 * Marks a view that shows the app's settings.
 */
public interface SettingsListener {
}
