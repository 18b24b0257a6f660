// Stand-in for a Firebase platform-info attribute extractor (an AAR): j says which app attribute
// (9 target SDK, 10 min SDK, 11 device type, other: installer).
package C3;

public final class b_2 {
    public final int j;

    public b_2(int j) {
        this.j = j;
    }
}
