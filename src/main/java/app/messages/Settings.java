/*
 * Holds a settings record of nine optional fields: six text fields (name_, title_, description_,
 * user_, url_, path_) held as a String or K3.j_2, two booleans (enabled_, visible_) and the int
 * size_. Each has a bit in bitField0_ and a number from 1 to 9, and a(), f(), equals and hashCode
 * all visit the present fields in that number order and then l. Only name_ is required: l() fails
 * while its bit is clear and remembers the answer in memoizedIsInitialized. Size and hash are
 * cached in k and j, and builders come from c(), o(), q() and y().
 */
package app.messages;


import java.io.IOException;
import java.io.Serializable;

public final class Settings extends K3.T1_2 {
    public static final Settings DEFAULT_INSTANCE = new Settings();
    public static final SettingsParser PARSER = new SettingsParser();
    /**
     * The bit for field n is 1 << (n-1): name 1, title 2, enabled 4, description 8, user 16, url
     * 32, path 64, size 128, visible 256. For example 261 (1+4+256) marks name, enabled and
     * visible as present.
     */
    public int bitField0_;
    public boolean enabled_;
    public volatile Serializable name_;
    public volatile Serializable path_;
    public int size_;
    public volatile Serializable title_;
    public boolean visible_;
    /**
     * -1 means undecided; l() turns it into 1 or 0 on its first real check.
     */
    public byte memoizedIsInitialized;
    public volatile Serializable url_;
    public volatile Serializable user_;
    public volatile Serializable description_;

    /**
     * Every text field starts as an empty String, so the getters of a message made here take the
     * String branch until another value is assigned.
     */
    public Settings() {
        this.memoizedIsInitialized = -1;
        this.name_ = "";
        this.title_ = "";
        this.description_ = "";
        this.user_ = "";
        this.url_ = "";
        this.path_ = "";
    }

    public final String getPath() {
        Serializable serializable = this.path_;
        if (serializable instanceof String) {
            return (String) serializable;
        }
        // As in the other five text getters, a non-String value is cast to K3.j_2 and read through
        // n(); the result is written back only when k() is true, and because the field is volatile
        // another thread sees either the old object or the new String.
        K3.j_2 byteString = (K3.j_2) serializable;
        String decoded = byteString.n();
        if (byteString.k()) {
            this.path_ = decoded;
        }
        return decoded;
    }

    public final String getDescription() {
        Serializable serializable = this.description_;
        if (serializable instanceof String) {
            return (String) serializable;
        }
        K3.j_2 byteString = (K3.j_2) serializable;
        String decoded = byteString.n();
        if (byteString.k()) {
            this.description_ = decoded;
        }
        return decoded;
    }

    public final String getName() {
        Serializable serializable = this.name_;
        if (serializable instanceof String) {
            return (String) serializable;
        }
        K3.j_2 byteString = (K3.j_2) serializable;
        String decoded = byteString.n();
        if (byteString.k()) {
            this.name_ = decoded;
        }
        return decoded;
    }

    public final String getUser() {
        Serializable serializable = this.user_;
        if (serializable instanceof String) {
            return (String) serializable;
        }
        K3.j_2 byteString = (K3.j_2) serializable;
        String decoded = byteString.n();
        if (byteString.k()) {
            this.user_ = decoded;
        }
        return decoded;
    }

    public final String getTitle() {
        Serializable serializable = this.title_;
        if (serializable instanceof String) {
            return (String) serializable;
        }
        K3.j_2 byteString = (K3.j_2) serializable;
        String decoded = byteString.n();
        if (byteString.k()) {
            this.title_ = decoded;
        }
        return decoded;
    }

    public final String getUrl() {
        Serializable serializable = this.url_;
        if (serializable instanceof String) {
            return (String) serializable;
        }
        K3.j_2 byteString = (K3.j_2) serializable;
        String decoded = byteString.n();
        if (byteString.k()) {
            this.url_ = decoded;
        }
        return decoded;
    }

    public final boolean hasPath() {
        return (this.bitField0_ & 64) != 0;
    }

    public final boolean hasDescription() {
        return (this.bitField0_ & 8) != 0;
    }

    public final boolean hasSize() {
        return (this.bitField0_ & 128) != 0;
    }

    public final boolean hasName() {
        return (this.bitField0_ & 1) != 0;
    }

    public final boolean hasEnabled() {
        return (this.bitField0_ & 4) != 0;
    }

    public final boolean hasUser() {
        return (this.bitField0_ & 16) != 0;
    }

