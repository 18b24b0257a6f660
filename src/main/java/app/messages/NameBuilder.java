/*
 * Builds Name messages holding one label, kept as a Serializable, with bit 1 of bitField0
 * recording that it was set. Merging another Name copies its label only when that message has one.
 * mergeFromStream parses a Name from input and merges it, and when parsing fails it merges the
 * partial result first. e() copies the label and the bit into a new Name. The builder's own l()
 * reports complete only when the bit is set, while build() and n() check the built result, and o()
 * skips that check.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.Serializable;

public final class NameBuilder extends K3.F1_2 {
    /**
     * Bit 1 marks the label as set; e() copies it to the built message and l() tests it.
     */
    public int bitField0;
    public Serializable name;

    public NameBuilder() {
        super(null);
        // Starts with an empty label and bit 1 clear, so a fresh builder is not complete.
        this.name = "";
        // Reading a static field of Name makes sure that class is initialized.
        Name defaultInstance = Name.defaultInstance;
    }

    /**
     * On InvalidProtocolBufferException, e.j holds what was read before the failure. It is merged
     * before the value from e.f() is thrown, so those fields stay in the builder.
     */
    public void mergeFromStream(K3.m_2 input, K3.B1_2 extensionRegistry) {
        try {
            Name name = null;
            Name name2;
            try {
                try {
                    // Lets the checked exception be caught although the parser declares none
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    name2 = (Name) Name.parser.a(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    name = (Name) e.j;
                    throw e.f();
                }
            } catch (Throwable th) {
                if (name != null) {
                    mergeFrom(name);
                }
                throw th;
            }
            mergeFrom(name2);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public NameBuilder(C3.d_2 parent) {
        super(parent);
    }

    @Override
    public K3.i1_2 j() {
        return CostCodeDescriptors.listNameType;
    }

    @Override
    public K3.S1_2 G() {
        K3.S1_2 table = CostCodeDescriptors.listNameFields;
        table.c(Name.class, NameBuilder.class);
        return table;
    }

    @Override
    public Object clone() {
        return (NameBuilder) D();
    }

    @Override
    public K3.a_2 m(K3.p1_2 fieldDescriptor, Object obj) {
        C(fieldDescriptor, obj);
        return this;
    }

    @Override
    public K3.a_2 z(K3.p1_2 fieldDescriptor, Object obj) {
        L(fieldDescriptor, obj);
        return this;
    }

    @Override
    public K3.a_2 B(K3.B2_2 unknownFieldSet) {
        this.m = unknownFieldSet;
        K();
        return this;
    }

    @Override
    public K3.a_2 w(K3.B2_2 unknownFieldSet) {
        H(unknownFieldSet);
        return this;
    }

    @Override
    public boolean l() {
        // A fresh builder returns false until a merge copies in a present label.
        return (this.bitField0 & 1) == 1;
    }

    @Override
    public K3.c_2 b() {
        return Name.defaultInstance;
    }

    @Override
    public K3.c_2 n() {
        Name result = e();
        if (result.l()) {
            return result;
        }
        throw K3.a_2.y(result);
    }

    @Override
    public K3.c_2 o() {
        return e();
    }

    @Override
    public K3.g2_2 build() {
        Name result = e();
        if (result.l()) {
            return result;
        }
        throw K3.a_2.y(result);
    }

    @Override
    public Name e() {
        // The label reference is copied whether or not it was set, and bit 1 in the result tells
        // whether it counts as present. Example: with bitField0 = 0 the result gets bitField 0 and
        // the empty label.
        Name dir = new Name(this);
        dir.memoizedIsInitialized = (byte) -1;
        int i = 0;
        if ((this.bitField0 & 1) == 1) {
            i = 1;
        }
        dir.label_ = this.name;
        dir.bitField = i;
        J();
        return dir;
    }

    public void mergeFrom(Name name) {
        if (name == Name.defaultInstance) {
            return;
        }
        // An absent label in the other message leaves this builder's label untouched; a present
        // one overwrites it and sets bit 1.
        if (name.hasLabel()) {
            this.bitField0 |= 1;
            this.name = name.label_;
            K();
        }
        H(name.l);
        K();
    }

    @Override
    public K3.a_2 s_3(K3.m_2 input, K3.B1_2 extensionRegistry) {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public K3.f2_2 h(K3.m_2 input, K3.B1_2 extensionRegistry) {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public K3.a_2 t(K3.c_2 messageLite) {
        // Only a Name takes the typed merge; other messages go to the superclass's u().
        if (messageLite instanceof Name) {
            mergeFrom((Name) messageLite);
            return this;
        }
        super.u(messageLite);
        return this;
    }

    @Override
    public void u(K3.c_2 messageLite) {
        if (messageLite instanceof Name) {
            mergeFrom((Name) messageLite);
            return;
        }
        super.u(messageLite);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
