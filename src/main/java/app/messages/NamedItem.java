/*
 * Holds an optional name (field 1) and an optional title (field 2), with their presence tracked in
 * bitField0_. It implements the message contract over them: size, serialization, equality, hashing
 * and an initialization check that requires name. Each text field stores either a String or a
 * K3.j_2 byte sequence, which is turned into a String on first read. Size and hash are computed
 * once and then cached in k and j. Builders come from c(), o() and y().
 */
package app.messages;

import java.io.IOException;
import java.io.Serializable;

public final class NamedItem extends K3.T1_2
{

	/**
	 * Bit 0x1 marks name as set and bit 0x2 marks title as set; the getters still return "" for a
	 * field that was never set.
	 */
	public int bitField0_;
	public volatile Serializable name;
	/**
	 * Caches the result of l(): -1 means not yet checked, 0 means name was missing, and 1 means
	 * the message is complete.
	 */
	public byte memoizedIsInitialized;
	public static final NamedItem DEFAULT_INSTANCE = new NamedItem();

	public NamedItem()
	{
		memoizedIsInitialized = -1;
		name = "";
		title = "";
	}

	public final String getTitle()
	{
		// A stored String is returned at once. Otherwise the byte sequence is decoded, and the
		// String replaces it only when byteString.k() is true, so later reads skip the decoding.
		Serializable obj = title;
		if (obj instanceof String)
		{
			return (String) obj;
		}
		K3.j_2 byteString = (K3.j_2) obj;
		String n = byteString.n();
		if (byteString.k())
		{
			title = n;
		}
		return n;
	}

	public final String getName()
	{
		Serializable obj = name;
		if (obj instanceof String)
		{
			return (String) obj;
		}
		K3.j_2 byteString = (K3.j_2) obj;
		String n = byteString.n();
		if (byteString.k())
		{
			name = n;
		}
		return n;
	}

	public final boolean hasTitle()
	{
		return (bitField0_ & 0x2) != 0;
	}

	public final boolean hasName()
	{
		return (bitField0_ & 0x1) != 0;
	}

	@Override
	public final NamedItemBuilder c()
	{
		// The shared default has nothing to copy, so it gets an empty builder instead of a merge.
		if (this == DEFAULT_INSTANCE)
		{
			return new NamedItemBuilder();
		}
		NamedItemBuilder builder = new NamedItemBuilder();
		builder.mergeFromFileUser(this);
		return builder;
	}

	@Override
	public final int a()
	{
		// A value of -1 means the size is not yet computed. Each field's bit decides whether its
		// bytes count, so a name that is set to "" still adds its tag and length.
		int i = k;
		if (i != -1)
		{
			return i;
		}
		int i2 = 0;
		if ((bitField0_ & 0x1) != 0)
		{
			i2 = K3.T1_2.t(1, name);
		}
		if ((bitField0_ & 0x2) != 0)
		{
			i2 += K3.T1_2.t(2, title);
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
		if (!(obj instanceof NamedItem))
		{
			return super.equals(obj);
		}
		NamedItem namedItem = (NamedItem) obj;
		// Presence must match before values are compared, so a name set to "" differs from a name
		// that was never set.
		if (hasName() != namedItem.hasName())
		{
			return false;
		}
		if (hasName() && !getName().equals(namedItem.getName()))
		{
			return false;
		}
		if (hasTitle() != namedItem.hasTitle())
		{
			return false;
		}
		if (hasTitle() && !getTitle().equals(namedItem.getTitle()))
		{
			return false;
		}
		return l.equals(namedItem.l);
	}

	@Override
	public final void f(K3.n_2 codedOutputStream)
			throws IOException
	{
		if ((bitField0_ & 0x1) != 0)
		{
			K3.T1_2.B(codedOutputStream, 1, name);
		}
		if ((bitField0_ & 0x2) != 0)
		{
			K3.T1_2.B(codedOutputStream, 2, title);
		}
		l.f(codedOutputStream);
	}

	@Override
	public final int hashCode()
	{
		// Zero marks an uncached hash, so a message whose hash works out to exactly 0 is
		// recomputed on every call.
		int i = j;
		if (i != 0)
		{
			return i;
		}
		int hashCode = TrackerProto.updateTrkrAltCustomerDescriptor.hashCode() + 779;
		if (hasName())
		{
			hashCode = HashCombiner.Combiner.combine(hashCode, 37, 1, 53) + getName().hashCode();
		}
		if (hasTitle())
		{
			hashCode = HashCombiner.Combiner.combine(hashCode, 37, 2, 53) + getTitle().hashCode();
		}
		int hashCode2 = (hashCode * 29) + l.hashCode();
		j = hashCode2;
		return hashCode2;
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
		// Only name is required; title may be absent.
		if (!hasName())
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
		K3.S1_2 fieldAccessTable = TrackerProto.updateTrkrAltCustomerFieldTable;
		fieldAccessTable.c(NamedItem.class, NamedItemBuilder.class);
		return fieldAccessTable;
	}

	@Override
	public final K3.a_2 y(C3.d_2 builderParent)
	{
		NamedItemBuilder builder = new NamedItemBuilder(builderParent);
		builder.fileId = "";
		builder.userId = "";
		return builder;
	}

	public static final NamedItemParser PARSER = new NamedItemParser();
	public volatile Serializable title;

	public NamedItem(K3.F1_2 abstractMessageBuilder)
	{
		super(abstractMessageBuilder);
	}
}
