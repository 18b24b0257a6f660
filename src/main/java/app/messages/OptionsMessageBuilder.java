/*
 * Collects four optional fields of an OptionsMessage: a mode number, a name, and nested Label5 and
 * TaggedRecord2 messages. Their presence bits are 0x1 to 0x8 in bitField0_, and e() copies them
 * into a new message. mergeOther folds another message in field by field, combining nested
 * messages instead of replacing them when both sides hold one. mergeFromStream parses bytes with
 * OptionsMessage.PARSER and passes the result to mergeOther, even when parsing fails part way.
 * build() and n() reject a result whose l() is false, while e() and o() do not check.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.Serializable;

public final class OptionsMessageBuilder extends K3.F1_2
{

	public int bitField0_;
	public int mode;
	public Serializable name;
	public Label5 geometry;
	public TaggedRecord2 location;

	public OptionsMessageBuilder()
	{
		super(null);
		// Starts at 1 rather than 0, so a message built without setting mode still carries 1 in
		// count.
		mode = 1;
		name = "";
		OptionsMessage optionsData = OptionsMessage.DEFAULT_INSTANCE;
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
		K3.S1_2 fieldAccessTable = ProtoDescriptors2.dataDescriptor;
		fieldAccessTable.c(OptionsMessage.class, OptionsMessageBuilder.class);
		return fieldAccessTable;
	}

	@Override
	public final OptionsMessage e()
	{
		OptionsMessage optionsData = new OptionsMessage(this);
		optionsData.memoizedIsInitialized = -1;
		// Builder bits map one-to-one onto message bits. Mode and name are copied even when unset,
		// so the message holds their defaults. Nested messages are copied only when their bit is
		// set; otherwise the message's field is left untouched.
		int i = bitField0_;
		int i2 = 0;
		if ((i & 0x1) != 0)
		{
			i2 = 1;
		}
		optionsData.count = mode;
		if ((i & 0x2) != 0)
		{
			i2 |= 0x2;
		}
		optionsData.label = name;
		if ((i & 0x4) != 0)
		{
			optionsData.header = geometry;
			i2 |= 0x4;
		}
		if ((i & 0x8) != 0)
		{
			optionsData.id = location;
			i2 |= 0x8;
		}
		optionsData.bitField = i2;
		J();
		return optionsData;
	}

	public final void mergeOther(OptionsMessage other)
	{
		if (other == OptionsMessage.DEFAULT_INSTANCE)
		{
			return;
		}
		if (other.hasCount())
		{
			// A number that ConfigAction does not recognize is replaced by GET_CONFIGURATION, so
			// mode holds a known value after every merge.
			ConfigAction valueOf = ConfigAction.forNumber(other.count);
			if (valueOf == null)
			{
				valueOf = ConfigAction.GET_CONFIGURATION;
			}
			bitField0_ |= 0x1;
			mode = valueOf.value;
			K();
		}
		if (other.hasLabel())
		{
			bitField0_ |= 0x2;
			name = other.label;
			K();
		}
		if (other.hasHeader())
		{
			Label5 header = other.getHeader();
			// When a non-default header is already held, the old and new headers are both merged
			// into a fresh Label5 builder. An unset, null or default header is simply replaced.
			if ((bitField0_ & 0x4) != 0)
			{
				Label5 record = geometry;
				if (record != null)
				{
					Label5 record2 = Label5.DEFAULT_INSTANCE;
					if (record != record2)
					{
						Label5Builder builder = record2.c();
						builder.mergeValue(record);
						builder.mergeValue(header);
						geometry = builder.e();
					}
					else
					{
						geometry = header;
					}
				}
				else
				{
					geometry = header;
				}
			}
			else
			{
				geometry = header;
			}
			K();
			bitField0_ |= 0x4;
		}
		if (other.hasId())
		{
			TaggedRecord2 footer = other.getId();
			if ((bitField0_ & 0x8) != 0)
			{
				TaggedRecord2 taggedEvent = location;
				if (taggedEvent != null)
				{
					TaggedRecord2 taggedEvent2 = TaggedRecord2.DEFAULT_INSTANCE;
					if (taggedEvent != taggedEvent2)
					{
						EventBuilder builder = taggedEvent2.c();
						builder.mergeMessage(taggedEvent);
						builder.mergeMessage(footer);
						location = builder.e();
					}
					else
					{
						location = footer;
					}
				}
				else
				{
					location = footer;
				}
			}
			else
			{
				location = footer;
			}
			K();
			bitField0_ |= 0x8;
		}
		H(other.l);
		K();
	}

	public final void mergeFromStream(K3.m_2 codedInputStream, K3.B1_2 extensionRegistryLite)
	{
		try
		{
			OptionsMessage options = null;
			try
			{
				try
				{
					// lets the checked exception handler below compile against the unchecked parser
					if (false)
					{
						throw (InvalidProtocolBufferException) null;
					}
					options = (OptionsMessage) OptionsMessage.PARSER.a(codedInputStream, extensionRegistryLite);
				}
				catch (InvalidProtocolBufferException e)
				{
					// The partial message carried in e.j is kept so that the finally block can
					// merge what was read before the error propagates.
					options = (OptionsMessage) e.j;
					throw e.f();
				}
			}
			finally
			{
				if (options != null)
				{
					mergeOther(options);
				}
			}
		}
		catch (Throwable throwable)
		{
			// Rethrows without wrapping, so callers see the original exception type.
			throw rethrow$(throwable);
		}
	}

	@Override
	public final K3.c_2 b()
	{
		return OptionsMessage.DEFAULT_INSTANCE;
	}

	@Override
	public final K3.i1_2 j()
	{
		return ProtoDescriptors2.dataType;
	}

	@Override
	public final K3.g2_2 build()
	{
		// Differs from e() only by the l() check; when the check fails, the incomplete message
		// goes to K3.a_2.y, which throws.
		OptionsMessage optionsData = e();
		if (!optionsData.l())
		{
			throw K3.a_2.y(optionsData);
		}
		return optionsData;
	}

	@Override
	public final Object clone()
	{
		return (OptionsMessageBuilder) D();
	}

	@Override
	public final K3.f2_2 h(K3.m_2 codedInputStream, K3.B1_2 extensionRegistryLite)
	{
		mergeFromStream(codedInputStream, extensionRegistryLite);
		return this;
	}

	@Override
	public final boolean l()
	{
		// Mode must be set. A header or location that is set must itself pass l(), and a null one
		// is read as the default instance.
		if ((bitField0_ & 0x1) != 0)
		{
			if ((bitField0_ & 0x4) != 0)
			{
				Label5 header = geometry;
				Label5 record;
				if (header == null)
				{
					record = Label5.DEFAULT_INSTANCE;
				}
				else
				{
					record = header;
				}
				if (!record.l())
				{
					return false;
				}
			}
			if ((bitField0_ & 0x8) != 0)
			{
				TaggedRecord2 footer = location;
				TaggedRecord2 taggedEvent;
				if (footer == null)
				{
					taggedEvent = TaggedRecord2.DEFAULT_INSTANCE;
				}
				else
				{
					taggedEvent = footer;
				}
				if (!taggedEvent.l())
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
		OptionsMessage optionsData = e();
		if (!optionsData.l())
		{
			throw K3.a_2.y(optionsData);
		}
		return optionsData;
	}

	@Override
	public final K3.c_2 o()
	{
		return e();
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
		if (messageLite instanceof OptionsMessage)
		{
			mergeOther((OptionsMessage) messageLite);
			return this;
		}
		super.u(messageLite);
		return this;
	}

	@Override
	public final void u(K3.c_2 messageLite)
	{
		if (messageLite instanceof OptionsMessage)
		{
			mergeOther((OptionsMessage) messageLite);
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

	public OptionsMessageBuilder(C3.d_2 builderParent)
	{
		super(builderParent);
	}

	private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T
	{
		throw (T) throwable;
	}
}
