// Stand-in for kotlinx.coroutines flow.internal NullSurrogate: stands for null inside a state flow.
package l4;

public final class h_2 {
    public static final Object a = new Object() {
        @Override
        public String toString() {
            return "NULL";
        }
    };
}
