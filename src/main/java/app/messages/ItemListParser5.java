/*
 * Reads one ListMessage from a stream, looping over tags until a 0 tag or a tag setBuilder
 * declines, then makes the item list read-only and stores the built set as l. Normal and failed
 * endings run the same two finishing steps, and a failure carries the partial message in the
 * exception's j so callers can merge what was read.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

    /**
     * PairMessageParser for ListMessage. Each tag 10 (field 1, length-delimited) adds one MetricsRecord, and
     * other tags are kept as unknown fields.
     */
    public final class ItemListParser5 extends K3.d_2 {
        @Override
        public final Object a(final K3.m_2 input, final K3.B1_2 extensionRegistry) {
            try {
                final ListMessage listMessage = new ListMessage();
                // Throws NullPointerException up front when no registry is passed, before any
                // input is consumed.
                extensionRegistry.getClass();
                final K3.x2_2 setBuilder = K3.B2_2.m();
                int done = 0;
                // Set once the list exists, so it also tells the finishing code whether to wrap
                // the list.
                int itemsCreated = 0;
                while (done == 0) {
                    try {
                        try {
                            // lets the catch below compile; the reader throws it undeclared
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            final int tag = input.A();
                            if (tag != 0) {
                                if (tag == 10) {
                                    if (itemsCreated == 0) {
                                        // Created lazily on the first item; a message with no
                                        // items keeps whatever its constructor left in items.
                                        listMessage.items = new ArrayList<MetricsRecord>();
                                        itemsCreated = 1;
                                    }
                                    listMessage.items.add((MetricsRecord) input.q(MetricsRecord.PARSER, extensionRegistry));
                                    continue;
                                }
                                // When p returns false the loop drops to done = 1 and stops
                                // reading.
                                if (setBuilder.p(tag, input)) {
                                    continue;
                                }
                            }
                            done = 1;
                        }
                        catch (InvalidProtocolBufferException ex) {
                            ex.j = listMessage;
                            throw ex;
                        }
                        catch (IOException ex2) {
                            // Other I/O failures are wrapped so callers see one exception type
                            // that still carries the partial message.
                            final InvalidProtocolBufferException ex3 = new InvalidProtocolBufferException(ex2);
                            ex3.j = listMessage;
                            throw ex3;
                        }
                    }
                    catch (Throwable ex) {
                        // Repeating the finishing steps gives the partial message a read-only list
                        // and its l, like a successful result.
                        if (itemsCreated != 0) {
                            listMessage.items = Collections.unmodifiableList(listMessage.items);
                        }
                        listMessage.l = setBuilder.build();
                        throw ex;
                    }
                }
                if (itemsCreated != 0) {
                    listMessage.items = Collections.unmodifiableList(listMessage.items);
                }
                listMessage.l = setBuilder.build();
                return listMessage;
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
