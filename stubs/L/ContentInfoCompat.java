// Stand-in for AndroidX ContentInfoCompat (androidx.core, an AAR): wraps the content (a) that is
// inserted into a view.
package L;

public final class ContentInfoCompat {
    public final e_2 a;

    public ContentInfoCompat(e_2 compat) {
        this.a = compat;
    }

    @Override
    public String toString() {
        return a.toString();
    }
}
