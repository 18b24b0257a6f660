/*
 * Reads an IntList from a coded input stream: field 1 is accepted both as single values under tag
 * 8 and as a packed run under tag 10, and any other tag goes to an unknown-field set that becomes
 * the message's l. Parsing stops at tag 0 or when unknownFields.p returns false. On failure the
 * partly filled IntList is put in the j field of the thrown InvalidProtocolBufferException, which
 * is the field mergeFromStream methods such as HolderBuilder's read to keep values parsed so far.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class IntListParser
        extends K3.d_2 {

    @Override
    public final Object a(K3.m_2 paramCodedInputStream, K3.B1_2 paramExtensionRegistryLite) {
        try {
            IntList localT = new IntList();
            // Null check on the registry.
            paramExtensionRegistryLite.getClass();
            K3.x2_2 unknownFields = K3.B2_2.m();
            // bool2 ends the loop; bool1 records that localT.list exists, so the list is made
            // once, at the first value, and is finished only if it was made.
            boolean bool2 = false;
            boolean bool1 = false;
            while (!bool2) {
                try {
                    try {
                        // Lets the checked exception be caught below.
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        int i = paramCodedInputStream.A();
                        if (i != 0) {
                            // Field 1, single value.
                            if (i == 8) {
                                if (!bool1) {
                                    localT.list = K3.T1_2.z();
                                    bool1 = true;
                                }
                                K3.W1_2 list = localT.list;
                                int value = paramCodedInputStream.o();
                                ((K3.U1_2) list).d(value);
                                continue;
                            }
                            // Field 1, packed values.
                            if (i == 10) {
                                int oldLimit = paramCodedInputStream.f(paramCodedInputStream.t());
                                // A packed run with nothing in it creates no list, leaving list as
                                // it was.
                                if (!bool1 && paramCodedInputStream.c() > 0) {
                                    localT.list = K3.T1_2.z();
                                    bool1 = true;
                                }
                                while (paramCodedInputStream.c() > 0) {
                                    K3.W1_2 list = localT.list;
                                    int value = paramCodedInputStream.o();
                                    ((K3.U1_2) list).d(value);
                                }
                                paramCodedInputStream.e(oldLimit);
                                continue;
                            }
                            if (unknownFields.p(i, paramCodedInputStream)) {
                                continue;
                            }
                        }
                        bool2 = true;
                    } catch (InvalidProtocolBufferException localInvalidProtocolBufferException) {
                        localInvalidProtocolBufferException.j = localT;
                        throw localInvalidProtocolBufferException;
                    } catch (IOException localIOException) {
                        InvalidProtocolBufferException localInvalidProtocolBufferException2 = new InvalidProtocolBufferException(localIOException);
                        localInvalidProtocolBufferException2.j = localT;
                        throw localInvalidProtocolBufferException2;
                    }
                } catch (Throwable localThrowable) {
                    // Finishes localT just as a normal end does, list through c() and unknown
                    // fields through build(), before the exception leaves, so the partial message
                    // attached above has its list and l set.
                    if (bool1) {
                        ((K3.e_2) localT.list).c();
                    }
                    localT.l = unknownFields.build();
                    throw localThrowable;
                }
            }
            if (bool1) {
                ((K3.e_2) localT.list).c();
            }
            localT.l = unknownFields.build();
            return localT;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
