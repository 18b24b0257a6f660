/*
 * Narrows a CostCodeEdit's codes for the adapter it belongs to and pushes the result back into it.
 * Android's Filter runs performFiltering off the main thread and then hands its results to
 * publishResults on the main thread, which replaces the adapter's contents.
 */
package app.ui.messages;

import costcode.CostCode;

import android.widget.Filter;

import com.dratalia.view.CostCodeEdit;

import java.util.ArrayList;

public final class CostCodeFilter extends Filter {
    public final CostCodeAdapter adapter;

    @Override
    public final Filter.FilterResults performFiltering(CharSequence constraint) {
        ArrayList filteredList = new ArrayList<>();
        // The empty entry (no category, no code) always comes first, so every result has a count
        // of at least 1.
        filteredList.add(new CostCode());

        Filter.FilterResults results = new Filter.FilterResults();
        CostCodeAdapter adp = adapter;
        // A null or empty constraint lists every code, after the empty entry.
        if (constraint != null && !constraint.equals("")) {
            String string = constraint.toString().trim().toLowerCase();
            Object source = adp.source;
            // Example: constraint " AB " becomes "ab" and matches a code "XAB1" or a description
            // containing "Lab".
            for (CostCode record : ((CostCodeEdit) source).codes) {
                // A record matches when the trimmed, lowercased constraint occurs in its lowercased
                // code or description.
                if (record.code.toLowerCase().contains(string) || record.description.toLowerCase().contains(string)) {
                    filteredList.add(record);
                }
            }
        } else {
            Object source = adp.source;
            filteredList.addAll(((CostCodeEdit) source).codes);
        }
        results.count = filteredList.size();
        results.values = filteredList;
        return results;
    }

    @Override
    public final void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
        ArrayList arrayList = (ArrayList) filterResults.values;
        CostCodeAdapter adp = adapter;
        // The adapter is cleared before the new list is added, so it never holds entries from two
        // filter passes.
        adp.clear();
        if (filterResults.count > 0) {
            adp.addAll(arrayList);
            adp.notifyDataSetChanged();
        } else {
            adp.notifyDataSetInvalidated();
        }
    }

    public CostCodeFilter(CostCodeAdapter costCodeAdapter) {
        this.adapter = costCodeAdapter;
    }

}
