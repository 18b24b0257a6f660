/*
 * Reads a VehicleQuery from input: one int field checked against TrackerAction, then nine nested
 * message fields, each parsed with its own parser through input.q. Every nested field uses the
 * same merge-on-repeat pattern, so a second occurrence is combined with the first rather than
 * replacing it. Presence is kept in bitField bits 0x1 through 0x200, one per field in case order.
 * Tags the switch does not list, and numbers TrackerAction rejects, go to u_, whose build() lands
 * in q.l in a finally block. Any failure leaves as an InvalidProtocolBufferException with the
 * partial query attached.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class VehicleQueryParser extends K3.d_2
    {

        @Override
        public final Object a(K3.m_2 input, K3.B1_2 extensionRegistry) {
            try {
                VehicleQuery q = new VehicleQuery();
                // Throws NullPointerException here when extensionRegistry is null, before any
                // input is consumed.
                extensionRegistry.getClass();
                K3.x2_2 u_ = K3.B2_2.m();
                try {
                    // keeps the checked parse exception catchable below
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    boolean done = false;
                    while (!done) {
                        int tag = input.A();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8: {
                                // The number is read first and checked afterward, so a number
                                // TrackerAction does not know is not dropped.
                                int rawValue = input.j();
                                TrackerAction dispatch_action = TrackerAction.forNumber(rawValue);
                                // A null from forNumber sends rawValue to u_.r with 1 and leaves
                                // bit 0x1 clear, so limit_ only receives numbers TrackerAction
                                // accepts.
                                if (dispatch_action == null) {
                                    u_.r(1, rawValue);
                                } else {
                                    q.bitField |= 0x00000001;
                                    // limit_ stores the raw int, not the TrackerAction constant.
                                    q.limit_ = rawValue;
                                }
                                break;
                            }
                            case 18: {
                                // If vehicle_ was already read, a CacheKeyBuilder is taken from it
                                // before the new value overwrites the field; without this the
                                // second occurrence would silently replace the first.
                                CacheKeyBuilder item_arguments_ = (q.bitField & 0x00000002) != 0
                                        ? q.vehicle_.c()
                                        : null;
                                // If input.q throws, vehicle_ and bit 0x2 keep their earlier
                                // state, and the partial query is still attached in the catch
                                // blocks below.
                                q.vehicle_ = (CacheKey) input.q(CacheKey.PARSER, extensionRegistry);
                                if (item_arguments_ != null) {
                                    // The newly parsed CacheKey is merged over the old one, and
                                    // e() yields the combined value that replaces the field.
                                    item_arguments_.mergeFrom(q.vehicle_);
                                    q.vehicle_ = item_arguments_.e();
                                }
                                // Set after every successful read, whether or not a merge
                                // happened.
                                q.bitField |= 0x00000002;
                                break;
                            }
                            case 26: {
                                // location_ follows the same steps: an earlier value is kept in a
                                // TextIntRecordBuilder and the new one is merged into it.
                                TextIntRecordBuilder item_arguments_ = (q.bitField & 0x00000004) != 0
                                        ? q.location_.c()
                                        : null;
                                q.location_ = (TextIntRecord) input.q(TextIntRecord.PARSER, extensionRegistry);
                                if (item_arguments_ != null) {
                                    item_arguments_.mergeFrom(q.location_);
                                    q.location_ = item_arguments_.e();
                                }
                                q.bitField |= 0x00000004;
                                break;
                            }
                            case 34: {
                                SingleMessageBuilder item_arguments_ = (q.bitField & 0x00000008) != 0
                                        ? q.driver_.c()
                                        : null;
                                q.driver_ = (SingleMessage) input.q(SingleMessage.PARSER, extensionRegistry);
                                if (item_arguments_ != null) {
                                    item_arguments_.mergeFrom(q.driver_);
                                    q.driver_ = item_arguments_.e();
                                }
                                q.bitField |= 0x00000008;
                                break;
                            }
                            case 42: {
                                NamedValue2Builder item_arguments_ = (q.bitField & 0x00000010) != 0
                                        ? q.route_.c()
                                        : null;
                                // This field is read through NamedValue2.parser, a lowercase
                                // field, unlike the PARSER used by the other cases.
                                q.route_ = (NamedValue2) input.q(NamedValue2.parser, extensionRegistry);
                                if (item_arguments_ != null) {
                                    item_arguments_.mergeFrom(q.route_);
                                    q.route_ = item_arguments_.e();
                                }
                                q.bitField |= 0x00000010;
                                break;
                            }
                            case 50: {
                                Envelope2Builder item_arguments_ = (q.bitField & 0x00000020) != 0
                                        ? q.fleet_.c()
                                        : null;
                                q.fleet_ = (Envelope2) input.q(Envelope2.PARSER, extensionRegistry);
                                if (item_arguments_ != null) {
                                    item_arguments_.mergeFrom(q.fleet_);
                                    q.fleet_ = item_arguments_.e();
                                }
                                q.bitField |= 0x00000020;
                                break;
                            }
                            case 58: {
                                LazyStringMessageBuilder item_arguments_ = (q.bitField & 0x00000040) != 0
                                        ? q.schedule_.c()
                                        : null;
                                q.schedule_ = (LazyStringMessage) input.q(LazyStringMessage.PARSER, extensionRegistry);
                                if (item_arguments_ != null) {
                                    item_arguments_.mergeFrom(q.schedule_);
                                    q.schedule_ = item_arguments_.e();
                                }
                                q.bitField |= 0x00000040;
                                break;
                            }
                            case 66: {
                                // sensor_ keeps the same order of steps, but the merge calls
                                // NamedItemBuilder.mergeFromFileUser.
                                NamedItemBuilder item_arguments_ = (q.bitField & 0x00000080) != 0
                                        ? q.sensor_.c()
                                        : null;
                                q.sensor_ = (NamedItem) input.q(NamedItem.PARSER, extensionRegistry);
                                if (item_arguments_ != null) {
                                    item_arguments_.mergeFromFileUser(q.sensor_);
                                    q.sensor_ = item_arguments_.e();
                                }
                                q.bitField |= 0x00000080;
                                break;
                            }
                            case 74: {
                                // alert_ keeps the same order of steps, but the merge calls
                                // NamedValueBuilder.mergeFromEntry.
                                NamedValueBuilder item_arguments_ = (q.bitField & 0x00000100) != 0
                                        ? q.alert_.c()
                                        : null;
                                q.alert_ = (NamedValue) input.q(NamedValue.PARSER, extensionRegistry);
                                if (item_arguments_ != null) {
                                    item_arguments_.mergeFromEntry(q.alert_);
                                    q.alert_ = item_arguments_.e();
                                }
                                q.bitField |= 0x00000100;
                                break;
                            }
                            case 82: {
                                NamedValue3Builder item_arguments_ = (q.bitField & 0x00000200) != 0
                                        ? q.metadata_.c()
                                        : null;
                                q.metadata_ = (NamedValue3) input.q(NamedValue3.PARSER, extensionRegistry);
                                if (item_arguments_ != null) {
                                    item_arguments_.mergeFrom(q.metadata_);
                                    q.metadata_ = item_arguments_.e();
                                }
                                q.bitField |= 0x00000200;
                                break;
                            }
                            default: {
                                // Tags not listed above go to u_.p; a false return ends the loop
                                // with the fields read so far kept in q.
                                if (!u_.p(tag, input)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaching q lets the catcher recover every field parsed before the error.
                    e.j = q;
                    throw e;
                } catch (IOException e) {
                    // An I/O error becomes an InvalidProtocolBufferException that carries the same
                    // partial query.
                    InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                    wrapped.j = q;
                    throw wrapped;
                } finally {
                    // Runs on every exit, so the returned or attached query always has q.l set.
                    q.l = u_.build();
                }
                return q;
            } catch (Throwable thrown) {
                // Rethrows whatever was caught unchanged, though a() declares no checked
                // exceptions.
                throw sneakyThrow(thrown);
            }
        }

        // rethrows checked exceptions without declaring them
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
