// Stand-in for an AndroidX fragment-host state flag (named only by folded library code).
package fragments;

public class FragmentHost {
    public boolean active;

    public void setActive(boolean active) {
        this.active = active;
    }
}
