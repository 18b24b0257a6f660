// Stand-in for the RecyclerView child-helper's bucket (recyclerview AAR, on no class path here):
// one hidden flag per raw child offset of the list, for AppSettings' child-view role.
package app.consent;

import java.util.ArrayList;

public class HiddenViewList {
    private final ArrayList<Boolean> hidden = new ArrayList<>();

    public void insert(int offset, boolean isHidden) {
        while (hidden.size() < offset) {
            hidden.add(false);
        }
        hidden.add(offset, isHidden);
    }

    /** Drops the flag at offset; whether that child was hidden. */
    public boolean remove(int offset) {
        return offset < hidden.size() && hidden.remove(offset);
    }

    public boolean isHidden(int offset) {
        return offset < hidden.size() && hidden.get(offset);
    }

    /** How many children before offset are hidden. */
    public int countHiddenBefore(int offset) {
        int count = 0;
        for (int i = 0; i < offset && i < hidden.size(); i++) {
            if (hidden.get(i)) {
                count++;
            }
        }
        return count;
    }

    @Override
    public String toString() {
        StringBuilder bits = new StringBuilder();
        for (boolean flag : hidden) {
            bits.append(flag ? '1' : '0');
        }
        return bits.toString();
    }
}
