/*
 * Accumulates one optional int, total, and turns it into an AclSummary. Values arrive through
 * mergeFrom, either from another AclSummary or from a message parsed with AclSummary.PARSER. Bit 0
 * of bitField records that a total is present. e() copies the value and that bit into a new
 * message. build() and n() also reject a result that fails its l() check, while o() returns it
 * unchecked.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Builder for {@link AclSummary}.
 */
public final class AclSummaryBuilder extends K3.F1_2 
 {
	/**
	 * Bit 0 is set once value holds a total, and it decides both what e() copies and what l()
	 * reports.
	 */
	public int bitField;

	public int value;

	public AclSummaryBuilder() {
		super(null);
		// Loads the message class, which creates its default instance.
		AclSummary defaultMessage = AclSummary.DEFAULT_INSTANCE;
	}

	@Override
	public final K3.a_2 B(final K3.B2_2 unknownFields) {
		this.m = unknownFields;
		K();
		return this;
	}

	@Override
	public final K3.S1_2 G() {
		final K3.S1_2 table = ProtocolDescriptors.messageFields41;
		table.c(AclSummary.class, AclSummaryBuilder.class);
		return table;
	}

	@Override
	public final AclSummary e() {
		final AclSummary result = new AclSummary(this);
		result.memoizedIsInitialized = -1;
		int from_bitField0_ = bitField;
		int to_bitField0_ = 0;
		// Only a present total is copied; otherwise result.bitField stays 0, so the built message
		// reports total as absent.
		if ((from_bitField0_ & 0x00000001) != 0) {
			to_bitField0_ |= 1;
			result.total = value;
		}
		result.bitField = to_bitField0_;
		J();
		return result;
	}

	public final void mergeFrom(final AclSummary other) {
		// Merging the default instance returns before touching any state; otherwise a present
		// total overwrites value and an absent one leaves it alone.
		if (other == AclSummary.DEFAULT_INSTANCE) return;
		if (other.hasTotal()) {
			int total = other.total;
			bitField |= 0x00000001;
			value = total;
			K();
		}
		H(other.l);
		K();
	}

	public final void mergeFrom(
			final K3.m_2 input,
			final K3.B1_2 extensionRegistry) {
		AclSummary parsedMessage = null;
		try {
			if (false) {
				// The parser throws this exception without declaring it.
				throw (InvalidProtocolBufferException) null;
			}
			parsedMessage = (AclSummary)
									AclSummary.PARSER.a(input, extensionRegistry);
		} catch (final InvalidProtocolBufferException e) {
			// Any message the exception holds in j is kept, so the finally block merges the partly
			// read data before the unwrapped error is rethrown; on success the same block merges
			// the full parse.
			parsedMessage = (AclSummary) e.j;
			throw rethrow(e.unwrapIOException());
		} finally {
			if (parsedMessage != null) {
				mergeFrom(parsedMessage);
			}
		}
	}

	@Override
	public final K3.c_2 b() {
		return AclSummary.DEFAULT_INSTANCE;
	}

	@Override
	public final K3.g2_2 build() {
		final AclSummary result = e();
		// If the built message fails its own l() check, the exception produced by K3.a_2.y is
		// thrown instead of returning it.
		if (!result.l()) {
			throw K3.a_2.y(result);
		}
		return result;
	}

	@Override
	public final Object clone() {
		return (AclSummaryBuilder) D();
	}

	@Override
	public final K3.f2_2 h(final K3.m_2 input, final K3.B1_2 extensionRegistry) {
		mergeFrom(input, extensionRegistry);
		return this;
	}

	@Override
	public final K3.i1_2 j() {
		return ProtocolDescriptors.messageType41;
	}

	@Override
	public final boolean l() {
		// Ready only once a total has been set, matching the presence bit that e() copies.
		return (bitField & 0x00000001) != 0;
	}

	@Override
	public final K3.a_2 m(final K3.p1_2 field, final Object value) {
		C(field, value);
		return this;
	}

	@Override
	public final K3.c_2 n() {
		final AclSummary result = e();
		if (!result.l()) {
			throw K3.a_2.y(result);
		}
		return result;
	}

	@Override
	public final K3.c_2 o() {
		return e();
	}

	@Override
	public final K3.a_2 s_3(final K3.m_2 input, final K3.B1_2 extensionRegistry) {
		mergeFrom(input, extensionRegistry);
		return this;
	}

	@Override
	public final K3.a_2 t(final K3.c_2 other) {
		if (other instanceof AclSummary) {
			mergeFrom((AclSummary) other);
			return this;
		}
		super.u(other);
		return this;
	}

	@Override
	public final void u(final K3.c_2 other) {
		if (other instanceof AclSummary) {
			mergeFrom((AclSummary) other);
			return;
		}
		super.u(other);
	}

	@Override
	public final K3.a_2 w(final K3.B2_2 unknownFields) {
		H(unknownFields);
		return this;
	}

	@Override
	public final K3.a_2 z(final K3.p1_2 field, final Object value) {
		L(field, value);
		return this;
	}

	public AclSummaryBuilder(
			C3.d_2 parent) {
		super(parent);
	}

	// Throws a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
		throw (T) thrown;
	}
}
