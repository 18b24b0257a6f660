package app.messages;

import K3.B1_2;
import K3.B2_2;
import K3.F1_2;
import K3.S1_2;
import K3.a_2;
import K3.c_2;
import K3.f2_2;
import K3.g2_2;
import K3.i1_2;
import K3.m_2;
import K3.p1_2;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.Serializable;

public final class PageRecordBuilder extends F1_2 {
	public CountMessage volumeOptions;
	public IntValue extraOptions;
	public EmptyRecord unitOptions;
	public Name tailOptions;
	/**
	 * Presence bits: 0x1 kind, 0x2 to 0x200 the sub-messages in declaration order of e(), 0x400
	 * width, 0x800 height, 0x1000 tailOptions, 0x2000 label.
	 */
	public int presenceBits;
	public IntValueMessage2 leadingOptions;
	public EmptyMessage8 sideOptions;
	public AddressRecord rangeOptions;
	public Envelope4 sizeOptions;
	public IntValueMessage timeOptions;
	public VehicleAssetId weightOptions;
	public int width;
	public int height;
	/**
	 * Defaults to 1 rather than 0, to match the default enum value of the version field.
	 */
	public int kind;
	/**
	 * Holds a String or a byte string, copied as it stands into rawName.
	 */
	public Serializable label;

	public PageRecordBuilder() {
		super(null);
		this.kind = 1;
		this.label = "";
		// touching the default instance makes sure the message class is initialized
		PageRecord defaultInstance = PageRecord.DEFAULT_INSTANCE;
	}

	@Override
	public final a_2 B(B2_2 unknownFieldSet) {
		this.m = unknownFieldSet;
		this.K();
		return this;
	}

	@Override
	public final S1_2 G() {
		S1_2 fieldAccessTable = CostCodeDescriptors.rootFields;
		fieldAccessTable.c(PageRecord.class, PageRecordBuilder.class);
		return fieldAccessTable;
	}

	@Override
	public final PageRecord e() {
		PageRecord pageRecord = new PageRecord(this);
		pageRecord.memoizedIsInitialized = -1;
		int n = this.presenceBits;
		// Bit 0x1 is copied to the message, but version is set from kind either way, so an unset
		// kind still yields the default 1.
		int n2 = (n & 1) != 0 ? 1 : 0;
		pageRecord.version = this.kind;
		if ((n & 2) != 0) {
			pageRecord.header = this.leadingOptions;
			n2 |= 2;
		}
		if ((n & 4) != 0) {
			pageRecord.footer = this.sideOptions;
			n2 |= 4;
		}
		if ((n & 8) != 0) {
			pageRecord.meta = this.rangeOptions;
			n2 |= 8;
		}
		if ((n & 0x10) != 0) {
			pageRecord.extras = this.sizeOptions;
			n2 |= 0x10;
		}
		if ((n & 0x20) != 0) {
			pageRecord.flags = this.timeOptions;
			n2 |= 0x20;
		}
		if ((n & 0x40) != 0) {
			pageRecord.options = this.unitOptions;
			n2 |= 0x40;
		}
		if ((n & 0x80) != 0) {
			pageRecord.stats = this.volumeOptions;
			n2 |= 0x80;
		}
		if ((n & 0x100) != 0) {
			pageRecord.index = this.weightOptions;
			n2 |= 0x100;
		}
		if ((n & 0x200) != 0) {
			pageRecord.tags = this.extraOptions;
			n2 |= 0x200;
		}
		if ((n & 0x400) != 0) {
			pageRecord.width = this.width;
			n2 |= 0x400;
		}
		if ((n & 0x800) != 0) {
			pageRecord.height = this.height;
			n2 |= 0x800;
		}
		if ((n & 0x1000) != 0) {
			pageRecord.cursor = this.tailOptions;
			n2 |= 0x1000;
		}
		// Only the presence bit is copied here; label itself is always assigned below, whether or
		// not it is set.
		if ((n & 0x2000) != 0) {
			n2 |= 0x2000;
		}
		pageRecord.rawName = this.label;
		pageRecord.bitField0 = n2;
		this.J();
		return pageRecord;
	}

