/*
 * Collects the four text values name, value, label and description for a TextFieldsMessage, each
 * with a presence bit (1, 2, 4, 8) in bitField0_. Values arrive from another message through
 * mergeFromItem, from an input stream through mergeFromStream, or through the inherited setters,
 * and e() copies them into a new message. build() and n() throw unless the built message's own l()
 * passes, o() returns it unchecked, and the builder's l() asks for name, value and label.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.Serializable;

public final class TextFieldsMessageBuilder extends K3.F1_2 {
    /**
     * Bit 1 name, 2 value, 4 label, 8 description; e() passes exactly these four bits on as the
     * message's presenceBits.
     */
    public int bitField0_;
    public Serializable description;
    public Serializable label;
    public Serializable value;
    public Serializable name;

    public TextFieldsMessageBuilder() {
        super(null);
        this.name = "";
        this.value = "";
        this.label = "";
        this.description = "";
        // Reading the default instance makes sure the message class is initialized.
        TextFieldsMessage textFieldsMessage = TextFieldsMessage.defaultInstance;
    }

    @Override
    public final K3.a_2 B(K3.B2_2 unknownFieldSet) {
        // Replaces m with the given set outright, unlike w(), which hands its set to H.
        this.m = unknownFieldSet;
        K();
        return this;
    }

    @Override
    public final K3.S1_2 G() {
        K3.S1_2 fieldAccessTable = ProtocolDescriptors.messageFields20;
        fieldAccessTable.c(TextFieldsMessage.class, TextFieldsMessageBuilder.class);
        return fieldAccessTable;
    }

    @Override
    public final TextFieldsMessage e() {
        int presence;
        // All four values are copied whatever their bits, so an absent field still carries what
        // the builder holds (an empty String after the no-argument constructor, unless changed);
        // only presenceBits tells them apart.
        TextFieldsMessage textFieldsMessage = new TextFieldsMessage(this);
        textFieldsMessage.initializedState = -1;
        int bits = this.bitField0_;
        if ((bits & 1) != 0) {
            presence = 1;
        } else {
            presence = 0;
        }
        textFieldsMessage.name = this.name;
        if ((bits & 2) != 0) {
            presence |= 2;
        }
        textFieldsMessage.value = this.value;
        if ((bits & 4) != 0) {
            presence |= 4;
        }
        textFieldsMessage.label = this.label;
        if ((bits & 8) != 0) {
            presence |= 8;
        }
        textFieldsMessage.description = this.description;
        // Example: bitField0_ 5 gives presence 5, so the message has name and label but not value
        // or description.
        textFieldsMessage.presenceBits = presence;
        J();
        return textFieldsMessage;
    }

    public final void mergeFromItem(TextFieldsMessage textFieldsMessage) {
        // Merging the default instance is skipped entirely, its l included.
        if (textFieldsMessage != TextFieldsMessage.defaultInstance) {
            // Only fields present in the source overwrite this builder; absent ones leave the
            // current values and bits untouched, and K() runs after each change.
            if (textFieldsMessage.hasName()) {
                this.bitField0_ |= 1;
                this.name = textFieldsMessage.name;
                K();
            }
            if (textFieldsMessage.hasValue()) {
                this.bitField0_ |= 2;
                this.value = textFieldsMessage.value;
                K();
            }
            if (textFieldsMessage.hasLabel()) {
                this.bitField0_ |= 4;
                this.label = textFieldsMessage.label;
                K();
            }
            if (textFieldsMessage.hasDescription()) {
                this.bitField0_ |= 8;
                this.description = textFieldsMessage.description;
                K();
            }
            // The source's l is handed to H after the four fields.
            H(textFieldsMessage.l);
            K();
        }
    }

    public final void mergeFromStream(K3.m_2 codedInputStream, K3.B1_2 extensionRegistryLite) {
        try {
            TextFieldsMessage partial = null;
            TextFieldsMessage parsed;
            try {
                try {
                    // Lets the compiler accept the catch below; the parser does not declare it.
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    parsed = (TextFieldsMessage) TextFieldsMessage.parser.a(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    // The message held in e.j is kept as the partial result before e.f() is thrown
                    // onward.
                    partial = (TextFieldsMessage) e.j;
                    throw e.f();
                }
            } catch (Throwable e) {
                // Keep whatever was read before the failure.
                if (partial != null) {
                    mergeFromItem(partial);
                }
                throw e;
            }
            // Reached only after a full parse; a failure while merging here goes straight to the
            // outermost catch and leaves unchanged.
            mergeFromItem(parsed);
        } catch (Throwable undeclared) {
            // Any throwable, checked or not, leaves through sneakyThrow, so the method needs no
            // throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final K3.c_2 b() {
        return TextFieldsMessage.defaultInstance;
    }

    @Override
    public final K3.f2_2 h(K3.m_2 codedInputStream, K3.B1_2 extensionRegistryLite) {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final K3.i1_2 j() {
        return ProtocolDescriptors.messageType20;
    }

    @Override
    public final boolean l() {
        int bits = this.bitField0_;
        // name, value and label are required and description is optional: bits 7 or 15 pass, while
        // 11 (1+2+8) fails because label is missing.
        return (bits & 1) != 0 && (bits & 2) != 0 && (bits & 4) != 0;
    }

    @Override
    public final K3.a_2 m(K3.p1_2 fieldDescriptor, Object obj) {
        C(fieldDescriptor, obj);
        return this;
    }

    @Override
    public final K3.c_2 n() {
        // Builds without a check, then throws what K3.a_2.y returns for the message when its l()
        // is false.
        TextFieldsMessage buildPartial = e();
        if (buildPartial.l()) {
            return buildPartial;
        }
        throw K3.a_2.y(buildPartial);
    }

    @Override
    public final K3.c_2 o() {
        // Returns the message whatever l() would say, unlike n() and build().
        return e();
    }

    @Override
    public final K3.a_2 s_3(K3.m_2 codedInputStream, K3.B1_2 extensionRegistryLite) {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final K3.a_2 t(K3.c_2 message) {
        // Messages of this type merge field by field; any other kind goes to the inherited u.
        if (message instanceof TextFieldsMessage) {
            mergeFromItem((TextFieldsMessage) message);
            return this;
        }
        super.u(message);
        return this;
    }

    @Override
    public final void u(K3.c_2 message) {
        if (message instanceof TextFieldsMessage) {
            mergeFromItem((TextFieldsMessage) message);
        } else {
            super.u(message);
        }
    }

    @Override
    public final K3.a_2 w(K3.B2_2 unknownFieldSet) {
        H(unknownFieldSet);
        return this;
    }

    @Override
    public final K3.a_2 z(K3.p1_2 fieldDescriptor, Object obj) {
        L(fieldDescriptor, obj);
        return this;
    }

    @Override
    public final K3.g2_2 build() {
        TextFieldsMessage buildPartial = e();
        if (buildPartial.l()) {
            return buildPartial;
        }
        throw K3.a_2.y(buildPartial);
    }

    @Override
    public final Object clone() {
        return (TextFieldsMessageBuilder) D();
    }

    public TextFieldsMessageBuilder(C3.d_2 parent) {
        super(parent);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time and the original throwable propagates;
        // the RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
