/*
 * Empty abstract ParcelReader subtype, used as the related class of the move-window accessibility
 * action.
 */
package ui.compat;

import app.core.ParcelReader;

public abstract class MoveWindowAction extends ParcelReader {
}