	public final void mergeMessage(PageRecord pageRecord) {
		if (pageRecord == PageRecord.DEFAULT_INSTANCE) {
			return;
		}
		// A version number unknown to CostCodeMethod is replaced by GET_COSTCODES instead of being
		// kept, so unknown enum values are lost on merge.
		if (pageRecord.hasVersion()) {
			CostCodeMethod costCodeMethod = CostCodeMethod.forNumber(pageRecord.version);
			if (costCodeMethod == null) {
				costCodeMethod = CostCodeMethod.GET_COSTCODES;
			}
			this.presenceBits |= 1;
			this.kind = costCodeMethod.number;
			this.K();
		}
		if (pageRecord.hasHeader()) {
			IntValueMessage2 emptyMessage8 = pageRecord.getHeader();
			IntValueMessage2 current = this.leadingOptions;
			// Sub-messages are merged field by field only when this builder already has a
			// non-default value; otherwise the incoming message is taken by reference. The same
			// rule applies to every message field below.
			if ((this.presenceBits & 2) != 0 && current != null && current != IntValueMessage2.DEFAULT_INSTANCE) {
				IntValueMessage2Builder intRecordBuilder = IntValueMessage2.DEFAULT_INSTANCE.c();
				intRecordBuilder.mergeFrom(current);
				intRecordBuilder.mergeFrom(emptyMessage8);
				this.leadingOptions = intRecordBuilder.e();
			} else {
				this.leadingOptions = emptyMessage8;
			}
			// K() is called before the bit is set; the order has no effect because K() only
			// signals a change.
			this.K();
			this.presenceBits |= 2;
		}
		if (pageRecord.hasFooter()) {
			EmptyMessage8 intValueMessage2 = pageRecord.getFooter();
			EmptyMessage8 current = this.sideOptions;
			if ((this.presenceBits & 4) != 0 && current != null && current != EmptyMessage8.DEFAULT_INSTANCE) {
				EmptyMessage8Builder itemBuilder6 = EmptyMessage8.DEFAULT_INSTANCE.c();
				itemBuilder6.mergeItem(current);
				itemBuilder6.mergeItem(intValueMessage2);
				this.sideOptions = itemBuilder6.e();
			} else {
				this.sideOptions = intValueMessage2;
			}
			this.K();
			this.presenceBits |= 4;
		}
		if (pageRecord.hasMeta()) {
			AddressRecord addressRecord = pageRecord.getMeta();
			AddressRecord current = this.rangeOptions;
			if ((this.presenceBits & 8) != 0 && current != null && current != AddressRecord.DEFAULT_INSTANCE) {
				AddressRecordBuilder addressRecordBuilder = AddressRecord.DEFAULT_INSTANCE.c();
				addressRecordBuilder.mergeMessage(current);
				addressRecordBuilder.mergeMessage(addressRecord);
				this.rangeOptions = addressRecordBuilder.e();
			} else {
				this.rangeOptions = addressRecord;
			}
			this.K();
			this.presenceBits |= 8;
		}
		if (pageRecord.hasExtras()) {
			Envelope4 envelope4 = pageRecord.getExtras();
			Envelope4 current = this.sizeOptions;
			if ((this.presenceBits & 0x10) != 0 && current != null && current != Envelope4.DEFAULT_INSTANCE) {
				Envelope4Builder requestBuilder3 = Envelope4.DEFAULT_INSTANCE.c();
				requestBuilder3.mergeFrom(current);
				requestBuilder3.mergeFrom(envelope4);
				this.sizeOptions = requestBuilder3.e();
			} else {
				this.sizeOptions = envelope4;
			}
			this.K();
			this.presenceBits |= 0x10;
		}
		if (pageRecord.hasFlags()) {
			IntValueMessage intValueMessage = pageRecord.getFlags();
			IntValueMessage current = this.timeOptions;
			if ((this.presenceBits & 0x20) != 0 && current != null && current != IntValueMessage.DEFAULT_INSTANCE) {
				IntValueMessageBuilder intValueBuilder = IntValueMessage.DEFAULT_INSTANCE.c();
				intValueBuilder.mergeFrom(current);
				intValueBuilder.mergeFrom(intValueMessage);
				this.timeOptions = intValueBuilder.e();
			} else {
				this.timeOptions = intValueMessage;
			}
			this.K();
			this.presenceBits |= 0x20;
		}
		if (pageRecord.hasOptions()) {
			EmptyRecord emptyRecord = pageRecord.getOptions();
			EmptyRecord current = this.unitOptions;
			if ((this.presenceBits & 0x40) != 0 && current != null && current != EmptyRecord.DEFAULT_INSTANCE) {
				EmptyRecordBuilder emptyBuilder3 = EmptyRecord.DEFAULT_INSTANCE.c();
				emptyBuilder3.mergeEmpty(current);
				emptyBuilder3.mergeEmpty(emptyRecord);
				this.unitOptions = emptyBuilder3.e();
			} else {
				this.unitOptions = emptyRecord;
			}
			this.K();
			this.presenceBits |= 0x40;
		}
		if (pageRecord.hasStats()) {
			CountMessage countMessage = pageRecord.getStats();
			CountMessage current = this.volumeOptions;
			if ((this.presenceBits & 0x80) != 0 && current != null && current != CountMessage.DEFAULT_INSTANCE) {
				CountMessageBuilder countRequestBuilder = CountMessage.DEFAULT_INSTANCE.c();
				countRequestBuilder.mergeCount(current);
				countRequestBuilder.mergeCount(countMessage);
				this.volumeOptions = countRequestBuilder.e();
			} else {
				this.volumeOptions = countMessage;
			}
			this.K();
			this.presenceBits |= 0x80;
		}
		if (pageRecord.hasIndex()) {
			VehicleAssetId vehicleAssetId = pageRecord.getIndex();
			VehicleAssetId current = this.weightOptions;
			if ((this.presenceBits & 0x100) != 0 && current != null && current != VehicleAssetId.defaultInstance) {
				VehicleAssetIdBuilder labelBuilder3 = VehicleAssetId.defaultInstance.c();
				labelBuilder3.mergeFrom(current);
				labelBuilder3.mergeFrom(vehicleAssetId);
				this.weightOptions = labelBuilder3.e();
			} else {
				this.weightOptions = vehicleAssetId;
			}
			this.K();
			this.presenceBits |= 0x100;
		}
		if (pageRecord.hasTags()) {
			IntValue singleIntMessage = pageRecord.getTags();
			IntValue current = this.extraOptions;
			if ((this.presenceBits & 0x200) != 0 && current != null && current != IntValue.DEFAULT_INSTANCE) {
				IntValueBuilder singleIntBuilder = IntValue.DEFAULT_INSTANCE.c();
				singleIntBuilder.mergeFromMessage(current);
				singleIntBuilder.mergeFromMessage(singleIntMessage);
				this.extraOptions = singleIntBuilder.e();
			} else {
				this.extraOptions = singleIntMessage;
			}
			this.K();
			this.presenceBits |= 0x200;
		}
		if (pageRecord.hasWidth()) {
			// Scalar fields are overwritten by the incoming value, not combined.
			int n21 = pageRecord.width;
			this.presenceBits |= 0x400;
			this.width = n21;
			this.K();
		}
		if (pageRecord.hasHeight()) {
			int n23 = pageRecord.height;
			this.presenceBits |= 0x800;
			this.height = n23;
			this.K();
		}
		if (pageRecord.hasCursor()) {
			Name name = pageRecord.getCursor();
			Name current = this.tailOptions;
			if ((this.presenceBits & 0x1000) != 0 && current != null && current != Name.defaultInstance) {
				NameBuilder tagBuilder = Name.defaultInstance.c();
				tagBuilder.mergeFrom(current);
				tagBuilder.mergeFrom(name);
				this.tailOptions = tagBuilder.e();
			} else {
				this.tailOptions = name;
			}
			this.K();
			this.presenceBits |= 0x1000;
		}
		// A string field replaces any earlier label; the incoming value is kept as it is, String
		// or byte string.
		if (pageRecord.hasRawName()) {
			this.presenceBits |= 0x2000;
			this.label = pageRecord.rawName;
			this.K();
		}
		// Unknown fields from the source are merged after the known fields.
		this.H(pageRecord.l);
		this.K();
	}

