/*
 * Parses a PageRef from a stream, reading tags until it meets tag 0 or a tag that cannot be
 * skipped. Tag 10 stores field 1 as raw bytes in name_, and tags 16 and 24 read varints into
 * count_ and offset_. Any other tag goes to an unknown-field builder whose result becomes page.l.
 * On a failure page.l is still filled, and the partial page rides on the exception in j so that a
 * caller can merge what was read.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class PageRefParser extends K3.d_2
{

	@Override
	public final Object a(K3.m_2 codedInputStream, K3.B1_2 extensionRegistryLite)
	{
		PageRef page = new PageRef();
		try
		{
			// Throws NullPointerException at once if no registry is passed.
			extensionRegistryLite.getClass();
			K3.x2_2 unknownFields = K3.B2_2.m();
			boolean done = false;
			while (!done)
			{
				try
				{
					try
					{
						// lets the checked exception handlers below compile against unchecked reader methods
						if (false)
						{
							throw (InvalidProtocolBufferException) null;
						}
						int tag = codedInputStream.A();
						if (tag != 0)
						{
							if (tag == 10)
							{
								K3.j_2 bytes = codedInputStream.h();
								page.bitField0_ |= 1;
								page.name_ = bytes;
							}
							else if (tag != 16)
							{
								if (tag != 24)
								{
									// A false result from p ends the loop, just as tag 0 does.
									if (!unknownFields.p(tag, codedInputStream))
									{
										done = true;
									}
								}
								else
								{
									page.bitField0_ |= 4;
									page.offset_ = codedInputStream.o();
								}
							}
							else
							{
								page.bitField0_ |= 2;
								page.count_ = codedInputStream.o();
							}
						}
						else
						{
							done = true;
						}
					}
					catch (InvalidProtocolBufferException e)
					{
						e.j = page;
						throw e;
					}
					catch (IOException e)
					{
						InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
						wrapped.j = page;
						throw wrapped;
					}
				}
				catch (Throwable th)
				{
					page.l = unknownFields.build();
					throw th;
				}
			}
			page.l = unknownFields.build();
			return page;
		}
		catch (Throwable runtimeException)
		{
			throw rethrow$(runtimeException);
		}
	}

	private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T
	{
		throw (T) throwable;
	}
}