    public final boolean hasTitle() {
        return (this.bitField0_ & 2) != 0;
    }

    public final boolean hasUrl() {
        return (this.bitField0_ & 32) != 0;
    }

    public final boolean hasVisible() {
        return (this.bitField0_ & 256) != 0;
    }

    @Override
    public final SettingsBuilder c() {
        if (this == DEFAULT_INSTANCE) {
            return new SettingsBuilder();
        }
        // A copy starts from a fresh builder and takes this instance's present fields through
        // mergeFrom; the default instance skips the merge since none of its bits are set.
        SettingsBuilder datasetBuilder = new SettingsBuilder();
        datasetBuilder.mergeFrom(this);
        return datasetBuilder;
    }

    @Override
    public final int a() {
        // Any value but -1 is returned as the cached size.
        int cached = this.k;
        if (cached != -1) {
            return cached;
        }
        // Text fields are sized from their stored form through K3.T1_2.t with their number; name
        // at 1 opens the sum.
        int size = (this.bitField0_ & 1) != 0 ? K3.T1_2.t(1, this.name_) + 0 : 0;
        if ((this.bitField0_ & 2) != 0) {
            size += K3.T1_2.t(2, this.title_);
        }
        if ((this.bitField0_ & 4) != 0) {
            // Booleans pass only their number to K3.n_2.v, so enabled_ and visible_ add the same
            // amount whether true or false.
            size += K3.n_2.v(3);
        }
        if ((this.bitField0_ & 8) != 0) {
            size += K3.T1_2.t(4, this.description_);
        }
        if ((this.bitField0_ & 16) != 0) {
            size += K3.T1_2.t(5, this.user_);
        }
        if ((this.bitField0_ & 32) != 0) {
            size += K3.T1_2.t(6, this.url_);
        }
        if ((this.bitField0_ & 64) != 0) {
            size += K3.T1_2.t(7, this.path_);
        }
        if ((this.bitField0_ & 128) != 0) {
            // size_ is the only int field and is sized with its value at number 8.
            size += K3.n_2.z(8, this.size_);
        }
        if ((this.bitField0_ & 256) != 0) {
            size += K3.n_2.v(9);
        }
        // The l contents go in last, as in f(), and the total is kept in k.
        int total = size + this.l.a();
        this.k = total;
        return total;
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
        if (!(obj instanceof Settings)) {
            return super.equals(obj);
        }
        Settings datasetProto = (Settings) obj;
        // Each field is checked in number order, first that both sides agree on presence, then,
        // only when present, that the values match; text is compared through the getters.
        if (hasName() != datasetProto.hasName()) {
            return false;
        }
        if (hasName() && !getName().equals(datasetProto.getName())) {
            return false;
        }
        if (hasTitle() != datasetProto.hasTitle()) {
            return false;
        }
        if (hasTitle() && !getTitle().equals(datasetProto.getTitle())) {
            return false;
        }
        if (hasEnabled() != datasetProto.hasEnabled()) {
            return false;
        }
        if (hasEnabled() && this.enabled_ != datasetProto.enabled_) {
            return false;
        }
        if (hasDescription() != datasetProto.hasDescription()) {
            return false;
        }
        if (hasDescription() && !getDescription().equals(datasetProto.getDescription())) {
            return false;
        }
        if (hasUser() != datasetProto.hasUser()) {
            return false;
        }
        if (hasUser() && !getUser().equals(datasetProto.getUser())) {
            return false;
        }
        if (hasUrl() != datasetProto.hasUrl()) {
            return false;
        }
        if (hasUrl() && !getUrl().equals(datasetProto.getUrl())) {
            return false;
        }
        if (hasPath() != datasetProto.hasPath()) {
            return false;
        }
        if (hasPath() && !getPath().equals(datasetProto.getPath())) {
            return false;
        }
        if (hasSize() != datasetProto.hasSize()) {
            return false;
        }
        if (hasSize() && this.size_ != datasetProto.size_) {
            return false;
        }
        if (hasVisible() != datasetProto.hasVisible()) {
            return false;
        }
        // Last step: visible_ counts only when present, and l must match too.
        if ((!hasVisible() || this.visible_ == datasetProto.visible_) && this.l.equals(datasetProto.l)) {
            return true;
        }
        return false;
    }

