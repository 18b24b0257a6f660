package gestures;

import app.ui.items.ListItem;

/**
 * A map screen that takes the list item picked in the layer list.
 */
public interface MapGestureListener {
    void handleListItem(ListItem item);
}
