/*
 * Accumulates a ConfigMessage4 from other messages or a stream, then turns that state into a new
 * ConfigMessage4. mergeFrom takes data from a ConfigMessage4, and mergeFromStream parses a whole
 * message with ConfigMessage4.PARSER before merging it. The generic u and t entry points route a
 * ConfigMessage4 argument to mergeFrom. e() copies a present config into a new ConfigMessage4, and
 * build and n also reject a result whose l() is false.
 */
package app.messages;

import C3.d_2;
import com.google.protobuf.InvalidProtocolBufferException;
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

import java.io.IOException;

/**
 * Builder for ConfigMessage4, which holds one nested Book. Bit 1 records that config is set.
 */
public final class ConfigMessage4Builder extends F1_2 {
   public int bitField;
   public Book config;


   public ConfigMessage4Builder() {
      super(null);
      // Reading the default instance makes sure the message class is initialized.
      ConfigMessage4 defaultInstance = ConfigMessage4.DEFAULT_INSTANCE;
   }

   public ConfigMessage4Builder(d_2 parent) {
      super(parent);
   }

   @Override
   public final i1_2 j() {
      return MaterialsProto.materialListIdDescriptor;
   }

   @Override
   public final S1_2 G() {
      S1_2 fields = MaterialsProto.materialListIdFieldAccessorTable;
      fields.c(ConfigMessage4.class, ConfigMessage4Builder.class);
      return fields;
   }

   @Override
   public final boolean l() {
      // Returns true only when config has been set and that Book's l() is true, so a fresh builder
      // with bitField 0 returns false.
      if((this.bitField & 1) != 0) {
         Book config = this.config;
         // When bit 1 is set but config is null, the check runs against Book.DEFAULT_INSTANCE.
         if((config == null ? Book.DEFAULT_INSTANCE : config).l()) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final ConfigMessage4 e() {
      ConfigMessage4 result = new ConfigMessage4(this);
      result.memoizedIsInitialized = -1;
      int bitField = 0;
      // Only a present config is copied; otherwise result.config is not assigned here and
      // bitField0 stays 0.
      if((this.bitField & 1) != 0) {
         result.config = this.config;
         bitField |= 1;
      }

      result.bitField0 = bitField;
      this.J();
      return result;
   }

   public final void mergeFrom(ConfigMessage4 other) {
      if(other == ConfigMessage4.DEFAULT_INSTANCE) {
         return;
      } else {
         if(other.hasConfig()) {
            Book otherConfig = other.getConfig();
            // Merge into an existing non-default value, otherwise take the other one as is.
            if((this.bitField & 1) != 0 && this.config != null && this.config != Book.DEFAULT_INSTANCE) {
               // this.config goes into the fresh builder first and otherConfig second, and e()
               // then yields the combined Book.
               BookBuilder configBuilder = Book.DEFAULT_INSTANCE.c();
               configBuilder.mergeRecord(this.config);
               configBuilder.mergeRecord(otherConfig);
               this.config = configBuilder.e();
            } else {
               this.config = otherConfig;
            }

            this.K();
            this.bitField |= 1;
         }

         // Unknown fields of other go to H whether or not config was present.
         this.H(other.l);
         this.K();
      }
   }

   public final void mergeFromStream(m_2 input, B1_2 extensionRegistry) throws IOException {
      ConfigMessage4 parsedMessage = null;

      try {
         // The whole message is parsed first and merged only on success; on failure the catch and
         // finally below handle the partial result.
         ConfigMessage4 parsed = (ConfigMessage4) ConfigMessage4.PARSER.a(input, extensionRegistry);
         this.mergeFrom(parsed);
      } catch (InvalidProtocolBufferException e) {
         // Keep whatever was read before the failure.
         parsedMessage = (ConfigMessage4) e.j;
         // The finally block merges the partial message before the rethrown exception leaves, so
         // fields read before the error stay in this builder.
         throw e.f();
      } finally {
         if(parsedMessage != null) {
            this.mergeFrom(parsedMessage);
         }

      }

   }

   @Override
   public final a_2 m(p1_2 field, Object value) {
      this.C(field, value);
      return this;
   }

   @Override
   public final a_2 s_3(m_2 input, B1_2 extensionRegistry) throws IOException {
      this.mergeFromStream(input, extensionRegistry);
      return this;
   }

   @Override
   public final a_2 w(B2_2 unknownFields) {
      this.H(unknownFields);
      return this;
   }

   @Override
   public final a_2 z(p1_2 field, Object value) {
      this.L(field, value);
      return this;
   }

   @Override
   public final g2_2 build() {
      ConfigMessage4 result = this.e();
      // If the built message's l() is false, build throws the exception from a_2.y; n() below
      // repeats the same check.
      if(!result.l()) {
         throw a_2.y(result);
      } else {
         return result;
      }
   }

   @Override
   public final c_2 n() {
      ConfigMessage4 result = this.e();
      if(!result.l()) {
         throw a_2.y(result);
      } else {
         return result;
      }
   }

   @Override
   public final Object clone() {
      return (ConfigMessage4Builder)this.D();
   }

   @Override
   public final c_2 b() {
      return ConfigMessage4.DEFAULT_INSTANCE;
   }

   @Override
   public final void u(c_2 other) {
      // Any other message type is passed to the superclass u.
      if(other instanceof ConfigMessage4) {
         this.mergeFrom((ConfigMessage4)other);
      } else {
         super.u(other);
      }

   }

   @Override
   public final a_2 t(c_2 other) {
      if(other instanceof ConfigMessage4) {
         this.mergeFrom((ConfigMessage4)other);
         return this;
      } else {
         // A non-matching type uses super.u, the same fallback as u above.
         super.u(other);
         return this;
      }
   }

   @Override
   public final f2_2 h(m_2 input, B1_2 extensionRegistry) throws IOException {
      this.mergeFromStream(input, extensionRegistry);
      return this;
   }

   @Override
   public final a_2 B(B2_2 unknownFields) {
      // B replaces m with unknownFields outright, while w hands them to H.
      this.m = unknownFields;
      this.K();
      return this;
   }

   @Override
   public final c_2 o() {
      // o returns e() directly, so it skips the l() check that build and n make.
      return this.e();
   }
}
