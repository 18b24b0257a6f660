/*
 * List adapter that shows each project's name in a single-line row. The row at selectedPosition is
 * bold, and when highlightOthers is set every other row is drawn in the inactive colour. Callers
 * change selectedPosition and highlightOthers directly, and the new look appears when rows are
 * next bound. Each row carries its Project as the view tag.
 */
package app.access;

import com.dratalia.ixdafen.R;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import app.model.Project;

public final class ProjectArrayAdapter extends ArrayAdapter<Project>
{
    public final Project[] projectItems;
    public final Context context;
    /**
     * -1 means no row is bold, since positions start at 0.
     */
    public int selectedPosition = -1;
    public boolean highlightOthers;
    public final int normalColor;
    public final int selectedColor;

    public ProjectArrayAdapter(Context context, Project[] projectArray)
    {
        super(context, android.R.layout.simple_list_item_1, projectArray);
        this.projectItems = projectArray;
        this.context = context;
        this.highlightOthers = false;
        this.normalColor = context.getResources().getColor(R.color.accessInactive);
        this.selectedColor = context.getResources().getColor(R.color.accessActive);
    }

    @Override
    public final int getViewTypeCount()
    {
        // A single view type means any recycled convertView is a row this adapter inflated, so the
        // TextView cast holds.
        return 1;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent)
    {
        View view = convertView;
        if (view == null)
        {
            LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService("layout_inflater");
            // The row is the TextView the adapter's constructor names (the file rows of
            // file_list_item hold more than one view).
            view = layoutInflater.inflate(android.R.layout.simple_list_item_1, null);
        }
        // With a null array the row is returned without text, tag or styling.
        if (this.projectItems != null)
        {
            // Positions index projectItems directly; it is the same array handed to the
            // superclass.
            Project project = this.projectItems[position];
            TextView textView = (TextView) view;
            textView.setText(project.name);
            if (position == this.selectedPosition)
            {
                textView.setTypeface(Typeface.DEFAULT_BOLD);
            }
            else
            {
                textView.setTypeface(Typeface.DEFAULT);
            }
            view.setTag(project);
            // Example: with selectedPosition 2 and highlightOthers true, row 2 keeps the active
            // colour and rows 0, 1 and 3 get the inactive one; with highlightOthers false every
            // row gets the active colour.
            if ((this.highlightOthers) && (position != this.selectedPosition))
            {
                textView.setTextColor(this.normalColor);
            }
            else
            {
                textView.setTextColor(this.selectedColor);
            }
        }
        return view;
    }

    @Override
    public final int getItemViewType(int position)
    {
        return 0;
    }
}
