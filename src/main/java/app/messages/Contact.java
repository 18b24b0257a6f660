/*
 * Holds a message of seven string fields and one int, with presence tracked in bitField0 in
 * field-number order: name 1, count 2, title 3, description 4, author 5, owner 6, location 7,
 * notes 8. Each string field holds either a String or a K3.j_2, and its getter turns the latter
 * into a String on read. The size method a(), the writer f(), equals and hashCode all walk the
 * same bits in the same order, and the size and hash are cached in k and j. l() requires both name
 * and count to be set, and builders come from c(), o(), q() and y().
 */
package app.messages;

import java.io.IOException;
import java.io.Serializable;

public final class Contact extends K3.T1_2 {
    /**
     * Shared empty instance; c() treats it specially, and b() returns it.
     */
    public static final Contact DEFAULT_INSTANCE = new Contact();
    public static final ContactParser PARSER = new ContactParser();
    /**
     * One presence bit per field: name 1, count 2, title 4, description 8, author 16, owner 32,
     * location 64, notes 128. For example, 3 means name and count are set.
     */
    public int bitField0;
    public int count;
    /**
     * Memo for l(): -1 means not yet computed, 1 means initialized, 0 means not initialized.
     */
    public byte memoizedIsInitialized;
    /**
     * Each of these fields holds either a String or a K3.j_2. They are volatile so that a getter's
     * write-back of the converted String is visible to other threads.
     */
    public volatile Serializable name;
    public volatile Serializable title;
    public volatile Serializable description;
    public volatile Serializable author;
    public volatile Serializable owner;
    public volatile Serializable location;
    public volatile Serializable notes;

    /**
     * Starts every string field at the empty String and the memo at -1. No presence bit is set, so
     * every has method returns false.
     */
    public Contact() {
        memoizedIsInitialized = -1;
        name = "";
        title = "";
        description = "";
        author = "";
        owner = "";
        location = "";
        notes = "";
    }

    /**
     * Returns a String field directly. Otherwise it converts the K3.j_2 with n() and stores the
     * String back only when k() is true, so later calls take the instanceof path; when k() is
     * false, the bytes stay and are converted again on every call. The getters below repeat this
     * for their own fields.
     */
    public final String getNotes() {
        Serializable serializable = this.notes;
        if (serializable instanceof String) {
            return (String) serializable;
        }
        K3.j_2 byteString = (K3.j_2) serializable;
        String stringUtf8 = byteString.n();
        if (byteString.k()) {
            this.notes = stringUtf8;
        }
        return stringUtf8;
    }

    public final String getAuthor() {
        Serializable serializable = this.author;
        if (serializable instanceof String) {
            return (String) serializable;
        }
        K3.j_2 byteString = (K3.j_2) serializable;
        String stringUtf8 = byteString.n();
        if (byteString.k()) {
            this.author = stringUtf8;
        }
        return stringUtf8;
    }

    public final String getName() {
        Serializable serializable = this.name;
        if (serializable instanceof String) {
            return (String) serializable;
        }
        K3.j_2 byteString = (K3.j_2) serializable;
        String stringUtf8 = byteString.n();
        if (byteString.k()) {
            this.name = stringUtf8;
        }
        return stringUtf8;
    }

    public final String getOwner() {
        Serializable serializable = this.owner;
        if (serializable instanceof String) {
            return (String) serializable;
        }
        K3.j_2 byteString = (K3.j_2) serializable;
        String stringUtf8 = byteString.n();
        if (byteString.k()) {
            this.owner = stringUtf8;
        }
        return stringUtf8;
    }

    public final String getTitle() {
        Serializable serializable = this.title;
        if (serializable instanceof String) {
            return (String) serializable;
        }
        K3.j_2 byteString = (K3.j_2) serializable;
        String stringUtf8 = byteString.n();
        if (byteString.k()) {
            this.title = stringUtf8;
        }
        return stringUtf8;
    }

    public final String getLocation() {
        Serializable serializable = this.location;
        if (serializable instanceof String) {
            return (String) serializable;
        }
        K3.j_2 byteString = (K3.j_2) serializable;
        String stringUtf8 = byteString.n();
        if (byteString.k()) {
            this.location = stringUtf8;
        }
        return stringUtf8;
    }

    public final String getDescription() {
        Serializable serializable = this.description;
        if (serializable instanceof String) {
            return (String) serializable;
        }
        K3.j_2 byteString = (K3.j_2) serializable;
        String stringUtf8 = byteString.n();
        if (byteString.k()) {
            this.description = stringUtf8;
        }
        return stringUtf8;
    }

