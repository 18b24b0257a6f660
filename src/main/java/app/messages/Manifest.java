/*
 * Holds a four-field message: an int revision (field 1), a text description (field 2), and the
 * longs createdAt (field 3) and size (field 4). Bits 1, 2, 4 and 8 of presence record which fields
 * are set. a() and f() walk the fields in field-number order under the same bits and handle l
 * last, and equals and hashCode follow the same path. The results of a(), hashCode() and l() are
 * stored in k, j and initState. l() accepts the message only when revision and description are
 * both set.
 */
package app.messages;

import C3.d_2;
import K3.B2_2;
import K3.F1_2;
import K3.S1_2;
import K3.T1_2;
import K3.Y1_2;
import K3.a_2;
import K3.c_2;
import K3.j_2;
import K3.n_2;

import java.io.IOException;
import java.io.Serializable;

public final class Manifest extends T1_2
{

    public Manifest(F1_2 builder)
    {
        super(builder);
    }

    public Manifest()
    {
        initState = -1;
        description = "";
    }

    public final boolean hasRevision()
    {
        return (presence & 1) != 0;
    }

    public final boolean hasDescription()
    {
        return (presence & 2) != 0;
    }

    public final String getDescription()
    {
        // A stored j_2 is turned into a String with n(). The String replaces it only when
        // byteString.k() returns true; otherwise every call converts it again.
        Object obj = description;
        if(obj instanceof String)
            return (String)obj;
        j_2 byteString = (j_2)obj;
        String stringValue = byteString.n();
        if(byteString.k())
            description = stringValue;
        return stringValue;
    }

    public final boolean hasCreatedAt()
    {
        return (presence & 4) != 0;
    }

    public final boolean hasSize()
    {
        return (presence & 8) != 0;
    }

    @Override
    public final ManifestBuilder c()
    {
        // The default instance gets a fresh builder, and any other instance is copied into its
        // builder with mergeFrom.
        if(this == Manifest.DEFAULT_INSTANCE)
            return new ManifestBuilder();
        ManifestBuilder builder = new ManifestBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final a_2 y(d_2 parent)
    {
        ManifestBuilder builder = new ManifestBuilder(parent);
        builder.label = "";
        return builder;
    }

    @Override
    public final int a()
    {
        int size = k;
        if(size != -1)
            return size;
        // Example: with revision and size set, the total is z(1, revision) + B(4, size) + l.a();
        // description and createdAt add nothing.
        size = 0;
        if((presence & 1) != 0)
            size += n_2.z(1, revision);
        if((presence & 2) != 0)
            size += T1_2.t(2, description);
        if((presence & 4) != 0)
            size += n_2.B(3, createdAt);
        // this.size is needed because the local variable size shadows the field of the same name.
        if((presence & 8) != 0)
            size += n_2.B(4, this.size);
        size += l.a();
        k = size;
        return size;
    }

    @Override
    public final c_2 b()
    {
        return Manifest.DEFAULT_INSTANCE;
    }

    @Override
    public final B2_2 d()
    {
        return l;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if(obj == this)
            return true;
        if(!(obj instanceof Manifest))
            return super.equals(obj);
        Manifest other = (Manifest)obj;
        // Presence must match before values are compared, so an unset field never equals a set
        // one, even when the set value is the default.
        if(hasRevision() != other.hasRevision())
            return false;
        if(hasRevision() && revision != other.revision)
            return false;
        if(hasDescription() != other.hasDescription())
            return false;
        if(hasDescription() && !getDescription().equals(other.getDescription()))
            return false;
        if(hasCreatedAt() != other.hasCreatedAt())
            return false;
        if(hasCreatedAt() && createdAt != other.createdAt)
            return false;
        if(hasSize() != other.hasSize())
            return false;
        if(hasSize() && size != other.size)
            return false;
        if(!l.equals(other.l))
            return false;
        else
            return true;
    }

    @Override
    public final void f(n_2 out)
        throws IOException
    {
        if((presence & 1) != 0)
            out.T(1, revision);
        if((presence & 2) != 0)
            T1_2.B(out, 2, description);
        if((presence & 4) != 0)
            out.a0(3, createdAt);
        if((presence & 8) != 0)
            out.a0(4, size);
        l.f(out);
    }

    @Override
    public final int hashCode()
    {
        int hash = j;
        if(hash != 0)
            return hash;
        hash = 779 + ProtocolDescriptors.messageType31.hashCode();
        if(hasRevision())
            hash = (hash * 37 + 1) * 53 + revision;
        if(hasDescription())
            hash = (hash * 37 + 2) * 53 + getDescription().hashCode();
        // The int revision is added as it is, while the long fields pass through Y1_2.b before
        // they are mixed in.
        if(hasCreatedAt())
            hash = (hash * 37 + 3) * 53 + Y1_2.b(createdAt);
        if(hasSize())
            hash = (hash * 37 + 4) * 53 + Y1_2.b(size);
        hash = hash * 29 + l.hashCode();
        j = hash;
        return hash;
    }

    @Override
    public final boolean l()
    {
        byte isInit = initState;
        if(isInit == 1)
            return true;
        if(isInit == 0)
            return false;
        // createdAt and size are optional here; only revision and description decide the cached
        // result.
        if(!hasRevision())
        {
            initState = 0;
            return false;
        }
        if(!hasDescription())
        {
            initState = 0;
            return false;
        } else
        {
            initState = 1;
            return true;
        }
    }

    @Override
    public final a_2 o()
    {
        return DEFAULT_INSTANCE.c();
    }

    @Override
    public final a_2 q()
    {
        return c();
    }

    @Override
    public final S1_2 w()
    {
        S1_2 table = ProtocolDescriptors.messageFields31;
        table.c(Manifest.class, ManifestBuilder.class);
        return table;
    }

    public static final Manifest DEFAULT_INSTANCE = new Manifest();
    public static final ManifestParser PARSER = new ManifestParser();
    public int presence;
    public int revision;
    public volatile Serializable description;
    public long createdAt;
    public long size;
    public byte initState;




}
