/*
 * Empty abstract ParcelReader subtype, used as the related class of the scroll-to-position
 * accessibility action.
 */
package ui.compat;

import app.core.ParcelReader;

public abstract class ScrollToPositionAction extends ParcelReader {
}
