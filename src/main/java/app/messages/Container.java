/*
 * Holds one record with a count, a priority, eight optional nested messages and two lists, and
 * implements its equality, hashing, size computation, completeness check and writing. Presence of
 * the singular fields is tracked in bits; the lists have no bit and count as present when
 * non-empty. a() and f() visit the fields in the same order with the same field numbers, so the
 * total from a() corresponds to what f() writes. a(), hashCode() and l() cache their results in k,
 * j and initialized, and the getters substitute each type's default instance for null.
 */
package app.messages;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class Container extends K3.T1_2
{
    /**
     * Presence mask: 0x1 count, 0x2 options, 0x4 header, 0x8 settings, 0x10 meta, 0x20 footer,
     * 0x40 extra, 0x80 trailer, 0x100 priority, 0x200 limit.
     */
    public int bits;
    public int count;
    public NestedMessage2 settings;
    public Place header;
    public CounterOptions footer;
    public Settings7 trailer;
    public CountMessage2 meta;
    public StringListMessage limit;
    public ItemList options;
    public int priority;
    public Ping extra;
    /**
     * l() casts each element to VersionMessage; a() and f() use field number 10 for every element.
     */
    public List items;
    /**
     * l() casts each element to CostCodeRecord; a() and f() use field number 12 for every element.
     */
    public List entries;
    /**
     * Cache for l(): -1 not yet computed, 0 incomplete, 1 complete.
     */
    public byte initialized;

    public Container() 
    {
        this.initialized = -1;
        // count starts at 1 while its bit stays clear, so hasCount() is false and equals, hashCode
        // and a() ignore this value until the bit is set.
        this.count = 1;
        this.entries = Collections.EMPTY_LIST;
        this.items = Collections.EMPTY_LIST;
    }

    public Container(K3.F1_2 builder) 
    {
        super(builder);
    }

    public static final ContainerParser PARSER;
    public static final Container DEFAULT_INSTANCE;

    static {
        // The default instance is created before the parser; b() returns it and c() compares
        // against it.
        Container project = new Container();
        DEFAULT_INSTANCE = project;
        ContainerParser parser = new ContainerParser();
        PARSER = parser;
    }


    @Override
    public final ContainerBuilder c() {
        // The default instance has nothing to copy, so a fresh builder is returned without a
        // merge.
        if(this == DEFAULT_INSTANCE)
            return new ContainerBuilder();
        else
        {
            ContainerBuilder builder = new ContainerBuilder();
            builder.mergeFrom(this);
            return builder;
        }
    }

    @Override
    public final K3.a_2 y(C3.d_2 parent) {
        ContainerBuilder builder = new ContainerBuilder(parent);
        // Gives the new builder the same starting values as the no-argument constructor: count 1
        // and both lists empty.
        builder.count = 1;
        builder.items = builder.entries = Collections.EMPTY_LIST;
        return builder;
    }

    @Override
    public final K3.a_2 o() {
        return DEFAULT_INSTANCE.c();
    }

    @Override
    public final K3.c_2 b() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final K3.a_2 q() {
        return c();
    }

    public final boolean hasCount() {
        return (this.bits & 0x00000001) != 0;
    }

    public final boolean hasOptions() {
        return (this.bits & 0x00000002) != 0;
    }

    public final ItemList getOptions() {
        ItemList itemList = this.options;
        return   itemList == null ?   ItemList.DEFAULT_INSTANCE : itemList;
    }


    public final boolean hasHeader() {
        return (this.bits & 0x00000004) != 0;
    }

    public final Place getHeader() {
        Place project = this.header;
        return   project == null ?   Place.DEFAULT_INSTANCE : project;
    }

    public final boolean hasSettings() {
        return (this.bits & 0x00000008) != 0;
    }

    public final NestedMessage2 getSettings() {
        NestedMessage2  global;

        NestedMessage2 nested = this.settings;
        global = nested == null ? NestedMessage2.DEFAULT_INSTANCE : nested;
        return global;
    }


    public final boolean hasMeta() {
        return (this.bits & 0x00000010) != 0;
    }

    @Override
    public final boolean equals(Object obj)
    {
        Container current = this;

        if (obj == current) {
            return true;
        }
        else if (!(obj instanceof Container)) {
            return super.equals(obj);
        }

        Container other = (Container)obj;
        
        // Every singular field follows one rule: presence must match, and values are compared only
        // when both sides have the field. Example: two containers that both lack the header bit
        // are equal on header, even if one of them holds a non-null header object.
        if(current.hasCount() != other.hasCount()
        || current.hasCount() && current.count != other.count) 
            return false;

        if(current.hasOptions() != other.hasOptions()
        || (current.hasOptions() && !current.getOptions().equals(other.getOptions()))) 
            return false;

        if(current.hasHeader() != other.hasHeader()
        || (current.hasHeader() && !current.getHeader().equals(other.getHeader())))
            return false;

        if(current.hasSettings() != other.hasSettings()
        || (current.hasSettings() && !current.getSettings().equals(other.getSettings()))) 
            return false;

        if(current.hasMeta() != other.hasMeta()
        || (current.hasMeta() && !current.getMeta().equals(other.getMeta()))) 
            return false;

        if(current.hasFooter() != other.hasFooter()
        || (current.hasFooter() && !current.getFooter().equals(other.getFooter())))
            return false;

        if(current.hasExtra() != other.hasExtra()
        || (current.hasExtra() && !current.getExtra().equals(other.getExtra()))) 
            return false;

        // Lists are compared with List.equals, so length and element order matter, and any two
        // empty lists are equal.
        if(current.items.equals(other.items) == false) 
            return false;

        if( current.hasTrailer() != other.hasTrailer()
        || (current.hasTrailer() && !current.getTrailer().equals(other.getTrailer())))
            return false;

        if (current.entries.equals(other.entries) == false) 
            return false;

        if(current.hasPriority() != other.hasPriority() 
        || (current.hasPriority() && current.priority != other.priority))
            return false;

        if( current.hasLimit() != other.hasLimit()
        || (current.hasLimit() && !current.getLimit().equals( other.getLimit())))
            return false;

        // Finally, the two l values must also be equal.
        if (!current.l.equals(other.l)) 
            return false;

        return true;
    }

    public final Settings7 getTrailer() {
        Settings7 settings7 = this.trailer;
        return settings7 == null ? Settings7.DEFAULT_INSTANCE : settings7;
    }


    public final boolean hasTrailer() {
        // 128 is 0x80, the trailer bit that a() and f() also test.
        boolean result = (this.bits & 128) != 0 ? true : false;
        return result;
    }


    public final CounterOptions getFooter() {
        CounterOptions project = this.footer;
        return project == null ? CounterOptions.DEFAULT_INSTANCE : project;
    }

    public final boolean hasFooter() {
        boolean result = (this.bits & 32) != 0 ? true : false;
        return result;
    }

    public final Ping getExtra() {
        Ping project = this.extra;
        return project == null ? Ping.DEFAULT_INSTANCE : project;
    }

    public final boolean hasExtra() {
        boolean result = (this.bits & 64) != 0 ? true : false;
        return result;
    }

    public final boolean hasPriority() {
        return (this.bits & 0x00000100) != 0;
    }

    @Override
    public final int a() {
        int limitSize;
        int size;
        int cached;
        // -1 means not yet computed; once a total is stored, later calls return it without
        // recounting.
        if((cached = this.k) != -1) {
            return cached;
        }

        if((this.bits & 0x00000001) != 0) {
            // The running total starts from count's contribution, or from zero when count is
            // absent.
            size = K3.n_2.y(1, this.count) + 0;
        }
        else {
            size = 0;
        }

        if((this.bits & 0x00000002) != 0) {
            size += K3.n_2.C(2, this.getOptions());

        }

        if((this.bits & 0x00000004) != 0) {
            size += K3.n_2.C(3, this.getHeader());
        }

        if((this.bits & 0x00000008) != 0) {
            size += K3.n_2.C(4, this.getSettings());
        }

        if((this.bits & 0x00000010) != 0) {
            size += K3.n_2.C(5, this.getMeta());
        }

        if((this.bits & 0x00000020) != 0) {
            size += K3.n_2.C(6, this.getFooter());
        }

        if((this.bits & 0x00000040) != 0) {
            size += K3.n_2.C(7, this.getExtra());
        }

        int i = 0;
        // Each element adds its own entry under the same field number, so an empty list adds
        // nothing.
        while(i < this.items.size()) {
            size += K3.n_2.C(10, ((K3.g2_2)this.items.get(i)));
            ++i;
        }

        if((this.bits & 0x00000080) != 0) {
            size += K3.n_2.C(11, this.getTrailer());
        }

        for(i = 0; i < this.entries.size(); ++i) {
            size += K3.n_2.C(12, ((K3.g2_2)this.entries.get(i)));
        }

        if((this.bits & 0x00000100) != 0) {
            size += K3.n_2.z(13, this.priority);
        }

        if((this.bits & 0x00000200) != 0) {
            limitSize = K3.n_2.C(14, this.getLimit());
            size += limitSize;
        }

        // l's own size is added after all listed fields.
        size += this.l.a();
        this.k = size;
        return size;
    }

    @Override
    public final K3.S1_2 w() {
        final K3.S1_2  table;

        table = ProjectDescriptors.typeFieldTable;
        table.c(Container.class, ContainerBuilder.class);
        return table;
    }

    @Override
    public final K3.B2_2 d() {
        return this.l;
    }

    public final CountMessage2 getMeta() {
        CountMessage2 counts = this.meta;
        return counts == null ? CountMessage2.DEFAULT_INSTANCE : counts;
    }

    public final boolean hasLimit()  {
        boolean result = (this.bits & 0x00000200) != 0 ? true : false;
        return result;
    }

    public final StringListMessage getLimit() {
        StringListMessage limitList = this.limit;
        return limitList == null ? StringListMessage.defaultInstance : limitList;
    }

    @Override
    public final int hashCode() 
    {
        int hash;
        int cached;

        // 0 means not computed, so a hash that happens to be 0 is recomputed on every call.
        if((cached = this.j) != 0) 
            return cached;

        // Seeded from the type descriptor's hash, so a Container hashes differently from another
        // type that holds equal field values.
        hash = ProjectDescriptors.typeDescriptor.hashCode() + 779;

        if(this.hasCount()) {
            // Each present field passes hash, 37, its field number and 53 to HashCombiner.combine,
            // then adds its own hash or int value. Absent fields leave hash untouched, which
            // matches equals ignoring them.
            hash = HashCombiner.combine(hash, 37, 1, 53) + this.count;
        }

        if(this.hasOptions()) {
            hash = HashCombiner.combine(hash, 37, 2, 53) + this.getOptions().hashCode();
        }

        if(this.hasHeader()) {
            hash = HashCombiner.combine(hash, 37, 3, 53) + this.getHeader().hashCode();
        }

        if(this.hasSettings()) {
            hash = HashCombiner.combine(hash, 37, 4, 53) + this.getSettings().hashCode();
        }

        if(this.hasMeta()) {
            hash = HashCombiner.combine(hash, 37, 5, 53) + this.getMeta().hashCode();
        }

        if(this.hasFooter()) {
            hash = HashCombiner.combine(hash, 37, 6, 53) + this.getFooter().hashCode();
        }

        if(this.hasExtra()) {
            hash = HashCombiner.combine(hash, 37, 7, 53) + this.getExtra().hashCode();
        }

        // Lists are mixed in only when non-empty, consistent with equals treating any two empty
        // lists as equal.
        if(this.items.size() > 0) {
            hash = HashCombiner.combine(hash, 37, 10, 53) + this.items.hashCode();
        }

        if(this.hasTrailer()) {
            hash = HashCombiner.combine(hash, 37, 11, 53) + this.getTrailer().hashCode();
        }

        if(this.entries.size() > 0) {
            hash = HashCombiner.combine(hash, 37, 12, 53) + this.entries.hashCode();
        }

        if(this.hasPriority()) {
            hash = HashCombiner.combine(hash, 37, 13, 53) + this.priority;
        }

        if(this.hasLimit()) {
            hash = HashCombiner.combine(hash, 37, 14, 53) + this.getLimit().hashCode();
        }

        // l's hash is folded in last, after multiplying by 29.
        hash = hash * 29 + this.l.hashCode();

        
        this.j = hash;
        return hash;
    }


    @Override
    public final boolean l() 
    {
        boolean result;
        byte initialized;

        initialized = this.initialized;
        // Returns the cached verdict; only -1 falls through to the full check, and every exit
        // below stores 0 or 1.
        if (initialized == 1) {
            return true;
        } else if (initialized == 0) {
            return false;
        }

        // count is the one required field; without its bit the container is incomplete whatever
        // else it holds.
        if(this.hasCount() == false) 
        {
            this.initialized = 0;
            return false;
        }

        // Nested messages are checked only when present, and each must pass its own l().
        if(this.hasHeader()) {

            result = getHeader().l();
            if(!result)
            {
                this.initialized = 0;
                return false;
            }
        }

        if(this.hasSettings()) {

            result = getSettings().l();
            if(!result)
            {
                this.initialized = 0;
                return false;
            }
        }

        if(this.hasMeta()) {

            result = getMeta().l();
            if(!result) {
                this.initialized = 0;
                return false;
            }
        }

        if(this.hasFooter()) {

            result = getFooter().l();
            if(!result) {
                this.initialized = 0;
                return false;
            }
        }

        if(this.hasExtra()) {

            result = getExtra().l();
            if(!result)
            {
                this.initialized = 0;
                return false;
            }
        }

        // Every element of both lists must pass its own l(); a single failing element makes the
        // container incomplete.
        for(int i = 0; i < this.items.size(); ++i) {

            result = ((VersionMessage)this.items.get(i)).l();
            if(!result) {
                this.initialized = 0;
                return false;
            }
        }

        if(this.hasTrailer()) {

            result = getTrailer().l();
            if(!result)
            {
                this.initialized = 0;
                return false;
            }
        }

        for(int i = 0; i < this.entries.size(); ++i) {

            result = ((CostCodeRecord)this.entries.get(i)).l();
            if(!result)
            {
                this.initialized = 0;
                return false;
            }
        }

        this.initialized = 1;
        return true;
    }

    @Override
    public final void f(K3.n_2 codedOutputStream) throws IOException {
        // Writes in the same order and with the same numbers as a(). count and priority go through
        // T, and the messages and list elements go through V.
        if((this.bits & 0x00000001) != 0) {
           codedOutputStream.T(1,  this.count);
        }

        if((this.bits & 0x00000002) != 0) {
           codedOutputStream.V(2,  this.getOptions());
        }

        if((this.bits & 0x00000004) != 0) {
            codedOutputStream.V(3, this.getHeader());
        }

        if((this.bits & 0x00000008) != 0) {
           codedOutputStream.V(4,  this.getSettings());
        }

        if((this.bits & 0x00000010) != 0) {
           codedOutputStream.V(5,  this.getMeta());
        }

        if((this.bits & 0x00000020) != 0) {
            codedOutputStream.V(6, this.getFooter());
        }

        if((this.bits & 0x00000040) != 0) {
           codedOutputStream.V(7,  this.getExtra());
        }

        for(int i = 0; i < this.items.size(); ++i) {
            codedOutputStream.V(10, ( (K3.g2_2)this.items.get(i)));
        }

        if((this.bits & 0x00000080) != 0) {
            codedOutputStream.V(11, this.getTrailer());
        }

        for(int i = 0; i < this.entries.size(); ++i) {
            codedOutputStream.V(12, ( (K3.g2_2)this.entries.get(i)));
        }

        if((this.bits & 0x00000100) != 0) {
           codedOutputStream.T(13,  this.priority);
        }

        if((this.bits & 0x00000200) != 0) {
            codedOutputStream.V(14, this.getLimit());
        }

        // l is written last, after all listed fields.
        this.l.f(codedOutputStream);
    }
}
