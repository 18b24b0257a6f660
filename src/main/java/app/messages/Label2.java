package app.messages;

import app.dispatch.ValueHolder;
import app.hashing.Combiner;
import app.protobuf.AbstractBuilder;
import app.protobuf.AbstractMessage;
import app.protobuf.ByteString;
import app.protobuf.CodedOutputStream;
import app.protobuf.Message;
import app.protobuf.MessageBuilder;
import app.protobuf.TextBuilderProvider;
import app.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.Serializable;

/**
 * Message with an int32 id (bit 0x1, field 1) and a string text (bit 0x2, field 2).
 */
public final class Label2 extends AbstractMessage {
    public static final Label2 DEFAULT_INSTANCE;
    public static final FieldPairParser PARSER;

    static {
        DEFAULT_INSTANCE = new Label2();
        PARSER = new FieldPairParser();
    }

    public int bitField0_;
    public int id;
    public byte memoizedIsInitialized;
    /**
     * Holds a String or a ByteString; the getter replaces a valid-UTF-8 ByteString with its
     * decoded String.
     */
    public volatile Serializable text;

    public Label2(final AbstractBuilder builder) {
        super(builder);
    }

    public Label2() {
        this.memoizedIsInitialized = -1;
        // An absent text reads as an empty string rather than null.
        this.text = "";
    }

    public final String getText() {
        final Object text = this.text;
        if (text instanceof String) {
            return (String)text;
        }
        final ByteString byteString = (ByteString)text;
        final String stringUtf8 = byteString.toStringUtf8();
        // Invalid UTF-8 is not cached, so those bytes are decoded again on every call.
        if (byteString.isValidUtf8()) {
            this.text = stringUtf8;
        }
        return stringUtf8;
    }

    @Override
    public final MessageBuilder newDefaultBuilder() {
        return Label2.DEFAULT_INSTANCE.newBuilderForType();
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return Label2.DEFAULT_INSTANCE;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public final boolean isInitialized() {
        if (this.memoizedIsInitialized == 1) {
            return true;
        }
        if (this.memoizedIsInitialized == 0) {
            return false;
        }
        // There are no required fields, so the first check always stores 1.
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void writeTo(final CodedOutputStream codedOutputStream) throws IOException {
        if ((this.bitField0_ & 0x1) != 0x0) {
            codedOutputStream.writeInt32(1, this.id);
        }
        if ((this.bitField0_ & 0x2) != 0x0) {
            AbstractMessage.writeObject(codedOutputStream, 2, this.text);
        }
        this.unknownFields.writeTo(codedOutputStream);
    }

    public final boolean hasText() {
        return (this.bitField0_ & 0x2) != 0x0;
    }

    @Override
    public final int hashCode() {
        // 0 means "not computed", so a hash that is really 0 is recomputed each time.
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        }
        int n = ProtocolDescriptors.messageType47.hashCode() + 779;
        if ((this.bitField0_ & 0x1) != 0x0) {
            n = Combiner.combine(n, 37, 1, 53) + this.id;
        }
        int n2 = n;
        if (this.hasText()) {
            n2 = Combiner.combine(n, 37, 2, 53) + this.getText().hashCode();
        }
        return this.memoizedHashCode = this.unknownFields.hashCode() + n2 * 29;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Label2)) {
            return super.equals(o);
        }
        final Label2 label2 = (Label2)o;
        // Presence has to match before values are compared, so an unset id and an id of 0 are not
        // equal.
        if ((this.bitField0_ & 0x1) != (label2.bitField0_ & 0x1)) {
            return false;
        }
        if ((this.bitField0_ & 0x1) != 0x0 && this.id != label2.id) {
            return false;
        }
        if (this.hasText() != label2.hasText()) {
            return false;
        }
        if (this.hasText() && !this.getText().equals(label2.getText())) {
            return false;
        }
        return this.unknownFields.equals(label2.unknownFields);
    }

    @Override
    public final int getSerializedSize() {
        final int memoizedSize = this.memoizedSize;
        if (memoizedSize != -1) {
            return memoizedSize;
        }
        int size = 0;
        if ((this.bitField0_ & 0x1) != 0x0) {
            // Varint size depends on the value; a negative int32 takes 10 bytes.
            size = CodedOutputStream.computeInt32Size(1, this.id);
        }
        int n = size;
        if ((this.bitField0_ & 0x2) != 0x0) {
            n = size + AbstractMessage.computeObjectSize(2, this.text);
        }
        return this.memoizedSize = this.unknownFields.getSerializedSize() + n;
    }

    @Override
    public final ValueBuilder4 newBuilderForType() {
        // The default instance has nothing to merge, so an empty builder is returned.
        if (this == Label2.DEFAULT_INSTANCE) {
            return new ValueBuilder4();
        }
        final ValueBuilder4 valueBuilder4 = new ValueBuilder4();
        valueBuilder4.mergeFrom(this);
        return valueBuilder4;
    }

    @Override
    public final MessageBuilder toBuilder() {
        return this.newBuilderForType();
    }

    @Override
    public final TextBuilderProvider internalGetFieldAccessorTable() {
        final TextBuilderProvider fieldTable = ProtocolDescriptors.messageFields47;
        fieldTable.setClasses(Label2.class, ValueBuilder4.class);
        return fieldTable;
    }

    @Override
    public final MessageBuilder newBuilderWithParent(final ValueHolder valueHolder) {
        final ValueBuilder4 valueBuilder6 = new ValueBuilder4(valueHolder);
        valueBuilder6.label = "";
        return valueBuilder6;
    }
}
