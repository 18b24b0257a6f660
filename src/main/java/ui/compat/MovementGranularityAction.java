/*
 * Empty abstract ParcelReader subtype, used as the related class for accessibility actions 256 and
 * 512.
 */
package ui.compat;

import app.core.ParcelReader;

public abstract class MovementGranularityAction extends ParcelReader {
}
