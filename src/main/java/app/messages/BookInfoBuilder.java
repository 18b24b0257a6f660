/*
 * Accumulates four string fields and a set of unknown fields, then produces a BookInfo through
 * e(), or through build(), which also throws when the result's l() is false. Values arrive by
 * mergeFrom with another BookInfo, through t() and u() for any message, or through
 * mergeFromStream, which parses input and merges the result. bitField records which fields were
 * explicitly set, and e() carries those bits into the message's presenceBits at the same
 * positions. The builder's name, title, owner and description go into the message's title, author,
 * category and description, and mergeFrom reads them back with the same mapping.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.Serializable;

public final class BookInfoBuilder extends K3.F1_2 {
    /**
     * Bits 1, 2, 4 and 8 mark name, title, owner and description as set; e() copies them to
     * presenceBits unchanged, so 5 means name and owner were set.
     */
    public int bitField;
    public Serializable name;
    public Serializable title;
    public Object owner;
    public Object description;

    public BookInfoBuilder() {
        super(null);
        this.name = "";
        this.title = "";
        this.owner = "";
        this.description = "";
        // Makes sure the message class is initialized.
        BookInfo defaultInstance = BookInfo.DEFAULT_INSTANCE;
    }

    public BookInfoBuilder(C3.d_2 parent) {
        super(parent);
    }

    @Override
    public final K3.a_2 B(K3.B2_2 unknownFieldSet) {
        this.m = unknownFieldSet;
        K();
        return this;
    }

    @Override
    public final K3.S1_2 G() {
        K3.S1_2 fieldAccessTable = ConfigProto.loginFields;
        fieldAccessTable.c(BookInfo.class, BookInfoBuilder.class);
        return fieldAccessTable;
    }

    @Override
    public final BookInfo build() {
        BookInfo buildPartial = e();
        if (!buildPartial.l()) {
            throw K3.a_2.y(buildPartial);
        }
        return buildPartial;
    }

    @Override
    public final BookInfo e() {
        BookInfo bookInfo = new BookInfo(this);
        bookInfo.memoizedIsInitialized = -1;
        int i = this.bitField;
        // Every string is copied whether or not its bit is set, so an unset field carries the
        // builder's current value, the empty string after the no-arg constructor; only presence
        // depends on the bits.
        int i2 = (i & 1) != 0 ? 1 : 0;
        bookInfo.title = this.name;
        if ((i & 2) != 0) {
            i2 |= 2;
        }
        bookInfo.author = this.title;
        if ((i & 4) != 0) {
            i2 |= 4;
        }
        bookInfo.category = this.owner;
        if ((i & 8) != 0) {
            i2 |= 8;
        }
        bookInfo.description = this.description;
        bookInfo.presenceBits = i2;
        J();
        return bookInfo;
    }

    public final void mergeFrom(BookInfo bookInfo) {
        // Merging the shared default instance would change nothing, so it returns at once.
        if (bookInfo == BookInfo.DEFAULT_INSTANCE) {
            return;
        }
        // Each present source field overwrites the builder's value and sets its bit; absent fields
        // leave the builder untouched.
        if ((bookInfo.presenceBits & 1) != 0) {
            this.bitField |= 1;
            this.name = bookInfo.title;
            K();
        }
        if (bookInfo.hasAuthor()) {
            this.bitField |= 2;
            this.title = bookInfo.author;
            K();
        }
        if (bookInfo.hasCategory()) {
            this.bitField |= 4;
            this.owner = bookInfo.category;
            K();
        }
        if (bookInfo.hasDescription()) {
            this.bitField |= 8;
            this.description = bookInfo.description;
            K();
        }
        H(bookInfo.l);
        K();
    }

    public final void mergeFromStream(K3.m_2 input, K3.B1_2 extensionRegistry) {
        try {
            BookInfo unfinished = null;
            BookInfo parsed;
            try {
                try {
                    // The parser does not declare the checked exception caught below.
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    // Parsing completes into a separate message, which is merged only after the
                    // parse succeeds.
                    parsed = (BookInfo) BookInfo.PARSER.a(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // A parse error carries the message read so far; it is kept so the handler
                    // below can merge those fields before the error goes on, and unwrapIOException
                    // rethrows the underlying IOException when there is one.
                    unfinished = (BookInfo) e.j;
                    throw e.unwrapIOException();
                }
            } catch (Throwable e) {
                if (unfinished != null) {
                    mergeFrom(unfinished);
                }
                throw e;
            }
            mergeFrom(parsed);
        } catch (Throwable thrown) {
            // sneakyThrow lets any checked exception leave this method, which declares none,
            // without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final K3.c_2 b() {
        return BookInfo.DEFAULT_INSTANCE;
    }

    @Override
    public final K3.c_2 n() {
        return build();
    }

    @Override
    public final K3.c_2 o() {
        return e();
    }

    @Override
    public final Object clone() {
        return (BookInfoBuilder) D();
    }

    @Override
    public final K3.a_2 t(K3.c_2 message) {
        // Messages of this exact type merge field by field; any other message is handed to the
        // superclass merge.
        if (message instanceof BookInfo) {
            mergeFrom((BookInfo) message);
            return this;
        }
        super.u(message);
        return this;
    }

    @Override
    public final K3.i1_2 j() {
        return ConfigProto.loginDescriptor;
    }

    @Override
    public final boolean l() {
        // The builder has no field it requires, so it always reports true.
        return true;
    }

    @Override
    public final K3.a_2 m(K3.p1_2 fieldDescriptor, Object obj) {
        C(fieldDescriptor, obj);
        return this;
    }

    @Override
    public final K3.f2_2 h(K3.m_2 input, K3.B1_2 extensionRegistry) {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final K3.a_2 s_3(K3.m_2 input, K3.B1_2 extensionRegistry) {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final void u(K3.c_2 message) {
        if (message instanceof BookInfo) {
            mergeFrom((BookInfo) message);
            return;
        }
        super.u(message);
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

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime and T is inferred as RuntimeException at each call,
        // so the same exception object is thrown and the compiler asks for no throws clause.
        throw (T) thrown;
    }
}
