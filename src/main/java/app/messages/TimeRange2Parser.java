/*
 * Reads a TimeRange2 from input: name as the raw K3.j_2 from input.h(), and start and end through
 * input.p(), each setting its bit in bitField before the value is stored. The loop stops at tag 0,
 * or when u_.p returns false for a tag the switch does not list. u_.build() goes into q.l in a
 * finally block, and failures leave as an InvalidProtocolBufferException carrying the partial
 * TimeRange2.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class TimeRange2Parser extends K3.d_2
    {

        @Override
        public final Object a(K3.m_2 input, K3.B1_2 extensionRegistry) {
            try {
                TimeRange2 q = new TimeRange2();
                // Throws NullPointerException for a null registry before any input is consumed.
                extensionRegistry.getClass();
                K3.x2_2 u_ = K3.B2_2.m();
                try {
                    // keeps the checked parse exception catchable below
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    boolean done = false;
                    while (!done) {
                        int tag = input.A();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                K3.j_2 bytes = input.h();
                                q.bitField |= 0x00000001;
                                q.name = bytes;
                                break;
                            }
                            case 16: {
                                q.bitField |= 0x00000002;
                                // A repeated start or end tag overwrites the earlier value, so the
                                // last one read wins.
                                q.start = input.p();
                                break;
                            }
                            case 24: {
                                q.bitField |= 0x00000004;
                                q.end = input.p();
                                break;
                            }
                            default: {
                                // A false return from u_.p ends the loop quietly, keeping whatever
                                // fields were already read.
                                if (!u_.p(tag, input)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaching q keeps the fields read before the error available to whoever
                    // catches it.
                    e.j = q;
                    throw e;
                } catch (IOException e) {
                    InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                    wrapped.j = q;
                    throw wrapped;
                } finally {
                    // Runs on every exit, so the partial message also carries what u_ collected.
                    q.l = u_.build();
                }
                return q;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        // rethrows checked exceptions without declaring them
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
