/*
 * Holds a protocol-buffer message with 23 optional fields: one enum-checked operation number,
 * three int fields, one comment string and eighteen nested messages. The stream constructor reads
 * wire tags, stores each recognised field, merges a repeated nested field into its earlier value,
 * and keeps everything else in l. f writes the present fields in field-number order. a computes
 * the matching byte size and caches it. l caches whether the message is complete, and equals and
 * hashCode compare or mix only fields whose presence bit is set.
 */
package app.messages;

import C3.d_2;
import K3.B1_2;
import K3.B2_2;
import K3.F1_2;
import K3.S1_2;
import K3.T1_2;
import K3.a_2;
import K3.c_2;
import K3.j_2;
import K3.m_2;
import K3.n_2;
import K3.x2_2;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.Serializable;

/**
 * Field n's presence is bit n-1 of bitField, so field 1 (operation) uses 1, field 11 (firstValue)
 * uses 1024 and field 23 (intField) uses 4194304. The has-methods, f, a, equals and hashCode all
 * decide by these bits rather than by null checks.
 */
public final class ReportMessage extends T1_2 {
   /**
    * Made by the no-argument constructor, so it has no presence bits set, operation is 1 and
    * comment is empty; b returns it, and c gives it a builder without copying anything.
    */
   public static final ReportMessage DEFAULT_INSTANCE = new ReportMessage();
   public static final ReportMessageParser PARSER = new ReportMessageParser();
   /**
    * Parsing only ORs bits in and never clears them, so a field read twice is still marked once.
    */
   public int bitField;
   /**
    * Parsing stores only numbers that StructureOperation.forNumber accepts; others go to the
    * unknown fields and this keeps its earlier value, 1 by default.
    */
   public int operation;
   public Ack ack;
   public EmptyMessage10 emptyMessage10;
   public Settings3 settings;
   public Envelope envelope;
   public Int32Value int32Value;
   public EmptyMessage9 emptyMessage;
   public ValueMessage valueMessage;
   public LabelMessage label;
   public OptionalIntMessage optionalInt;
   public int firstValue;
   public int secondValue;
   public NamedMessage namedMessage;
   public ReportIdRequest reportIdRequest;
   public Named named;
   public PairMessage2 pair;
   public NamedCountMessage namedCount;
   /**
    * Holds either a String or the j_2 read from the wire. It is volatile so that a String that
    * getComment stores in place of the j_2 is seen by other threads.
    */
   public volatile Serializable comment;
   public FlagMessage flag;
   public int priority;
   public PlaceholderMessage placeholder;
   public PageInfo pageInfo;
   public IntFieldMessage intField;
   /**
    * -1 means l() has not run yet; 1 and 0 are its cached true and false answers.
    */
   public byte memoizedIsInitialized;

   /**
    * Sets the starting values of an empty message; the stream constructor calls this first, so
    * fields absent from the input keep these values.
    */
   public ReportMessage() {
      this.memoizedIsInitialized = -1;
      this.operation = 1;
      this.comment = "";
   }

   public ReportMessage(F1_2 builder) {
      super(builder);
   }

