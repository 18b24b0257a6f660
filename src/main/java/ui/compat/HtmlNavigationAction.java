/*
 * Empty abstract ParcelReader subtype, used as the related class for accessibility actions 1024
 * and 2048.
 */
package ui.compat;

import app.core.ParcelReader;

public abstract class HtmlNavigationAction extends ParcelReader {
}
