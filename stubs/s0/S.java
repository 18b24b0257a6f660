// Stand-in for the RecyclerView ViewHolder under its obfuscated name: the row's view (j), its
// position and the state flags the folded RecyclerView code reads.
package s0;

import android.view.View;

public class S {
    /** the item view */
    public final View j;
    /** adapter position, -1 when unbound */
    public int position = -1;
    /** flags (0x100 = ignore) */
    public int s;
    /** accessibility importance saved (y) and pending (z) */
    public int y, z = -1;

    public S(View itemView) {
        if (itemView == null) throw new IllegalArgumentException("itemView may not be null");
        j = itemView;
    }

    /** isInvalid */
    public boolean j() {
        return (s & 4) != 0;
    }

    /** isRemoved */
    public boolean o() {
        return (s & 8) != 0;
    }

    /** addFlags */
    public void a(int flags) {
        s |= flags;
    }
}