   /**
    * Each case value is a field number times eight plus the protobuf wire type. For example, 18 is
    * field 2 with wire type 2 (length-delimited), and 88 is field 11 with wire type 0 (varint).
    * These field numbers match the ones f writes under. For a field seen more than once, nested
    * messages are merged into the earlier value and int or string fields are overwritten, so the
    * last one wins.
    */
   public ReportMessage(m_2 input, B1_2 extensionRegistry) throws InvalidProtocolBufferException {
      this();
      // A null registry is rejected before anything is read; throwing null raises a
      // NullPointerException.
      if (extensionRegistry == null) {
         throw null;
      } else {
         // Collects every value the switch does not store as a field, including operation numbers
         // that forNumber rejects; the finally block turns it into l.
         x2_2 unknownFields = B2_2.m();
         boolean done = false;

         // unknown fields are stored once parsing ends, also when it fails
         try {
            while(!done) {
               try {
                  int tag = input.A();
                  switch(tag) {
                  // Zero can never be a valid tag, because field numbers start at 1, so it ends
                  // the loop.
                  case 0:
                     done = true;
                     break;
                  case 8:
                     int rawValue = input.j();
                     // Worked case: for a varint with no StructureOperation constant, forNumber
                     // returns null. The number is then kept under field 1 among the unknown
                     // fields, bit 1 stays clear and operation keeps its previous value. As a
                     // result, l() reports false unless a valid occurrence appears later in the
                     // stream.
                     if (StructureOperation.forNumber(rawValue) == null) {
                        unknownFields.r(1, rawValue);
                     } else {
                        this.bitField |= 1;
                        this.operation = rawValue;
                     }
                     break;
                  case 18:
                     AckBuilder subBuilder2 = null;
                     // Bit 2 set here means ack was already read earlier in this stream. The old
                     // value is then turned into a builder, so the new one is merged into it
                     // rather than replacing it.
                     if ((this.bitField & 2) != 0) {
                        subBuilder2 = this.ack.c();
                     }

                     // On a first occurrence the parsed message is stored as it is, with no merge.
                     this.ack = (Ack)input.q(Ack.PARSER, extensionRegistry);
                     if (subBuilder2 != null) {
                        subBuilder2.mergeMessage(this.ack);
                        this.ack = subBuilder2.e();
                     }

                     // The bit is set only after the merge, so the check above sees earlier
                     // occurrences and never the current one.
                     this.bitField |= 2;
                     break;
                  case 26:
                     EmptyMessage10Builder subBuilder = null;
                     if ((this.bitField & 4) != 0) {
                        subBuilder = this.emptyMessage10.c();
                     }

                     this.emptyMessage10 = (EmptyMessage10)input.q(EmptyMessage10.parser, extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeMessage(this.emptyMessage10);
                        this.emptyMessage10 = subBuilder.e();
                     }

                     this.bitField |= 4;
                     break;
                  case 34:
                     Settings3Builder structureSettingsBuilder = null;
                     // Same merge-on-repeat pattern as ack; each nested builder type has its own
                     // merge method name, mergeFrom for Settings3.
                     if ((this.bitField & 8) != 0) {
                        structureSettingsBuilder = this.settings.c();
                     }

                     this.settings = (Settings3)input.q(Settings3.parser, extensionRegistry);
                     if (structureSettingsBuilder != null) {
                        structureSettingsBuilder.mergeFrom(this.settings);
                        this.settings = structureSettingsBuilder.e();
                     }

                     this.bitField |= 8;
                     break;
                  case 42:
                     NestedOptionBuilder subBuilderEnvelope = null;
                     if ((this.bitField & 16) != 0) {
                        subBuilderEnvelope = this.envelope.c();
                     }

                     this.envelope = (Envelope)input.q(Envelope.PARSER, extensionRegistry);
                     if (subBuilderEnvelope != null) {
                        subBuilderEnvelope.mergeMessage(this.envelope);
                        this.envelope = subBuilderEnvelope.e();
                     }

                     this.bitField |= 16;
                     break;
                  case 50:
                     Int32ValueBuilder subBuilderInt = null;
                     if ((this.bitField & 32) != 0) {
                        subBuilderInt = this.int32Value.c();
                     }

                     this.int32Value = (Int32Value)input.q(Int32Value.parser, extensionRegistry);
                     if (subBuilderInt != null) {
                        subBuilderInt.mergeValue(this.int32Value);
                        this.int32Value = subBuilderInt.e();
                     }

                     this.bitField |= 32;
                     break;
                  case 58:
                     EmptyMessage9Builder subBuilderEmpty = null;
                     if ((this.bitField & 64) != 0) {
                        subBuilderEmpty = this.emptyMessage.c();
                     }

                     this.emptyMessage = (EmptyMessage9)input.q(EmptyMessage9.PARSER, extensionRegistry);
                     if (subBuilderEmpty != null) {
                        subBuilderEmpty.mergeSettings(this.emptyMessage);
                        this.emptyMessage = subBuilderEmpty.e();
                     }

                     this.bitField |= 64;
                     break;
                  case 66:
                     ValueMessageBuilder subBuilderValue = null;
                     if ((this.bitField & 128) != 0) {
                        subBuilderValue = this.valueMessage.c();
                     }

                     this.valueMessage = (ValueMessage)input.q(ValueMessage.PARSER, extensionRegistry);
                     if (subBuilderValue != null) {
                        subBuilderValue.mergeFrom(this.valueMessage);
                        this.valueMessage = subBuilderValue.e();
                     }

                     this.bitField |= 128;
                     break;
                  case 74:
                     LabelMessageBuilder subBuilderLabel = null;
                     if ((this.bitField & 256) != 0) {
                        subBuilderLabel = this.label.c();
                     }

                     this.label = (LabelMessage)input.q(LabelMessage.parser, extensionRegistry);
                     if (subBuilderLabel != null) {
                        subBuilderLabel.mergeFromMessage(this.label);
                        this.label = subBuilderLabel.e();
                     }

                     this.bitField |= 256;
                     break;
                  case 82:
                     OptionalIntMessageBuilder subBuilderOptional3 = null;
                     if ((this.bitField & 512) != 0) {
                        subBuilderOptional3 = this.optionalInt.c();
                     }

                     this.optionalInt = (OptionalIntMessage)input.q(OptionalIntMessage.PARSER, extensionRegistry);
                     if (subBuilderOptional3 != null) {
                        subBuilderOptional3.mergeFrom(this.optionalInt);
                        this.optionalInt = subBuilderOptional3.e();
                     }

                     this.bitField |= 512;
                     break;
                  case 88:
                     // Int fields simply overwrite: a second tag 88 (field 11, varint) replaces
                     // firstValue, while bit 1024 stays set.
                     this.bitField |= 1024;
                     this.firstValue = input.o();
                     break;
                  case 96:
                     // Tag 96 is field 12 with wire type 0; as with firstValue, a repeat
                     // overwrites the value.
                     this.bitField |= 2048;
                     this.secondValue = input.o();
                     break;
                  case 106:
                     NamedMessageBuilder subBuilderNamed = null;
                     if ((this.bitField & 4096) != 0) {
                        subBuilderNamed = this.namedMessage.c();
                     }

                     this.namedMessage = (NamedMessage)input.q(NamedMessage.PARSER, extensionRegistry);
                     if (subBuilderNamed != null) {
                        subBuilderNamed.mergeMessage(this.namedMessage);
                        this.namedMessage = subBuilderNamed.e();
                     }

                     this.bitField |= 4096;
                     break;
                  case 114:
                     ReportIdRequestBuilder subBuilderTally = null;
                     if ((this.bitField & 8192) != 0) {
                        subBuilderTally = this.reportIdRequest.c();
                     }

                     // Tag 114 is field 14 with wire type 2; the merge on repeat goes through
                     // mergeTally.
                     this.reportIdRequest = (ReportIdRequest)input.q(ReportIdRequest.PARSER, extensionRegistry);
                     if (subBuilderTally != null) {
                        subBuilderTally.mergeTally(this.reportIdRequest);
                        this.reportIdRequest = subBuilderTally.e();
                     }

                     this.bitField |= 8192;
                     break;
                  case 122:
                     NamedBuilder subBuilderNamed2 = null;
                     if ((this.bitField & 16384) != 0) {
                        subBuilderNamed2 = this.named.c();
                     }

                     this.named = (Named)input.q(Named.PARSER, extensionRegistry);
                     if (subBuilderNamed2 != null) {
                        subBuilderNamed2.mergeFrom(this.named);
                        this.named = subBuilderNamed2.e();
                     }

                     this.bitField |= 16384;
                     break;
                  case 130:
                     PairMessage2Builder subBuilderPair = null;
                     // The character literal in this mask is the presence bit for field 16;
                     // hasPair, f, a and equals test the same literal.
                     if ((this.bitField & '耀') != 0) {
                        subBuilderPair = this.pair.c();
                     }

                     this.pair = (PairMessage2)input.q(PairMessage2.PARSER, extensionRegistry);
                     if (subBuilderPair != null) {
                        subBuilderPair.mergeFromMessage(this.pair);
                        this.pair = subBuilderPair.e();
                     }

                     this.bitField |= '耀';
                     break;
                  case 138:
                     NamedCountMessageBuilder subBuilderNamedCount = null;
                     if ((this.bitField & 65536) != 0) {
                        subBuilderNamedCount = this.namedCount.c();
                     }

                     this.namedCount = (NamedCountMessage)input.q(NamedCountMessage.PARSER, extensionRegistry);
                     if (subBuilderNamedCount != null) {
                        subBuilderNamedCount.mergeFrom(this.namedCount);
                        this.namedCount = subBuilderNamedCount.e();
                     }

                     this.bitField |= 65536;
                     break;
                  case 146:
                     // Tag 146 is field 18 with wire type 2. The value is kept in its j_2 form
                     // here, and getComment converts it to a String only when asked.
                     j_2 bs = input.h();
                     this.bitField |= 131072;
                     this.comment = bs;
                     break;
                  case 154:
                     FlagMessageBuilder subBuilderFlag = null;
                     if ((this.bitField & 262144) != 0) {
                        subBuilderFlag = this.flag.c();
                     }

                     this.flag = (FlagMessage)input.q(FlagMessage.PARSER, extensionRegistry);
                     if (subBuilderFlag != null) {
                        subBuilderFlag.mergeFrom(this.flag);
                        this.flag = subBuilderFlag.e();
                     }

                     this.bitField |= 262144;
                     break;
                  case 160:
                     // Tag 160 is field 20 with wire type 0, stored like firstValue.
                     this.bitField |= 524288;
                     this.priority = input.o();
                     break;
                  case 170:
                     PlaceholderMessageBuilder subBuilderPlaceholder = null;
                     if ((this.bitField & 1048576) != 0) {
                        subBuilderPlaceholder = this.placeholder.c();
                     }

                     this.placeholder = (PlaceholderMessage)input.q(PlaceholderMessage.PARSER, extensionRegistry);
                     if (subBuilderPlaceholder != null) {
                        subBuilderPlaceholder.mergeFrom(this.placeholder);
                        this.placeholder = subBuilderPlaceholder.e();
                     }

                     this.bitField |= 1048576;
                     break;
                  case 178:
                     PageInfoBuilder subBuilderPage = null;
                     if ((this.bitField & 2097152) != 0) {
                        subBuilderPage = this.pageInfo.c();
                     }

                     this.pageInfo = (PageInfo)input.q(PageInfo.PARSER, extensionRegistry);
                     if (subBuilderPage != null) {
                        subBuilderPage.mergeFromMessage(this.pageInfo);
                        this.pageInfo = subBuilderPage.e();
                     }

                     this.bitField |= 2097152;
                     break;
                  case 186:
                     IntFieldMessageBuilder subBuilderIntField = null;
                     if ((this.bitField & 4194304) != 0) {
                        subBuilderIntField = this.intField.c();
                     }

                     this.intField = (IntFieldMessage)input.q(IntFieldMessage.PARSER, extensionRegistry);
                     if (subBuilderIntField != null) {
                        subBuilderIntField.mergeOther(this.intField);
                        this.intField = subBuilderIntField.e();
                     }

                     this.bitField |= 4194304;
                     break;
                  default:
                     // Any other value is passed to the inherited A along with the collector; a
                     // false return ends the loop just as a 0 does.
                     if (!A(input, unknownFields, tag)) {
                        done = true;
                     }
                  }
               } catch (InvalidProtocolBufferException e) {
                  // Both catch paths leave the caller with an InvalidProtocolBufferException. A
                  // plain IOException is wrapped first, and in each case this partly filled
                  // message is passed to d before the throw.
                  e.d(this);
                  throw e;
               } catch (IOException e) {
                  InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                  wrapped.d(this);
                  throw wrapped;
               }
            }
         } finally {
            // l is the same object that d() returns and that f writes after all known fields.
            this.l = unknownFields.build();
         }

      }
   }

