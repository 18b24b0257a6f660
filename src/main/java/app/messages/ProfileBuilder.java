/*
 * Builds Profile messages from nine optional fields. bitField0 uses bits 1 to 256 to record which
 * fields are set, and e() carries the same bits into the message's bitField0_. Merging from
 * another Profile overwrites strings and scalars, and combines nested messages through a temporary
 * builder when both sides already hold a non-default value. Parsing goes through Profile.PARSER
 * and merges the result, including a partly parsed message when parsing fails. build() and n()
 * refuse a result whose l() is false, which this builder ties to the nested header, body and
 * limits.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.Serializable;

public final class ProfileBuilder extends K3.F1_2 {
   /**
    * Bits: 1 header, 2 body, 4 title, 8 schedule, 16 subtitle, 32 limits, 64 timestamp, 128
    * payload, 256 enabled.
    */
   public int bitField0;
   public HistoryEntry header;
   public FlagListMessage body;
   /**
    * Copied as stored from the message's name_, so its runtime type follows the source; the no-arg
    * constructor starts it at an empty string.
    */
   public Serializable title;
   public TimeRange2 schedule;
   public Serializable subtitle;
   public NameMessage limits;
   public long timestamp;
   public K3.j_2 payload;
   public boolean enabled;

   @Override
   public final K3.g2_2 build() {
     Profile result = e();
      if (!result.l()) {
         throw K3.a_2.y(result);
      } else {
         return result;
      }
   }

   @Override
   public final K3.i1_2 j() {
      return FileServiceDescriptors.itemType;
   }

   @Override
   public final K3.a_2 B(K3.B2_2 unknownFields) {
      this.m = unknownFields;
      this.K();
      return this;
   }

   @Override
   public final K3.S1_2 G() {
      K3.S1_2 table = FileServiceDescriptors.itemFields;
      table.c(Profile.class, ProfileBuilder.class);
      return table;
   }

   @Override
   public final boolean l() {
      // A nested message is checked only when its bit is set, and a null field is checked as its
      // default instance.
      if ((this.bitField0 & 1) != 0) {
        HistoryEntry header = this.header;
         if (header == null) {
           header = HistoryEntry.DEFAULT_INSTANCE;
         }

         if (!header.l()) {
            return false;
         }
      }

      if ((this.bitField0 & 2) != 0) {
        FlagListMessage body = this.body;
         if (body == null) {
           body = FlagListMessage.DEFAULT_INSTANCE;
         }

         if (!body.l()) {
            return false;
         }
      }

      if ((this.bitField0 & 32) != 0) {
        NameMessage limits = this.limits;
         if (limits == null) {
           limits = NameMessage.DEFAULT_INSTANCE;
         }

         if (!limits.l()) {
            return false;
         }
      }

      // Scalar and string fields, and nested messages whose bit is clear, never make the builder
      // report false.
      return true;
   }

   public ProfileBuilder() {
      super(null);
      this.title = "";
      this.subtitle = "";
      this.payload = K3.j_2.l;
      // Reading the default instance makes sure its class is initialized.
      Profile defaultInstance = Profile.DEFAULT_INSTANCE;
   }

   public ProfileBuilder(C3.d_2 parent) {
      super(parent);
   }

   @Override
   public final K3.a_2 m(K3.p1_2 field, Object value) {
      this.C(field, value);
      return this;
   }

   @Override
   public final Object clone() {
      return (ProfileBuilder)this.D();
   }

   @Override
   public final K3.f2_2 h(K3.m_2 input, K3.B1_2 extensionRegistry)  {
      mergeFromStream(input, extensionRegistry);
      return this;
   }

   @Override
   public final K3.c_2 n()  {
     // Same check as build(); o() returns e() without it.
     Profile result = e();
      if (!result.l()) {
         throw K3.a_2.y(result);
      }
      return result;
   }

   @Override
   public final K3.c_2 o()  {
      return e();
   }

   @Override
   public final K3.a_2 s_3(K3.m_2 input, K3.B1_2 extensionRegistry)  {
      mergeFromStream(input, extensionRegistry);
      return this;
   }

   @Override
   public final K3.a_2 z(K3.p1_2 field, Object value)  {
     L(field, value);
      return this;
   }

   @Override
   public final K3.a_2 t(K3.c_2 message)  {
      // Only Profile values take the typed merge; other messages are passed to the superclass u().
      if (message instanceof Profile) {
        mergeFrom((Profile) message);
         return this;
      }
      super.u(message);
      return this;
   }

   @Override
   public final void u(K3.c_2 message)  {
      if (message instanceof Profile) {
        mergeFrom((Profile) message);
         return;
      }
      super.u(message);
   }

   @Override
   public final K3.a_2 w(K3.B2_2 unknownFields)  {
      H(unknownFields);
      return this;
   }

   @Override
   public final K3.c_2 b() {
      return Profile.DEFAULT_INSTANCE;
   }

   @Override
   public final Profile e() {
     Profile result = new Profile(this);
      result.memoizedIsInitialized = -1;
      int bits = this.bitField0;
      // localBits rebuilds the presence mask one field at a time. Example: bits 0b101 (header and
      // title) gives localBits 5, sets result.header_ and copies title into result.name_.
      int localBits = 0;

      if ((bits & 1) != 0) {
         result.header_ = this.header;
         localBits = 1;
      }

      if ((bits & 2) != 0) {
         result.footer_ = this.body;
         localBits |= 2;
      }

      // Bits 4, 16 and 128 only mark presence. title, subtitle and payload are copied below
      // whether or not their bits are set, so unset ones pass on whatever value the builder
      // currently holds.
      if ((bits & 4) != 0) {
         localBits |= 4;
      }

      result.name_ = this.title;
      if ((bits & 8) != 0) {
         result.subMessage_ = this.schedule;
         localBits |= 8;
      }

      if ((bits & 16) != 0) {
         localBits |= 16;
      }

      result.label_ = this.subtitle;
      if ((bits & 32) != 0) {
         result.details_ = this.limits;
         localBits |= 32;
      }

      if ((bits & 64) != 0) {
         result.timestamp_ = this.timestamp;
         localBits |= 64;
      }

      if ((bits & 128) != 0) {
         localBits |= 128;
      }

      result.key_ = this.payload;
      if ((bits & 256) != 0) {
         result.enabled_ = this.enabled;
         localBits |= 256;
      }

      result.bitField0_ = localBits;
      this.J();
      return result;
   }

   public final void mergeFrom(Profile that) {
      if (that == Profile.DEFAULT_INSTANCE) {
         return;
      }

      if (that.hasHeader()) {
        HistoryEntry headerValue = that.getHeader();
         // When both sides hold a header and this one is neither null nor the default instance, a
         // fresh builder merges the old header and then the incoming one. In every other case the
         // incoming header replaces it.
         if ((this.bitField0 & 1) != 0) {
           HistoryEntry header = this.header;
            if (header != null && header != HistoryEntry.DEFAULT_INSTANCE) {
              HistoryEntryBuilder builder = HistoryEntry.DEFAULT_INSTANCE.c();
               builder.mergeFrom(header);
               builder.mergeFrom(headerValue);
               this.header = builder.e();
            } else {
               this.header = headerValue;
            }
         } else {
            this.header = headerValue;
         }
         this.K();
         // The bit is set after either the combined or the replaced value has been stored.
         this.bitField0 |= 1;
      }

      if (that.hasFooter()) {
        FlagListMessage footerValue = that.getFooter();
         // The same combine-or-replace rule applies to body, which merges through mergeCostCodes,
         // and below to schedule and limits.
         if ((this.bitField0 & 2) != 0) {
           FlagListMessage body = this.body;
            if (body != null && body != FlagListMessage.DEFAULT_INSTANCE) {
              FlagListMessageBuilder builder = FlagListMessage.DEFAULT_INSTANCE.c();
               builder.mergeCostCodes(body);
               builder.mergeCostCodes(footerValue);
               this.body = builder.e();
            } else {
               this.body = footerValue;
            }
         } else {
            this.body = footerValue;
         }
         this.K();
         this.bitField0 |= 2;
      }

      // Strings and scalars simply overwrite, and title takes name_ exactly as stored.
      if (that.hasName()) {
         this.bitField0 |= 4;
         this.title = that.name_;
         this.K();
      }

      if (that.hasSubMessage()) {
        TimeRange2 subValue = that.getSubMessage();
         if ((this.bitField0 & 8) != 0) {
           TimeRange2 name = this.schedule;
            if (name != null && name != TimeRange2.defaultInstance) {
              TimeRange2Builder builder = TimeRange2.defaultInstance.c();
               builder.mergeFrom(name);
               builder.mergeFrom(subValue);
               this.schedule = builder.e();
            } else {
               this.schedule = subValue;
            }
         } else {
            this.schedule = subValue;
         }
         this.K();
         this.bitField0 |= 8;
      }

      if (that.hasLabel()) {
         this.bitField0 |= 16;
         this.subtitle = that.label_;
         this.K();
      }

      if (that.hasDetails()) {
         NameMessage details = that.getDetails();
         if ((this.bitField0 & 32) != 0) {
           NameMessage limits = this.limits;
            if (limits != null && limits != NameMessage.DEFAULT_INSTANCE) {
              NameMessageBuilder builder = NameMessage.DEFAULT_INSTANCE.c();
               builder.mergeFrom(limits);
               builder.mergeFrom(details);
               this.limits = builder.e();
            } else {
               this.limits = details;
            }
         } else {
            this.limits = details;
         }

         this.K();
         this.bitField0 |= 32;
      }

      if (that.hasTimestamp()) {
        long timestamp = that.timestamp_;
         this.bitField0 |= 64;
         this.timestamp = timestamp;
         this.K();
      }

      if (that.hasKey()) {
        K3.j_2 payload = that.key_;
         // A null key_ on a message that reports hasKey throws before the payload bit or field
         // changes.
         if (payload == null) {
            throw new NullPointerException();
         }

         this.bitField0 |= 128;
         this.payload = payload;
         this.K();
      }

      if (that.hasEnabled()) {
         boolean enabledValue = that.enabled_;
         this.bitField0 |= 256;
         this.enabled = enabledValue;
         this.K();
      }

      // Unknown fields are merged last, after every known field has been applied.
      this.H(that.l);
      this.K();
   }

   public final void mergeFromStream(K3.m_2 input, K3.B1_2 extensionRegistry) {
      try {
         Profile parsed = null;
         try {
            // Lets the checked exception handler below compile.
            if (false) {
               throw (InvalidProtocolBufferException) null;
            }
            // A partly parsed message taken from ex.j is merged in the finally block before the
            // exception from unwrapIOException() propagates.
            parsed = (Profile) Profile.PARSER.a(input, extensionRegistry);
         } catch (InvalidProtocolBufferException ex) {
            parsed = (Profile) ex.j;
            throw ex.unwrapIOException();
         } finally {
            if (parsed != null) {
               mergeFrom(parsed);
            }
         }
      } catch (Throwable thrown) {
         // Any exception, checked or not, leaves this method through sneakyThrow even though it
         // declares none.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
