/*
 * Builds RepeatedMessage values around one list, items, which the builder either shares with a
 * message or owns, as bit 1 of presenceBits records. mergeMessage adopts another message's list
 * when its own is empty and otherwise copies into a new c2_2 before appending. e() hands the list
 * to the new message after ending ownership. Parsing reads a whole RepeatedMessage through its
 * PARSER and merges it, or merges the partial result when an InvalidProtocolBufferException
 * carries one. build() and n() additionally reject a result whose l() is false; o() does not.
 */
package app.messages;

import K3.B1_2;
import K3.B2_2;
import K3.F1_2;
import K3.S1_2;
import K3.a_2;
import K3.c2_2;
import K3.c_2;
import K3.d2_2;
import K3.f2_2;
import K3.g2_2;
import K3.i1_2;
import K3.m_2;
import K3.p1_2;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class RepeatedMessageBuilder extends F1_2 {
	/**
	 * Bit 1 set means items is a private c2_2 made by this builder; clear means items may be the
	 * same list that some message holds.
	 */
	public int presenceBits;
	public d2_2 items;

	public RepeatedMessageBuilder() {
		super(null);
		// Starts from c2_2.m with the ownership bit clear, so the first append forces a copy.
		this.items = c2_2.m;
		// touching the default instance makes sure the message class is initialized
		RepeatedMessage defaultInstance = RepeatedMessage.DEFAULT_INSTANCE;
	}

	@Override
	public final a_2 B(B2_2 unknownFieldSet) {
		this.m = unknownFieldSet;
		this.K();
		return this;
	}

	@Override
	public final S1_2 G() {
		S1_2 fieldAccessTable = TrackProto.SERIAL_QUERY_FIELD_ACCESSORS;
		fieldAccessTable.c(RepeatedMessage.class, RepeatedMessageBuilder.class);
		return fieldAccessTable;
	}

	@Override
	public final RepeatedMessage e() {
		RepeatedMessage repeatedMessage = new RepeatedMessage(this);
		repeatedMessage.memoizedIsInitialized = -1;
		if ((this.presenceBits & 1) != 0) {
			// An owned list is replaced by items.j() and the bit is cleared, so a later merge
			// makes a fresh copy instead of appending to the list the built message now holds.
			this.items = this.items.j();
			this.presenceBits &= 0xFFFFFFFE;
		}
		repeatedMessage.items = this.items;
		this.J();
		return repeatedMessage;
	}

	public final void mergeMessage(RepeatedMessage repeatedMessage) {
		if (repeatedMessage == RepeatedMessage.DEFAULT_INSTANCE) {
			return;
		}
		if (!repeatedMessage.items.isEmpty()) {
			// Example: an empty builder merging [a, b] just points at that list. Merging [c] next
			// copies [a, b] into a new c2_2, sets bit 1 and appends, giving [a, b, c] while the
			// first message's list stays [a, b].
			if (this.items.isEmpty()) {
				this.items = repeatedMessage.items;
				this.presenceBits &= 0xFFFFFFFE;
			} else {
				if ((this.presenceBits & 1) == 0) {
					this.items = new c2_2(this.items);
					this.presenceBits |= 1;
				}
				// Appending is done only on a list this builder owns, never on one taken from
				// another message.
				this.items.addAll(repeatedMessage.items);
			}
			this.K();
		}
		// Unknown fields are merged even when the incoming list is empty.
		this.H(repeatedMessage.l);
		this.K();
	}

	public final void parseAndMerge(m_2 codedInputStream, B1_2 extensionRegistryLite) {
		RepeatedMessage repeatedMessage = null;
		RepeatedMessage parsedMessage;
		try {
			try {
				parsedMessage = (RepeatedMessage) RepeatedMessage.PARSER.a(codedInputStream, extensionRegistryLite);
			} catch (Exception exception) {
				// Only an InvalidProtocolBufferException carries a partial message. Any other
				// exception leaves repeatedMessage null, so nothing is merged before rethrowing.
				if (!(exception instanceof InvalidProtocolBufferException)) {
					throw exception;
				}
				InvalidProtocolBufferException invalidProtocolBufferException = (InvalidProtocolBufferException) exception;
				repeatedMessage = (RepeatedMessage) invalidProtocolBufferException.j;
				// What f() returns is thrown in place of the original, and the outer handler
				// merges the partial message first.
				throw invalidProtocolBufferException.f();
			}
		} catch (Throwable throwable) {
			if (repeatedMessage != null) {
				this.mergeMessage(repeatedMessage);
			}
			throw sneakyThrow(throwable);
		}
		// On success the complete message is merged once, outside the try, so a failure inside
		// mergeMessage is not caught here.
		this.mergeMessage(parsedMessage);
	}

	@Override
	public final c_2 b() {
		return RepeatedMessage.DEFAULT_INSTANCE;
	}

	@Override
	public final g2_2 build() {
		RepeatedMessage repeatedMessage = this.e();
		// A result whose l() is false is refused here and in n(), but o() returns it unchecked.
		if (!repeatedMessage.l()) {
			throw a_2.y(repeatedMessage);
		}
		return repeatedMessage;
	}

	@Override
	public final Object clone() {
		return (RepeatedMessageBuilder) super.D();
	}

	@Override
	public final f2_2 h(m_2 codedInputStream, B1_2 extensionRegistryLite) {
		this.parseAndMerge(codedInputStream, extensionRegistryLite);
		return this;
	}

	@Override
	public final i1_2 j() {
		return TrackProto.SERIAL_QUERY_DESCRIPTOR;
	}

	@Override
	public final boolean l() {
		return true;
	}

	@Override
	public final a_2 m(p1_2 fieldDescriptor, Object object) {
		this.C(fieldDescriptor, object);
		return this;
	}

	@Override
	public final c_2 n() {
		RepeatedMessage repeatedMessage = this.e();
		boolean bl = repeatedMessage.l();
		if (bl) {
			return repeatedMessage;
		}
		throw a_2.y(repeatedMessage);
	}

	@Override
	public final c_2 o() {
		return this.e();
	}

	@Override
	public final a_2 s_3(m_2 codedInputStream, B1_2 extensionRegistryLite) {
		this.parseAndMerge(codedInputStream, extensionRegistryLite);
		return this;
	}

	@Override
	public final a_2 t(c_2 messageLite) {
		// Only RepeatedMessage values take the typed merge; other messages are passed to the
		// superclass u().
		if (messageLite instanceof RepeatedMessage) {
			this.mergeMessage((RepeatedMessage) messageLite);
			return this;
		}
		super.u(messageLite);
		return this;
	}

	@Override
	public final void u(c_2 messageLite) {
		boolean bl = messageLite instanceof RepeatedMessage;
		if (bl) {
			RepeatedMessage repeatedMessage = (RepeatedMessage) messageLite;
			this.mergeMessage(repeatedMessage);
		} else {
			super.u(messageLite);
		}
	}

	@Override
	public final a_2 w(B2_2 unknownFieldSet) {
		this.H(unknownFieldSet);
		return this;
	}

	@Override
	public final a_2 z(p1_2 fieldDescriptor, Object object) {
		this.L(fieldDescriptor, object);
		return this;
	}

	public RepeatedMessageBuilder(C3.d_2 builderParent) {
		super(builderParent);
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
