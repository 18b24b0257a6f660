/*
 * Decodes protobuf wire data into a new AccountInfo, reading tags until the input ends and storing
 * each recognised field straight into the message while recording it in the message's bitField0
 * presence mask. Repeated event entries are collected in a list that is made read-only once
 * parsing stops, and any tag with no case is kept in an unknown-field set. On a decode or I/O
 * failure the partly filled message is attached to the thrown InvalidProtocolBufferException
 * through its j field. The builders' mergeFrom methods read that field to keep what was parsed
 * before the error.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;


import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

public final class AccountInfoParser extends K3.d_2 {
		@Override public final Object a( final K3.m_2 input,
		         								final  K3.B1_2 extensionRegistry ) throws InvalidProtocolBufferException {
		    // Local flag mask, separate from p.bitField0: bit 4096 here only means the events list
		    // was created during this parse, so the finally block knows whether to wrap it.
		    int mutable_bitField0_ = 0;
		    // Collects each tag that no case below matches; it is built into p.l in the finally
		    // block on every exit path.
		    final K3.x2_2 unknownFields = K3.B2_2.m();
		    final AccountInfo p=new AccountInfo();
		    // getClass() on a null registry throws NullPointerException, so a missing registry
		    // fails before any input is consumed.
		    extensionRegistry.getClass();
		    boolean done = false;
		    try {
		    while (!done) {
		            // A protobuf tag is the field number shifted left three bits plus the wire
		            // type, so 10 is field 1 length-delimited, 24 is field 3 varint and 49 is
		            // field 6 fixed 64-bit.
		            int tag = input.readTag();
		            switch (tag) {
		                // A tag of 0 means the input has no more data, which ends the loop
		                // normally.
		                case 0:
		                    done = true;
		                    break;
		                case 10: {
		                    K3.j_2 bytes = input.h();
		                    // Each case sets its own presence bit before storing, doubling per
		                    // field: accountId 1, accountName 2, up to owner 16384.
		                    p.bitField0 |= 1;
		                    p.accountId= bytes;
		                    break;
		                }
		                case 18: {
		                    K3.j_2 bytes = input.h();
		                    p.bitField0 |= 2;
		                    p.accountName= bytes;
		                    break;
		                }
		                case 24: {
		                    p.bitField0 |= 4;
		                    p.kind= input.readEnum();
		                    break;
		                }
		                case 32: {
		                    p.bitField0 |= 8;
		                    p.flags= input.readInt32();
		                    break;
		                }
		                case 40: {
		                    p.bitField0 |= 16;
		                    p.status= input.readInt32();
		                    break;
		                }
		                // Wire type 1 tags (49, 57, 65, 97) carry eight-byte doubles for fields 6,
		                // 7, 8 and 12.
		                case 49: {
		                    p.bitField0 |= 32;
		                    p.ratio= input.readDouble();
		                    break;
		                }
		                case 57: {
		                    p.bitField0 |= 64;
		                    p.weight= input.readDouble();
		                    break;
		                }
		                case 65: {
		                    p.bitField0 |= 128;
		                    p.score= input.readDouble();
		                    break;
		                }
		                case 72: {
		                    p.bitField0 |= 256;
		                    p.priority= input.readInt32();
		                    break;
		                }
		                case 82: {
		                    K3.j_2 bytes = input.h();
		                    p.bitField0 |= 512;
		                    p.email= bytes;
		                    break;
		                }
		                case 88: {
		                    p.bitField0 |= 1024;
		                    p.level= input.readInt32();
		                    break;
		                }
		                case 97: {
		                    p.bitField0 |= 2048;
		                    p.amount= input.readDouble();
		                    break;
		                }
		                case 106: {
		                    // The list is created on the first event only, so later tag 106
		                    // entries append to it; if no event arrives p.events is left
		                    // untouched.
		                    if ((mutable_bitField0_ & 4096) == 0) {
		                        p.events = new ArrayList<>();
		                        mutable_bitField0_ |= 4096;
		                    }
		                    p.events.add((Event) input.readMessage( Event.PARSER, extensionRegistry));
		                    break;
		                }
		                case 114: {
		                    K3.j_2 bytes = input.h();
		                    p.bitField0 |= 4096;
		                    p.notes= bytes;
		                    break;
		                }
		                case 122: {
		                    K3.j_2 bytes = input.h();
		                    p.bitField0 |= 8192;
		                    p.region= bytes;
		                    break;
		                }
		                // Tag 130 is field 16, the first field number whose tag takes two varint
		                // bytes.
		                case 130: {
		                    K3.j_2 bytes = input.h();
		                    p.bitField0 |= 16384;
		                    p.owner= bytes;
		                    break;
		                }
		                default: {
		                    // A false return stops the parse, keeping whatever fields were already
		                    // read.
		                    if (!unknownFields.mergeFieldFrom(tag, input)) {
		                        done = true;
		                    }
		                    break;
		                }
		            }
		    }
		        } catch ( InvalidProtocolBufferException e) {
		            // Attaches the partial message so callers can still recover fields decoded
		            // before the error.
		            e.j=p;
		            throw e;
		        } catch (IOException e) {
		            // Other I/O errors are wrapped so the method only surfaces
		            // InvalidProtocolBufferException, again carrying the partial message.
		            InvalidProtocolBufferException ex=new  InvalidProtocolBufferException(e);
		            ex.j=p;
		            throw ex;
		        } finally {
		            // Runs on success and on failure, so a message attached to an exception also
		            // has a read-only events list and its unknown fields set.
		            if ((mutable_bitField0_ & 4096) != 0)
		                p.events = Collections.unmodifiableList(p.events);
                p.l = unknownFields.build();
		        }
            // Reached only when the loop ended without an exception.
            return p;
		}
}
