package app.ui.listeners;

import android.view.View;

import app.display.ViewToggleListener;

import com.dratalia.ixdafen.views.MeasureEditView;

/**
 * The buttons of the measure edit header (MeasureEditView): kind 0 closes the editor through its
 * fragment (StockpileFragment.onToggle, which shows the map buttons and the info view again); kinds 1
 * (the cut/fill message) and 2 (the ratio field) put the ratio field up for a new value.
 */
public final class ViewClickListener implements View.OnClickListener {

    public final MeasureEditView view;
    public final int kind;

    public ViewClickListener(MeasureEditView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                if (view.formatter instanceof ViewToggleListener) {
                    ((ViewToggleListener) view.formatter).onToggle(view, false);
                }
                break;
            default:
                view.thirdInput.requestFocus();
                view.thirdInput.selectAll();
                break;
        }
    }
}
