package app.ntrip.mountlist;

import app.dratalia.ops.AuthToken;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

public final class MountSpinnerListener
        implements AdapterView.OnItemSelectedListener {
    public MountRow row;
    public AuthToken[] items;

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        TextView textView = (TextView) adapterView.getChildAt(0);
        textView.setTextSize(18.0f);
        // No selection (-1) is treated as "none", and positions past the array also clear the
        // value rather than throw.
        if (position < 0 || position >= this.items.length) {
            this.row.value = "";
        } else {
            AuthToken authToken = this.items[position];
            this.row.value = authToken.token;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        // Losing the selection clears the value, the same as picking position 0.
        this.row.value = "";
    }
}
