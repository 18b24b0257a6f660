/*
 * Holds four optional text fields, title, author, category and description, each marked present by
 * one bit of presenceBits, and writes, sizes, compares, hashes and copies them into a builder.
 * Each text field holds either a String or a K3.j_2 byte form, which the getters decode on demand.
 * Encoded size and hash are computed once and cached in the inherited k and j fields, so later
 * changes to the fields do not show in them. Unknown fields kept in l are handled after the four
 * known ones.
 */
package app.messages;


import java.io.IOException;
import java.io.Serializable;

public final class BookInfo extends K3.T1_2 {
    /**
     * Bit 1 marks title, 2 author, 4 category and 8 description; only present fields are written,
     * sized, compared and hashed.
     */
    public int presenceBits;
    /**
     * Cached result of l(): -1 not yet checked, 1 initialized, 0 not initialized.
     */
    public byte memoizedIsInitialized;
    /**
     * Holds a String or a K3.j_2 byte form; volatile, so a String cached by a getter on one thread
     * is visible to others.
     */
    public volatile Serializable title;
    public volatile Serializable author;
    public volatile Object category;
    public volatile Object description;

    public BookInfo(K3.F1_2 builder) {
        super(builder);
    }

    /**
     * Default state: every presence bit clear, every text empty and the initialization check not
     * yet run.
     */
    public BookInfo() {
        this.memoizedIsInitialized = (byte) -1;
        this.title = "";
        this.author = "";
        this.category = "";
        this.description = "";
    }

    @Override
    public final K3.S1_2 w() {
        K3.S1_2 table = ConfigProto.loginFields;
        // The accessor table pairs this message with BookInfoBuilder as its builder.
        table.ensureFieldAccessorsInitialized(BookInfo.class, BookInfoBuilder.class);
        return table;
    }

    @Override
    public final boolean l() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        // No field is checked, so unless 0 was recorded the first call stores 1 and returns true.
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final void f(K3.n_2 output) throws IOException {
        // Fields go out in field-number order 1 to 4, and a set bit means the field is written
        // even when it holds an empty string; unknown fields follow.
        if ((this.presenceBits & 1) != 0) K3.T1_2.B(output, 1, this.title);
        if ((this.presenceBits & 2) != 0) K3.T1_2.B(output, 2, this.author);
        if ((this.presenceBits & 4) != 0) K3.T1_2.B(output, 3, this.category);
        if ((this.presenceBits & 8) != 0) K3.T1_2.B(output, 4, this.description);
        this.l.f(output);
    }

    @Override
    public final int a() {
        int size = this.k;
        // -1 means not yet computed. Example: with bits 1 and 4 set, the size is t(1, title) plus
        // t(3, category) plus l.a().
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if ((this.presenceBits & 1) != 0) size2 = 0 + K3.T1_2.t(1, this.title);
        if ((this.presenceBits & 2) != 0) size2 += K3.T1_2.t(2, this.author);
        if ((this.presenceBits & 4) != 0) size2 += K3.T1_2.t(3, this.category);
        if ((this.presenceBits & 8) != 0) size2 += K3.T1_2.t(4, this.description);
        int size3 = size2 + this.l.a();
        this.k = size3;
        return size3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BookInfo)) {
            return super.equals(obj);
        }
        BookInfo other = (BookInfo) obj;
        boolean hasTitle = (this.presenceBits & 1) != 0;
        // Presence must match before values are compared, so an absent field and a present empty
        // one are unequal.
        if (hasTitle != ((other.presenceBits & 1) != 0)) return false;
        if (hasTitle && !getTitle().equals(other.getTitle())) return false;
        if (hasAuthor() != other.hasAuthor()) return false;
        if (hasAuthor() && !getAuthor().equals(other.getAuthor())) return false;
        if (hasCategory() != other.hasCategory()) return false;
        if (hasCategory() && !getCategory().equals(other.getCategory())) return false;
        if (hasDescription() != other.hasDescription()) return false;
        if (hasDescription() && !getDescription().equals(other.getDescription())) return false;
        return this.l.equals(other.l);
    }

    @Override
    public final int hashCode() {
        int j = this.j;
        // A stored 0 means not computed, so a hash that works out to 0 is recomputed on each call.
        if (j != 0) {
            return j;
        }
        // Each present field first mixes in its field number, then adds its String hash, so the
        // field number as well as the value affects the result.
        int hash = ConfigProto.loginDescriptor.hashCode() + 779;
        if ((this.presenceBits & 1) != 0) hash = HashCombiner.combine(hash, 37, 1, 53) + getTitle().hashCode();
        if (hasAuthor()) hash = HashCombiner.combine(hash, 37, 2, 53) + getAuthor().hashCode();
        if (hasCategory()) hash = HashCombiner.combine(hash, 37, 3, 53) + getCategory().hashCode();
        if (hasDescription()) hash = HashCombiner.combine(hash, 37, 4, 53) + getDescription().hashCode();
        int newHash = (hash * 29) + this.l.hashCode();
        this.j = newHash;
        return newHash;
    }

    @Override
    public final K3.c_2 b() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final K3.a_2 y(C3.d_2 parent) {
        // Child builder under parent with its four text fields set to empty strings.
        BookInfoBuilder builder = new BookInfoBuilder(parent);
        builder.title = "";
        builder.owner = "";
        builder.description = "";
        builder.name = "";
        return builder;
    }

    @Override
    public final K3.a_2 o() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public final K3.a_2 q() {
        return toBuilder();
    }

    @Override
    public final BookInfoBuilder c() {
        // The default instance has nothing to copy, so it gets a fresh builder without a merge.
        if (this == DEFAULT_INSTANCE) {
            return new BookInfoBuilder();
        }
        BookInfoBuilder builder = new BookInfoBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final K3.B2_2 d() {
        return l;
    }

    public final String getTitle() {
        // Byte form is decoded on every call until it proves valid UTF-8; only then is the String
        // stored back, so invalid bytes are kept as they are.
        Object ref = this.title;
        if (ref instanceof String) {
            return (String) ref;
        }
        K3.j_2 bs = (K3.j_2) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            this.title = s;
        }
        return s;
    }

    /**
     * Same decode-and-cache rule as getTitle.
     */
    public final String getAuthor() {
        Object ref = this.author;
        if (ref instanceof String) {
            return (String) ref;
        }
        K3.j_2 bs = (K3.j_2) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            this.author = s;
        }
        return s;
    }

    public final boolean hasAuthor() {
        return (this.presenceBits & 2) != 0;
    }

    public final String getCategory() {
        Object ref = this.category;
        if (ref instanceof String) {
            return (String) ref;
        }
        K3.j_2 bs = (K3.j_2) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            this.category = s;
        }
        return s;
    }

    public final boolean hasCategory() {
        return (this.presenceBits & 4) != 0;
    }

    public final String getDescription() {
        Object ref = this.description;
        if (ref instanceof String) {
            return (String) ref;
        }
        K3.j_2 bs = (K3.j_2) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            this.description = s;
        }
        return s;
    }

    public final boolean hasDescription() {
        return (this.presenceBits & 8) != 0;
    }

    /**
     * Every presence bit clear and every text empty.
     */
    public static final BookInfo DEFAULT_INSTANCE = new BookInfo();
    public static final BookInfoParser PARSER = new BookInfoParser();
}
