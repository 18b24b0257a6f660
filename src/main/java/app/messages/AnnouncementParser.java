/*
 * Reads an Announcement from the input in one pass, storing each recognised value into its field,
 * setting a matching presence bit and gathering everything else into an unknown-field set. Whether
 * parsing finishes or fails, the unknown fields are attached to the message. On failure the partly
 * filled message travels with the exception, so callers can still merge what was read.
 */
package app.messages;

import K3.B1_2;
import K3.B2_2;
import K3.d_2;
import K3.j_2;
import K3.m_2;
import K3.x2_2;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class AnnouncementParser extends d_2 {
	@Override
	public final Object a(m_2 codedInputStream, B1_2 extensionRegistryLite) {
		Announcement requestMessage = new Announcement();
		// Calling getClass throws a NullPointerException at once when the registry is null, before
		// any input is consumed.
		extensionRegistryLite.getClass();
		x2_2 unknownFields = B2_2.m();
		boolean bl = false;
		try {
			while (!bl) {
				try {
					int n = codedInputStream.A();
					// A value of 0 ends the loop, and so does a value that the unknown-field set
					// refuses below.
					if (n != 0) {
						if (n == 10) {
							j_2 byteString = codedInputStream.h();
							// Each recognised value sets its own bit: 10 sets 0x1 and name, 18
							// sets 0x2 and key, 24 sets 0x4 and offset, 32 sets 0x8 and limit, 42
							// sets 0x10 and value. A repeat of the same value overwrites the field
							// and leaves the bit set.
							requestMessage.bitField = 0x1 | requestMessage.bitField;
							requestMessage.name = byteString;
							continue;
						}
						if (n == 18) {
							requestMessage.bitField |= 0x2;
							requestMessage.key = codedInputStream.h();
							continue;
						}
						if (n == 24) {
							requestMessage.bitField |= 0x4;
							requestMessage.offset = codedInputStream.o();
							continue;
						}
						if (n == 32) {
							requestMessage.bitField |= 0x8;
							requestMessage.limit = codedInputStream.o();
							continue;
						}
						if (n == 42) {
							requestMessage.bitField |= 0x10;
							requestMessage.value = codedInputStream.h();
							continue;
						}
						// Any other nonzero value goes to the unknown-field set, and a false
						// result stops parsing as if the input had ended.
						if (unknownFields.p(n, codedInputStream)) {
							continue;
						}
					}
					bl = true;
				} catch (Exception exception) {
					if (exception instanceof InvalidProtocolBufferException) {
						InvalidProtocolBufferException invalidProtocolBufferException = (InvalidProtocolBufferException) exception;
						// The partial message rides on the exception's j field, which the builders
						// read back to merge what was parsed before the error.
						invalidProtocolBufferException.j = requestMessage;
						throw invalidProtocolBufferException;
					}
					if (exception instanceof IOException) {
						// Other I/O failures are wrapped, so callers see one exception type that
						// still carries the partial message.
						InvalidProtocolBufferException invalidProtocolBufferException3 = new InvalidProtocolBufferException((IOException) exception);
						invalidProtocolBufferException3.j = requestMessage;
						throw invalidProtocolBufferException3;
					}
					throw exception;
				}
			}
		} catch (Throwable throwable) {
			// Unknown fields are attached before rethrowing, so the partial message handed out
			// with the exception has them too.
			requestMessage.l = unknownFields.build();
			throw sneakyThrow(throwable);
		}
		requestMessage.l = unknownFields.build();
		return requestMessage;
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