	public final void parseAndMerge(m_2 codedInputStream, B1_2 extensionRegistryLite) {
		PageRecord pageRecord = null;
		PageRecord parsedMessage;
		try {
			try {
				parsedMessage = (PageRecord) PageRecord.PARSER.a(codedInputStream, extensionRegistryLite);
			} catch (Exception exception) {
				if (!(exception instanceof InvalidProtocolBufferException)) {
					throw exception;
				}
				InvalidProtocolBufferException invalidProtocolBufferException = (InvalidProtocolBufferException) exception;
				// Keeps the fields parsed before a failure: the partial message is merged, then
				// the unwrapped exception is rethrown.
				pageRecord = (PageRecord) invalidProtocolBufferException.j;
				throw invalidProtocolBufferException.f();
			}
		} catch (Throwable throwable) {
			if (pageRecord != null) {
				this.mergeMessage(pageRecord);
			}
			throw sneakyThrow(throwable);
		}
		this.mergeMessage(parsedMessage);
	}

	@Override
	public final c_2 b() {
		return PageRecord.DEFAULT_INSTANCE;
	}

	@Override
	public final g2_2 build() {
		PageRecord pageRecord = this.e();
		if (!pageRecord.l()) {
			throw a_2.y(pageRecord);
		}
		return pageRecord;
	}