    /**
     * Presence is decided by bitField0 alone, so a set field whose value equals the empty default
     * still reports true.
     */
    public final boolean hasCount() {
        if ((this.bitField0 & 2) != 0) {
            return true;
        }
        return false;
    }

    public final boolean hasNotes() {
        if ((this.bitField0 & 128) != 0) {
            return true;
        }
        return false;
    }

    public final boolean hasAuthor() {
        if ((this.bitField0 & 16) != 0) {
            return true;
        }
        return false;
    }

    public final boolean hasName() {
        if ((this.bitField0 & 1) != 0) {
            return true;
        }
        return false;
    }

    public final boolean hasOwner() {
        if ((this.bitField0 & 32) != 0) {
            return true;
        }
        return false;
    }

    public final boolean hasTitle() {
        if ((this.bitField0 & 4) != 0) {
            return true;
        }
        return false;
    }

    public final boolean hasLocation() {
        if ((this.bitField0 & 64) != 0) {
            return true;
        }
        return false;
    }

    public final boolean hasDescription() {
        if ((this.bitField0 & 8) != 0) {
            return true;
        }
        return false;
    }

    @Override
    public final ContactBuilder c() {
        if (this == DEFAULT_INSTANCE) {
            return new ContactBuilder();
        }
        ContactBuilder multiStringMessage = new ContactBuilder();
        multiStringMessage.mergeFrom(this);
        return multiStringMessage;
    }

    @Override
    public final int a() {
        // k caches the computed size, with -1 meaning not yet computed. The first call adds up
        // every set field and the size of l, then stores the total.
        int i = this.k;
        if (i != -1) {
            return i;
        }
        // Worked example: with bitField0 = 5 (1 + 4), only name as field 1 and title as field 3
        // are counted; count adds nothing because bit 2 is off.
        if ((this.bitField0 & 1) != 0) {
            i = K3.T1_2.t(1, this.name);
        } else {
            i = 0;
        }
        if ((this.bitField0 & 2) != 0) {
            // count is sized through K3.n_2.z. Every string field goes through K3.T1_2.t, which
            // takes the value as stored, whether String or K3.j_2.
            i += K3.n_2.z(2, this.count);
        }
        if ((this.bitField0 & 4) != 0) {
            i += K3.T1_2.t(3, this.title);
        }
        if ((this.bitField0 & 8) != 0) {
            i += K3.T1_2.t(4, this.description);
        }
        if ((this.bitField0 & 16) != 0) {
            i += K3.T1_2.t(5, this.author);
        }
        if ((this.bitField0 & 32) != 0) {
            i += K3.T1_2.t(6, this.owner);
        }
        if ((this.bitField0 & 64) != 0) {
            i += K3.T1_2.t(7, this.location);
        }
        if ((this.bitField0 & 128) != 0) {
            i += K3.T1_2.t(8, this.notes);
        }
        i += this.l.a();
        this.k = i;
        return i;
    }

