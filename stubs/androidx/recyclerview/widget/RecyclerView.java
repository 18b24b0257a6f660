// Stand-in for AndroidX RecyclerView (the AAR is on no class path here): a vertical list that
// makes one holder per item of its adapter and keeps them bound; no recycling or scrolling of
// its own (put it in a ScrollView where it grows long).
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;

import app.recycler.RecyclerAdapter;
import app.recycler.ViewHolder;

public class RecyclerView extends LinearLayout {
    /** draws between rows */
    public static class ItemDecoration {
        public void onDraw(Canvas canvas, RecyclerView parent) {
        }
    }

    /** the adapter */
    public RecyclerAdapter v;
    public LinearLayoutManager layoutManager;
    public final ArrayList<ItemDecoration> decorations = new ArrayList<>();
    public final ArrayList<s0.S> mPendingAccessibilityImportanceChange = new ArrayList<>();

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setWillNotDraw(false);
    }

    /** setLayoutManager */
    public void i0(LinearLayoutManager manager) {
        layoutManager = manager;
        setOrientation(manager.orientation == 0 ? HORIZONTAL : VERTICAL);
    }

    /** addItemDecoration */
    public void i(ItemDecoration decoration) {
        decorations.add(decoration);
        invalidate();
    }

    /** setAdapter */
    public void h0(RecyclerAdapter adapter) {
        if (v != null) v.observable.unregister(this);
        v = adapter;
        if (adapter != null) adapter.observable.register(this);
        rebuild();
    }

    public void setAdapter(RecyclerAdapter adapter) {
        h0(adapter);
    }

    /** getChildAdapterPosition */
    public int H(ViewHolder holder) {
        return holder.recyclerView == this ? holder.position : -1;
    }

    public boolean isComputingLayout() {
        return false;
    }

    /** the holder of each row view made by any list */
    static final java.util.WeakHashMap<View, s0.S> holders = new java.util.WeakHashMap<>();

    public static s0.S getChildViewHolderInt(View child) {
        return child == null ? null : holders.get(child);
    }

    public void rebuild() {
        removeAllViews();
        if (v == null) return;
        for (int i = 0; i < v.getItemCount(); i++) {
            ViewHolder holder = v.createHolder(this);
            holder.recyclerView = this;
            holder.boundAdapter = v;
            holder.position = i;
            holders.put(holder.itemView, holder);
            v.bindHolder(holder, i);
            addView(holder.itemView);
        }
    }

    final java.util.TreeSet<Integer> changed = new java.util.TreeSet<>();

    /** marks a row changed; changed rows are bound again on the next pass of the main looper */
    public void rebind(int position) {
        if (changed.isEmpty()) new android.os.Handler(android.os.Looper.getMainLooper()).post(this::bindChanged);
        changed.add(position);
    }

    void bindChanged() {
        for (int position : changed) {
            if (v == null || position < 0 || position >= getChildCount()) continue;
            ViewHolder holder = (ViewHolder) getChildViewHolderInt(getChildAt(position));
            if (holder != null) v.bindHolder(holder, position);
        }
        changed.clear();
    }

    /** attrs of the nested-scrolling style (read by the child helper) */
    public static final int[] I0 = {android.R.attr.nestedScrollingEnabled};

    /** attachViewToParent */
    public static void a(RecyclerView parent, View child, int index, android.view.ViewGroup.LayoutParams params) {
        parent.attachViewToParent(child, index, params);
    }

    /** detachViewFromParent */
    public static void b(RecyclerView parent, int index) {
        parent.detachViewFromParent(index);
    }

    /** the list's description that the child helper's messages end with */
    public String exceptionLabel() {
        return " " + super.toString() + ", adapter:" + v + ", layout:" + layoutManager + ", context:" + getContext();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (ItemDecoration d : decorations) d.onDraw(canvas, this);
    }
}
