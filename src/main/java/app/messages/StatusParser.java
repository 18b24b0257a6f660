/*
 * Parses a Status from a stream until it meets tag 0 or a tag that the unknown-field builder will
 * not skip. Tag 10 reads a nested MetricsRecord, tag 16 a varint count and tag 26 the label bytes,
 * and each sets its presence bit. The finally block fills instance.l on every path, and a failure
 * carries the partial Status in the exception's j.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class StatusParser
		extends K3.d_2 {
	@Override
	public final Object a(final K3.m_2 input,
																							 final K3.B1_2 extensionRegistry) {
		final Status instance = new Status();
		extensionRegistry.getClass();
		final K3.x2_2 unknownFields = K3.B2_2.m();
		try {
			boolean b = false;
			while (!b) {
				if (false) {
					// The stream throws this exception without declaring it.
					throw (InvalidProtocolBufferException) null;
				}
				final int a = input.A();
				switch (a) {
					// A false result from p stops the loop, just as tag 0 does.
					default:
						if (!unknownFields.p(a, input)) {
							b = true;
						}
						break;
					case 0:
						b = true;
						break;
					case 10:
					{
						final int bitField0_ = instance.bitField0_;
						MetricsRecordBuilder c;
						// A second detail field does not simply replace the first. The builder of
						// the earlier record has the newly read record merged into it, and the
						// merged result becomes detail.
						if ((bitField0_ & 0x1) != 0x0) {
							c = instance.detail.c();
						} else {
							c = null;
						}
						instance.detail = (MetricsRecord) input.q(MetricsRecord.PARSER, extensionRegistry);
						if (c != null) {
							c.mergeFrom(instance.detail);
							instance.detail = c.e();
						}
						instance.bitField0_ |= 0x1;
						continue;
					}
					case 16:
					{
						instance.bitField0_ |= 0x2;
						instance.count = input.o();
						continue;
					}
					case 26:
					{
						final K3.j_2 h = input.h();
						instance.bitField0_ |= 0x4;
						instance.label = h;
						continue;
					}
				}
			}
		} catch (final InvalidProtocolBufferException ex2) {
			ex2.j = instance;
			throw rethrow(ex2);
		} catch (final IOException ex3) {
			final InvalidProtocolBufferException invalidProtocolBufferException2 = new InvalidProtocolBufferException(ex3);
			invalidProtocolBufferException2.j = instance;
			throw rethrow(invalidProtocolBufferException2);
		} finally {
			instance.l = unknownFields.build();
		}
		return instance;
	}

	// Throws a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
		throw (T) thrown;
	}
}
