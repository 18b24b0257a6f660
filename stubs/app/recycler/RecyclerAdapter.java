// Stand-in for the RecyclerView adapter under the name the app's adapters use: makes and binds
// holders; observable tells the lists showing it which rows changed.
package app.recycler;

import android.view.ViewGroup;

import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerAdapter {
    public static class Observable {
        final ArrayList<RecyclerView> lists = new ArrayList<>();

        /** notifyItemChanged */
        public void notifyChanged(int position) {
            for (RecyclerView list : new ArrayList<>(lists)) list.rebind(position);
        }

        public void notifyDataSetChanged() {
            for (RecyclerView list : new ArrayList<>(lists)) list.rebuild();
        }

        public void register(RecyclerView list) {
            if (!lists.contains(list)) lists.add(list);
        }

        public void unregister(RecyclerView list) {
            lists.remove(list);
        }
    }

    public final Observable observable = new Observable();

    public abstract ViewHolder createHolder(ViewGroup parent);

    public abstract void bindHolder(ViewHolder holder, int position);

    public abstract int getItemCount();

    public final void notifyDataSetChanged() {
        observable.notifyDataSetChanged();
    }
}
