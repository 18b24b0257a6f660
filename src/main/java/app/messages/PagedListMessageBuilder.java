/*
 * Collects two optional ints, number and count, plus a list, items, and builds a PagedListMessage
 * whose limit, offset and entries come from them. mergeFrom copies the present fields from another
 * message, or from a message parsed with PagedListMessage.parser. Bits 0x1 and 0x2 of bitField
 * mark number and count as set. Bit 0x4 marks items as an ArrayList this builder created and may
 * append to.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder for {@link PagedListMessage}.
 */
public final class PagedListMessageBuilder extends K3.F1_2 
 {
	public int bitField;

	public int number;

	public int count;

	public List items;

	public PagedListMessageBuilder() {
		super(null);
		// Starts as Collections.EMPTY_LIST, which cannot be appended to, so mergeFrom either
		// replaces it or copies it before any addAll.
		items = Collections.EMPTY_LIST;
		// Loads the message class, which creates its default instance.
		PagedListMessage defaultMessage = PagedListMessage.defaultInstance;
	}

	@Override
	public final K3.a_2 B(final K3.B2_2 unknownFields) {
		this.m = unknownFields;
		K();
		return this;
	}

	@Override
	public final K3.S1_2 G() {
		final K3.S1_2 table = StructureSchema.batchWithMaterialFields;
		table.c(PagedListMessage.class, PagedListMessageBuilder.class);
		return table;
	}

	@Override
	public final PagedListMessage e() {
		final PagedListMessage result = new PagedListMessage(this);
		result.memoizedIsInitialized = -1;
		int from_bitField0_ = bitField;
		int to_bitField0_ = 0;
		// Builder bit 0x1 becomes message bit 1 (limit) and 0x2 becomes bit 2 (offset); entries
		// have no presence bit.
		if ((from_bitField0_ & 0x00000001) != 0) {
			to_bitField0_ |= 1;
			result.limit = number;
		}
		if ((from_bitField0_ & 0x00000002) != 0) {
			to_bitField0_ |= 2;
			result.offset = count;
		}
		// The list is wrapped and bit 0x4 cleared, so a later merge copies into a new ArrayList
		// instead of changing the list this message now holds.
		if ((from_bitField0_ & 0x00000004) != 0) {
			items = Collections.unmodifiableList(items);
			bitField &= ~0x00000004;
		}
		result.entries = items;
		result.bitField = to_bitField0_;
		J();
		return result;
	}

	public final void mergeFrom(final PagedListMessage other) {
		if (other == PagedListMessage.defaultInstance) return;
		if ((other.bitField & 0x00000001) != 0) {
			int limit = other.limit;
			bitField |= 0x00000001;
			number = limit;
			K();
		}
		if (other.hasOffset()) {
			int offset = other.offset;
			bitField |= 0x00000002;
			count = offset;
			K();
		}
		// Example: with items empty, merging entries [a, b] just shares that list and leaves 0x4
		// clear. Merging [c] next copies [a, b] into a new ArrayList, sets 0x4 and appends, giving
		// [a, b, c], while the first message's list stays [a, b].
		if (!other.entries.isEmpty()) {
			if (items.isEmpty()) {
				items = other.entries;
				bitField &= ~0x00000004;
			} else {
				if ((bitField & 0x00000004) == 0) {
					items = new ArrayList<>(items);
					bitField |= 0x00000004;
				}
				items.addAll(other.entries);
			}
			K();
		}
		H(other.l);
		K();
	}

	public final void mergeFrom(
			final K3.m_2 input,
			final K3.B1_2 extensionRegistry) {
		PagedListMessage parsedMessage = null;
		try {
			if (false) {
				// The parser throws this exception without declaring it.
				throw (InvalidProtocolBufferException) null;
			}
			parsedMessage = (PagedListMessage)
									PagedListMessage.parser.a(input, extensionRegistry);
		} catch (final InvalidProtocolBufferException e) {
			// Any partial message in e.j is merged in the finally block before the unwrapped IO
			// error is rethrown; a successful parse is merged the same way.
			parsedMessage = (PagedListMessage) e.j;
			throw rethrow(e.unwrapIOException());
		} finally {
			if (parsedMessage != null) {
				mergeFrom(parsedMessage);
			}
		}
	}

	@Override
	public final K3.c_2 b() {
		return PagedListMessage.defaultInstance;
	}

	@Override
	public final K3.g2_2 build() {
		final PagedListMessage result = e();
		if (!result.l()) {
			throw K3.a_2.y(result);
		}
		return result;
	}

	@Override
	public final Object clone() {
		return (PagedListMessageBuilder) D();
	}

	@Override
	public final K3.f2_2 h(final K3.m_2 input, final K3.B1_2 extensionRegistry) {
		mergeFrom(input, extensionRegistry);
		return this;
	}

	@Override
	public final K3.i1_2 j() {
		return StructureSchema.batchWithMaterialDescriptor;
	}

	@Override
	public final boolean l() {
		// No field is checked, so this builder always reports ready.
		return true;
	}

	@Override
	public final K3.a_2 m(final K3.p1_2 field, final Object value) {
		C(field, value);
		return this;
	}

	@Override
	public final K3.c_2 n() {
		final PagedListMessage result = e();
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
		if (other instanceof PagedListMessage) {
			mergeFrom((PagedListMessage) other);
			return this;
		}
		super.u(other);
		return this;
	}

	@Override
	public final void u(final K3.c_2 other) {
		if (other instanceof PagedListMessage) {
			mergeFrom((PagedListMessage) other);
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

	public PagedListMessageBuilder(
			C3.d_2 parent) {
		super(parent);
	}

	// Throws a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
		throw (T) thrown;
	}
}