    @Override
    public final void f(K3.n_2 codedOutputStream) throws IOException {
        // Writes follow number order: text through K3.T1_2.B, booleans through L, size_ through T,
        // and l at the end.
        if ((this.bitField0_ & 1) != 0) {
            K3.T1_2.B(codedOutputStream, 1, this.name_);
        }
        if ((this.bitField0_ & 2) != 0) {
            K3.T1_2.B(codedOutputStream, 2, this.title_);
        }
        if ((this.bitField0_ & 4) != 0) {
            codedOutputStream.L(3, this.enabled_);
        }
        if ((this.bitField0_ & 8) != 0) {
            K3.T1_2.B(codedOutputStream, 4, this.description_);
        }
        if ((this.bitField0_ & 16) != 0) {
            K3.T1_2.B(codedOutputStream, 5, this.user_);
        }
        if ((this.bitField0_ & 32) != 0) {
            K3.T1_2.B(codedOutputStream, 6, this.url_);
        }
        if ((this.bitField0_ & 64) != 0) {
            K3.T1_2.B(codedOutputStream, 7, this.path_);
        }
        if ((this.bitField0_ & 128) != 0) {
            codedOutputStream.T(8, this.size_);
        }
        if ((this.bitField0_ & 256) != 0) {
            codedOutputStream.L(9, this.visible_);
        }
        this.l.f(codedOutputStream);
    }

    @Override
    public final int hashCode() {
        int combined;
        // Zero is read as not cached, so a hash that comes out as zero is rebuilt on each call.
        int cached = this.j;
        if (cached != 0) {
            return cached;
        }
        // Seeded from AdminProto.updateUserDescriptor plus 779; each present field is combined
        // with 37, its number and 53 and then has its value added, with booleans turned into ints
        // by K3.Y1_2.a.
        int hashCode = AdminProto.updateUserDescriptor.hashCode() + 779;
        if (hasName()) {
            hashCode = HashCombiner.combine(hashCode, 37, 1, 53) + getName().hashCode();
        }
        if (hasTitle()) {
            hashCode = HashCombiner.combine(hashCode, 37, 2, 53) + getTitle().hashCode();
        }
        if (hasEnabled()) {
            hashCode = HashCombiner.combine(hashCode, 37, 3, 53) + K3.Y1_2.a(this.enabled_);
        }
        if (hasDescription()) {
            hashCode = HashCombiner.combine(hashCode, 37, 4, 53) + getDescription().hashCode();
        }
        if (hasUser()) {
            hashCode = HashCombiner.combine(hashCode, 37, 5, 53) + getUser().hashCode();
        }
        if (hasUrl()) {
            hashCode = HashCombiner.combine(hashCode, 37, 6, 53) + getUrl().hashCode();
        }
        if (hasPath()) {
            hashCode = HashCombiner.combine(hashCode, 37, 7, 53) + getPath().hashCode();
        }
        if (hasSize()) {
            hashCode = HashCombiner.combine(hashCode, 37, 8, 53) + this.size_;
        }
        if (hasVisible()) {
            combined = HashCombiner.combine(hashCode, 37, 9, 53) + K3.Y1_2.a(this.visible_);
        } else {
            combined = hashCode;
        }
        // l is folded in last with factor 29, and the result is cached in j.
        int result = (combined * 29) + this.l.hashCode();
        this.j = result;
        return result;
    }

    @Override
    public final boolean l() {
        byte state = this.memoizedIsInitialized;
        if (state == 1) {
            return true;
        }
        if (state == 0) {
            return false;
        }
        // name_ is the one required field: without bit 1 the message is reported incomplete and 0
        // is remembered, so later calls answer false without checking again.
        if (!hasName()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final K3.a_2 o() {
        // Builders from o() start from the default instance, so no field is set in them.
        return DEFAULT_INSTANCE.c();
    }

    @Override
    public final K3.a_2 q() {
        return c();
    }

    @Override
    public final K3.S1_2 w() {
        K3.S1_2 fieldAccessTable = AdminProto.updateUserAccessorTable;
        // The shared AdminProto.updateUserAccessorTable is handed both classes on each call before
        // being returned.
        fieldAccessTable.c(Settings.class, SettingsBuilder.class);
        return fieldAccessTable;
    }

    @Override
    public final K3.a_2 y(C3.d_2 parent) {
        // A builder bound to a parent gets all six text fields set to empty Strings.
        SettingsBuilder datasetBuilder = new SettingsBuilder(parent);
        datasetBuilder.name_ = "";
        datasetBuilder.url_ = "";
        datasetBuilder.user_ = "";
        datasetBuilder.title_ = "";
        datasetBuilder.description_ = "";
        datasetBuilder.path_ = "";
        return datasetBuilder;
    }

    public Settings(K3.F1_2 builder) {
        super(builder);
    }
}
