// Stand-in for a kotlinx.coroutines CancellableContinuation under its short name: resumed with a
// value (n) or with a result (i, a failure made by kotlin.ResultKt.createFailure).
package h4;

public class h_2 {
    public Object result;
    public boolean resumed;

    public void n(Object value) {
        i(value);
    }

    public void i(Object value) {
        this.result = value;
        this.resumed = true;
    }
}
