package app.access;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import app.files.FileHandle;

/**
 * The files of a cloud folder: name, and modification time below it.
 */
public final class FileArrayAdapter extends ArrayAdapter<FileHandle> {
    public FileArrayAdapter(Context context, FileHandle[] files) {
        super(context, android.R.layout.simple_list_item_2, android.R.id.text1, files);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
        FileHandle file = getItem(position);
        ((TextView) view.findViewById(android.R.id.text1)).setText(file.getName());
        ((TextView) view.findViewById(android.R.id.text2)).setText(DateUtils.formatDateTime(getContext(),
                file.getLastModified().getTimeInMillis(), DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME));
        return view;
    }
}
