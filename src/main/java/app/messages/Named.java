/*
 * Holds a record of two ints (major and minor) and a name, all three of which l() requires, and
 * implements equality, hashing, size computation and writing. name may be stored either as a
 * String or as a K3.j_2 value; getName() converts the latter and, when allowed, stores the
 * resulting String back. equals and hashCode go through getName(), so the two stored forms compare
 * equal when the conversion yields the same text. a() and f() pass the stored value on unchanged.
 */
package app.messages;

import java.io.IOException;
import java.io.Serializable;

public final class Named extends K3.T1_2
{
    /**
     * Presence mask: 0x1 major, 0x2 minor, 0x4 name.
     */
    public int bits;
    /**
     * volatile, so a String written back by getName() on one thread is visible to readers on other
     * threads.
     */
    public volatile Serializable name;
    public int major;
    public int minor;
    public byte initialized;

    public Named() {
        this.initialized = -1;
        // name starts as an empty string with its bit clear.
        this.name = "";
    }

    public Named(K3.F1_2 builder) {
        super(builder);
    }

    public static final NamedParser PARSER;
    public static final Named DEFAULT_INSTANCE;

    static {
        Named record = new Named();
        DEFAULT_INSTANCE = record;
        NamedParser parser = new NamedParser();
        PARSER = parser;
    }


    public final boolean hasMinor() {
        return (this.bits & 0x00000002) != 0;
    }

    public final String getName() {
        K3.j_2 bytes;
        Serializable value = this.name;
        // A value already in String form is returned with no conversion.
        if (value instanceof String) {
            return (String) value;
        }

        bytes = (K3.j_2) value;
        String s = bytes.n();
        // The converted String replaces the stored value only when k() returns true; otherwise
        // every call converts again.
        if (bytes.k()) {
            this.name = s;
        }
        return s;
    }

    public final boolean hasMajor() {
        return (this.bits & 0x00000001) != 0;
    }

    @Override
    public final int hashCode() 
    {
        int hash;

        if (this.j == 0) 
        {
            // Seeded from the descriptor's hash. name contributes through getName(), so the hash
            // depends on its text rather than its stored form.
            hash = StructureSchema.materialLinkDescriptor.hashCode();

            hash += 779;

            if(this.hasMajor()) {
                hash = HashCombiner.combine(hash, 37, 1, 53) + this.major;
            }

            if(this.hasMinor())  {
                hash = HashCombiner.combine(hash, 37, 2, 53) + this.minor;
            }

            if (this.hasName()) {
                hash = HashCombiner.combine(hash, 37, 3, 53) + this.getName().hashCode();
            }

            hash = hash * 29 + this.l.hashCode();

            this.j = hash;
        }
        return this.j;
    }

    @Override
    public final NamedBuilder c() {
        if(this == DEFAULT_INSTANCE)
            return new NamedBuilder();
        else
        {
            NamedBuilder builder = new NamedBuilder();
            builder.mergeFrom(this);
            return builder;
        }
    }

    @Override
    public final K3.a_2 y(C3.d_2 parent) {
        NamedBuilder builder = new NamedBuilder(parent);
        // The builder's label starts as an empty string, matching the constructor's starting name.
        builder.label = "";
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

    public final boolean hasName() {
        return (this.bits & 0x00000004) != 0;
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
    public final boolean equals(Object obj)
    {
        Named other;
        Named current = this;
        if (obj == current) {
            return true;
        }
        else if (!(obj instanceof Named)) {
            return super.equals(obj);
        }

        
        other = (Named) obj;

        if(current.hasMajor() != other.hasMajor()
        || (current.hasMajor() && current.major != other.major)) 
            return false;

        if(current.hasMinor() != other.hasMinor()
        || (current.hasMinor() && current.minor != other.minor) ) 
            return false;

        // Compared through getName(), so a String and a not-yet-converted value with the same text
        // match.
        if(current.hasName() != other.hasName() 
        || (current.hasName() && !current.getName().equals(other.getName())))
            return false;

        if(!current.l.equals( other.l))
            return false;
        
        return true;
    }

    @Override
    public final K3.S1_2 w() {
        final K3.S1_2  table;
        table = StructureSchema.materialLinkFields;
        table.c(Named.class, NamedBuilder.class);
        return table;
    }

    @Override
    public final int a() 
    {
        int size;
        int cached;
        if((cached = this.k) != -1) 
            return cached;


        if((this.bits & 0x00000001) != 0) {
            size = K3.n_2.z(1, this.major) + 0;
        }
        else {
            size = 0;
        }

        if((this.bits & 0x00000002) != 0) {
            size += K3.n_2.z(2, this.minor);
        }

        if((this.bits & 0x00000004) != 0) {
            // Sized from the stored Serializable as is, whichever form it currently has.
            size += K3.T1_2.t(3, this.name);
        }

        size += this.l.a();
        this.k = size;
        return size;
    }

    @Override
    public final boolean l() 
    {
        byte initialized;
        boolean result;
        initialized = this.initialized;

        if(initialized == 1) {
            result = true;
            return result;
        }
        else if(initialized == 0) {
            result = false;

            return result;
        }

        // All three fields are required, and the first missing one caches 0. Example: with major
        // and name set but minor missing, the result is false and later calls return false from
        // the cache.
        if(this.hasMajor() == false) 
        {
            this.initialized = 0;
            return false;
        }
        else if(this.hasMinor() == false)
        {
            this.initialized = 0;
            return false;
        }
        else if(this.hasName() == false)
        {
            this.initialized = 0;
            return false;
        }

        this.initialized = 1;
        return true;
    }

    @Override
    public final void f(K3.n_2 codedOutputStream) throws IOException {
        if((this.bits & 0x00000001) != 0) {
             codedOutputStream.T(1, this.major);
        }

        if((this.bits & 0x00000002) != 0) {
             codedOutputStream.T(2, this.minor);
        }

        if((this.bits & 0x00000004) != 0) {
            
            // Writes name in whichever form it is currently stored.
            K3.T1_2.B( codedOutputStream, 3, this.name);
        }

        this.l.f(codedOutputStream);
    }

}
