package app.ui;

import android.view.View;

/**
 * Told which row of a selection list was clicked (-1 when it cannot be told).
 */
public interface ItemListener {
    void onItemClick(View view, int position);
}
