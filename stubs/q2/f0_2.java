// Stand-in for the analytics stored settings (play-services-measurement, an AAR): the session flags
// and times, kept in memory.
package q2;

public class f0_2 {
    public static final long SESSION_TIMEOUT = 30 * 60 * 1000L;

    public final Flag u = new Flag();
    public final Value y = new Value();
    public final Value z = new Value();
    public final Text E = new Text();

    /** the session timed out at the given time */
    public boolean q(long time) {
        return time - y.a() > SESSION_TIMEOUT;
    }

    public static final class Flag {
        private boolean value;

        public boolean a() {
            return value;
        }

        public void b(boolean value) {
            this.value = value;
        }
    }

    public static final class Value {
        private long value;

        public long a() {
            return value;
        }

        public void b(long value) {
            this.value = value;
        }
    }

    public static final class Text {
        private String value;

        public String h() {
            return value;
        }
    }
}