   /**
    * Returns the shared empty instance, whatever this message holds.
    */
   @Override
   public final c_2 b() {
      return DEFAULT_INSTANCE;
   }

   /**
    * Each call runs c on the shared StructureSchema.structureListFields object with this class and
    * ReportMessageBuilder, then returns that same object.
    */
   @Override
   public final S1_2 w() {
      S1_2 fields = StructureSchema.structureListFields;
      fields.c(ReportMessage.class, ReportMessageBuilder.class);
      return fields;
   }

   /**
    * For a parsed message this is the unknown-field set that the stream constructor's finally
    * block stored.
    */
   @Override
   public final B2_2 d() {
      return this.l;
   }

   public final boolean hasOperation() {
      return (this.bitField & 1) != 0;
   }

   public final boolean hasAck() {
      return (this.bitField & 2) != 0;
   }

   /**
    * A null ack yields Ack.DEFAULT_INSTANCE, so this never returns null. Test presence with hasAck
    * instead, since an unset field and a parsed empty one both return a message.
    */
   public final Ack getAck() {
      return this.ack == null ? Ack.DEFAULT_INSTANCE : this.ack;
   }

   public final boolean hasEmptyMessage10() {
      return (this.bitField & 4) != 0;
   }

   public final EmptyMessage10 getEmptyMessage10() {
      return this.emptyMessage10 == null ? EmptyMessage10.defaultInstance : this.emptyMessage10;
   }

