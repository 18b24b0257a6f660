// Stand-in for AndroidX ViewModelStoreOwner under its short name (lifecycle-viewmodel, an AAR), a type.
package androidx.lifecycle;

public interface s_2 {
}
