// Stand-in for a small library helper made by kind (a clock for the crash reporter's loader, a
// fling helper before API 35); app.dispatch.ValueHolder makes it. Nothing runs it here.
package app.support;

public final class Counter {
    public final int kind;

    public Counter(int kind) {
        this.kind = kind;
    }
}
