package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

    /**
     * PairMessageParser for IntValue. Field 1 (tag 8) is read into value and marked present, and any other
     * tag is kept as an unknown field. Parsing stops at tag 0 or at an end-group tag the
     * unknown-field builder rejects.
     */
    public final class IntValueParser extends K3.d_2 {
        @Override
        public final Object a(final K3.m_2 input, final K3.B1_2 extensionRegistry) {
            try {
                final IntValue intValue = new IntValue();
                // Fails fast with a NullPointerException when no extension registry is given.
                extensionRegistry.getClass();
                final K3.x2_2 setBuilder = K3.B2_2.m();
                int done = 0;
                while (done == 0) {
                    try {
                        try {
                            // lets the catch below compile; the reader throws it undeclared
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            final int tag = input.A();
                            if (tag != 0) {
                                if (tag == 8) {
                                    intValue.bitField |= 1;
                                    intValue.value = input.o();
                                    continue;
                                }
                                if (setBuilder.p(tag, input)) {
                                    continue;
                                }
                            }
                            done = 1;
                        }
                        catch (InvalidProtocolBufferException ex) {
                            // Attaches the partly parsed message so callers can still merge what
                            // was read before the error.
                            ex.j = intValue;
                            throw ex;
                        }
                        catch (IOException ex2) {
                            final InvalidProtocolBufferException ex3 = new InvalidProtocolBufferException(ex2);
                            ex3.j = intValue;
                            throw ex3;
                        }
                    }
                    catch (Throwable ex) {
                        // Even on failure the unknown fields collected so far are stored before
                        // the error is rethrown.
                        intValue.l = setBuilder.build();
                        throw ex;
                    }
                }
                intValue.l = setBuilder.build();
                return intValue;
            }
            catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        // throws a checked exception without declaring it
        private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