	@Override
	public final Object clone() {
		return (PageRecordBuilder) super.D();
	}

	@Override
	public final f2_2 h(m_2 codedInputStream, B1_2 extensionRegistryLite) {
		this.parseAndMerge(codedInputStream, extensionRegistryLite);
		return this;
	}

	@Override
	public final i1_2 j() {
		return CostCodeDescriptors.rootType;
	}

	@Override
	public final boolean l() {
		// Initialized only when kind (bit 0x1) is set and every present sub-message that can have
		// required fields is initialized. A null sub-message counts as its default instance.
		int n = this.presenceBits;
		if ((n & 1) != 0) {
			if ((n & 2) != 0) {
				IntValueMessage2 emptyMessage8 = this.leadingOptions;
				// The header, extras, flags, stats, index, tags and cursor are checked; footer,
				// meta and options are not checked at all.
				if (!(emptyMessage8 == null ? IntValueMessage2.DEFAULT_INSTANCE : emptyMessage8).l()) {
					return false;
				}
			}
			if ((this.presenceBits & 0x10) != 0) {
				Envelope4 envelope4 = this.sizeOptions;
				if (!(envelope4 == null ? Envelope4.DEFAULT_INSTANCE : envelope4).l()) {
					return false;
				}
			}
			if ((this.presenceBits & 0x20) != 0) {
				IntValueMessage intValueMessage = this.timeOptions;
				if (!(intValueMessage == null ? IntValueMessage.DEFAULT_INSTANCE : intValueMessage).l()) {
					return false;
				}
			}
			if ((this.presenceBits & 0x80) != 0) {
				CountMessage countMessage = this.volumeOptions;
				if (!(countMessage == null ? CountMessage.DEFAULT_INSTANCE : countMessage).l()) {
					return false;
				}
			}
			if ((this.presenceBits & 0x100) != 0) {
				VehicleAssetId vehicleAssetId = this.weightOptions;
				if (!(vehicleAssetId == null ? VehicleAssetId.defaultInstance : vehicleAssetId).l()) {
					return false;
				}
			}
			if ((this.presenceBits & 0x200) != 0) {
				IntValue singleIntMessage = this.extraOptions;
				if (!(singleIntMessage == null ? IntValue.DEFAULT_INSTANCE : singleIntMessage).l()) {
					return false;
				}
			}
			if ((this.presenceBits & 0x1000) != 0) {
				Name name = this.tailOptions;
				if (!(name == null ? Name.defaultInstance : name).l()) {
					return false;
				}
			}
			return true;
		}
		// Kind not set: the required field is missing, so the builder is not initialized.
		return false;
	}

	@Override
	public final a_2 m(p1_2 fieldDescriptor, Object object) {
		this.C(fieldDescriptor, object);
		return this;
	}

	@Override
	public final c_2 n() {
		PageRecord pageRecord = this.e();
		boolean bl = pageRecord.l();
		if (bl) {
			return pageRecord;
		}
		throw a_2.y(pageRecord);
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
		if (messageLite instanceof PageRecord) {
			this.mergeMessage((PageRecord) messageLite);
			return this;
		}
		super.u(messageLite);
		return this;
	}

	@Override
	public final void u(c_2 messageLite) {
		boolean bl = messageLite instanceof PageRecord;
		if (bl) {
			PageRecord pageRecord = (PageRecord) messageLite;
			this.mergeMessage(pageRecord);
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

	public PageRecordBuilder(C3.d_2 builderParent) {
		super(builderParent);
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
