// Stand-in for the measurement library's script value (Google Analytics' rule engine, part of Play
// services): a value of the engine's small language; a = undefined, b = null, h = the empty string.
package com.google.android.gms.internal.measurement;

public interface n_2 {
    n_2 a = new n_2() {
        @Override
        public String toString() {
            return "undefined";
        }
    };
    n_2 b = new n_2() {
        @Override
        public String toString() {
            return "null";
        }
    };
    n_2 h = new q_2("");
}
