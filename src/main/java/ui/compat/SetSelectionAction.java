/*
 * Empty abstract ParcelReader subtype, used as the related class for accessibility action 131072.
 */
package ui.compat;

import app.core.ParcelReader;

public abstract class SetSelectionAction extends ParcelReader {
}
