/*
 * Empty abstract ParcelReader subtype, used as the related class for accessibility action 2097152.
 */
package ui.compat;

import app.core.ParcelReader;

public abstract class SetTextAction extends ParcelReader {
}
