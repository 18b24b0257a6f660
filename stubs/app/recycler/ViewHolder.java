// Stand-in for the RecyclerView ViewHolder under the name the app's adapters use.
package app.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ViewHolder extends s0.S {
    public final View itemView;
    /** the adapter and list it is bound in */
    public RecyclerAdapter boundAdapter;
    public RecyclerView recyclerView;

    public ViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
    }

    public final int getPosition() {
        return position;
    }
}
