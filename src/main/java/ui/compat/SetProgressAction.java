/*
 * Empty abstract ParcelReader subtype, used as the related class of the set-progress accessibility
 * action.
 */
package ui.compat;

import app.core.ParcelReader;

public abstract class SetProgressAction extends ParcelReader {
}
