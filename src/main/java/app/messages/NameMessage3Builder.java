/*
 * Builder for NameMessage3 holding one optional name field, with presence bit 0x1 in bitField0_,
 * that may be a String or bytes. Values come in through mergeFrom from another message or through
 * parseAndMergeFrom from a stream, and e() copies name and its presence bit into a new
 * NameMessage3. build() and n() throw for a result that fails isInitialized, while o() returns it
 * unchecked. The overrides taking generic messages send NameMessage3 instances to mergeFrom and
 * everything else to the superclass.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;



import java.io.IOException;
import java.io.Serializable;

public final class NameMessage3Builder extends K3.F1_2
{
    public int bitField0_;
    public Serializable name;

    public NameMessage3Builder() {
        super(null);
        this.name = "";
        // Reading the default instance makes sure the message class is initialized.
        final NameMessage3 defaultInstance = NameMessage3.DEFAULT_INSTANCE;
    }

    @Override
    public final K3.a_2 B(final K3.B2_2 m) {
        this.m = m;
        this.onChanged();
        return this;
    }

    @Override
    public final K3.S1_2 G() {
        final K3.S1_2 fieldTable = ProtocolDescriptors.messageFields11;
        fieldTable.c(NameMessage3.class, NameMessage3Builder.class);
        return fieldTable;
    }

    @Override
    public final NameMessage3 e() {
        final NameMessage3 nameMessage3 = new NameMessage3(this);
        // -1 makes the new message run its initialization check afresh instead of relying on the
        // byte's default.
        nameMessage3.memoizedIsInitialized = -1;
        // Only bit 0x1 is carried over; for example a bitField0_ of 0x1 gives the message a
        // bitField0 of 1, and 0 gives 0.
        final int bitField0 = (this.bitField0_ & 0x1) == 0x0 ? 0 : 1;
        nameMessage3.name_ = this.name;
        nameMessage3.bitField0 = bitField0;
        this.onBuilt();
        return nameMessage3;
    }

    public final void mergeFrom(final NameMessage3 nameMessage3) {
        // Merging the default instance changes nothing, so it returns before any onChanged call.
        if (nameMessage3 == NameMessage3.DEFAULT_INSTANCE) {
            return;
        }
        // Name is copied only when present in the source, so an absent name never clears one
        // already set here.
        if (nameMessage3.hasName()) {
            this.bitField0_ |= 0x1;
            this.name = nameMessage3.name_;
            this.onChanged();
        }
        this.H(nameMessage3.l);
        this.onChanged();
    }

    public final void parseAndMergeFrom(final K3.m_2 codedInputStream, final K3.B1_2 extensionRegistryLite) throws IOException {
        NameMessage3 unfinishedMessage = null;
        final NameMessage3 nameMessage3;
        try {
            nameMessage3 = (NameMessage3)NameMessage3.PARSER.a(codedInputStream, extensionRegistryLite);
        }
        catch (InvalidProtocolBufferException ex) {
            // The parser attaches its partly filled message to the exception; the finally block
            // merges that partial data before the unwrapped exception propagates, so fields read
            // before the failure are kept.
            unfinishedMessage = (NameMessage3)ex.j;
            throw ex.unwrapIOException();
        }
        finally {
            if (unfinishedMessage != null) {
                this.mergeFrom(unfinishedMessage);
            }
        }
        this.mergeFrom(nameMessage3);
    }

    @Override
    public final K3.c_2 b() {
        return NameMessage3.DEFAULT_INSTANCE;
    }

    @Override
    public final K3.g2_2 build() {
        final NameMessage3 buildPartial = this.buildPartial();
        if (!buildPartial.isInitialized()) {
            throw K3.a_2.y(buildPartial);
        }
        return buildPartial;
    }

    @Override
    public final Object clone() {
        return (NameMessage3Builder)super.D();
    }

    @Override
    public final K3.f2_2 h(final K3.m_2 codedInputStream, final K3.B1_2 extensionRegistryLite) throws IOException {
        this.parseAndMergeFrom(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final K3.i1_2 j() {
        return ProtocolDescriptors.messageType11;
    }

    @Override
    public final boolean l() {
        // True only while bit 0x1 is set; among the methods here only mergeFrom sets it.
        return (this.bitField0_ & 0x1) != 0x0;
    }

    @Override
    public final K3.a_2 m(final K3.p1_2 fieldDescriptor, final Object o) {
        super.C(fieldDescriptor, o);
        return this;
    }

    @Override
    public final K3.c_2 n() {
        final NameMessage3 buildPartial = this.buildPartial();
        if (!buildPartial.isInitialized()) {
            throw K3.a_2.y(buildPartial);
        }
        return buildPartial;
    }

    @Override
    public final K3.c_2 o() {
        return this.buildPartial();
    }

    @Override
    public final K3.a_2 s_3(final K3.m_2 codedInputStream, final K3.B1_2 extensionRegistryLite) throws IOException {
        this.parseAndMergeFrom(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final K3.a_2 t(final K3.c_2 message) {
        if (message instanceof NameMessage3) {
            this.mergeFrom((NameMessage3)message);
            return this;
        }
        super.u(message);
        return this;
    }

    @Override
    public final void u(final K3.c_2 message) {
        if (message instanceof NameMessage3) {
            this.mergeFrom((NameMessage3)message);
            return;
        }
        super.u(message);
    }

    @Override
    public final K3.a_2 w(final K3.B2_2 unknownFieldSet) {
        this.H(unknownFieldSet);
        return this;
    }

    @Override
    public final K3.a_2 z(final K3.p1_2 fieldDescriptor, final Object o) {
        super.L(fieldDescriptor, o);
        return this;
    }

    /**
     * This constructor skips the empty-name default, so name stays null until a caller assigns it.
     */
    public NameMessage3Builder(final C3.d_2 valueHolder) {
        super(valueHolder);
    }
}