   public final boolean hasSettings() {
      return (this.bitField & 8) != 0;
   }

   public final Settings3 getSettings() {
      return this.settings == null ? Settings3.defaultInstance : this.settings;
   }

   public final boolean hasEnvelope() {
      return (this.bitField & 16) != 0;
   }

   public final Envelope getEnvelope() {
      return this.envelope == null ? Envelope.DEFAULT_INSTANCE : this.envelope;
   }

   public final boolean hasInt32Value() {
      return (this.bitField & 32) != 0;
   }

   public final Int32Value getInt32Value() {
      return this.int32Value == null ? Int32Value.defaultInstance : this.int32Value;
   }

   public final boolean hasEmptyMessage() {
      return (this.bitField & 64) != 0;
   }

   public final EmptyMessage9 getEmptyMessage() {
      return this.emptyMessage == null ? EmptyMessage9.DEFAULT_INSTANCE : this.emptyMessage;
   }

   public final boolean hasValueMessage() {
      return (this.bitField & 128) != 0;
   }

   public final ValueMessage getValueMessage() {
      return this.valueMessage == null ? ValueMessage.DEFAULT_INSTANCE : this.valueMessage;
   }

   public final boolean hasLabel() {
      return (this.bitField & 256) != 0;
   }

   public final LabelMessage getLabel() {
      return this.label == null ? LabelMessage.defaultInstance : this.label;
   }

   public final boolean hasOptionalInt() {
      return (this.bitField & 512) != 0;
   }

   public final OptionalIntMessage getOptionalInt() {
      return this.optionalInt == null ? OptionalIntMessage.DEFAULT_INSTANCE : this.optionalInt;
   }

   /**
    * firstValue, secondValue and priority have only has-methods here; their values are read from
    * the public fields, which hold 0 when the constructors never saw the field.
    */
   public final boolean hasFirstValue() {
      return (this.bitField & 1024) != 0;
   }

   public final boolean hasSecondValue() {
      return (this.bitField & 2048) != 0;
   }

   public final boolean hasNamedMessage() {
      return (this.bitField & 4096) != 0;
   }

   public final NamedMessage getNamedMessage() {
      return this.namedMessage == null ? NamedMessage.DEFAULT_INSTANCE : this.namedMessage;
   }

