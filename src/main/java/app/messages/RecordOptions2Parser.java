/*
 * Reads a RecordOptions2 from a stream tag by tag until it gets tag 0 or until
 * unknownFields.mergeFieldFrom returns false. Each known tag fills one field and sets its bit in
 * instance.bitField. A message field that occurs again is merged into its earlier value through
 * that type's builder, and field 12 adds Event entries to a list. Other tags, and enum values
 * ConfigKind does not know, go into the unknown-field set. On failure the partly filled instance
 * is attached to the thrown exception. On every path the finally block stores the unknown fields
 * in instance.l and freezes the list if this parse created it.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;


import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

public final class RecordOptions2Parser
		extends K3.d_2 {
	@java.lang.Override
	public final Object a(
			K3.m_2 input,
			K3.B1_2 extensionRegistry)
			throws InvalidProtocolBufferException {
		RecordOptions2 instance = new RecordOptions2();
		// A null registry is refused before any input is read.
		if (extensionRegistry == null) {
			throw new NullPointerException();
		}
		K3.x2_2 unknownFields =
				K3.B2_2.m();
		// Parse-local bits, separate from instance.bitField. Only 0x800 is used here, to record
		// that settings was given a new list.
		int mutable_bitField0_ = 0;
		try {
			boolean done = false;
			while (!done) {
				// Tags are (field number << 3) | wire type. For example, 8 is field 1 as a varint,
				// 18 is field 2 length-delimited, and 80 is field 10 as a varint.
				int tag = input.readTag();
				switch (tag) {
					case 0:
						done = true;
						break;
					case 8:
						int rawValue = input.readEnum();
						int val = rawValue;
						// Values unknown to ConfigKind are kept as unknown varint fields.
						if (ConfigKind.forNumber(val) == null) {
							unknownFields.r(1, rawValue);
						} else {
							// The raw enum number is stored, and the bit is set only for values
							// ConfigKind recognizes.
							instance.bitField |= 0x00000001;
							instance.count = rawValue;
						}
						break;
					case 18:
						BatchBuilder subBuilder = null;
						// When field 2 has already appeared, the old value goes into a builder,
						// and the newly read message is merged into it instead of replacing it.
						if (((instance.bitField & 0x00000002) != 0)) {
							subBuilder = instance.label.toBuilder();
						}
						instance.label =
								(Batch) input.readMessage(
										Batch.PARSER,
										extensionRegistry);
						if (subBuilder != null) {
							subBuilder.mergeItem(instance.label);
							instance.label = subBuilder.buildPartial();
						}
						// The bit is set only after a successful read, so a failure in readMessage
						// leaves bit 0x2 as it was.
						instance.bitField |= 0x00000002;
						break;
					case 26:
						ServerInfoBuilder subBuilder2 = null;
						if (((instance.bitField & 0x00000004) != 0)) {
							subBuilder2 = instance.urlSetting.toBuilder();
						}
						instance.urlSetting =
								(ServerInfo) input.readMessage(
										ServerInfo.PARSER,
										extensionRegistry);
						if (subBuilder2 != null) {
							// Same merge-on-repeat pattern as field 2, repeated for each message
							// field up to field 15, each with its own presence bit.
							subBuilder2.mergeOther(instance.urlSetting);
							instance.urlSetting = subBuilder2.buildPartial();
						}
						instance.bitField |= 0x00000004;
						break;
					case 34:
						NamedValue4Builder subBuilder3 = null;
						if (((instance.bitField & 0x00000008) != 0)) {
							subBuilder3 = instance.modeSetting.toBuilder();
						}
						instance.modeSetting =
								(NamedValue4) input.readMessage(
										NamedValue4.PARSER,
										extensionRegistry);
						if (subBuilder3 != null) {
							subBuilder3.mergeFrom(instance.modeSetting);
							instance.modeSetting = subBuilder3.buildPartial();
						}
						instance.bitField |= 0x00000008;
						break;
					case 42:
						IntValueDraftBuilder subBuilder4 = null;
						if (((instance.bitField & 0x00000010) != 0)) {
							subBuilder4 = instance.timeoutSetting.toBuilder();
						}
						instance.timeoutSetting =
								(IntValueDraft) input.readMessage(
										IntValueDraft.PARSER,
										extensionRegistry);
						if (subBuilder4 != null) {
							subBuilder4.mergeFromMessage(instance.timeoutSetting);
							instance.timeoutSetting = subBuilder4.buildPartial();
						}
						instance.bitField |= 0x00000010;
						break;
					case 50:
						RangeInfoBuilder subBuilder5 = null;
						if (((instance.bitField & 0x00000020) != 0)) {
							subBuilder5 = instance.retrySetting.toBuilder();
						}
						instance.retrySetting =
								(RangeInfo) input.readMessage(
										RangeInfo.PARSER,
										extensionRegistry);
						if (subBuilder5 != null) {
							subBuilder5.mergeFrom(instance.retrySetting);
							instance.retrySetting = subBuilder5.buildPartial();
						}
						instance.bitField |= 0x00000020;
						break;
					case 58:
						EmptyMessage7Builder subBuilder6 = null;
						if (((instance.bitField & 0x00000040) != 0)) {
							subBuilder6 = instance.tagSetting.toBuilder();
						}
						instance.tagSetting =
								(EmptyMessage7) input.readMessage(
										EmptyMessage7.parser,
										extensionRegistry);
						if (subBuilder6 != null) {
							subBuilder6.mergeFrom(instance.tagSetting);
							instance.tagSetting = subBuilder6.buildPartial();
						}
						instance.bitField |= 0x00000040;
						break;
					case 66:
						MarkerBuilder subBuilder7 = null;
						if (((instance.bitField & 0x00000080) != 0)) {
							subBuilder7 = instance.policySetting.toBuilder();
						}
						instance.policySetting =
								(Marker) input.readMessage(
										Marker.PARSER,
										extensionRegistry);
						if (subBuilder7 != null) {
							subBuilder7.mergeMessage(instance.policySetting);
							instance.policySetting = subBuilder7.buildPartial();
						}
						instance.bitField |= 0x00000080;
						break;
					case 74:
						TrackerStatsBuilder subBuilder8 = null;
						if (((instance.bitField & 0x00000100) != 0)) {
							subBuilder8 = instance.filterSetting.toBuilder();
						}
						instance.filterSetting =
								(TrackerStats) input.readMessage(
										TrackerStats.PARSER,
										extensionRegistry);
						if (subBuilder8 != null) {
							subBuilder8.mergeFrom(instance.filterSetting);
							instance.filterSetting = subBuilder8.buildPartial();
						}
						instance.bitField |= 0x00000100;
						break;
					case 80:
						// Unlike the message fields, this bit is set before the read, so it stays
						// set even if the read throws.
						instance.bitField |= 0x00000200;
						instance.priority = input.o();
						break;
					case 90:
						AccountInfoBuilder subBuilder9 = null;
						if (((instance.bitField & 0x00000400) != 0)) {
							subBuilder9 = instance.headerSetting.toBuilder();
						}
						instance.headerSetting =
								(AccountInfo) input.readMessage(
										AccountInfo.PARSER,
										extensionRegistry);
						if (subBuilder9 != null) {
							subBuilder9.mergeFrom(instance.headerSetting);
							instance.headerSetting = subBuilder9.buildPartial();
						}
						instance.bitField |= 0x00000400;
						break;
					case 98:
						// The first field-12 entry replaces settings with a new ArrayList, and
						// later entries append to it. Three tag-98 entries give a three-element
						// list.
						if (!((mutable_bitField0_ & 0x00000800) != 0)) {
							instance.settings =
									new ArrayList<>();
							mutable_bitField0_ |= 0x00000800;
						}
						instance.settings.add(
								(Event) input.readMessage(
										Event.PARSER,
										extensionRegistry));

						break;
					case 106:
						ItemRecordBuilder subBuilder10 = null;
						// Field 13 uses bit 0x800 of instance.bitField, which is distinct from the
						// 0x800 bit in mutable_bitField0_ that tracks the settings list.
						if (((instance.bitField & 0x00000800) != 0)) {
							subBuilder10 = instance.limitSetting.toBuilder();
						}
						instance.limitSetting =
								(ItemRecord) input.readMessage(
										ItemRecord.PARSER,
										extensionRegistry);
						if (subBuilder10 != null) {
							subBuilder10.mergeLabel(instance.limitSetting);
							instance.limitSetting = subBuilder10.buildPartial();
						}
						instance.bitField |= 0x00000800;
						break;
					case 114:
						IntListBuilder subBuilder11 = null;
						if (((instance.bitField & 0x00001000) != 0)) {
							subBuilder11 = instance.nestedSettings.toBuilder();
						}
						instance.nestedSettings =
								(IntList) input.readMessage(
										IntList.PARSER,
										extensionRegistry);
						if (subBuilder11 != null) {
							subBuilder11.mergeFrom(instance.nestedSettings);
							instance.nestedSettings = subBuilder11.buildPartial();
						}
						instance.bitField |= 0x00001000;
						break;
					case 122:
						GroupBuilder subBuilder12 = null;
						if (((instance.bitField & 0x00002000) != 0)) {
							subBuilder12 = instance.extraSettings.toBuilder();
						}
						instance.extraSettings =
								(Group) input.readMessage(
										Group.PARSER,
										extensionRegistry);
						if (subBuilder12 != null) {
							subBuilder12.mergeItems(instance.extraSettings);
							instance.extraSettings = subBuilder12.buildPartial();
						}
						instance.bitField |= 0x00002000;
						break;
					default: {
						// Unrecognized tags are kept as unknown fields, and a false result stops
						// the loop.
						if (!unknownFields.mergeFieldFrom(tag, input)) {
							done = true;
						}
						break;
					}
				}
			}
		} catch (InvalidProtocolBufferException e) {
			// Attaching the partial instance lets callers such as the builders' parseAndMerge
			// merge what was read before the failure.
			e.j = instance;
			throw e;
		} catch (IOException e) {
			// Other IOExceptions are wrapped so that callers see a single exception type, which
			// also carries the partial instance.
			InvalidProtocolBufferException exception =
					new InvalidProtocolBufferException(e);
			exception.j = instance;
			throw exception;
		} finally {
			// Runs on success and failure alike. The list becomes unmodifiable only if this parse
			// created it, and the unknown fields are always built into instance.l.
			if (((mutable_bitField0_ & 0x00000800) != 0)) {
				instance.settings = Collections.unmodifiableList(instance.settings);
			}
			instance.l = unknownFields.build();
		}
		return instance;
	}
}
