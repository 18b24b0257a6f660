/*
 * Parses a PageInfo2 from the input, reading two nested messages into title and details and
 * collecting anything else as unknown fields. When a nested message appears again after one was
 * already read, the earlier value is turned into a builder and the new one is merged into it, so
 * repeats combine instead of replacing. The partly built message is attached to any
 * InvalidProtocolBufferException, and it gets its unknown fields on both normal and failing exits.
 */
package app.messages;

import K3.B1_2;
import K3.B2_2;
import K3.d_2;
import K3.m_2;
import K3.x2_2;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class PageInfo2Parser extends d_2 {
	@Override
	public final Object a(m_2 codedInputStream, B1_2 extensionRegistryLite) {
		PageInfo2 pageInfo2 = new PageInfo2();
		// Calling getClass throws a NullPointerException for a null registry before any reading
		// starts.
		extensionRegistryLite.getClass();
		x2_2 unknownFields = B2_2.m();
		boolean bl = false;
		try {
			while (!bl) {
				try {
					int n = codedInputStream.A();
					if (n != 0) {
						// Both builders are reset to null on each pass, so a merge happens only
						// for the field just read and only when its bit was already set.
						EventBuilder eventBuilder = null;
						EntryListBuilder3 vehicleListBuilder = null;
						if (n == 10) {
							// Example: a second value of 10 finds bit 1 set, so the first title's
							// builder takes in the new VehicleList and e() yields the combined
							// title.
							if ((pageInfo2.bitField0 & 1) != 0) {
								vehicleListBuilder = pageInfo2.title.c();
							}
							VehicleList vehicleList = (VehicleList) codedInputStream.q(VehicleList.parser, extensionRegistryLite);
							pageInfo2.title = vehicleList;
							if (vehicleListBuilder != null) {
								vehicleListBuilder.mergeFrom(vehicleList);
								pageInfo2.title = vehicleListBuilder.e();
							}
							pageInfo2.bitField0 |= 1;
							continue;
						}
						if (n == 18) {
							if ((pageInfo2.bitField0 & 2) != 0) {
								eventBuilder = pageInfo2.details.c();
							}
							TaggedRecord2 taggedRecord2 = (TaggedRecord2) codedInputStream.q(TaggedRecord2.PARSER, extensionRegistryLite);
							pageInfo2.details = taggedRecord2;
							if (eventBuilder != null) {
								eventBuilder.mergeMessage(taggedRecord2);
								pageInfo2.details = eventBuilder.e();
							}
							pageInfo2.bitField0 |= 2;
							continue;
						}
						// Unmatched values go to the unknown-field set; a false result, like a
						// value of 0, ends parsing.
						if (unknownFields.p(n, codedInputStream)) {
							continue;
						}
					}
					bl = true;
				} catch (Exception exception) {
					if (exception instanceof InvalidProtocolBufferException) {
						InvalidProtocolBufferException invalidProtocolBufferException = (InvalidProtocolBufferException) exception;
						// The partial PageInfo2 is stored in the exception's j field for builders
						// to merge.
						invalidProtocolBufferException.j = pageInfo2;
						throw invalidProtocolBufferException;
					}
					if (exception instanceof IOException) {
						InvalidProtocolBufferException invalidProtocolBufferException3 = new InvalidProtocolBufferException((IOException) exception);
						invalidProtocolBufferException3.j = pageInfo2;
						throw invalidProtocolBufferException3;
					}
					throw exception;
				}
			}
		} catch (Throwable throwable) {
			pageInfo2.l = unknownFields.build();
			throw sneakyThrow(throwable);
		}
		pageInfo2.l = unknownFields.build();
		return pageInfo2;
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
