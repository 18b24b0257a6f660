// Stand-in for a Firebase Component (an AAR): f is its factory.
package X2;

public final class a_2 {
    public final d_2 f;

    public a_2(d_2 factory) {
        this.f = factory;
    }
}
