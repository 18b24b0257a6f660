/*
 * Holds one settings entry: its name, value, views, label format, numeric offset and child rows.
 * Here setValue stores any value unchecked, though callers catch the ValidationException it
 * declares.
 */
package app.ntrip.mountlist;

import android.view.View;
import android.widget.TextView;

import com.dratalia.dialog.gps.ValidationException;

import java.util.ArrayList;

public class MountRow {
    public ArrayList<MountRow> items;
    public View itemView;
    public String name;
    public Object value;
    public TextView valueView;
    public String format;
    public int offset;

    public MountRow() {
    }

    public void setValue(Object val) throws ValidationException {
        value = val;
    }
}
