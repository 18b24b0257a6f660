/*
 * RecyclerAdapter over a list of strings that tracks at most one selected row, which
 * FlightViewHolder changes on tap. Each bound row shows its string, and the selected row is also
 * marked selected and given a light gray background.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dratalia.ixdafen.R;

import java.util.ArrayList;

import app.recycler.RecyclerAdapter;
import app.recycler.ViewHolder;

public final class SelectionAdapter extends RecyclerAdapter {
    public ItemListener listener;
    public int selectedPosition;

    public final ArrayList items;
    public final LayoutInflater inflater;

    public SelectionAdapter(Context context, ArrayList list) {
        // -1 means no row is selected, so no index matches it when binding.
        this.selectedPosition = -1;

        this.inflater = LayoutInflater.from(context);
        this.items = list;
    }

    @Override
    public final ViewHolder createHolder(ViewGroup parent) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params without adding it to the parent; the recycler attaches it later.
        View view = this.inflater.inflate(R.layout.file_list_item, parent, false);
        return new FlightViewHolder(this, view);
    }

    @Override
    public final void bindHolder(ViewHolder holder, int index) {
        FlightViewHolder vh = (FlightViewHolder) holder;
        // Each element must be a String, or this cast fails.
        String object = (String) this.items.get(index);
        vh.label.setText(object);
        vh.label.setSelected(this.selectedPosition == index);
        if (this.selectedPosition == index) {
            vh.itemView.setBackgroundColor(Color.LTGRAY);
        } else {
            vh.itemView.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

}
