// Stand-in for the RecyclerView child-helper callback (recyclerview AAR, on no class path here):
// the list whose children AppSettings' child-view role (role 1) adds, hides and detaches.
package recycler;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerHost {
    public final RecyclerView recyclerView;

    public RecyclerHost(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
