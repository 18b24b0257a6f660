// Stand-in for the lifecycle ViewModel under its short name (an AAR, on no class path here):
// b() = onCleared, called when its owner is finished for good.
package androidx.lifecycle;

public abstract class N_2 {
    public void b() {
    }
}
