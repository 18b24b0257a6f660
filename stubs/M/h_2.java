// Stand-in for AndroidX AccessibilityNodeProviderCompat: holds the object that answers for
// the virtual views.
package M;

public class h_2 {
    public final Object provider;

    public h_2(Object provider) {
        this.provider = provider;
    }
}
