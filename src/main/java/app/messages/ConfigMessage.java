/*
 * Holds a message with one int field, eighteen sub-message fields and one repeated list, and
 * converts it to and from the protobuf wire form. The parsing constructor reads tagged values
 * until it sees a zero tag or K3.T1_2.A returns false. For each singular field it fills, it sets
 * one bit in bitField0, and it stores the built unknownFields0 in the inherited l field. The
 * methods f (write), a (size), equals and hashCode walk the same fields in field-number order and
 * test the same bits, so bitField0 is the state they all share. The has and get methods read those
 * bits and fields for callers. l, a and hashCode cache their results in memoizedIsInitialized, k
 * and j, and return the cached value on later calls.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ConfigMessage extends K3.T1_2 {
   /**
    * Shared empty instance: o() builds from it, c() gives it a fresh builder without copying
    * anything, and b() returns it as is.
    */
   public static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();
   public static final ConfigMessageParser PARSER = new ConfigMessageParser();
   // Cached isInitialized() result: -1 not yet computed, 0 false, 1 true.
   public byte memoizedIsInitialized;
   /**
    * Repeated field 25 holding PageRecord2 elements. It starts as an empty list. After a parse
    * that read any element it becomes an unmodifiable list, so calling add on it after
    * construction throws UnsupportedOperationException.
    */
   public List items;
   /**
    * Field 26 (tag 210 = 26 * 8 + 2). It counts as present when bit 262144 of bitField0 is set and
    * stays null until parsed, so read it through getExtras.
    */
   public NamedItems extras;
   /**
    * Presence bits for the singular fields: 1 version, 2 header, 4 footer, 8 trailer, 16 options,
    * 32 metrics, 64 limits, 128 network, 256 storage, 512 display, 1024 logging, 2048 security,
    * 4096 audio, 8192 video, 16384 input, 32768 output, 65536 timing, 131072 locale, 262144
    * extras. items has no bit here and is judged by its size.
    */
   public int bitField0;
   /**
    * Each sub-message field from here down to header stays null until parsed or assigned, and is
    * meant to be read through its getter, which substitutes the type's default instance.
    */
   public HistoryEntry locale;
   public VehicleBatch timing;
   public ListMessage output;
   public MetricsRecord input;
   public ProtoItem video;
   public ChunkList audio;
   public ItemList3 security;
   public LongIntMessage logging;
   public ListMessage2 display;
   public Route storage;
   public HeaderMessage network;
   public Manifest limits;
   public ListMessage3 metrics;
   public PageInfo6 options;
   public ItemList2 trailer;
   public RecordOptions footer;
   public PageInfo4 header;
   /**
    * Field 1. It is read with input.o() and written with output.T, and only counts when bit 1 of
    * bitField0 is set; equals and hashCode ignore it otherwise.
    */
   public int version;

   /**
    * The -1 marks the initialization check as not yet run. The empty list lets size, equals and
    * hashCode work on items before anything is parsed.
    */
   public ConfigMessage() {
      this.memoizedIsInitialized = -1;
      this.items = Collections.emptyList();
   }

   /**
    * Builds a message by reading from input. A null extensionRegistry throws NullPointerException
    * before anything is read.
    */
   public ConfigMessage(K3.m_2 input, K3.B1_2 extensionRegistry) throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
         throw new NullPointerException();
      } else {
         // Local bit for items, kept apart from bitField0: 262144 here only records that items has
         // been swapped for a growable list. The same number marks extras in bitField0 without any
         // clash.
         int mutable_bitField0_ = 0;
         // unknownFields0 collects what the default branch passes to K3.T1_2.A. It is built into l
         // in the finally block whether or not parsing fails.
         K3.x2_2 unknownFields0 = K3.B2_2.m();

         try {
            boolean done = false;

            while(!done) {
               // Each switch value is a protobuf tag, (field number << 3) | wire type. For
               // example, 8 is field 1 as a varint, 18 is field 2 length-delimited, and 202 = 25 *
               // 8 + 2 is field 25.
               int tag = input.A();
               switch (tag) {
                  case 0:
                     done = true;
                     break;
                  // Version is simply overwritten, so when the field appears more than once the
                  // last value wins.
                  case 8:
                     this.bitField0 |= 1;
                     this.version = input.o();
                     break;
                  // Pattern for every singular sub-message case below. If the presence bit is
                  // already set, the earlier value's builder from c() takes the newly parsed
                  // message through its merge method, and the e() result replaces the field.
                  // Otherwise the parsed message is stored as it came, and the bit is set on both
                  // paths.
                  case 18: {
                     PageInfo4Builder subBuilder = null;
                     if ((this.bitField0 & 2) != 0) {
                        subBuilder = this.header.c();
                     }

                     this.header = (PageInfo4)input.q(PageInfo4.parser, extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom(this.header);
                        this.header = subBuilder.e();
                     }

                     this.bitField0 |= 2;
                     break;
                  }
                  case 26: {
                     // Each builder type names its merge method differently (mergeFrom,
                     // mergeFromMessage, mergeStructure, mergeEntries and so on), so a case copied
                     // for a new field must call that builder's own method.
                     RecordOptionsBuilder subBuilder = null;
                     if ((this.bitField0 & 4) != 0) {
                        subBuilder = this.footer.c();
                     }

                     this.footer = (RecordOptions)input.q(RecordOptions.PARSER, extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFromMessage(this.footer);
                        this.footer = subBuilder.e();
                     }

                     this.bitField0 |= 4;
                     break;
                  }
                  case 34: {
                     ItemList2Builder subBuilder = null;
                     if ((this.bitField0 & 8) != 0) {
                        subBuilder = this.trailer.c();
                     }

                     this.trailer = (ItemList2)input.q(ItemList2.PARSER, extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom(this.trailer);
                        this.trailer = subBuilder.e();
                     }

                     this.bitField0 |= 8;
                     break;
                  }
                  case 42: {
                     PageInfo6Builder subBuilder = null;
                     if ((this.bitField0 & '\u0010') != 0) {
                        subBuilder = this.options.c();
                     }

                     this.options = (PageInfo6)input.q(PageInfo6.parser, extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeStructure(this.options);
                        this.options = subBuilder.e();
                     }

                     this.bitField0 |= '\u0010';
                     break;
                  }
                  case 50: {
                     ListMessage3Builder subBuilder = null;
                     // ' ' is the char value 32, the bit hasMetrics tests.
                     if ((this.bitField0 & ' ') != 0) {
                        subBuilder = this.metrics.c();
                     }

                     this.metrics = (ListMessage3)input.q(ListMessage3.parser, extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeEntries(this.metrics);
                        this.metrics = subBuilder.e();
                     }

                     this.bitField0 |= ' ';
                     break;
                  }
                  case 58: {
                     ManifestBuilder subBuilder = null;
                     // '@' is the char value 64, the bit hasLimits tests.
                     if ((this.bitField0 & '@') != 0) {
                        subBuilder = this.limits.c();
                     }

                     this.limits = (Manifest)input.q(Manifest.PARSER, extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom(this.limits);
                        this.limits = subBuilder.e();
                     }

                     this.bitField0 |= '@';
                     break;
                  }
                  // Tag 114 is field 14 (14 * 8 + 2). Field numbers 8 to 13 have no case here and
                  // fall to the default branch.
                  case 114: {
                     HeaderMessageBuilder subBuilder = null;
                     if ((this.bitField0 & 128) != 0) {
                        subBuilder = this.network.c();
                     }

                     this.network = (HeaderMessage)input.q(HeaderMessage.PARSER, extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFromMessage(this.network);
                        this.network = subBuilder.e();
                     }

                     this.bitField0 |= 128;
                     break;
                  }
                  case 122: {
                     RouteBuilder subBuilder = null;
                     if ((this.bitField0 & 256) != 0) {
                        subBuilder = this.storage.c();
                     }

                     this.storage = (Route)input.q(Route.PARSER, extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFromList(this.storage);
                        this.storage = subBuilder.e();
                     }

                     this.bitField0 |= 256;
                     break;
                  }
                  // Tag 130 is field 16 (16 * 8 + 2). The cases continue one field number apart up
                  // to 210 for field 26.
                  case 130: {
                     ListMessage2Builder subBuilder = null;
                     if ((this.bitField0 & 512) != 0) {
                        subBuilder = this.display.c();
                     }

                     this.display = (ListMessage2)input.q(ListMessage2.PARSER, extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeMessage(this.display);
                        this.display = subBuilder.e();
                     }

                     this.bitField0 |= 512;
                     break;
                  }
                  case 138: {
                     LongIntMessageBuilder subBuilder = null;
                     if ((this.bitField0 & 1024) != 0) {
                        subBuilder = this.logging.c();
                     }

                     this.logging = (LongIntMessage)input.q(LongIntMessage.PARSER, extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeOther(this.logging);
                        this.logging = subBuilder.e();
                     }

                     this.bitField0 |= 1024;
                     break;
                  }
                  case 146: {
                     ItemList3Builder subBuilder = null;
                     if ((this.bitField0 & 2048) != 0) {
                        subBuilder = this.security.c();
                     }

                     this.security = (ItemList3)input.q(ItemList3.PARSER, extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom(this.security);
                        this.security = subBuilder.e();
                     }

                     this.bitField0 |= 2048;
                     break;
                  }
                  case 154: {
                     ChunkListBuilder subBuilder = null;
                     if ((this.bitField0 & 4096) != 0) {
                        subBuilder = this.audio.c();
                     }

                     this.audio = (ChunkList)input.q(ChunkList.PARSER, extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom(this.audio);
                        this.audio = subBuilder.e();
                     }

                     this.bitField0 |= 4096;
                     break;
                  }
                  case 162: {
                     ProtoItemBuilder subBuilder = null;
                     if ((this.bitField0 & 8192) != 0) {
                        subBuilder = this.video.c();
                     }

                     this.video = (ProtoItem)input.q(ProtoItem.PARSER, extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFromMessage(this.video);
                        this.video = subBuilder.e();
                     }

                     this.bitField0 |= 8192;
                     break;
                  }
                  case 170: {
                     MetricsRecordBuilder subBuilder = null;
                     if ((this.bitField0 & 16384) != 0) {
                        subBuilder = this.input.c();
                     }

                     this.input = (MetricsRecord)input.q(MetricsRecord.PARSER, extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom(this.input);
                        this.input = subBuilder.e();
                     }

                     this.bitField0 |= 16384;
                     break;
                  }
                  case 178: {
                     ListMessageBuilder subBuilder = null;
                     // The char '耀' is U+8000, that is 32768, the bit between 16384 and 65536 that
                     // hasOutput also tests.
                     if ((this.bitField0 & '耀') != 0) {
                        subBuilder = this.output.c();
                     }

                     this.output = (ListMessage)input.q(ListMessage.PARSER, extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFromMessage(this.output);
                        this.output = subBuilder.e();
                     }

                     this.bitField0 |= '耀';
                     break;
                  }
                  case 186: {
                     VehicleBatchBuilder subBuilder = null;
                     if ((this.bitField0 & 65536) != 0) {
                        subBuilder = this.timing.c();
                     }

                     this.timing = (VehicleBatch)input.q(VehicleBatch.PARSER, extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFromList(this.timing);
                        this.timing = subBuilder.e();
                     }

                     this.bitField0 |= 65536;
                     break;
                  }
                  case 194: {
                     HistoryEntryBuilder subBuilder = null;
                     if ((this.bitField0 & 131072) != 0) {
                        subBuilder = this.locale.c();
                     }

                     this.locale = (HistoryEntry)input.q(HistoryEntry.PARSER, extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom(this.locale);
                        this.locale = subBuilder.e();
                     }

                     this.bitField0 |= 131072;
                     break;
                  }
                  case 202:
                     // The first element replaces the shared empty list with an ArrayList, and
                     // later elements append to it, so wire order is kept.
                     if ((mutable_bitField0_ & 262144) == 0) {
                        this.items = new ArrayList();
                        mutable_bitField0_ |= 262144;
                     }

                     // Each element is parsed whole with PageRecord2.PARSER. Repeated elements are
                     // never merged into one another, unlike the singular fields above.
                     this.items.add((PageRecord2)input.q(PageRecord2.PARSER, extensionRegistry));
                     break;
                  case 210: {
                     NamedItemsBuilder subBuilder = null;
                     // Extras reuses the value 262144, but in bitField0, where it is unrelated to
                     // the local items bit.
                     if ((this.bitField0 & 262144) != 0) {
                        subBuilder = this.extras.c();
                     }

                     this.extras = (NamedItems)input.q(NamedItems.parser, extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeSettings(this.extras);
                        this.extras = subBuilder.e();
                     }

                     this.bitField0 |= 262144;
                     break;
                  }
                  default:
                     // A tag without a case goes to K3.T1_2.A along with unknownFields0. A false
                     // result stops the loop the same way a zero tag does.
                     if (!K3.T1_2.A(input, unknownFields0, tag)) {
                        done = true;
                     }
               }
            }
         } catch (InvalidProtocolBufferException e) {
            // e.d receives this partly filled message before the exception is rethrown, and the
            // finally block still runs.
            e.d(this);
            throw e;
         } catch (IOException e) {
            // Any other IOException is wrapped, so callers of this constructor only ever see
            // InvalidProtocolBufferException.
            InvalidProtocolBufferException e2 = new InvalidProtocolBufferException(e);
            e2.d(this);
            throw e2;
         } finally {
            // Runs on both success and failure. items is frozen only if this parse replaced it,
            // and the built unknownFields0 is always stored in l.
            if ((mutable_bitField0_ & 262144) != 0) {
               this.items = Collections.unmodifiableList(this.items);
            }

            this.l = unknownFields0.build();
         }

      }
   }

   /**
    * Passes the builder to the superclass constructor only; the body assigns no field of this
    * class.
    */
   public ConfigMessage(K3.F1_2 builder) {
      super(builder);
   }

   /**
    * Returns l as the parsing constructor's finally block left it.
    */
   @Override
   public final K3.B2_2 d() {
      return this.l;
   }

   /**
    * Fetches the shared table from MessagesProto, calls c on it with this class and
    * ConfigMessageBuilder on every call, then returns it.
    */
   @Override
   public final K3.S1_2 w() {
      K3.S1_2 fieldTable = MessagesProto.configMessageFieldAccessorTable;
      fieldTable.c(ConfigMessage.class, ConfigMessageBuilder.class);
      return fieldTable;
   }

   /**
    * Each has method tests a single bitField0 bit. Each get method returns the field, or the
    * type's default instance when the field is null, so absent fields read as defaults rather than
    * null.
    */
   public final boolean hasHeader() {
      return (this.bitField0 & 2) != 0;
   }

   public final PageInfo4 getHeader() {
      return this.header == null ? PageInfo4.defaultInstance : this.header;
   }

   public final boolean hasFooter() {
      return (this.bitField0 & 4) != 0;
   }

   public final RecordOptions getFooter() {
      return this.footer == null ? RecordOptions.DEFAULT_INSTANCE : this.footer;
   }

   public final boolean hasTrailer() {
      return (this.bitField0 & 8) != 0;
   }

   public final ItemList2 getTrailer() {
      return this.trailer == null ? ItemList2.DEFAULT_INSTANCE : this.trailer;
   }

   public final boolean hasOptions() {
      return (this.bitField0 & 16) != 0;
   }

   public final PageInfo6 getOptions() {
      return this.options == null ? PageInfo6.defaultInstance : this.options;
   }

   public final boolean hasMetrics() {
      return (this.bitField0 & 32) != 0;
   }

   public final ListMessage3 getMetrics() {
      return this.metrics == null ? ListMessage3.defaultInstance : this.metrics;
   }

   public final boolean hasLimits() {
      return (this.bitField0 & 64) != 0;
   }

   public final Manifest getLimits() {
      return this.limits == null ? Manifest.DEFAULT_INSTANCE : this.limits;
   }

   public final boolean hasNetwork() {
      return (this.bitField0 & 128) != 0;
   }

   public final HeaderMessage getNetwork() {
      return this.network == null ? HeaderMessage.DEFAULT_INSTANCE : this.network;
   }

   public final boolean hasStorage() {
      return (this.bitField0 & 256) != 0;
   }

   public final Route getStorage() {
      return this.storage == null ? Route.DEFAULT_INSTANCE : this.storage;
   }

   public final boolean hasDisplay() {
      return (this.bitField0 & 512) != 0;
   }

   public final ListMessage2 getDisplay() {
      return this.display == null ? ListMessage2.DEFAULT_INSTANCE : this.display;
   }

   public final boolean hasLogging() {
      return (this.bitField0 & 1024) != 0;
   }

   public final LongIntMessage getLogging() {
      return this.logging == null ? LongIntMessage.DEFAULT_INSTANCE : this.logging;
   }

   public final boolean hasSecurity() {
      return (this.bitField0 & 2048) != 0;
   }

   public final ItemList3 getSecurity() {
      return this.security == null ? ItemList3.DEFAULT_INSTANCE : this.security;
   }

   public final boolean hasAudio() {
      return (this.bitField0 & 4096) != 0;
   }

   public final ChunkList getAudio() {
      return this.audio == null ? ChunkList.DEFAULT_INSTANCE : this.audio;
   }

   public final boolean hasVideo() {
      return (this.bitField0 & 8192) != 0;
   }

   public final ProtoItem getVideo() {
      return this.video == null ? ProtoItem.DEFAULT_INSTANCE : this.video;
   }

   public final boolean hasInput() {
      return (this.bitField0 & 16384) != 0;
   }

   public final MetricsRecord getInput() {
      return this.input == null ? MetricsRecord.DEFAULT_INSTANCE : this.input;
   }

   /**
    * The literal is 32768, matching the parser, f and a.
    */
   public final boolean hasOutput() {
      return (this.bitField0 & '耀') != 0;
   }

   public final ListMessage getOutput() {
      return this.output == null ? ListMessage.DEFAULT_INSTANCE : this.output;
   }

   public final boolean hasTiming() {
      return (this.bitField0 & 65536) != 0;
   }

   public final VehicleBatch getTiming() {
      return this.timing == null ? VehicleBatch.DEFAULT_INSTANCE : this.timing;
   }

   public final boolean hasLocale() {
      return (this.bitField0 & 131072) != 0;
   }

   public final HistoryEntry getLocale() {
      return this.locale == null ? HistoryEntry.DEFAULT_INSTANCE : this.locale;
   }

   /**
    * Extras keeps its bit in bitField0 like the other singular fields; items has no has method.
    */
   public final boolean hasExtras() {
      return (this.bitField0 & 262144) != 0;
   }

   public final NamedItems getExtras() {
      return this.extras == null ? NamedItems.defaultInstance : this.extras;
   }

   /**
    * Computes once and caches the result in memoizedIsInitialized: a cached 1 or 0 returns at
    * once, and -1 runs the checks below.
    */
   @Override
   public final boolean l() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) {
         return true;
      } else if (isInitialized == 0) {
         return false;
      } else {
         boolean allIsInitialized;
         // Only present sub-messages are asked, in field order, and the first false result is
         // cached as 0 and returned. Network, storage, display, logging and extras are not
         // consulted in this chain.
         if (this.hasHeader() && !this.getHeader().l()) {
            this.memoizedIsInitialized = 0;
            allIsInitialized = false;
            return allIsInitialized;
         } else if (this.hasFooter() && !this.getFooter().l()) {
            this.memoizedIsInitialized = 0;
            allIsInitialized = false;
            return allIsInitialized;
         } else if (this.hasTrailer() && !this.getTrailer().l()) {
            this.memoizedIsInitialized = 0;
            allIsInitialized = false;
            return allIsInitialized;
         } else if (this.hasOptions() && !this.getOptions().l()) {
            this.memoizedIsInitialized = 0;
            allIsInitialized = false;
            return allIsInitialized;
         } else if (this.hasMetrics() && !this.getMetrics().l()) {
            this.memoizedIsInitialized = 0;
            allIsInitialized = false;
            return allIsInitialized;
         } else if (this.hasLimits() && !this.getLimits().l()) {
            this.memoizedIsInitialized = 0;
            allIsInitialized = false;
            return allIsInitialized;
         } else if (this.hasSecurity() && !this.getSecurity().l()) {
            this.memoizedIsInitialized = 0;
            allIsInitialized = false;
            return allIsInitialized;
         } else if (this.hasAudio() && !this.getAudio().l()) {
            this.memoizedIsInitialized = 0;
            allIsInitialized = false;
            return allIsInitialized;
         } else if (this.hasVideo() && !this.getVideo().l()) {
            this.memoizedIsInitialized = 0;
            allIsInitialized = false;
            return allIsInitialized;
         } else if (this.hasInput() && !this.getInput().l()) {
            this.memoizedIsInitialized = 0;
            allIsInitialized = false;
            return allIsInitialized;
         } else if (this.hasOutput() && !this.getOutput().l()) {
            this.memoizedIsInitialized = 0;
            allIsInitialized = false;
            return allIsInitialized;
         } else if (this.hasTiming() && !this.getTiming().l()) {
            this.memoizedIsInitialized = 0;
            allIsInitialized = false;
            return allIsInitialized;
         } else if (this.hasLocale() && !this.getLocale().l()) {
            this.memoizedIsInitialized = 0;
            allIsInitialized = false;
            return allIsInitialized;
         } else {
            // Every items element must pass as well. An empty list passes, so a message with no
            // fields set caches 1.
            for(int i = 0; i < this.items.size(); ++i) {
               if (!((PageRecord2)this.items.get(i)).l()) {
                  this.memoizedIsInitialized = 0;
                  allIsInitialized = false;
                  return allIsInitialized;
               }
            }

            // Reached only after every checked field and element passed; caching 1 lets later
            // calls skip the walk.
            this.memoizedIsInitialized = 1;
            allIsInitialized = true;
            return allIsInitialized;
         }
      }
   }

   /**
    * Writes set fields in ascending field number: 1 to 7, 14 to 24, each items element as 25, then
    * 26, and l last. a must count exactly these pieces in the same way, or its size will not match
    * what f writes.
    */
   @Override
   public final void f(K3.n_2 output) throws IOException {
      if ((this.bitField0 & 1) != 0) {
         // Version goes through T and every sub-message through V, each with its field number as
         // the first argument.
         output.T(1, this.version);
      }

      if ((this.bitField0 & 2) != 0) {
         output.V(2, this.getHeader());
      }

      if ((this.bitField0 & 4) != 0) {
         output.V(3, this.getFooter());
      }

      if ((this.bitField0 & 8) != 0) {
         output.V(4, this.getTrailer());
      }

      if ((this.bitField0 & 16) != 0) {
         output.V(5, this.getOptions());
      }

      if ((this.bitField0 & 32) != 0) {
         output.V(6, this.getMetrics());
      }

      if ((this.bitField0 & 64) != 0) {
         output.V(7, this.getLimits());
      }

      if ((this.bitField0 & 128) != 0) {
         output.V(14, this.getNetwork());
      }

      if ((this.bitField0 & 256) != 0) {
         output.V(15, this.getStorage());
      }

      if ((this.bitField0 & 512) != 0) {
         output.V(16, this.getDisplay());
      }

      if ((this.bitField0 & 1024) != 0) {
         output.V(17, this.getLogging());
      }

      if ((this.bitField0 & 2048) != 0) {
         output.V(18, this.getSecurity());
      }

      if ((this.bitField0 & 4096) != 0) {
         output.V(19, this.getAudio());
      }

      if ((this.bitField0 & 8192) != 0) {
         output.V(20, this.getVideo());
      }

      if ((this.bitField0 & 16384) != 0) {
         output.V(21, this.getInput());
      }

      if ((this.bitField0 & '耀') != 0) {
         output.V(22, this.getOutput());
      }

      if ((this.bitField0 & 65536) != 0) {
         output.V(23, this.getTiming());
      }

      if ((this.bitField0 & 131072) != 0) {
         output.V(24, this.getLocale());
      }

      // Items are written one at a time under the same number 25, in list order and without a
      // presence test, so an empty list writes nothing.
      for(int i = 0; i < this.items.size(); ++i) {
         output.V(25, (K3.g2_2)this.items.get(i));
      }

      if ((this.bitField0 & 262144) != 0) {
         output.V(26, this.getExtras());
      }

      // What the parser gathered into l is written after all known fields.
      this.l.f(output);
   }

   /**
    * Returns the cached size in k unless it is -1. Otherwise it sums z for version and C for each
    * present sub-message, using the same bit tests as f, plus l.a(), and caches the total. For
    * example, with only version and one item set, the size is z(1, version) + C(25, item) + l.a().
    */
   @Override
   public final int a() {
      int size = this.k;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if ((this.bitField0 & 1) != 0) {
            size += K3.n_2.z(1, this.version);
         }

         if ((this.bitField0 & 2) != 0) {
            size += K3.n_2.C(2, this.getHeader());
         }

         if ((this.bitField0 & 4) != 0) {
            size += K3.n_2.C(3, this.getFooter());
         }

         if ((this.bitField0 & 8) != 0) {
            size += K3.n_2.C(4, this.getTrailer());
         }

         if ((this.bitField0 & 16) != 0) {
            size += K3.n_2.C(5, this.getOptions());
         }

         if ((this.bitField0 & 32) != 0) {
            size += K3.n_2.C(6, this.getMetrics());
         }

         if ((this.bitField0 & 64) != 0) {
            size += K3.n_2.C(7, this.getLimits());
         }

         if ((this.bitField0 & 128) != 0) {
            size += K3.n_2.C(14, this.getNetwork());
         }

         if ((this.bitField0 & 256) != 0) {
            size += K3.n_2.C(15, this.getStorage());
         }

         if ((this.bitField0 & 512) != 0) {
            size += K3.n_2.C(16, this.getDisplay());
         }

         if ((this.bitField0 & 1024) != 0) {
            size += K3.n_2.C(17, this.getLogging());
         }

         if ((this.bitField0 & 2048) != 0) {
            size += K3.n_2.C(18, this.getSecurity());
         }

         if ((this.bitField0 & 4096) != 0) {
            size += K3.n_2.C(19, this.getAudio());
         }

         if ((this.bitField0 & 8192) != 0) {
            size += K3.n_2.C(20, this.getVideo());
         }

         if ((this.bitField0 & 16384) != 0) {
            size += K3.n_2.C(21, this.getInput());
         }

         if ((this.bitField0 & '耀') != 0) {
            size += K3.n_2.C(22, this.getOutput());
         }

         if ((this.bitField0 & 65536) != 0) {
            size += K3.n_2.C(23, this.getTiming());
         }

         if ((this.bitField0 & 131072) != 0) {
            size += K3.n_2.C(24, this.getLocale());
         }

         // One tagged size per element, mirroring the write loop in f.
         for(int i = 0; i < this.items.size(); ++i) {
            size += K3.n_2.C(25, (K3.g2_2)this.items.get(i));
         }

         if ((this.bitField0 & 262144) != 0) {
            size += K3.n_2.C(26, this.getExtras());
         }

         // Adding l's size keeps the total equal to the bytes f writes; storing it in k makes
         // later calls return at once.
         size += this.l.a();
         this.k = size;
         return size;
      }
   }

   /**
    * The same object returns true immediately, and an object of any other type is left to
    * super.equals.
    */
   @Override
   public final boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof ConfigMessage)) {
         return super.equals(obj);
      } else {
         ConfigMessage other = (ConfigMessage)obj;
         // Presence must match field by field before values are compared, so a set field holding a
         // default value still differs from an unset one. Version is compared only when both sides
         // have bit 1.
         if (((this.bitField0 & 1) != 0) != ((other.bitField0 & 1) != 0)) {
            return false;
         } else {
            if ((this.bitField0 & 1) != 0 && this.version != other.version) {
               return false;
            }

            if (this.hasHeader() != other.hasHeader()) {
               return false;
            } else {
               if (this.hasHeader() && !this.getHeader().equals(other.getHeader())) {
                  return false;
               }

               if (this.hasFooter() != other.hasFooter()) {
                  return false;
               } else {
                  if (this.hasFooter() && !this.getFooter().equals(other.getFooter())) {
                     return false;
                  }

                  if (this.hasTrailer() != other.hasTrailer()) {
                     return false;
                  } else {
                     if (this.hasTrailer() && !this.getTrailer().equals(other.getTrailer())) {
                        return false;
                     }

                     if (this.hasOptions() != other.hasOptions()) {
                        return false;
                     } else {
                        if (this.hasOptions() && !this.getOptions().equals(other.getOptions())) {
                           return false;
                        }

                        if (this.hasMetrics() != other.hasMetrics()) {
                           return false;
                        } else {
                           if (this.hasMetrics() && !this.getMetrics().equals(other.getMetrics())) {
                              return false;
                           }

                           if (this.hasLimits() != other.hasLimits()) {
                              return false;
                           } else {
                              if (this.hasLimits() && !this.getLimits().equals(other.getLimits())) {
                                 return false;
                              }

                              if (this.hasNetwork() != other.hasNetwork()) {
                                 return false;
                              } else {
                                 if (this.hasNetwork() && !this.getNetwork().equals(other.getNetwork())) {
                                    return false;
                                 }

                                 if (this.hasStorage() != other.hasStorage()) {
                                    return false;
                                 } else {
                                    if (this.hasStorage() && !this.getStorage().equals(other.getStorage())) {
                                       return false;
                                    }

                                    if (this.hasDisplay() != other.hasDisplay()) {
                                       return false;
                                    } else {
                                       if (this.hasDisplay() && !this.getDisplay().equals(other.getDisplay())) {
                                          return false;
                                       }

                                       if (this.hasLogging() != other.hasLogging()) {
                                          return false;
                                       } else {
                                          if (this.hasLogging() && !this.getLogging().equals(other.getLogging())) {
                                             return false;
                                          }

                                          if (this.hasSecurity() != other.hasSecurity()) {
                                             return false;
                                          } else {
                                             if (this.hasSecurity() && !this.getSecurity().equals(other.getSecurity())) {
                                                return false;
                                             }

                                             if (this.hasAudio() != other.hasAudio()) {
                                                return false;
                                             } else {
                                                if (this.hasAudio() && !this.getAudio().equals(other.getAudio())) {
                                                   return false;
                                                }

                                                if (this.hasVideo() != other.hasVideo()) {
                                                   return false;
                                                } else {
                                                   if (this.hasVideo() && !this.getVideo().equals(other.getVideo())) {
                                                      return false;
                                                   }

                                                   if (this.hasInput() != other.hasInput()) {
                                                      return false;
                                                   } else {
                                                      if (this.hasInput() && !this.getInput().equals(other.getInput())) {
                                                         return false;
                                                      }

                                                      if (this.hasOutput() != other.hasOutput()) {
                                                         return false;
                                                      } else {
                                                         if (this.hasOutput() && !this.getOutput().equals(other.getOutput())) {
                                                            return false;
                                                         }

                                                         if (this.hasTiming() != other.hasTiming()) {
                                                            return false;
                                                         } else if (this.hasTiming() && !this.getTiming().equals(other.getTiming())) {
                                                            return false;
                                                         } else if (this.hasLocale() != other.hasLocale()) {
                                                            return false;
                                                         } else if (this.hasLocale() && !this.getLocale().equals(other.getLocale())) {
                                                            return false;
                                                         } else if (!this.items.equals(other.items)) {
                                                            return false;
                                                         } else if (this.hasExtras() != other.hasExtras()) {
                                                            return false;
                                                         } else if (this.hasExtras() && !this.getExtras().equals(other.getExtras())) {
                                                            return false;
                                                         }

                                                         // After every field agrees, l must also be equal.
                                                         if (this.l.equals(other.l)) {
                                                            return true;
                                                         } else {
                                                            return false;
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
   }

   /**
    * Cached in j, with 0 meaning not yet computed. A computed hash of exactly 0 is simply
    * recomputed on each call.
    */
   @Override
   public final int hashCode() {
      if (this.j != 0) {
         return this.j;
      } else {
         // The seed is the descriptor's hash plus 779, and each present field mixes in its number
         // with * 37 and its value with * 53. For example, with only version 5 set and a
         // descriptor hash D, the value is ((D + 779) * 37 + 1) * 53 + 5 before the final step,
         // and int overflow just wraps.
         int hash = MessagesProto.configMessageDescriptor.hashCode() + 779;
         if ((this.bitField0 & 1) != 0) {
            hash = hash * 37 + 1;
            hash = hash * 53 + this.version;
         }

         if (this.hasHeader()) {
            hash = hash * 37 + 2;
            hash = hash * 53 + this.getHeader().hashCode();
         }

         if (this.hasFooter()) {
            hash = hash * 37 + 3;
            hash = hash * 53 + this.getFooter().hashCode();
         }

         if (this.hasTrailer()) {
            hash = hash * 37 + 4;
            hash = hash * 53 + this.getTrailer().hashCode();
         }

         if (this.hasOptions()) {
            hash = hash * 37 + 5;
            hash = hash * 53 + this.getOptions().hashCode();
         }

         if (this.hasMetrics()) {
            hash = hash * 37 + 6;
            hash = hash * 53 + this.getMetrics().hashCode();
         }

         if (this.hasLimits()) {
            hash = hash * 37 + 7;
            hash = hash * 53 + this.getLimits().hashCode();
         }

         if (this.hasNetwork()) {
            hash = hash * 37 + 14;
            hash = hash * 53 + this.getNetwork().hashCode();
         }

         if (this.hasStorage()) {
            hash = hash * 37 + 15;
            hash = hash * 53 + this.getStorage().hashCode();
         }

         if (this.hasDisplay()) {
            hash = hash * 37 + 16;
            hash = hash * 53 + this.getDisplay().hashCode();
         }

         if (this.hasLogging()) {
            hash = hash * 37 + 17;
            hash = hash * 53 + this.getLogging().hashCode();
         }

         if (this.hasSecurity()) {
            hash = hash * 37 + 18;
            hash = hash * 53 + this.getSecurity().hashCode();
         }

         if (this.hasAudio()) {
            hash = hash * 37 + 19;
            hash = hash * 53 + this.getAudio().hashCode();
         }

         if (this.hasVideo()) {
            hash = hash * 37 + 20;
            hash = hash * 53 + this.getVideo().hashCode();
         }

         if (this.hasInput()) {
            hash = hash * 37 + 21;
            hash = hash * 53 + this.getInput().hashCode();
         }

         if (this.hasOutput()) {
            hash = hash * 37 + 22;
            hash = hash * 53 + this.getOutput().hashCode();
         }

         if (this.hasTiming()) {
            hash = hash * 37 + 23;
            hash = hash * 53 + this.getTiming().hashCode();
         }

         if (this.hasLocale()) {
            hash = hash * 37 + 24;
            hash = hash * 53 + this.getLocale().hashCode();
         }

         // items joins only when non-empty. This agrees with equals, because any two empty lists
         // are equal and so must hash alike.
         if (this.items.size() > 0) {
            hash = hash * 37 + 25;
            hash = hash * 53 + this.items.hashCode();
         }

         if (this.hasExtras()) {
            hash = hash * 37 + 26;
            hash = hash * 53 + this.getExtras().hashCode();
         }

         // l is mixed in last with * 29, and the total is cached in j.
         hash = hash * 29 + this.l.hashCode();
         this.j = hash;
         return hash;
      }
   }

   /**
    * Returns a new builder from DEFAULT_INSTANCE, which c hands out empty.
    */
   @Override
   public final K3.a_2 o() {
      return DEFAULT_INSTANCE.c();
   }

   /**
    * DEFAULT_INSTANCE gets an empty builder directly, since there is nothing to copy. Any other
    * message is merged into a new builder through mergeFrom.
    */
   @Override
   public final ConfigMessageBuilder c() {
      if (this == DEFAULT_INSTANCE) {
         return new ConfigMessageBuilder();
      }
      ConfigMessageBuilder builder = new ConfigMessageBuilder();
      builder.mergeFrom(this);
      return builder;
   }

   /**
    * Gives the same result as c().
    */
   @Override
   public final K3.a_2 q() {
      return c();
   }

   /**
    * Builds a builder tied to parent and starts its repeatedItems as the shared empty list.
    */
   @Override
   public final K3.a_2 y(C3.d_2 parent) {
      ConfigMessageBuilder builder = new ConfigMessageBuilder(parent);
      builder.repeatedItems = Collections.EMPTY_LIST;
      return builder;
   }

   /**
    * Returns the shared DEFAULT_INSTANCE itself, not a copy.
    */
   @Override
   public final K3.c_2 b() {
      return DEFAULT_INSTANCE;
   }
}
