package app.adapters;

import android.content.Context;

import java.util.List;

/** The files of a cloud project (app.model.ModelFile). */
public final class FileAdapter extends ModelAdapter {
    public FileAdapter(Context context, List files) {
        super(context, android.R.layout.simple_list_item_1, files);
    }
}
