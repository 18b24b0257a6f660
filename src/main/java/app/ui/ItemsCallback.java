/*
 * Callback that receives a collection of loaded items and a boolean flag.
 */
package app.ui;

import java.util.Collection;

public interface ItemsCallback {
	void onItemsReady(Collection items, boolean addEmpty);
}
