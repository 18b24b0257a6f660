/*
 * Holds a record of two ints (level and code) and five optional nested messages, and implements
 * its equality, hashing, size computation, completeness check and writing. Each field's presence
 * is a bit in bits, and the getters substitute the type's default instance for null, so callers
 * never see null. equals, hashCode, a() and f() visit the fields in the same order with field
 * numbers 1 to 7. a(), hashCode() and l() cache their results in k, j and initialized
 * respectively.
 */
package app.messages;

import java.io.IOException;

public final class Holder extends K3.T1_2
{
    /**
     * Presence mask: 0x1 config, 0x2 detail, 0x4 level, 0x8 meta, 0x10 code, 0x20 extra, 0x40
     * option.
     */
    public int bits;
    public Metadata2 detail;
    public int level;
    public MetaInfo meta;
    public PageInfo extra;
    public int code;


    public PairListMessage config;
    public PagedListMessage option;
    /**
     * Cache for l(): -1 not yet computed, 0 incomplete, 1 complete.
     */
    public byte initialized;

    public Holder() {
        // Starting at -1 makes the first l() call run the full check.
        this.initialized = -1;
    }

    public Holder(K3.F1_2 builder) {
        super(builder);
    }

    public static final HolderParser PARSER;
    public static final Holder DEFAULT_INSTANCE;

    static {
        // The default instance is created before the parser; b() returns it and c() compares
        // against it.
        Holder dispatchConfig = new Holder();
        DEFAULT_INSTANCE = dispatchConfig;
        HolderParser holderParser = new HolderParser();
        PARSER = holderParser;
    }


    public final boolean hasConfig() {
        return (this.bits & 0x00000001) != 0;
    }

    public final PairListMessage getConfig() {
        PairListMessage items = this.config;
        return items == null ? PairListMessage.DEFAULT_INSTANCE : items;
    }

    public final boolean hasDetail() {
        return (this.bits & 0x00000002) != 0;
    }

    public final Metadata2 getDetail() {
        Metadata2 watchdogConfig6 = this.detail;
        return watchdogConfig6 == null ? Metadata2.DEFAULT_INSTANCE : watchdogConfig6;
    }

    public final boolean hasLevel() {
        return (this.bits & 0x00000004) != 0;
    }

    public final boolean hasMeta() {
        return (this.bits & 0x00000008) != 0;
    }

    @Override
    public final HolderBuilder c() {
        // The default instance has nothing to copy, so a fresh builder is returned without a
        // merge.
        if(this == DEFAULT_INSTANCE)
            return new HolderBuilder();
        else 
        {
            HolderBuilder builder = new HolderBuilder();
            builder.mergeFrom(this);
            return builder;
        }
    }

    @Override
    public final K3.a_2 y(C3.d_2 parent) {
        // Unlike Container and Named, no starting values are set on this builder.
        return new HolderBuilder(parent);
    }

    public final MetaInfo getMeta() {
        MetaInfo servers = this.meta;
        return servers == null ? MetaInfo.DEFAULT_INSTANCE : servers;
    }

    public final boolean hasCode() {
        return (this.bits & 0x00000010) != 0;
    }

    @Override
    public final boolean equals(Object obj)
    {
        Holder other;
        boolean result;
        Holder current = this;

        if(obj == current) 
        {
            return true;
        }
        else if(!(obj instanceof Holder)) 
        {
            result = super.equals(obj);

            return result;
        }

        other = (Holder)obj;

        // Presence must match before values are compared. Example: a Holder with the level bit set
        // and level 0 differs from one without the bit, even though both fields hold 0.
        if(current.hasConfig() != other.hasConfig() 
        || (current.hasConfig() && !current.getConfig().equals(other.getConfig()))) 
            return false;

        if(current.hasDetail() != other.hasDetail() 
        || (current.hasDetail() && !current.getDetail().equals(other.getDetail()))) 
            return false;

        if(current.hasLevel() != other.hasLevel()
        || current.hasLevel() && current.level != other.level) 
            return false;

        if(current.hasMeta() != other.hasMeta()
        || (current.hasMeta() && !current.getMeta().equals(other.getMeta())) )
            return false;

        if(current.hasCode() != other.hasCode() 
        || (current.hasCode() && current.code != other.code))
            return false;

        if(current.hasExtra() != other.hasExtra()
        || (current.hasExtra() && !current.getExtra().equals(other.getExtra())))
            return false;

        if(current.hasOption() != other.hasOption() 
        || (current.hasOption() && !current.getOption().equals(other.getOption()))) 
            return false;

        // Finally, the two l values must also be equal.
        if(!current.l.equals( other.l)) 
            return false;

        return true;
    }

