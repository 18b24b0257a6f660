// Stand-in for AndroidX AbsSavedState.EMPTY_STATE's class (androidx.customview, an AAR): the state
// of a view that saved nothing of its own.
package parcelable.state;

public final class EmptyState extends ParcelableState {
}
