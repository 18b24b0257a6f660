/*
 * Accumulates the fields of a Book and produces Book instances from them. Values arrive through
 * mergeRecord, either from another Book or from mergeFromStream, which parses a Book and merges
 * it. Each present field overwrites the builder's copy and sets its bit in bits. e() copies the
 * values into a new Book along with a matching presence mask; build() and n() additionally reject
 * a result whose l() is false. Builder names differ from the Book's: number→rows, size→columns,
 * label→title, title→author, ratio→weight, note→summary, tag→isbn.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.Serializable;

public final class BookBuilder extends K3.F1_2
{
    /**
     * Presence mask kept in step with the fields below: 0x1 number, 0x2 size, 0x4 label, 0x8
     * title, 0x10 ratio, 0x20 note, 0x40 tag.
     */
    public int bits;
    public int number;
    public int size;
    /**
     * Declared Serializable so it can hold whatever the Book's matching field holds; the value is
     * copied as is in both directions.
     */
    public Serializable label;
    public Serializable title;
    public double ratio;
    public Serializable note;
    public Serializable tag;

    public BookBuilder()
    {
        super(null);
        // The text fields start as empty strings rather than null, so e() never copies null into a
        // Book, even when their bits are clear.
        this.label = "";
        this.title = "";
        this.note = "";
        this.tag = "";

        // Reads the default instance; the value itself is not used.
        Book book = Book.DEFAULT_INSTANCE;
    }

    public BookBuilder(C3.d_2 parent)
    {
        super(parent);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable)
            throws T {
        // T is inferred as RuntimeException at the call site, so the unchecked cast lets a checked
        // exception leave mergeFromStream with no throws clause. Writing "throw sneakyThrow(...)"
        // satisfies the compiler even though this method never returns.
        throw (T) throwable;
    }

    @Override
    public final K3.a_2 B(K3.B2_2 unknownFieldSet) {
        this.m = unknownFieldSet;
        K();
        return this;
    }

    @Override
    public final K3.S1_2 G() {
        K3.S1_2 table;

        table = MaterialsProto.materialSectionFieldAccessorTable;
        table.c(Book.class, BookBuilder.class);
        return table;
    }

    @Override
    public final Book e() {
        Book book;
        int mask;
        int result;
        book = new Book(this);
        book.memoizedIsInitialized = -1;
        result = this.bits;
        mask = 0;

        // Scalars are copied only when their bit is set, while the four Serializable fields are
        // copied every time; mask collects just the set bits. Example: bits 0x05 copies number
        // into rows and label into title, and bitField0_ becomes 0x05. Author, summary and isbn
        // still receive the builder's current values, "" by default.
        if((result & 0x00000001) != 0)
        {
            book.rows = this.number;
            mask |= 0x00000001;
        }

        if((result & 0x00000002) != 0)
        {
            book.columns = this.size;
            mask |= 0x00000002;
        }

        if((result & 0x00000004) != 0)
            mask |= 0x00000004;

        book.title = this.label;
        if((result & 0x00000008) != 0)
            mask |= 0x00000008;

        book.author = this.title;
        if((result & 0x00000010) != 0)
        {
            book.weight = this.ratio;
            mask |= 0x00000010;
        }

        if((result & 0x00000020) != 0)
            mask |= 0x00000020;

        book.summary = this.note;

        if((result & 0x00000040) != 0)
            mask |= 0x00000040;

        book.isbn = this.tag;
        book.bitField0_ = mask;
        J();
        return book;
    }

    @Override
    public final K3.a_2 t(K3.c_2 message) {
        // Book messages are merged field by field; any other message type is handed to the
        // superclass's u.
        if (message instanceof Book) {
            mergeRecord((Book) message);
            return this;
        }
        super.u(message);
        return this;
    }


    @Override
    public final Object clone() {
        return (BookBuilder) D();
    }

    @Override
    public final K3.a_2 m(K3.p1_2 fieldDescriptor, Object obj) {
        C(fieldDescriptor, obj);
        return this;
    }

    @Override
    public final K3.a_2 w(K3.B2_2 unknownFieldSet) {
        H(unknownFieldSet);
        return this;
    }

    @Override
    public final void u(K3.c_2 message)
    {
        Book book;

        if (message instanceof Book) 
        {
            book = (Book) message;

            mergeRecord(book);
        }
        else 
        {
            super.u(message);
        }
    }

    public final void mergeRecord(Book book) 
    {
        int value;
        double weight;

        // Identity check: merging the shared default instance leaves every field and bit
        // unchanged.
        if (book == Book.DEFAULT_INSTANCE) 
        {
            return;
        }

        // Only present fields overwrite; absent ones keep the builder's value. Example: with
        // number 3 and size unset, merging a Book that has only columns 5 leaves number at 3, sets
        // size to 5 and ORs 0x2 into bits.
        if (book.hasRows()) 
        {
            value = book.rows;
            this.bits |= 0x00000001;
            this.number = value;
            K();
        }

        if (book.hasColumns()) 
        {
            value = book.columns;
            this.bits |= 0x00000002;
            this.size = value;
            K();
        }

        if (book.hasTitle()) 
        {
            this.bits |= 0x00000004;
            this.label = book.title;
            K();
        }

        if (book.hasAuthor()) 
        {
            this.bits |= 0x00000008;
            this.title = book.author;
            K();
        }

        if (book.hasWeight()) 
        {
            weight = book.weight;
            this.bits |= 0x00000010;
            this.ratio = weight;
            K();
        }

        if (book.hasSummary()) 
        {
            this.bits |= 0x00000020;
            this.note = book.summary;
            K();
        }


        if (book.hasIsbn()) 
        {
            this.bits |= 0x00000040;
            this.tag = book.isbn;
            K();
        }

        H(book.l);
        K();
    }

    @Override
    public final K3.a_2 s_3(K3.m_2 codedInputStream, K3.B1_2 extensionRegistryLite) {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final K3.g2_2 build() {
        Book book;

        book = e();

        // e() itself does no l() check. Here a false result is thrown as the value returned by
        // K3.a_2.y(book).
        if (!book.l()) 
        {
            throw K3.a_2.y(book);
        }

        return book;
    }

    @Override
    public final K3.i1_2 j() {
        return MaterialsProto.materialSectionDescriptor;
    }

    @Override
    public final K3.a_2 z(K3.p1_2 fieldDescriptor, Object obj) {
        L(fieldDescriptor, obj);
        return this;
    }

    @Override
    public final K3.c_2 o() {
        // Returns the unchecked result; unlike build() and n(), there is no l() test.
        return e();
    }

    @Override
    public final K3.c_2 n() {
        Book book;
        book = e();
        if (!book.l()) {
            throw K3.a_2.y(book);
        }
        return book;
    }

    @Override
    public final K3.c_2 b() {
        return Book.DEFAULT_INSTANCE;
    }

    @Override
    public final K3.f2_2 h(K3.m_2 input, K3.B1_2 registry)
    {
        mergeFromStream(input, registry);
        return this;
    }

    @Override
    public final boolean l() {
        // The builder counts as complete exactly when number has been set; no other field is
        // required.
        return (this.bits & 0x00000001) != 0;
    }

    public final void mergeFromStream(K3.m_2 input, K3.B1_2 registry) 
    {
        try
        {
            Book book;
            Book parsed;

            // book stays null unless parsing failed with InvalidProtocolBufferException, so only
            // that path merges a partial result before rethrowing.
            book = null;
            try 
            {
                try 
                {
                    parsed = (Book) Book.PARSER.a(input, registry);
                }
                catch (InvalidProtocolBufferException e2) 
                {
                    // keep the part that was read before the failure
                    book = (Book) e2.j;
                    throw e2.f();
                }
            }
            catch (Throwable e)
            {
                if (book != null) 
                {
                    mergeRecord(book);
                }
                throw e;
            }
            // Reached only when parsing succeeded, so the whole parsed Book is merged.
            mergeRecord(parsed);
        }
        catch (Throwable undeclared)
        {
            throw sneakyThrow(undeclared);
        }
    }
}
