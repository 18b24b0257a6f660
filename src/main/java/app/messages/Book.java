/*
 * Book is a message with seven optional fields, and each field's presence is one bit of
 * bitField0_. The fields are rows, columns, title, author, weight, summary and isbn, carried as
 * field numbers 1 through 7. The has methods test those bits, and f, a, equals and hashCode each
 * walk the fields in that order, touching only fields whose bit is set before finishing with l,
 * the value that d returns. The four string fields hold either a String or a K3.j_2, and their
 * getters decode the K3.j_2 on demand. l() requires only rows, and c, o and y hand out builders,
 * with DEFAULT_INSTANCE serving as the empty message.
 */
package app.messages;

import K3.F1_2;
import K3.S1_2;
import K3.T1_2;

import C3.d_2;
import K3.a_2;
import K3.c_2;
import app.messages.HashCombiner;

import java.io.IOException;
import java.io.Serializable;

public final class Book extends T1_2 {
    /**
     * memoizedIsInitialized starts at -1 so that l() does the check on its first call. The string
     * fields start as empty Strings, so the getters never cast a null.
     */
    public Book() {
        this.memoizedIsInitialized = (byte) -1;
        this.title = "";
        this.author = "";
        this.summary = "";
        this.isbn = "";
    }

    public Book(F1_2 builder) {
        super(builder);
    }

    @Override
    public final K3.B2_2 d() {
        return l;
    }

    @Override
    public final S1_2 w() {
        // Registers Book and BookBuilder with the shared accessor table on every call, then
        // returns that same table.
        S1_2 accessorTable = MaterialsProto.materialSectionFieldAccessorTable;
        accessorTable.c(Book.class, BookBuilder.class);
        return accessorTable;
    }

    /**
     * Presence bits: 1 is rows, 2 columns, 4 title, 8 author, 16 weight, 32 summary and 64 isbn.
     * Serialization, size, equality and hashing read these bits, not the field values, to decide
     * what counts.
     */
    public int bitField0_;
    /**
     * Holds a String or undecoded K3.j_2; volatile so the decoded String set by getTitle is
     * visible across threads.
     */
    public volatile Serializable title;

    public volatile Serializable author;
    /**
     * equals compares weight by bit pattern, so NaN matches NaN, and 0.0 differs from -0.0 when
     * both have the weight bit set.
     */
    public double weight;

    public volatile Serializable summary;

    public int columns;
    public volatile Serializable isbn;

    public int rows;
    public final boolean hasRows() {
        return (this.bitField0_ & 1) != 0;
    }

    public final boolean hasColumns() {
        return (this.bitField0_ & 2) != 0;
    }

    public final boolean hasTitle() {
        return (this.bitField0_ & 4) != 0;
    }

    /**
     * A cached String is returned directly. Otherwise the K3.j_2 is decoded with n(), and the
     * String is stored back only when k() is true. When k() is false the field stays raw and every
     * call decodes it again.
     */
    public final String getTitle() {
        Serializable obj = this.title;
        if (obj instanceof String) {
            return (String) obj;
        }
        K3.j_2 byteString = (K3.j_2) obj;
        String str = byteString.n();
        if (byteString.k()) {
            this.title = str;
        }
        return str;
    }

    public final boolean hasAuthor() {
        return (this.bitField0_ & 8) != 0;
    }

    /**
     * Follows the same decode-and-cache path as getTitle, applied to author.
     */
    public final String getAuthor() {
        Serializable obj = this.author;
        if (obj instanceof String) {
            return (String) obj;
        }
        K3.j_2 byteString = (K3.j_2) obj;
        String str = byteString.n();
        if (byteString.k()) {
            this.author = str;
        }
        return str;
    }

    public final boolean hasWeight() {
        return (this.bitField0_ & 16) != 0;
    }

    public final boolean hasSummary() {
        return (this.bitField0_ & 32) != 0;
    }

    public final boolean hasIsbn() {
        return (this.bitField0_ & 64) != 0;
    }

    /**
     * Follows the same decode-and-cache path as getTitle, applied to summary.
     */
    public final String getSummary() {
        Serializable obj = this.summary;
        if (obj instanceof String) {
            return (String) obj;
        }
        K3.j_2 byteString = (K3.j_2) obj;
        String str = byteString.n();
        if (byteString.k()) {
            this.summary = str;
        }
        return str;
    }