    @Override
    public final int hashCode() 
    {
        int descriptorHash;
        int hash;

        // 0 means not computed, so a hash that happens to be 0 is recomputed on every call.
        if(this.j == 0) 
        {
            // Seeded from the structure descriptor's hash, so equal field values in another type
            // don't give the same result.
            descriptorHash = StructureSchema.structureDescriptor.hashCode();

            hash = 779 + descriptorHash;

            // Each present field passes hash, 37, its field number and 53 to HashCombiner.combine,
            // then adds its value. level and code add their int directly; the messages add their
            // hashCode().
            if(this.hasConfig()) {
                hash = HashCombiner.combine(hash, 37, 1, 53) + this.getConfig().hashCode();
            }

            if(this.hasDetail()) {
                hash = HashCombiner.combine(hash, 37, 2, 53) + this.getDetail().hashCode();
            }

            if(this.hasLevel()) {
                hash = HashCombiner.combine(hash, 37, 3, 53) + this.level;
            }

            if(this.hasMeta()) {
                hash = HashCombiner.combine(hash, 37, 4, 53) + this.getMeta().hashCode();
            }

            if(this.hasCode()) {
                hash = HashCombiner.combine(hash, 37, 5, 53) + this.code;
            }

            if(this.hasExtra()) {
                hash = HashCombiner.combine(hash, 37, 6, 53) + this.getExtra().hashCode();
            }

            if(this.hasOption())  {
                hash = HashCombiner.combine(hash, 37, 7, 53) + this.getOption().hashCode();
            }

            // l's hash is folded in last, after multiplying by 29.
            hash = hash * 29 + this.l.hashCode();

            this.j = hash;
        }

        return this.j;
    }

    public final boolean hasExtra() {
        return (this.bits & 0x00000020) != 0;
    }

    public final PageInfo getExtra() {
        PageInfo fieldDescriptor4 = this.extra;
        return fieldDescriptor4 == null ? PageInfo.DEFAULT_INSTANCE : fieldDescriptor4;
    }

    public final boolean hasOption() {
        return (this.bits & 0x00000040) != 0;
    }

    public final PagedListMessage getOption() {
        PagedListMessage fieldDescriptor6 = this.option;
        return fieldDescriptor6 == null ? PagedListMessage.defaultInstance : fieldDescriptor6;
    }

    @Override
    public final K3.S1_2 w() {
        final K3.S1_2 fieldAccessorTable;
        fieldAccessorTable = StructureSchema.structureFields;
        fieldAccessorTable.c(Holder.class, HolderBuilder.class);
        return fieldAccessorTable;
    }

    @Override
    public final K3.c_2 b() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final K3.a_2 o() {
        return DEFAULT_INSTANCE.c();
    }

    @Override
    public final K3.a_2 q() {
        return c();
    }

    @Override
    public final K3.B2_2 d() {
        return this.l;
    }

    @Override
    public final int a() {
        int i2;
        int i1;
        // -1 means not yet computed; once a total is stored, later calls return it directly.
        if((i1 = this.k) != -1) {
            return i1;
        }

        if((this.bits & 0x00000001) != 0) {
            i2 = K3.n_2.C(1, this.getConfig()) + 0;
        }
        else {
            i2 = 0;
        }

        if((this.bits & 0x00000002) != 0) {
            i2 += K3.n_2.C(2, this.getDetail());
        }

        if((this.bits & 0x00000004) != 0) {
            // The two ints are sized with z, the nested messages with C, each under its own field
            // number.
            i2 += K3.n_2.z(3, this.level);
        }

        if((this.bits & 0x00000008) != 0) {
            i2 += K3.n_2.C(4, this.getMeta());
        }

        if((this.bits & 0x00000010) != 0) {
            i2 += K3.n_2.z(5, this.code);
        }

        if((this.bits & 0x00000020) != 0) {
            i2 += K3.n_2.C(6, this.getExtra());
        }

        if((this.bits & 0x00000040) != 0) {
            i2 += K3.n_2.C(7, this.getOption());
        }

        // l's own size is added after the seven fields.
        i2 += this.l.a();
        this.k = i2;
        return i2;
    }

    @Override
    public final boolean l()
    {
        byte b2;
        b2 = this.initialized;

        // Returns the cached verdict; only -1 falls through to the checks below, which always
        // store 0 or 1.
        if(b2 == 1) {
            return true;
        }

        else if(b2 == 0) {
            return false;
        }

        // No field is required. Only config, detail and meta are checked, each only when present
        // and through its own l().
        if(this.hasConfig() && getConfig().l() == false)
        {
            this.initialized = 0;
            return false;
        }

        if(this.hasDetail() && getDetail().l() == false)
        {
            this.initialized = 0;
            return false;
        }

        if(this.hasMeta() && getMeta().l() == false)
        {
            this.initialized = 0;
            return false;
        }

        this.initialized = 1;
        return true;
    }

    @Override
    public final void f(K3.n_2 codedOutputStream) throws IOException {
        // Writes in the same order and with the same numbers as a(): the ints through T, the
        // messages through V, and l last.
        if((this.bits & 0x00000001) != 0) {
            codedOutputStream.V(1, this.getConfig());
        }

        if((this.bits & 0x00000002) != 0) {
            codedOutputStream.V(2, this.getDetail());
        }

        if((this.bits & 0x00000004) != 0) {
            codedOutputStream.T(3, this.level);
        }

        if((this.bits & 0x00000008) != 0) {
            codedOutputStream.V(4, this.getMeta());
        }

        if((this.bits & 0x00000010) != 0) {
            codedOutputStream.T(5, this.code);
        }

        if((this.bits & 0x00000020) != 0) {
            codedOutputStream.V(6, this.getExtra());
        }

        if((this.bits & 0x00000040) != 0) {
            codedOutputStream.V(7, this.getOption());
        }

        this.l.f(codedOutputStream);
    }

}
