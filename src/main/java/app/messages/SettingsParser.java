/*
 * Parses a Settings record with an if-else chain over the tag value, filling nine fields, each
 * with its own bit from 1 to 256. A failure inside the loop attaches the partial record to the
 * exception, builds record.l, and escapes through rethrow$. rethrow$ rethrows any Throwable
 * unchanged without a throws clause.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class SettingsParser extends K3.d_2
{

	@Override
	public final Object a(K3.m_2 codedInputStream, K3.B1_2 extensionRegistryLite)
	{
		Settings record = new Settings();
		try
		{
			// getClass() on a null registry throws NullPointerException, which the outer catch
			// rethrows as is.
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
							// Length-delimited tags are 8n+2 for field n, so 10, 18, 34, 42, 50
							// and 58 are fields 1, 2, 4, 5, 6 and 7. The values 24, 64 and 72 are
							// varint fields 3, 8 and 9.
							if (tag == 10)
							{
								K3.j_2 bytes = codedInputStream.h();
								record.bitField0_ |= 1;
								record.name_ = bytes;
							}
							else if (tag == 18)
							{
								K3.j_2 bytes = codedInputStream.h();
								record.bitField0_ |= 2;
								record.title_ = bytes;
							}
							else if (tag == 24)
							{
								record.bitField0_ |= 4;
								record.enabled_ = codedInputStream.g();
							}
							else if (tag == 34)
							{
								K3.j_2 bytes = codedInputStream.h();
								record.bitField0_ |= 8;
								record.description_ = bytes;
							}
							else if (tag == 42)
							{
								K3.j_2 bytes = codedInputStream.h();
								record.bitField0_ |= 16;
								record.user_ = bytes;
							}
							else if (tag == 50)
							{
								K3.j_2 bytes = codedInputStream.h();
								record.bitField0_ |= 32;
								record.url_ = bytes;
							}
							else if (tag == 58)
							{
								K3.j_2 bytes = codedInputStream.h();
								record.bitField0_ |= 64;
								record.path_ = bytes;
							}
							else if (tag == 64)
							{
								record.bitField0_ |= 128;
								record.size_ = codedInputStream.o();
							}
							else if (tag != 72)
							{
								if (!unknownFields.p(tag, codedInputStream))
								{
									done = true;
								}
							}
							else
							{
								record.bitField0_ |= 256;
								record.visible_ = codedInputStream.g();
							}
						}
						else
						{
							done = true;
						}
					}
					catch (InvalidProtocolBufferException e)
					{
						e.j = record;
						throw e;
					}
					catch (IOException e)
					{
						InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
						wrapped.j = record;
						throw wrapped;
					}
				}
				catch (Throwable th)
				{
					// Builds l before rethrowing, so a record taken from the exception still
					// carries the unknown fields read so far; the success path builds it
					// separately after the loop.
					record.l = unknownFields.build();
					throw th;
				}
			}
			record.l = unknownFields.build();
			return record;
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
