package app.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import app.model.ParsedModel;

import com.dratalia.ixdafen.R;

import java.util.List;

/**
 * The rows of a cloud list (app.ui2.ProjectsFragment): each model shown by its name, the selected
 * one in bold. The list and the selection are kept in a Bundle across a recreation.
 */
public class ModelAdapter extends ArrayAdapter {
    public final int rowLayout;
    /** The row picked by the user, -1 for none. */
    public int selectedPosition = -1;

    public ModelAdapter(Context context, int rowLayout, List items) {
        super(context, rowLayout, items);
        this.rowLayout = rowLayout;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(rowLayout, parent, false);
        TextView text = row instanceof TextView ? (TextView) row : (TextView) row.findViewById(R.id.text1);
        text.setText(((ParsedModel) getItem(position)).name);
        text.setTypeface(position == selectedPosition ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        return row;
    }

    public final void saveState(Bundle state) {
        int count = getCount();
        state.putInt("count", count);
        state.putInt("selected", selectedPosition);
        for (int i = 0; i < count; i++) {
            Bundle item = new Bundle();
            ((ParsedModel) getItem(i)).saveToBundle(item);
            state.putBundle("item" + i, item);
        }
    }

    /** Puts back the models saveState kept, as instances of modelClass. */
    public final void restoreState(Bundle state, Class modelClass) {
        if (state == null) {
            return;
        }
        clear();
        int count = state.getInt("count");
        for (int i = 0; i < count; i++) {
            try {
                ParsedModel model = (ParsedModel) modelClass.getConstructor(String.class, String.class).newInstance(null, null);
                model.loadFromBundle(state.getBundle("item" + i), model.defaultType().getDeclaringClass());
                add(model);
            } catch (ReflectiveOperationException e) {
                Log.e(ModelAdapter.class.getName(), "cannot restore " + modelClass.getName(), e);
            }
        }
        selectedPosition = state.getInt("selected", -1);
    }
}
