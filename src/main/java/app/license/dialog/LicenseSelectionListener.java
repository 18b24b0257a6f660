package app.license.dialog;

/**
 * Implemented by the activity that hosts the licence fragments; they hand their result to it.
 */
public interface LicenseSelectionListener {
}
