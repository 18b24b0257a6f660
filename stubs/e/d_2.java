// Stand-in for the AndroidX ActivityResultLauncher under its obfuscated name: launches the
// request its registration was made for.
package e;

public abstract class d_2 {
    /** launch */
    public abstract void o(Object input);
}