    @Override
    public final K3.c_2 b() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final K3.B2_2 d() {
        return this.l;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Contact)) {
            return super.equals(obj);
        }
        Contact contact = (Contact) obj;
        if (hasName() != contact.hasName()) {
            return false;
        }
        if (hasName() && !getName().equals(contact.getName())) {
            return false;
        }
        if (hasCount() != contact.hasCount()) {
            return false;
        }
        if (hasCount() && this.count != contact.count) {
            return false;
        }
        if (hasTitle() != contact.hasTitle()) {
            return false;
        }
        if (hasTitle() && !getTitle().equals(contact.getTitle())) {
            return false;
        }
        if (hasDescription() != contact.hasDescription()) {
            return false;
        }
        if (hasDescription() && !getDescription().equals(contact.getDescription())) {
            return false;
        }
        if (hasAuthor() != contact.hasAuthor()) {
            return false;
        }
        if (hasAuthor() && !getAuthor().equals(contact.getAuthor())) {
            return false;
        }
        if (hasOwner() != contact.hasOwner()) {
            return false;
        }
        if (hasOwner() && !getOwner().equals(contact.getOwner())) {
            return false;
        }
        if (hasLocation() != contact.hasLocation()) {
            return false;
        }
        if (hasLocation() && !getLocation().equals(contact.getLocation())) {
            return false;
        }
        if (hasNotes() != contact.hasNotes()) {
            return false;
        }
        // Folds the notes value check and the l comparison into one final condition.
        if ((!hasNotes() || getNotes().equals(contact.getNotes())) && this.l.equals(contact.l)) {
            return true;
        }
        return false;
    }

    @Override
    public final void f(K3.n_2 codedOutputStream) throws IOException {
        if ((this.bitField0 & 1) != 0) {
            K3.T1_2.B(codedOutputStream, 1, this.name);
        }
        if ((this.bitField0 & 2) != 0) {
            codedOutputStream.T(2, this.count);
        }
        if ((this.bitField0 & 4) != 0) {
            K3.T1_2.B(codedOutputStream, 3, this.title);
        }
        if ((this.bitField0 & 8) != 0) {
            K3.T1_2.B(codedOutputStream, 4, this.description);
        }
        if ((this.bitField0 & 16) != 0) {
            K3.T1_2.B(codedOutputStream, 5, this.author);
        }
        if ((this.bitField0 & 32) != 0) {
            K3.T1_2.B(codedOutputStream, 6, this.owner);
        }
        if ((this.bitField0 & 64) != 0) {
            K3.T1_2.B(codedOutputStream, 7, this.location);
        }
        if ((this.bitField0 & 128) != 0) {
            K3.T1_2.B(codedOutputStream, 8, this.notes);
        }
        this.l.f(codedOutputStream);
    }

    @Override
    public final int hashCode() {
        // j caches the hash, with 0 meaning not computed, so a hash that works out to 0 is
        // recomputed on every call.
        int i = this.j;
        if (i != 0) {
            return i;
        }
        // Seeds the hash from the descriptor's hash plus 779. For each set field it calls
        // HashCombiner.Combiner.combine with 37, the field number and 53 before adding that
        // field's hash, so the same value in a different field changes the result.
        int hashCode = AlarmProtos.contactDescriptor.hashCode() + 779;
        if (hasName()) {
            hashCode = HashCombiner.Combiner.combine(hashCode, 37, 1, 53) + getName().hashCode();
        }
        if (hasCount()) {
            hashCode = HashCombiner.Combiner.combine(hashCode, 37, 2, 53) + this.count;
        }
        if (hasTitle()) {
            hashCode = HashCombiner.Combiner.combine(hashCode, 37, 3, 53) + getTitle().hashCode();
        }
        if (hasDescription()) {
            hashCode = HashCombiner.Combiner.combine(hashCode, 37, 4, 53) + getDescription().hashCode();
        }
        if (hasAuthor()) {
            hashCode = HashCombiner.Combiner.combine(hashCode, 37, 5, 53) + getAuthor().hashCode();
        }
        if (hasOwner()) {
            hashCode = HashCombiner.Combiner.combine(hashCode, 37, 6, 53) + getOwner().hashCode();
        }
        if (hasLocation()) {
            hashCode = HashCombiner.Combiner.combine(hashCode, 37, 7, 53) + getLocation().hashCode();
        }
        if (hasNotes()) {
            hashCode = HashCombiner.Combiner.combine(hashCode, 37, 8, 53) + getNotes().hashCode();
        }
        // The hash of l enters last, after a multiply by 29.
        int hashCode2 = (hashCode * 29) + this.l.hashCode();
        this.j = hashCode2;
        return hashCode2;
    }

    @Override
    public final boolean l() {
        // Returns the memo once computed. On the first call, the answer depends only on presence:
        // name and count both set gives 1, anything else gives 0. For example, bitField0 = 1 gives
        // false and 3 gives true; the other bits do not matter.
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        if (!hasName()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else if (hasCount()) {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        } else {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
    }

    @Override
    public final K3.a_2 o() {
        // Returns a new empty builder, because c() on the default instance skips the merge.
        return DEFAULT_INSTANCE.c();
    }

    @Override
    public final K3.a_2 q() {
        // Returns a builder pre-filled from this message through c().
        return c();
    }

    @Override
    public final K3.S1_2 w() {
        // Passes this class pair to c on the shared AlarmProtos table on every call, then returns
        // the table.
        K3.S1_2 fieldAccessTable = AlarmProtos.contactAccessorTable;
        fieldAccessTable.c(Contact.class, ContactBuilder.class);
        return fieldAccessTable;
    }

    @Override
    public final K3.a_2 y(C3.d_2 builderParent) {
        ContactBuilder multiStringMessage = new ContactBuilder(builderParent);
        multiStringMessage.name = "";
        multiStringMessage.label = "";
        multiStringMessage.detail = "";
        multiStringMessage.summary = "";
        multiStringMessage.owner = "";
        multiStringMessage.address = "";
        multiStringMessage.comment = "";
        return multiStringMessage;
    }

    /**
     * Leaves every field at its Java default: the string fields are null and memoizedIsInitialized
     * is 0, which l() reports as false. A getter on a null field reaches n() on null and throws
     * NullPointerException, so both must be set before use.
     */
    public Contact(K3.F1_2 abstractBuilder) {
        super(abstractBuilder);
    }
}
