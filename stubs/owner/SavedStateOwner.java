// Stand-in for the AndroidX saved-state registry owner: a lifecycle owner.
package owner;

public interface SavedStateOwner extends androidx.lifecycle.LifecycleOwner {
}
