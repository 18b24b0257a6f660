/*
 * Row holder for SelectionAdapter that shows one label and, when tapped, moves the adapter's
 * single selection to this row and reports the click to the adapter's listener. The selection
 * state lives in the adapter, so the old and new rows are redrawn through adapter notifications,
 * not by the holder itself.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratalia.ixdafen.R;

import app.recycler.RecyclerAdapter;
import app.recycler.ViewHolder;

public final class FlightViewHolder extends ViewHolder implements View.OnClickListener {
    public final TextView label;
    public final SelectionAdapter owner;

    public FlightViewHolder(SelectionAdapter inj, View view) {
        super(view);
        this.owner = inj;

        this.label = (TextView) view.findViewById(R.id.label);
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        SelectionAdapter adpt = this.owner;
        int index = this.getPosition();
        // The previous row is redrawn before selectedPosition changes, so its highlight is
        // cleared; the tapped row is then redrawn with the new value.
        adpt.observable.notifyChanged(adpt.selectedPosition);
        adpt.observable.notifyChanged((adpt.selectedPosition = index));

        if (adpt.listener != null) {
            RecyclerAdapter adapter = this.boundAdapter;

            if (adapter != null) {
                RecyclerView rv = this.recyclerView;
                if (rv != null) {
                    RecyclerAdapter v2 = rv.v;
                    if (v2 != null) {
                        // The listener gets the result of rv.H only when it is not -1 and this
                        // holder's boundAdapter is the same object as rv.v; every other path
                        // passes -1.
                        int index2 = rv.H(this);
                        if ((index2 != -1) && this.boundAdapter == v2) {
                            adpt.listener.onItemClick(v, index2);
                        } else {
                            adpt.listener.onItemClick(v, -1);
                        }
                    } else {
                        adpt.listener.onItemClick(v, -1);
                    }
                } else {
                    adpt.listener.onItemClick(v, -1);
                }
            } else {
                adpt.listener.onItemClick(v, -1);
            }
        }
    }
}
