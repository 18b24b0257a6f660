/*
 * Adapts two different kinds of list, fixed by which constructor is used and recorded in mode.
 * Mode 0 backs a cost-code dropdown: source is the CostCodeEdit whose codes CostCodeFilter
 * narrows, and contextOrFilter holds that filter. Mode 1 lists files: source is a FileHandle array
 * and contextOrFilter is the Context used to inflate rows and format sizes. Each override acts
 * only for its own mode and otherwise defers to ArrayAdapter.
 */
package app.ui.messages;

import app.files.FileHandle;

import android.content.Context;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratalia.ixdafen.R;
import com.dratalia.view.CostCodeEdit;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public final class CostCodeAdapter extends ArrayAdapter {
    public final Object source;
    /**
     * Static and shared by every instance; set together with timeFormat by the first mode-1
     * construction, so the formats of the first context used stay in place for all later adapters.
     */
    public static DateFormat dateFormat;
    /**
     * Also static and loaded once, on the first mode-1 construction, from a string resource of
     * that context.
     */
    public static String lastModifiedPrefix;
    public static DateFormat timeFormat;
    
    public final int mode;
    
    public final Object contextOrFilter;
    
    public CostCodeAdapter(CostCodeEdit costCodeEdit, Context context, ArrayList arrayList) {
        super(context, android.R.layout.simple_dropdown_item_1line, arrayList);
        
        mode = 0;
        

        this.source = costCodeEdit;
        contextOrFilter = new CostCodeFilter(this);

    }
    
    @Override
    public Filter getFilter() {
        switch(mode) {
            case 0:
                // The same filter instance is returned on every call, so all filtering writes back
                // into this adapter.
                return (CostCodeFilter)contextOrFilter;
        }
        return super.getFilter();
    }
    
    @Override
    public int getItemViewType(int position) {
        switch(mode) {
            case 1:
                // A single view type in mode 1 lets any recycled row be reused for any position,
                // which getView relies on when it fills a supplied convertView.
                return 0;
        }
        return super.getItemViewType(position);
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        switch(mode) {
            case 1: 
                Context context = (Context) contextOrFilter;
                View view = convertView;
                // A row is inflated only when no recycled view is supplied; every field below is
                // overwritten, so a reused row shows nothing of its previous file.
                if (view == null) {
                    view = ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(R.layout.file_row, null);
                }
                FileHandle fileHandle = ((FileHandle[]) source)[position];
                ((TextView) view.findViewById(R.id.file_row_name)).setText(fileHandle.getName());
                TextView textView = (TextView) view.findViewById(R.id.file_row_modified);
                Date time = fileHandle.getLastModified().getTime();
                // Builds text such as the prefix followed by the date, a space and the time, all
                // from one last-modified value.
                textView.setText(lastModifiedPrefix + dateFormat.format(time) + " " + timeFormat.format(time));
                ((TextView) view.findViewById(R.id.file_row_size)).setText(Formatter.formatFileSize(context, fileHandle.getSize()));
                ImageView imageView = (ImageView) view.findViewById(R.id.file_row_recovery);
                boolean hasRecovery = false;
                try {
                    // The recovery icon shows only when the extra JSON parses and holds
                    // has_recovery set to true; a parse failure or a missing key throws
                    // JSONException and leaves the icon hidden.
                    hasRecovery = new JSONObject(fileHandle.getExtra()).getBoolean("has_recovery");
                } catch (JSONException ex) {
                    ;
                }
                imageView.setVisibility(hasRecovery ? View.VISIBLE : View.GONE);
                return view;
        }
        return super.getView(position, convertView, parent);
    }
    
    @Override
    public int getViewTypeCount() {
        switch(mode) {
            case 1:
                return 1;
        }
        return super.getViewTypeCount();
    }
    
    public CostCodeAdapter(Context ctx, FileHandle[] arr) {
        super(ctx, 17367043, arr);
        // Mode 1 is selected here; the mode-1 branches cast source to FileHandle[] and
        // contextOrFilter to Context.
        mode = 1;
        this.contextOrFilter = ctx;
        source = arr;   // FileHandle[]
        // Lazy one-time setup of the shared statics, done in the constructor so getView can use
        // them without checks.
        if (lastModifiedPrefix == null) {
            lastModifiedPrefix = ctx.getResources().getString(2131755211);
        }
        if (dateFormat == null) {
            dateFormat = android.text.format.DateFormat.getDateFormat(ctx);
            timeFormat = android.text.format.DateFormat.getTimeFormat(ctx);
        }
    }
}
