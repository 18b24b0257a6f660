// Stand-in for the AndroidX fragment library's animator-cancel callback (an AAR).
package H;

public interface a_2 {
    void onCancel();
}