   public final boolean hasReportIdRequest() {
      return (this.bitField & 8192) != 0;
   }

   public final ReportIdRequest getReportIdRequest() {
      return this.reportIdRequest == null ? ReportIdRequest.DEFAULT_INSTANCE : this.reportIdRequest;
   }

   public final boolean hasNamed() {
      return (this.bitField & 16384) != 0;
   }

   public final Named getNamed() {
      return this.named == null ? Named.DEFAULT_INSTANCE : this.named;
   }

   public final boolean hasPair() {
      return (this.bitField & '耀') != 0;
   }

   public final PairMessage2 getPair() {
      return this.pair == null ? PairMessage2.DEFAULT_INSTANCE : this.pair;
   }

   public final boolean hasNamedCount() {
      return (this.bitField & 65536) != 0;
   }

   public final NamedCountMessage getNamedCount() {
      return this.namedCount == null ? NamedCountMessage.DEFAULT_INSTANCE : this.namedCount;
   }

   public final boolean hasComment() {
      return (this.bitField & 131072) != 0;
   }

   /**
    * A j_2 is converted with n(). The String replaces the stored j_2 only when k() is true, so
    * later calls skip the conversion; otherwise every call converts again. Either way the caller
    * gets a String, which equals and hashCode depend on.
    */
   public final String getComment() {
      Object ref = this.comment;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         j_2 bs = (j_2)ref;
         String s = bs.n();
         if (bs.k()) {
            this.comment = s;
         }

         return s;
      }
   }

   public final boolean hasFlag() {
      return (this.bitField & 262144) != 0;
   }

   public final FlagMessage getFlag() {
      return this.flag == null ? FlagMessage.DEFAULT_INSTANCE : this.flag;
   }

   public final boolean hasPriority() {
      return (this.bitField & 524288) != 0;
   }

   public final boolean hasPlaceholder() {
      return (this.bitField & 1048576) != 0;
   }

   public final PlaceholderMessage getPlaceholder() {
      return this.placeholder == null ? PlaceholderMessage.DEFAULT_INSTANCE : this.placeholder;
   }

   public final boolean hasPageInfo() {
      return (this.bitField & 2097152) != 0;
   }

   public final PageInfo getPageInfo() {
      return this.pageInfo == null ? PageInfo.DEFAULT_INSTANCE : this.pageInfo;
   }

   public final boolean hasIntField() {
      return (this.bitField & 4194304) != 0;
   }

   public final IntFieldMessage getIntField() {
      return this.intField == null ? IntFieldMessage.DEFAULT_INSTANCE : this.intField;
   }

   /**
    * Answers from the cache when it holds 0 or 1. Otherwise operation must be present, and each
    * nested field tested below that is present must pass its own l(). The first failure stores 0.
    * Example: a message whose only operation number was rejected by forNumber stops at the
    * hasOperation check and caches 0.
    */
   @Override
   public final boolean l() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) {
         return true;
      } else if (isInitialized == 0) {
         return false;
      } else if (!this.hasOperation()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if (this.hasAck() && !this.getAck().l()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if (this.hasEnvelope() && !this.getEnvelope().l()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if (this.hasInt32Value() && !this.getInt32Value().l()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if (this.hasValueMessage() && !this.getValueMessage().l()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if (this.hasLabel() && !this.getLabel().l()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if (this.hasOptionalInt() && !this.getOptionalInt().l()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if (this.hasNamedMessage() && !this.getNamedMessage().l()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if (this.hasReportIdRequest() && !this.getReportIdRequest().l()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if (this.hasNamed() && !this.getNamed().l()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if (this.hasPair() && !this.getPair().l()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if (this.hasNamedCount() && !this.getNamedCount().l()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if (this.hasFlag() && !this.getFlag().l()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if (this.hasIntField() && !this.getIntField().l()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else {
         // Reached only when every check passed; 1 is cached so later calls return at once.
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   /**
    * Writes each present field in field-number order, the int fields through T and nested messages
    * through V. The comment goes through the static T1_2.B, which receives the stored object in
    * whichever of its two forms it currently holds.
    */
   @Override
   public final void f(n_2 output) throws IOException {
      // A clear bit means nothing is written for that field, even if the Java field holds a value.
      if ((this.bitField & 1) != 0) {
         output.T(1, this.operation);
      }

      if ((this.bitField & 2) != 0) {
         output.V(2, this.getAck());
      }

      if ((this.bitField & 4) != 0) {
         output.V(3, this.getEmptyMessage10());
      }

      if ((this.bitField & 8) != 0) {
         output.V(4, this.getSettings());
      }

      if ((this.bitField & 16) != 0) {
         output.V(5, this.getEnvelope());
      }

      if ((this.bitField & 32) != 0) {
         output.V(6, this.getInt32Value());
      }

      if ((this.bitField & 64) != 0) {
         output.V(7, this.getEmptyMessage());
      }

      if ((this.bitField & 128) != 0) {
         output.V(8, this.getValueMessage());
      }

      if ((this.bitField & 256) != 0) {
         output.V(9, this.getLabel());
      }

      if ((this.bitField & 512) != 0) {
         output.V(10, this.getOptionalInt());
      }

      if ((this.bitField & 1024) != 0) {
         output.T(11, this.firstValue);
      }

      if ((this.bitField & 2048) != 0) {
         output.T(12, this.secondValue);
      }

      if ((this.bitField & 4096) != 0) {
         output.V(13, this.getNamedMessage());
      }

      if ((this.bitField & 8192) != 0) {
         output.V(14, this.getReportIdRequest());
      }

      if ((this.bitField & 16384) != 0) {
         output.V(15, this.getNamed());
      }

      if ((this.bitField & '耀') != 0) {
         output.V(16, this.getPair());
      }

      if ((this.bitField & 65536) != 0) {
         output.V(17, this.getNamedCount());
      }

      if ((this.bitField & 131072) != 0) {
         T1_2.B(output, 18, this.comment);
      }

      if ((this.bitField & 262144) != 0) {
         output.V(19, this.getFlag());
      }

      if ((this.bitField & 524288) != 0) {
         output.T(20, this.priority);
      }

      if ((this.bitField & 1048576) != 0) {
         output.V(21, this.getPlaceholder());
      }

      if ((this.bitField & 2097152) != 0) {
         output.V(22, this.getPageInfo());
      }

      if ((this.bitField & 4194304) != 0) {
         output.V(23, this.getIntField());
      }

      // The data kept in l, including operation numbers that forNumber rejected while parsing, is
      // handed to l.f after every known field.
      this.l.f(output);
   }

   /**
    * Returns the stored size unless it is -1. Otherwise it adds a size term for each present
    * field, checking the same bits in the same order as f, adds l.a() and stores the total.
    * Because later calls reuse the stored value, a field added to f needs its matching term here.
    */
   @Override
   public final int a() {
      int size = this.k;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if ((this.bitField & 1) != 0) {
            size += n_2.y(1, this.operation);
         }

         if ((this.bitField & 2) != 0) {
            size += n_2.C(2, this.getAck());
         }

         if ((this.bitField & 4) != 0) {
            size += n_2.C(3, this.getEmptyMessage10());
         }

         if ((this.bitField & 8) != 0) {
            size += n_2.C(4, this.getSettings());
         }

         if ((this.bitField & 16) != 0) {
            size += n_2.C(5, this.getEnvelope());
         }

         if ((this.bitField & 32) != 0) {
            size += n_2.C(6, this.getInt32Value());
         }

         if ((this.bitField & 64) != 0) {
            size += n_2.C(7, this.getEmptyMessage());
         }

         if ((this.bitField & 128) != 0) {
            size += n_2.C(8, this.getValueMessage());
         }

         if ((this.bitField & 256) != 0) {
            size += n_2.C(9, this.getLabel());
         }

         if ((this.bitField & 512) != 0) {
            size += n_2.C(10, this.getOptionalInt());
         }

         if ((this.bitField & 1024) != 0) {
            size += n_2.z(11, this.firstValue);
         }

         if ((this.bitField & 2048) != 0) {
            size += n_2.z(12, this.secondValue);
         }

         if ((this.bitField & 4096) != 0) {
            size += n_2.C(13, this.getNamedMessage());
         }

         if ((this.bitField & 8192) != 0) {
            size += n_2.C(14, this.getReportIdRequest());
         }

         if ((this.bitField & 16384) != 0) {
            size += n_2.C(15, this.getNamed());
         }

         if ((this.bitField & '耀') != 0) {
            size += n_2.C(16, this.getPair());
         }

         if ((this.bitField & 65536) != 0) {
            size += n_2.C(17, this.getNamedCount());
         }

         if ((this.bitField & 131072) != 0) {
            // T1_2.t receives the stored object in either form, so sizing the comment never calls
            // getComment.
            size += T1_2.t(18, this.comment);
         }

         if ((this.bitField & 262144) != 0) {
            size += n_2.C(19, this.getFlag());
         }

         if ((this.bitField & 524288) != 0) {
            size += n_2.z(20, this.priority);
         }

         if ((this.bitField & 1048576) != 0) {
            size += n_2.C(21, this.getPlaceholder());
         }

         if ((this.bitField & 2097152) != 0) {
            size += n_2.C(22, this.getPageInfo());
         }

         if ((this.bitField & 4194304) != 0) {
            size += n_2.C(23, this.getIntField());
         }

         size += this.l.a();
         this.k = size;
         return size;
      }
   }

   /**
    * Two messages are equal only if every field has the same presence and, where present, the same
    * value, and their l values are equal. Presence is compared first, so a set firstValue of 0
    * differs from an unset one. An object that is not a ReportMessage goes to super.equals.
    */
   @Override
   public final boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof ReportMessage)) {
         return super.equals(obj);
      } else {
         ReportMessage other = (ReportMessage)obj;
         if (this.hasOperation() != other.hasOperation()) {
            return false;
         } else if (this.hasOperation() && this.operation != other.operation) {
            return false;
         } else if (this.hasAck() != other.hasAck()) {
            return false;
         } else if (this.hasAck() && !this.getAck().equals(other.getAck())) {
            return false;
         } else if (this.hasEmptyMessage10() != other.hasEmptyMessage10()) {
            return false;
         } else if (this.hasEmptyMessage10() && !this.getEmptyMessage10().equals(other.getEmptyMessage10())) {
            return false;
         } else if (this.hasSettings() != other.hasSettings()) {
            return false;
         } else if (this.hasSettings() && !this.getSettings().equals(other.getSettings())) {
            return false;
         } else if (this.hasEnvelope() != other.hasEnvelope()) {
            return false;
         } else if (this.hasEnvelope() && !this.getEnvelope().equals(other.getEnvelope())) {
            return false;
         } else if (this.hasInt32Value() != other.hasInt32Value()) {
            return false;
         } else if (this.hasInt32Value() && !this.getInt32Value().equals(other.getInt32Value())) {
            return false;
         } else if (this.hasEmptyMessage() != other.hasEmptyMessage()) {
            return false;
         } else if (this.hasEmptyMessage() && !this.getEmptyMessage().equals(other.getEmptyMessage())) {
            return false;
         } else if (this.hasValueMessage() != other.hasValueMessage()) {
            return false;
         } else if (this.hasValueMessage() && !this.getValueMessage().equals(other.getValueMessage())) {
            return false;
         } else if (this.hasLabel() != other.hasLabel()) {
            return false;
         } else if (this.hasLabel() && !this.getLabel().equals(other.getLabel())) {
            return false;
         } else if (this.hasOptionalInt() != other.hasOptionalInt()) {
            return false;
         } else if (this.hasOptionalInt() && !this.getOptionalInt().equals(other.getOptionalInt())) {
            return false;
         } else if (this.hasFirstValue() != other.hasFirstValue()) {
            return false;
         } else if (this.hasFirstValue() && this.firstValue != other.firstValue) {
            return false;
         } else if (this.hasSecondValue() != other.hasSecondValue()) {
            return false;
         } else if (this.hasSecondValue() && this.secondValue != other.secondValue) {
            return false;
         } else if (this.hasNamedMessage() != other.hasNamedMessage()) {
            return false;
         } else if (this.hasNamedMessage() && !this.getNamedMessage().equals(other.getNamedMessage())) {
            return false;
         } else if (this.hasReportIdRequest() != other.hasReportIdRequest()) {
            return false;
         } else if (this.hasReportIdRequest() && !this.getReportIdRequest().equals(other.getReportIdRequest())) {
            return false;
         } else if (this.hasNamed() != other.hasNamed()) {
            return false;
         } else if (this.hasNamed() && !this.getNamed().equals(other.getNamed())) {
            return false;
         } else if (this.hasPair() != other.hasPair()) {
            return false;
         } else if (this.hasPair() && !this.getPair().equals(other.getPair())) {
            return false;
         } else if (this.hasNamedCount() != other.hasNamedCount()) {
            return false;
         } else if (this.hasNamedCount() && !this.getNamedCount().equals(other.getNamedCount())) {
            return false;
         } else if (this.hasComment() != other.hasComment()) {
            // Comments are compared as Strings through getComment, so a j_2-held and a String-held
            // comment with the same text match. The call may also store the String form on either
            // message.
            return false;
         } else if (this.hasComment() && !this.getComment().equals(other.getComment())) {
            return false;
         } else if (this.hasFlag() != other.hasFlag()) {
            return false;
         } else if (this.hasFlag() && !this.getFlag().equals(other.getFlag())) {
            return false;
         } else if (this.hasPriority() != other.hasPriority()) {
            return false;
         } else if (this.hasPriority() && this.priority != other.priority) {
            return false;
         } else if (this.hasPlaceholder() != other.hasPlaceholder()) {
            return false;
         } else if (this.hasPlaceholder() && !this.getPlaceholder().equals(other.getPlaceholder())) {
            return false;
         } else if (this.hasPageInfo() != other.hasPageInfo()) {
            return false;
         } else if (this.hasPageInfo() && !this.getPageInfo().equals(other.getPageInfo())) {
            return false;
         } else if (this.hasIntField() != other.hasIntField()) {
            return false;
         } else if (this.hasIntField() && !this.getIntField().equals(other.getIntField())) {
            return false;
         } else {
            // Unknown fields count too: two messages with identical known fields but different
            // leftover data are not equal.
            return this.l.equals(other.l);
         }
      }
   }

   /**
    * A non-zero stored value is returned at once. Otherwise the hash starts at 779 plus the
    * descriptor's hash. For each present field, in field-number order, HashCombiner.combine is
    * called with the running hash, 37, the field number and 53, and the field's value or hash is
    * added. The unknown fields are added last, after multiplying by 29. Only present fields count,
    * as in equals, so equal messages hash alike.
    */
   @Override
   public final int hashCode() {
      int hash = this.j;
      if (hash != 0) {
         return hash;
      } else {
         hash = 779 + StructureSchema.structureListDescriptor.hashCode();
         if (this.hasOperation()) {
            hash = HashCombiner.combine(hash, 37, 1, 53) + this.operation;
         }

         if (this.hasAck()) {
            hash = HashCombiner.combine(hash, 37, 2, 53) + this.getAck().hashCode();
         }

         if (this.hasEmptyMessage10()) {
            hash = HashCombiner.combine(hash, 37, 3, 53) + this.getEmptyMessage10().hashCode();
         }

         if (this.hasSettings()) {
            hash = HashCombiner.combine(hash, 37, 4, 53) + this.getSettings().hashCode();
         }

         if (this.hasEnvelope()) {
            hash = HashCombiner.combine(hash, 37, 5, 53) + this.getEnvelope().hashCode();
         }

         if (this.hasInt32Value()) {
            hash = HashCombiner.combine(hash, 37, 6, 53) + this.getInt32Value().hashCode();
         }

         if (this.hasEmptyMessage()) {
            hash = HashCombiner.combine(hash, 37, 7, 53) + this.getEmptyMessage().hashCode();
         }

         if (this.hasValueMessage()) {
            hash = HashCombiner.combine(hash, 37, 8, 53) + this.getValueMessage().hashCode();
         }

         if (this.hasLabel()) {
            hash = HashCombiner.combine(hash, 37, 9, 53) + this.getLabel().hashCode();
         }

         if (this.hasOptionalInt()) {
            hash = HashCombiner.combine(hash, 37, 10, 53) + this.getOptionalInt().hashCode();
         }

         if (this.hasFirstValue()) {
            hash = HashCombiner.combine(hash, 37, 11, 53) + this.firstValue;
         }

         if (this.hasSecondValue()) {
            hash = HashCombiner.combine(hash, 37, 12, 53) + this.secondValue;
         }

         if (this.hasNamedMessage()) {
            hash = HashCombiner.combine(hash, 37, 13, 53) + this.getNamedMessage().hashCode();
         }

         if (this.hasReportIdRequest()) {
            hash = HashCombiner.combine(hash, 37, 14, 53) + this.getReportIdRequest().hashCode();
         }

         if (this.hasNamed()) {
            hash = HashCombiner.combine(hash, 37, 15, 53) + this.getNamed().hashCode();
         }

         if (this.hasPair()) {
            hash = HashCombiner.combine(hash, 37, 16, 53) + this.getPair().hashCode();
         }

         if (this.hasNamedCount()) {
            hash = HashCombiner.combine(hash, 37, 17, 53) + this.getNamedCount().hashCode();
         }

         if (this.hasComment()) {
            hash = HashCombiner.combine(hash, 37, 18, 53) + this.getComment().hashCode();
         }

         if (this.hasFlag()) {
            hash = HashCombiner.combine(hash, 37, 19, 53) + this.getFlag().hashCode();
         }

         if (this.hasPriority()) {
            hash = HashCombiner.combine(hash, 37, 20, 53) + this.priority;
         }

         if (this.hasPlaceholder()) {
            hash = HashCombiner.combine(hash, 37, 21, 53) + this.getPlaceholder().hashCode();
         }

         if (this.hasPageInfo()) {
            hash = HashCombiner.combine(hash, 37, 22, 53) + this.getPageInfo().hashCode();
         }

         if (this.hasIntField()) {
            hash = HashCombiner.combine(hash, 37, 23, 53) + this.getIntField().hashCode();
         }

         hash = hash * 29 + this.l.hashCode();
         // A hash that comes out as 0 is stored but still reads as not computed, so it is worked
         // out again on each call.
         this.j = hash;
         return hash;
      }
   }

   /**
    * Always starts from DEFAULT_INSTANCE, so the returned builder is empty whatever this message
    * holds.
    */
   @Override
   public final a_2 o() {
      return DEFAULT_INSTANCE.c();
   }

   /**
    * Unlike o, this builder starts from this message's own values, through c.
    */
   @Override
   public final a_2 q() {
      return this.c();
   }

   /**
    * The default instance gets a fresh builder without being passed to d, since it holds only
    * starting values; any other message is passed to builder.d.
    */
   @Override
   public final ReportMessageBuilder c() {
      if (this == DEFAULT_INSTANCE) {
         return new ReportMessageBuilder();
      }
      ReportMessageBuilder builder = new ReportMessageBuilder();
      builder.d(this);
      return builder;
   }

   /**
    * Creates a builder attached to builderParent, with mode set to 1 and description to the empty
    * string. These are the same starting values the no-argument constructor gives operation and
    * comment. None of this message's values are copied into it.
    */
   @Override
   public final a_2 y(d_2 builderParent) {
      ReportMessageBuilder builder = new ReportMessageBuilder(builderParent);
      builder.mode = 1;
      builder.description = "";
      return builder;
   }
}
