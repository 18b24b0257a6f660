// Stand-in: a named marker object of the folded coroutine code (a symbol such as NULL).
package R0;

public final class a_2 {
    public final String name;
    public final int kind;

    public a_2(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "<" + name + ">";
    }
}
