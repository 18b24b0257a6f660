package app.project;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The list of a settings page (measure.MapScreen): one text row per entry of its rows.
 */
public class MeasurementAdapter extends BaseAdapter {

    public final Context context;
    public final ArrayList items;

    public MeasurementAdapter(Context context, List rows) {
        this.context = context;
        this.items = new ArrayList(rows);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) convertView;
        if (row == null) {
            row = (TextView) LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        row.setText(String.valueOf(items.get(position)));
        return row;
    }
}
