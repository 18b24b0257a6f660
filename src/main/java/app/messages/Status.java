/*
 * Holds a nested MetricsRecord detail (field 1, bit 0x1), a count (field 2, bit 0x2) and a label
 * (field 3, bit 0x4), and requires all three. It implements size, serialization, equality, hashing
 * and the initialization check over them. label stores either a String or a K3.j_2 byte sequence
 * and is decoded on first read. Size, hash and the check result are cached in k, j and
 * memoizedIsInitialized after the first computation. StatusParser builds instances, and c() hands
 * out builders.
 */
package app.messages;

import java.io.IOException;
import java.io.Serializable;

public final class Status extends K3.T1_2
{

	public int bitField0_;
	public int count;
	public MetricsRecord detail;
	public volatile Serializable label;
	/**
	 * -1 means unchecked, 0 incomplete and 1 complete; the value is set by l().
	 */
	public byte memoizedIsInitialized;
	public static final Status DEFAULT_INSTANCE = new Status();
	public static final StatusParser PARSER = new StatusParser();

	public Status()
	{
		memoizedIsInitialized = -1;
		label = "";
	}

	public final boolean hasDetail()
	{
		return (bitField0_ & 0x1) != 0;
	}

	public final MetricsRecord getDetail()
	{
		MetricsRecord detail2 = detail;
		// A null detail reads as the default MetricsRecord, so callers never see null; hasDetail()
		// tells whether the field was set.
		return detail2 != null ? detail2 : MetricsRecord.DEFAULT_INSTANCE;
	}

	@Override
	public final StatusBuilder c()
	{
		if (this == DEFAULT_INSTANCE)
		{
			return new StatusBuilder();
		}
		StatusBuilder builder = new StatusBuilder();
		builder.mergeFromAclEntry(this);
		return builder;
	}

	@Override
	public final int a()
	{
		// -1 means the size is not yet computed. After the first call the cached size is returned,
		// so the fields must not change after that.
		int i = k;
		if (i != -1)
		{
			return i;
		}
		int i2 = 0;
		if ((bitField0_ & 0x1) != 0)
		{
			i2 = K3.n_2.C(1, getDetail());
		}
		if ((bitField0_ & 0x2) != 0)
		{
			i2 += K3.n_2.z(2, count);
		}
		if ((bitField0_ & 0x4) != 0)
		{
			i2 += K3.T1_2.t(3, label);
		}
		i = i2 + l.a();
		k = i;
		return i;
	}

	@Override
	public final K3.c_2 b()
	{
		return DEFAULT_INSTANCE;
	}

	public final boolean hasCount()
	{
		return (bitField0_ & 0x2) != 0;
	}

	@Override
	public final K3.B2_2 d()
	{
		return l;
	}

	@Override
	public final boolean equals(Object obj)
	{
		if (obj == this)
		{
			return true;
		}
		if (!(obj instanceof Status))
		{
			return super.equals(obj);
		}
		Status other = (Status) obj;
		// A value is compared only when both sides have the field, so an unset count equals
		// another unset count whatever int is stored.
		if (hasDetail() != other.hasDetail() || hasDetail() && !getDetail().equals(other.getDetail()))
		{
			return false;
		}
		if (hasCount() != other.hasCount() || hasCount() && count != other.count)
		{
			return false;
		}
		if (hasLabel() != other.hasLabel() || hasLabel() && !getLabel().equals(other.getLabel()))
		{
			return false;
		}
		return l.equals(other.l);
	}

	@Override
	public final void f(K3.n_2 codedOutputStream)
			throws IOException
	{
		if ((bitField0_ & 0x1) != 0)
		{
			codedOutputStream.V(1, getDetail());
		}
		if ((bitField0_ & 0x2) != 0)
		{
			codedOutputStream.T(2, count);
		}
		if ((bitField0_ & 0x4) != 0)
		{
			K3.T1_2.B(codedOutputStream, 3, label);
		}
		l.f(codedOutputStream);
	}

	public final boolean hasLabel()
	{
		return (bitField0_ & 0x4) != 0;
	}

	@Override
	public final int hashCode()
	{
		int i = j;
		// Zero means no cached hash, so a hash of exactly 0 is recomputed on every call.
		if (i != 0)
		{
			return i;
		}
		int hashCode = ProtocolDescriptors.messageType40.hashCode() + 779;
		if (hasDetail())
		{
			hashCode = HashCombiner.Combiner.combine(hashCode, 37, 1, 53) + getDetail().hashCode();
		}
		if (hasCount())
		{
			// count is added as its raw int, while detail and label add their own hashCode.
			hashCode = HashCombiner.Combiner.combine(hashCode, 37, 2, 53) + count;
		}
		if (hasLabel())
		{
			hashCode = HashCombiner.Combiner.combine(hashCode, 37, 3, 53) + getLabel().hashCode();
		}
		int hashCode2 = (hashCode * 29) + l.hashCode();
		j = hashCode2;
		return hashCode2;
	}

	public final String getLabel()
	{
		Serializable obj = label;
		if (obj instanceof String)
		{
			return (String) obj;
		}
		K3.j_2 byteString = (K3.j_2) obj;
		String n = byteString.n();
		if (byteString.k())
		{
			label = n;
		}
		return n;
	}

	@Override
	public final boolean l()
	{
		byte b = memoizedIsInitialized;
		if (b == 1)
		{
			return true;
		}
		if (b == 0)
		{
			return false;
		}
		// All three fields must be set, and detail must itself pass l(). The first failure stores
		// 0, so later calls return at once.
		if (!hasDetail())
		{
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasCount())
		{
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasLabel())
		{
			memoizedIsInitialized = 0;
			return false;
		}
		if (!getDetail().l())
		{
			memoizedIsInitialized = 0;
			return false;
		}
		memoizedIsInitialized = 1;
		return true;
	}

	@Override
	public final K3.a_2 o()
	{
		return DEFAULT_INSTANCE.c();
	}

	@Override
	public final K3.a_2 q()
	{
		return c();
	}

	@Override
	public final K3.S1_2 w()
	{
		K3.S1_2 fieldAccessTable = ProtocolDescriptors.messageFields40;
		fieldAccessTable.c(Status.class, StatusBuilder.class);
		return fieldAccessTable;
	}

	@Override
	public final K3.a_2 y(C3.d_2 builderParent)
	{
		StatusBuilder builder = new StatusBuilder(builderParent);
		builder.createdBy = "";
		return builder;
	}

	public Status(K3.F1_2 abstractMessageBuilder)
	{
		super(abstractMessageBuilder);
	}
}