    /**
     * Caches the result in memoizedIsInitialized: 1 means true and 0 means false, and any other
     * value means not yet checked. The only requirement is the rows bit; for example, a Book with
     * only title set returns false and caches 0.
     */
    @Override
    public final boolean l() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        if (!hasRows()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    /**
     * Follows the same decode-and-cache path as getTitle, applied to isbn.
     */
    public final String getIsbn() {
        Serializable obj = this.isbn;
        if (obj instanceof String) {
            return (String) obj;
        }
        K3.j_2 byteString = (K3.j_2) obj;
        String str = byteString.n();
        if (byteString.k()) {
            this.isbn = str;
        }
        return str;
    }

    @Override
    public final void f(K3.n_2 codedOutputStream) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            codedOutputStream.T(1, this.rows);
        }
        if ((this.bitField0_ & 2) != 0) {
            codedOutputStream.T(2, this.columns);
        }
        if ((this.bitField0_ & 4) != 0) {
            // Passes the raw field, so a String or an undecoded K3.j_2 goes to T1_2.B without
            // calling getTitle.
            T1_2.B(codedOutputStream, 3, this.title);
        }
        if ((this.bitField0_ & 8) != 0) {
            T1_2.B(codedOutputStream, 4, this.author);
        }
        if ((this.bitField0_ & 16) != 0) {
            // The argument order differs here: the value comes first and the field number second,
            // unlike the T calls above.
            codedOutputStream.O(this.weight, 5);
        }
        if ((this.bitField0_ & 32) != 0) {
            T1_2.B(codedOutputStream, 6, this.summary);
        }
        if ((this.bitField0_ & 64) != 0) {
            T1_2.B(codedOutputStream, 7, this.isbn);
        }
        l.f(codedOutputStream);
    }

    @Override
    public final int a() {
        int size;
        int cached = this.k;
        if (cached != -1) {
            return cached;
        }
        if ((this.bitField0_ & 1) != 0) {
            size = K3.n_2.z(1, this.rows) + 0;
        } else {
            size = 0;
        }
        if ((this.bitField0_ & 2) != 0) {
            size += K3.n_2.z(2, this.columns);
        }
        if ((this.bitField0_ & 4) != 0) {
            size += T1_2.t(3, this.title);
        }
        if ((this.bitField0_ & 8) != 0) {
            size += T1_2.t(4, this.author);
        }
        if ((this.bitField0_ & 16) != 0) {
            // Only the field number is passed for weight, so its size does not depend on the
            // double's value.
            size += K3.n_2.x(5);
        }
        if ((this.bitField0_ & 32) != 0) {
            size += T1_2.t(6, this.summary);
        }
        if ((this.bitField0_ & 64) != 0) {
            size += T1_2.t(7, this.isbn);
        }
        int total = size + this.l.a();
        this.k = total;
        return total;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Book)) {
            return super.equals(obj);
        }
        Book book = (Book) obj;
        if (hasRows() != book.hasRows()) {
            return false;
        }
        if (hasRows() && this.rows != book.rows) {
            return false;
        }
        if (hasColumns() != book.hasColumns()) {
            return false;
        }
        if (hasColumns() && this.columns != book.columns) {
            return false;
        }
        if (hasTitle() != book.hasTitle()) {
            return false;
        }
        if (hasTitle() && !getTitle().equals(book.getTitle())) {
            return false;
        }
        if (hasAuthor() != book.hasAuthor()) {
            return false;
        }
        if (hasAuthor() && !getAuthor().equals(book.getAuthor())) {
            return false;
        }
        if (hasWeight() != book.hasWeight()) {
            return false;
        }
        if (hasWeight() && Double.doubleToLongBits(this.weight) != Double.doubleToLongBits(book.weight)) {
            return false;
        }
        if (hasSummary() != book.hasSummary()) {
            return false;
        }
        if (hasSummary() && !getSummary().equals(book.getSummary())) {
            return false;
        }
        if (hasIsbn() != book.hasIsbn()) {
            return false;
        }
        if (hasIsbn() && !getIsbn().equals(book.getIsbn())) {
            return false;
        }
        if (!this.l.equals(book.l)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i;
        int cached = this.j;
        if (cached != 0) {
            return cached;
        }
        int hashCode = MaterialsProto.materialSectionDescriptor.hashCode() + 779;
        if (hasRows()) {
            hashCode = HashCombiner.combine(hashCode, 37, 1, 53) + this.rows;
        }
        if (hasColumns()) {
            hashCode = HashCombiner.combine(hashCode, 37, 2, 53) + this.columns;
        }
        if (hasTitle()) {
            hashCode = HashCombiner.combine(hashCode, 37, 3, 53) + getTitle().hashCode();
        }
        if (hasAuthor()) {
            hashCode = HashCombiner.combine(hashCode, 37, 4, 53) + getAuthor().hashCode();
        }
        if (hasWeight()) {
            // For weight, the mixed seed goes to Utils.hashDouble instead of being added to. From
            // here on, i carries the running value whether or not weight is set.
            int seed = HashCombiner.combine(hashCode, 37, 5, 53);
            i = Utils.hashDouble(this.weight, seed);
        } else {
            i = hashCode;
        }
        if (hasSummary()) {
            i = HashCombiner.combine(i, 37, 6, 53) + getSummary().hashCode();
        }
        if (hasIsbn()) {
            i = HashCombiner.combine(i, 37, 7, 53) + getIsbn().hashCode();
        }
        int hash = (i * 29) + this.l.hashCode();
        this.j = hash;
        return hash;
    }

    @Override
    public final a_2 o() {
        return DEFAULT_INSTANCE.c();
    }

    @Override
    public final a_2 q() {
        return c();
    }

    @Override
    public final a_2 y(d_2 parent) {
        BookBuilder builder7 = new BookBuilder(parent);
        builder7.label = "";
        builder7.title = "";
        builder7.note = "";
        builder7.tag = "";
        return builder7;
    }

    @Override
    public final BookBuilder c() {
        if (this == DEFAULT_INSTANCE) {
            return new BookBuilder();
        }
        BookBuilder bookBuilder = new BookBuilder();
        bookBuilder.mergeRecord(this);
        return bookBuilder;
    }

    @Override
    public final c_2 b() {
        return DEFAULT_INSTANCE;
    }

    /**
     * -1 means unknown, 0 means rows is missing, and 1 means initialized. The no-arg constructor
     * and l() write this field.
     */
    public byte memoizedIsInitialized;
    public static final Book DEFAULT_INSTANCE;
    public static final BookParser PARSER;

    static {
        // The no-arg constructor builds the default instance, so it has no presence bits set and
        // all its strings are empty.
        DEFAULT_INSTANCE = new Book();
        PARSER = new BookParser();
    }
}
