/*
 * Collects the fields of a ServerInfo (title, label, count, a tags list and summary) with presence
 * bits in bitField0_, and e() copies them into a new message. mergeOther overwrites the scalars
 * that are set and appends list elements. mergeFromStream parses with ServerInfo.PARSER and merges
 * the result, including a partial one when parsing fails. Bit 0x8 does not mark presence. It
 * records that tags is this builder's own mutable ArrayList, and that drives the copy-on-write
 * between e() and mergeOther.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ServerInfoBuilder extends K3.F1_2
{

	public int bitField0_;
	public Serializable title;
	public Serializable label;
	public int count;
	public List tags;
	public Serializable summary;

	public ServerInfoBuilder()
	{
		super(null);
		title = "";
		label = "";
		// Starts as the shared immutable empty list, and bit 0x8 stays clear until a private copy
		// is made.
		tags = Collections.EMPTY_LIST;
		summary = "";
		ServerInfo serviceInfo = ServerInfo.DEFAULT_INSTANCE;
	}

	@Override
	public final K3.a_2 B(K3.B2_2 unknownFieldSet)
	{
		m = unknownFieldSet;
		K();
		return this;
	}

	@Override
	public final K3.S1_2 G()
	{
		K3.S1_2 fieldAccessTable = TrackProto.UPLOAD_FIELD_ACCESSORS;
		fieldAccessTable.c(ServerInfo.class, ServerInfoBuilder.class);
		return fieldAccessTable;
	}

	@Override
	public final ServerInfo build()
	{
		ServerInfo x = e();
		if (!x.l())
		{
			throw K3.a_2.y(x);
		}
		return x;
	}

	@Override
	public final ServerInfo e()
	{
		ServerInfo serviceInfo = new ServerInfo(this);
		serviceInfo.memoizedIsInitialized = -1;
		int i = bitField0_;
		// Builder bit 0x10 (summary) becomes message bit 0x8, since the list has no presence bit.
		// For example, a bitField0_ of 0x13 gives 0x1 | 0x2 | 0x8 = 0xB.
		int i2 = 0;
		if ((i & 0x1) != 0)
		{
			i2 = 1;
		}
		serviceInfo.key = title;
		if ((i & 0x2) != 0)
		{
			i2 |= 0x2;
		}
		serviceInfo.title = label;
		if ((i & 0x4) != 0)
		{
			serviceInfo.count = count;
			i2 |= 0x4;
		}
		// The list is frozen and handed to the message. Clearing 0x8 makes any later merge copy
		// the list before adding, so the built message's list never changes afterward.
		if ((bitField0_ & 0x8) != 0)
		{
			tags = Collections.unmodifiableList(tags);
			bitField0_ &= ~0x8;
		}
		serviceInfo.items = tags;
		if ((i & 0x10) != 0)
		{
			i2 |= 0x8;
		}
		serviceInfo.note = summary;
		serviceInfo.bitField = i2;
		J();
		return serviceInfo;
	}

	public final void mergeOther(ServerInfo other)
	{
		if (other == ServerInfo.DEFAULT_INSTANCE)
		{
			return;
		}
		if (other.hasKey())
		{
			bitField0_ |= 0x1;
			title = other.key;
			K();
		}
		if (other.hasTitle())
		{
			bitField0_ |= 0x2;
			label = other.title;
			K();
		}
		// Copied whenever other has count set, even when its value is 0.
		if (other.hasCount())
		{
			int count = other.count;
			bitField0_ |= 0x4;
			this.count = count;
			K();
		}
		if (!other.items.isEmpty())
		{
			// When this list is empty it simply shares other's list. Bit 0x8 is cleared so that
			// the next append first copies the list into a new ArrayList.
			if (tags.isEmpty())
			{
				tags = other.items;
				bitField0_ &= ~0x8;
			}
			else
			{
				if ((bitField0_ & 0x8) == 0)
				{
					tags = new ArrayList(tags);
					bitField0_ |= 0x8;
				}
				tags.addAll(other.items);
			}
			K();
		}
		if (other.hasNote())
		{
			bitField0_ |= 0x10;
			summary = other.note;
			K();
		}
		H(other.l);
		K();
	}

	public final void mergeFromStream(K3.m_2 codedInputStream, K3.B1_2 extensionRegistryLite)
	{
		try
		{
			ServerInfo serviceInfo = null;
			try
			{
				try
				{
					// lets the checked exception handler below compile against the unchecked parser
					if (false)
					{
						throw (InvalidProtocolBufferException) null;
					}
					serviceInfo = (ServerInfo) ServerInfo.PARSER.a(codedInputStream, extensionRegistryLite);
				}
				catch (InvalidProtocolBufferException e)
				{
					// Keeps the partial message from the exception so the finally block can merge
					// it before the error propagates.
					serviceInfo = (ServerInfo) e.j;
					throw e.f();
				}
			}
			finally
			{
				if (serviceInfo != null)
				{
					mergeOther(serviceInfo);
				}
			}
		}
		catch (Throwable throwable)
		{
			throw rethrow$(throwable);
		}
	}

	@Override
	public final K3.c_2 b()
	{
		return ServerInfo.DEFAULT_INSTANCE;
	}

	@Override
	public final K3.c_2 o()
	{
		return e();
	}

	@Override
	public final Object clone()
	{
		return (ServerInfoBuilder) D();
	}

	@Override
	public final K3.f2_2 h(K3.m_2 codedInputStream, K3.B1_2 extensionRegistryLite)
	{
		mergeFromStream(codedInputStream, extensionRegistryLite);
		return this;
	}

	@Override
	public final K3.i1_2 j()
	{
		return TrackProto.UPLOAD_DESCRIPTOR;
	}

	@Override
	public final boolean l()
	{
		if ((bitField0_ & 0x1) != 0)
		{
			// title (bit 0x1) is required, and every tag element must pass l(). The list must hold
			// MixedMessage items, or the cast fails.
			for (int i = 0; i < tags.size(); ++i)
			{
				if (!((MixedMessage) tags.get(i)).l())
				{
					return false;
				}
			}
			return true;
		}
		return false;
	}

	@Override
	public final K3.a_2 m(K3.p1_2 fieldDescriptor, Object obj)
	{
		C(fieldDescriptor, obj);
		return this;
	}

	@Override
	public final K3.c_2 n()
	{
		return build();
	}

	@Override
	public final K3.a_2 s_3(K3.m_2 codedInputStream, K3.B1_2 extensionRegistryLite)
	{
		mergeFromStream(codedInputStream, extensionRegistryLite);
		return this;
	}

	@Override
	public final K3.a_2 t(K3.c_2 messageLite)
	{
		if (messageLite instanceof ServerInfo)
		{
			mergeOther((ServerInfo) messageLite);
			return this;
		}
		super.u(messageLite);
		return this;
	}

	@Override
	public final void u(K3.c_2 messageLite)
	{
		if (messageLite instanceof ServerInfo)
		{
			mergeOther((ServerInfo) messageLite);
		}
		else
		{
			super.u(messageLite);
		}
	}

	@Override
	public final K3.a_2 w(K3.B2_2 unknownFieldSet)
	{
		H(unknownFieldSet);
		return this;
	}

	@Override
	public final K3.a_2 z(K3.p1_2 fieldDescriptor, Object obj)
	{
		L(fieldDescriptor, obj);
		return this;
	}

	public ServerInfoBuilder(C3.d_2 builderParent)
	{
		super(builderParent);
		// Uses the same defaults as the no-argument constructor.
		title = "";
		label = "";
		tags = Collections.EMPTY_LIST;
		summary = "";
	}

	private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T
	{
		throw (T) throwable;
	}
}
