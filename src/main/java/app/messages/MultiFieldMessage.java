/*
 * Holds fourteen optional fields, numbered 1 to 14, each guarded by one bit of presenceBits, with
 * methods for reading, checking, writing, sizing, comparing and hashing them. f, a(), equals and
 * hashCode consult a field's bit before its value, so a stored value counts only while its bit is
 * set. f writes the present fields in field-number order and a() sums sizes over the same set,
 * caching the total in k. l() and hashCode cache their answers in memoizedIsInitialized and j. c()
 * and y() hand out MultiFieldMessageBuilder instances, c() preloaded with this message's contents.
 */
package app.messages;

import java.io.IOException;
import java.io.Serializable;

public final class MultiFieldMessage extends K3.T1_2 {
    /**
     * c() compares against this object by identity to skip copying, and b() and o() return it or a
     * builder made from it.
     */
    public static final MultiFieldMessage DEFAULT_INSTANCE = new MultiFieldMessage();
    public static final MultiFieldMessageParser PARSER = new MultiFieldMessageParser();
    // Bit i marks field number i + 1 as set.
    public int presenceBits;
    /**
     * The no-arg constructor gives it 1 but does not set its presence bit, and l() rejects any
     * message whose version bit is clear.
     */
    public int version;
    /**
     * Message-typed fields may be null when unset; their getters substitute the type's default
     * instance.
     */
    public ValueMessage3 header;
    public EmptyMessage4 target;
    public Settings4 options;
    public ConfigMessage4 metadata;
    public CodeRef style;
    public EmptyMessage2 limit;
    public VersionInfo range;
    public Label4 filter;
    public LimitOptions sort;
    /**
     * pageSize and pageNumber have has methods but no getters; f, a(), equals and hashCode read
     * these fields directly.
     */
    public int pageSize;
    public int pageNumber;
    public NameMessage2 cursor;
    /**
     * Holds either a String or a K3.j_2 that getName decodes on demand; volatile so a String
     * cached by one thread is seen by others.
     */
    public volatile Serializable name;
    public byte memoizedIsInitialized;
    /**
     * Sets none of the no-arg defaults: memoizedIsInitialized keeps Java's 0, which l() reads as a
     * cached false, so whoever builds through here must set it to -1 as the builders in this
     * package do for their messages.
     */
    public MultiFieldMessage(K3.F1_2 builder) {
        super(builder);
    }
    public MultiFieldMessage() {
        super();
        this.memoizedIsInitialized = (byte)-1;
        this.version = 1;
        this.name = "";
    }
    public boolean hasVersion() {
        return (this.presenceBits & 1) != 0;
    }
    public boolean hasHeader() {
        return (this.presenceBits & 2) != 0;
    }
    /**
     * Never returns null: an absent header yields ValueMessage3.DEFAULT_INSTANCE, so test
     * hasHeader() to tell an absent header from an empty one.
     */
    public app.messages.ValueMessage3 getHeader() {
        app.messages.ValueMessage3 result;
        if((result = this.header) == null) {
            result = app.messages.ValueMessage3.DEFAULT_INSTANCE;
        }
        return result;
    }
    public boolean hasTarget() {
        return (this.presenceBits & 4) != 0;
    }
    /**
     * Like getHeader, returns the type's default instance instead of null; every message getter
     * below follows the same pattern.
     */
    public app.messages.EmptyMessage4 getTarget() {
        app.messages.EmptyMessage4 result;
        if((result = this.target) == null) {
            result = app.messages.EmptyMessage4.DEFAULT_INSTANCE;
        }
        return result;
    }
    public boolean hasOptions() {
        return (this.presenceBits & 8) != 0;
    }
    public app.messages.Settings4 getOptions() {
        app.messages.Settings4 result;
        if((result = this.options) == null) {
            result = app.messages.Settings4.DEFAULT_INSTANCE;
        }
        return result;
    }
    public boolean hasMetadata() {
        return (this.presenceBits & 16) != 0;
    }
    public app.messages.ConfigMessage4 getMetadata() {
        app.messages.ConfigMessage4 result;
        if((result = this.metadata) == null) {
            result = app.messages.ConfigMessage4.DEFAULT_INSTANCE;
        }
        return result;
    }
    public boolean hasStyle() {
        return (this.presenceBits & 32) != 0;
    }
    public app.messages.CodeRef getStyle() {
        app.messages.CodeRef result;
        if((result = this.style) == null) {
            result = app.messages.CodeRef.defaultInstance;
        }
        return result;
    }
    public boolean hasLimit() {
        return (this.presenceBits & 64) != 0;
    }
    public app.messages.EmptyMessage2 getLimit() {
        app.messages.EmptyMessage2 result;
        if((result = this.limit) == null) {
            result = app.messages.EmptyMessage2.defaultInstance;
        }
        return result;
    }
    public boolean hasRange() {
        return (this.presenceBits & 128) != 0;
    }
    public app.messages.VersionInfo getRange() {
        app.messages.VersionInfo result;
        if((result = this.range) == null) {
            result = app.messages.VersionInfo.DEFAULT_INSTANCE;
        }
        return result;
    }
    public boolean hasFilter() {
        return (this.presenceBits & 256) != 0;
    }
    public app.messages.Label4 getFilter() {
        app.messages.Label4 result;
        if((result = this.filter) == null) {
            result = app.messages.Label4.defaultInstance;
        }
        return result;
    }
    public boolean hasSort() {
        return (this.presenceBits & 512) != 0;
    }
    public app.messages.LimitOptions getSort() {
        app.messages.LimitOptions result;
        if((result = this.sort) == null) {
            result = app.messages.LimitOptions.DEFAULT_INSTANCE;
        }
        return result;
    }
    public boolean hasPageSize() {
        return (this.presenceBits & 1024) != 0;
    }
    public boolean hasPageNumber() {
        return (this.presenceBits & 2048) != 0;
    }
    public boolean hasCursor() {
        return (this.presenceBits & 4096) != 0;
    }
    public app.messages.NameMessage2 getCursor() {
        app.messages.NameMessage2 result;
        if((result = this.cursor) == null) {
            result = app.messages.NameMessage2.defaultInstance;
        }
        return result;
    }
    public boolean hasName() {
        return (this.presenceBits & 8192) != 0;
    }
    public String getName() {
        String decoded;
        Serializable ref;
        String result;
        // Example: after parsing, name may hold a K3.j_2; the first call decodes it and, once k()
        // is true, later calls take this String branch.
        if((ref = this.name) instanceof String) {
            result = (((String)ref));
        }
        else {
            // Decoding repeats on every call while k() stays false, since the raw value is then
            // left in name.
            decoded = ((K3.j_2)ref).n();
            // Cache the decoded text only when the bytes are valid UTF-8.
            if(((K3.j_2)ref).k()) {
                this.name = decoded;
            }
            result = (decoded);
        }
        return result;
    }
    @Override
    public final K3.S1_2 w() {
        K3.S1_2 table = MaterialsProto.typeFieldAccessorTable;
        // The accessor table is shared; this call binds this class and MultiFieldMessageBuilder to it before
        // it is handed out.
        table.c(MultiFieldMessage.class, app.messages.MultiFieldMessageBuilder.class);
        return table;
    }
    @Override
    public final boolean l() {
        boolean initialized;
        // 1 and 0 are cached answers; any other value, such as the -1 the no-arg constructor sets,
        // runs the checks below and stores their outcome.
        byte localByte = this.memoizedIsInitialized;
        if(localByte == 1) {
            initialized = true;
        }
        else if(localByte == 0) {
            initialized = false;
        }
        else {
            // version is the only required field. Of the message fields, only header, metadata,
            // style, range, filter, sort and cursor are checked, and only when present, so target,
            // options and limit never affect the result.
            if(!this.hasVersion()) {
                this.memoizedIsInitialized = ((byte)0);
                initialized = false;
            }
            else if((this.hasHeader()) && !this.getHeader().l()) {
                this.memoizedIsInitialized = ((byte)0);
                initialized = false;
            }
            else if((this.hasMetadata()) && !this.getMetadata().l()) {
                this.memoizedIsInitialized = ((byte)0);
                initialized = false;
            }
            else if((this.hasStyle()) && !this.getStyle().l()) {
                this.memoizedIsInitialized = ((byte)0);
                initialized = false;
            }
            else if((this.hasRange()) && !this.getRange().l()) {
                this.memoizedIsInitialized = ((byte)0);
                initialized = false;
            }
            else if((this.hasFilter()) && !this.getFilter().l()) {
                this.memoizedIsInitialized = ((byte)0);
                initialized = false;
            }
            else if((this.hasSort()) && !this.getSort().l()) {
                this.memoizedIsInitialized = ((byte)0);
                initialized = false;
            }
            else if((this.hasCursor()) && !this.getCursor().l()) {
                this.memoizedIsInitialized = ((byte)0);
                initialized = false;
            }
            else {
                // Nothing in this class clears the cached answer, so changing public fields after
                // the first call leaves it as it was.
                this.memoizedIsInitialized = ((byte)1);
                initialized = true;
            }
        }
        return initialized;
    }
    @Override
    public final void f(K3.n_2 output) throws IOException {
        // Fields go out in ascending field-number order, each only when its bit is set, and this
        // set must stay identical to the one a() measures.
        if((this.presenceBits & 1) != 0) {
            output.T(1, this.version);
        }
        if((this.presenceBits & 2) != 0) {
            // Message fields are written through their getters, so a present field whose reference
            // is null goes out as the type's default instance.
            output.V(2, this.getHeader());
        }
        if((this.presenceBits & 4) != 0) {
            output.V(3, this.getTarget());
        }
        if((this.presenceBits & 8) != 0) {
            output.V(4, this.getOptions());
        }
        if((this.presenceBits & 16) != 0) {
            output.V(5, this.getMetadata());
        }
        if((this.presenceBits & 32) != 0) {
            output.V(6, this.getStyle());
        }
        if((this.presenceBits & 64) != 0) {
            output.V(7, this.getLimit());
        }
        if((this.presenceBits & 128) != 0) {
            output.V(8, this.getRange());
        }
        if((this.presenceBits & 256) != 0) {
            output.V(9, this.getFilter());
        }
        if((this.presenceBits & 512) != 0) {
            output.V(10, this.getSort());
        }
        if((this.presenceBits & 1024) != 0) {
            // pageSize and pageNumber go through T like version, while every message field goes
            // through V.
            output.T(11, this.pageSize);
        }
        if((this.presenceBits & 2048) != 0) {
            output.T(12, this.pageNumber);
        }
        if((this.presenceBits & 4096) != 0) {
            output.V(13, this.getCursor());
        }
        if((this.presenceBits & 8192) != 0) {
            // name is passed raw to K3.T1_2.B, so writing does not call getName or change what
            // name holds.
            K3.T1_2.B(output, 14, this.name);
        }
        // this.l is written after all numbered fields.
        this.l.f(output);
    }
    @Override
    public final int a() {
        // k caches the size with -1 meaning not yet computed; a computed size is reused even if
        // fields change afterwards.
        int size = this.k;
        if(size != -1) {
            return size;
        }
        int total = 0;
        if((this.presenceBits & 1) != 0) {
            // Example: with only version set, total is y(1, version) plus l.a(), and that sum is
            // stored in k.
            total = 0 + K3.n_2.y(1, this.version);
        }
        if((this.presenceBits & 2) != 0) {
            total += K3.n_2.C(2, this.getHeader());
        }
        if((this.presenceBits & 4) != 0) {
            total += K3.n_2.C(3, this.getTarget());
        }
        if((this.presenceBits & 8) != 0) {
            total += K3.n_2.C(4, this.getOptions());
        }
        if((this.presenceBits & 16) != 0) {
            total += K3.n_2.C(5, this.getMetadata());
        }
        if((this.presenceBits & 32) != 0) {
            total += K3.n_2.C(6, this.getStyle());
        }
        if((this.presenceBits & 64) != 0) {
            total += K3.n_2.C(7, this.getLimit());
        }
        if((this.presenceBits & 128) != 0) {
            total += K3.n_2.C(8, this.getRange());
        }
        if((this.presenceBits & 256) != 0) {
            total += K3.n_2.C(9, this.getFilter());
        }
        if((this.presenceBits & 512) != 0) {
            total += K3.n_2.C(10, this.getSort());
        }
        if((this.presenceBits & 1024) != 0) {
            // pageSize and pageNumber are sized with z while version uses y, though f writes all
            // three through T.
            total += K3.n_2.z(11, this.pageSize);
        }
        if((this.presenceBits & 2048) != 0) {
            total += K3.n_2.z(12, this.pageNumber);
        }
        if((this.presenceBits & 4096) != 0) {
            total += K3.n_2.C(13, this.getCursor());
        }
        if((this.presenceBits & 8192) != 0) {
            // Sized from the raw name value, matching what f writes for field 14.
            total += K3.T1_2.t(14, this.name);
        }
        // The size of l is added last, matching its place at the end of f.
        total += this.l.a();
        this.k = total;
        return total;
    }
    @Override
    public final boolean equals(Object other) {
        boolean result;
        if(other == this) {
            result = true;
        }
        else if(!(other instanceof MultiFieldMessage)) {
            // Any object that is not a MultiFieldMessage is judged by the superclass's equals.
            result = super.equals(other);
        }
        else {
            app.messages.MultiFieldMessage message = ((app.messages.MultiFieldMessage)other);
            // Each field compares presence first and value only when present; e.g. pageSize 5
            // against 7 with bit 1024 clear on both still matches.
            if(this.hasVersion() != message.hasVersion()) {
                result = false;
            }
            else if((this.hasVersion()) && this.version != message.version) {
                result = false;
            }
            else if(this.hasHeader() != message.hasHeader()) {
                result = false;
            }
            else if((this.hasHeader()) && !this.getHeader().equals(message.getHeader())) {
                result = false;
            }
            else if(this.hasTarget() != message.hasTarget()) {
                result = false;
            }
            else if((this.hasTarget()) && !this.getTarget().equals(message.getTarget())) {
                result = false;
            }
            else if(this.hasOptions() != message.hasOptions()) {
                result = false;
            }
            else if((this.hasOptions()) && !this.getOptions().equals(message.getOptions())) {
                result = false;
            }
            else if(this.hasMetadata() != message.hasMetadata()) {
                result = false;
            }
            else if((this.hasMetadata()) && !this.getMetadata().equals(message.getMetadata())) {
                result = false;
            }
            else if(this.hasStyle() != message.hasStyle()) {
                result = false;
            }
            else if((this.hasStyle()) && !this.getStyle().equals(message.getStyle())) {
                result = false;
            }
            else if(this.hasLimit() != message.hasLimit()) {
                result = false;
            }
            else if((this.hasLimit()) && !this.getLimit().equals(message.getLimit())) {
                result = false;
            }
            else if(this.hasRange() != message.hasRange()) {
                result = false;
            }
            else if((this.hasRange()) && !this.getRange().equals(message.getRange())) {
                result = false;
            }
            else if(this.hasFilter() != message.hasFilter()) {
                result = false;
            }
            else if((this.hasFilter()) && !this.getFilter().equals(message.getFilter())) {
                result = false;
            }
            else if(this.hasSort() != message.hasSort()) {
                result = false;
            }
            else if((this.hasSort()) && !this.getSort().equals(message.getSort())) {
                result = false;
            }
            else if(this.hasPageSize() != message.hasPageSize()) {
                result = false;
            }
            else if((this.hasPageSize()) && this.pageSize != message.pageSize) {
                result = false;
            }
            else if(this.hasPageNumber() != message.hasPageNumber()) {
                result = false;
            }
            else if((this.hasPageNumber()) && this.pageNumber != message.pageNumber) {
                result = false;
            }
            else if(this.hasCursor() != message.hasCursor()) {
                result = false;
            }
            else if((this.hasCursor()) && !this.getCursor().equals(message.getCursor())) {
                result = false;
            }
            else if(this.hasName() != message.hasName()) {
                result = false;
            }
            else if((this.hasName()) && !this.getName().equals(message.getName())) {
                result = false;
            }
            else if(!this.l.equals(message.l)) {
                result = false;
            }
            else {
                result = true;
            }
        }
        return result;
    }
    @Override
    public final int hashCode() {
        int result;
        // j caches the hash with 0 meaning not computed, so a hash that comes out as 0 is
        // recomputed on every call.
        int hash = this.j;
        if(hash != 0) {
            result = hash;
        }
        else {
            hash = MaterialsProto.typeDescriptor.hashCode() + 779;
            // Only present fields feed the hash, each mixed with its field number, mirroring the
            // presence checks in equals.
            if(this.hasVersion()) {
                // Example: with only version 3 set, hash becomes HashCombiner.combine(seed, 37, 1,
                // 53) + 3 before the final step.
                hash = HashCombiner.combine(hash, 37, 1, 53) + this.version;
            }
            if(this.hasHeader()) {
                hash = HashCombiner.combine(hash, 37, 2, 53) + this.getHeader().hashCode();
            }
            if(this.hasTarget()) {
                hash = HashCombiner.combine(hash, 37, 3, 53) + this.getTarget().hashCode();
            }
            if(this.hasOptions()) {
                hash = HashCombiner.combine(hash, 37, 4, 53) + this.getOptions().hashCode();
            }
            if(this.hasMetadata()) {
                hash = HashCombiner.combine(hash, 37, 5, 53) + this.getMetadata().hashCode();
            }
            if(this.hasStyle()) {
                hash = HashCombiner.combine(hash, 37, 6, 53) + this.getStyle().hashCode();
            }
            if(this.hasLimit()) {
                hash = HashCombiner.combine(hash, 37, 7, 53) + this.getLimit().hashCode();
            }
            if(this.hasRange()) {
                hash = HashCombiner.combine(hash, 37, 8, 53) + this.getRange().hashCode();
            }
            if(this.hasFilter()) {
                hash = HashCombiner.combine(hash, 37, 9, 53) + this.getFilter().hashCode();
            }
            if(this.hasSort()) {
                hash = HashCombiner.combine(hash, 37, 10, 53) + this.getSort().hashCode();
            }
            if(this.hasPageSize()) {
                hash = HashCombiner.combine(hash, 37, 11, 53) + this.pageSize;
            }
            if(this.hasPageNumber()) {
                hash = HashCombiner.combine(hash, 37, 12, 53) + this.pageNumber;
            }
            if(this.hasCursor()) {
                hash = HashCombiner.combine(hash, 37, 13, 53) + this.getCursor().hashCode();
            }
            if(this.hasName()) {
                hash = HashCombiner.combine(hash, 37, 14, 53) + this.getName().hashCode();
            }
            // The numbered-field hash is multiplied by 29 before l's hash is added, and that final
            // sum is what goes into j.
            result = hash * 29 + this.l.hashCode();
            this.j = result;
        }
        return result;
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
    public final K3.a_2 o() {
        // o() always starts from the default instance, so its builder is empty; q() builds from
        // this message instead.
        return DEFAULT_INSTANCE.c();
    }
    @Override
    public final K3.a_2 q() {
        return this.c();
    }
    @Override
    public final app.messages.MultiFieldMessageBuilder c() {
        // The default instance has nothing to copy, so it gets a plain new builder without
        // mergeFrom.
        if(this == app.messages.MultiFieldMessage.DEFAULT_INSTANCE) {
            return new app.messages.MultiFieldMessageBuilder();
        }
        app.messages.MultiFieldMessageBuilder builder = new app.messages.MultiFieldMessageBuilder();
        builder.mergeFrom(this);
        return builder;
    }
    @Override
    public final K3.a_2 y(C3.d_2 parent) {
        app.messages.MultiFieldMessageBuilder result = new app.messages.MultiFieldMessageBuilder(parent);
        // The parented builder starts with kind 1 and an empty label, the same values the no-arg
        // constructor gives version and name.
        result.kind = 1;
        result.label = "";
        return result;
    }
}
