// Stand-in for the AndroidX saved-state registry: attached once to its owner.
package controller;

public class SavedStateController {
    public boolean attached;

    public void performAttach() {
        if (attached) throw new IllegalStateException("SavedStateRegistry was already attached.");
        attached = true;
    }
}
