/*
 * Collects the id, name and description of a MaterialInfo, with bits 1, 2 and 4 of bitField
 * marking which of them are set, and builds the message in e(). Values arrive through
 * mergeFrom(MaterialInfo), which copies only the fields the source reports as present. They can
 * also arrive through mergeFrom(input, registry), which parses with MaterialInfo.PARSER and merges
 * the result the same way. build() and n() both go through e() and throw when the built message's
 * l() is false. The builder's own l() requires only the id bit.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.Serializable;

public final class MaterialInfoBuilder extends K3.F1_2 {
   public int bitField;
   public int id;
   /**
    * name and description are assigned straight from a MaterialInfo's fields; both start as the
    * empty string in the no-argument constructor.
    */
   public Object name;
   public Serializable description;

   public MaterialInfoBuilder() {
      super(null);
      this.name = "";
      this.description = "";
      // Reading the default instance makes sure the message class is initialized.
      MaterialInfo defaultInstance = MaterialInfo.DEFAULT_INSTANCE;
   }

   @Override
   public final K3.S1_2 G() {
      K3.S1_2 accessorTable = ConfigProto.versionFields;
      accessorTable.c(MaterialInfo.class, MaterialInfoBuilder.class);
      return accessorTable;
   }

   public MaterialInfoBuilder(C3.d_2 parent) {
      super(parent);
   }

   @Override
   public final K3.i1_2 j() {
      return ConfigProto.versionDescriptor;
   }

   @Override
   public final K3.c_2 b() {
      return MaterialInfo.DEFAULT_INSTANCE;
   }

   @Override
   public final MaterialInfo build() {
      MaterialInfo message = this.e();
      if (!message.l()) {
         throw K3.a_2.y(message);
      } else {
         return message;
      }
   }

   @Override
   public final K3.c_2 n() {
      return this.build();
   }

   @Override
   public final K3.c_2 o() {
      return this.e();
   }

   @Override
   public final MaterialInfo e() {
      MaterialInfo message = new MaterialInfo(this);
      message.memoizedIsInitialized = -1;
      // Builder bits map one to one onto message bits. For example, bitField 5 (id and
      // description) copies id and gives presenceBits 5.
      int fromBits = this.bitField;
      int toBits;
      if ((fromBits & 1) != 0) {
         message.id = this.id;
         toBits = 1;
      } else {
         toBits = 0;
      }

      if ((fromBits & 2) != 0) {
         toBits |= 2;
      }

      // name and description are copied whatever the bits say, so an unset field carries the
      // builder's current value; only presenceBits says whether it is present.
      message.name = this.name;
      if ((fromBits & 4) != 0) {
         toBits |= 4;
      }

      message.description = this.description;
      message.presenceBits = toBits;
      this.J();
      return message;
   }

   @Override
   public final Object clone() {
      return (MaterialInfoBuilder)this.D();
   }

   @Override
   public final K3.a_2 m(K3.p1_2 field, Object value) {
      this.C(field, value);
      return this;
   }

   @Override
   public final K3.a_2 z(K3.p1_2 field, Object value) {
      this.L(field, value);
      return this;
   }

   @Override
   public final K3.a_2 t(K3.c_2 message) {
      // Messages of any other type fall back to the superclass's u.
      if (message instanceof MaterialInfo) {
         this.mergeFrom((MaterialInfo)message);
         return this;
      }
      super.u(message);
      return this;
   }

   @Override
   public final void u(K3.c_2 message) {
      if (message instanceof MaterialInfo) {
         this.mergeFrom((MaterialInfo)message);
         return;
      }
      super.u(message);
   }

   public final void mergeFrom(MaterialInfo other) {
      // The default instance returns at once, leaving bits and the l field untouched.
      if (other == MaterialInfo.DEFAULT_INSTANCE) {
         return;
      }
      // Only fields the source marks present overwrite this builder; absent fields keep their
      // current values and bits.
      if (other.hasId()) {
         this.bitField |= 1;
         this.id = other.id;
         this.K();
      }

      if (other.hasName()) {
         this.bitField |= 2;
         this.name = other.name;
         this.K();
      }

      if (other.hasDescription()) {
         this.bitField |= 4;
         this.description = other.description;
         this.K();
      }

      this.H(other.l);
      this.K();
   }

   @Override
   public final boolean l() {
      return (this.bitField & 1) != 0;
   }

   public final void mergeFrom(K3.m_2 input, K3.B1_2 extensionRegistry) {
      try {
         MaterialInfo partial = null;

         MaterialInfo parsed;
         try {
            parsed = (MaterialInfo)MaterialInfo.PARSER.a(input, extensionRegistry);
         } catch (InvalidProtocolBufferException e) {
            // The message the exception holds is kept in partial, so the finally block merges what
            // was read before the exception leaves.
            partial = (MaterialInfo)e.j;
            throw e.f();
         } finally {
            if (partial != null) {
               this.mergeFrom(partial);
            }
         }

         // This line is reached only after a successful parse; partial is still null here, so the
         // parsed message is merged exactly once.
         this.mergeFrom(parsed);
      } catch (Throwable e) {
         // Every throwable, checked or not, leaves unchanged and undeclared.
         throw sneakyThrow(e);
      }
   }

   @Override
   public final K3.f2_2 h(K3.m_2 input, K3.B1_2 extensionRegistry) {
      this.mergeFrom(input, extensionRegistry);
      return this;
   }

   @Override
   public final K3.a_2 s_3(K3.m_2 input, K3.B1_2 extensionRegistry) {
      this.mergeFrom(input, extensionRegistry);
      return this;
   }

   @Override
   public final K3.a_2 w(K3.B2_2 unknownFields) {
      this.H(unknownFields);
      return this;
   }

   @Override
   public final K3.a_2 B(K3.B2_2 unknownFields) {
      // Replaces the unknown-field set outright, whereas w hands the set to H.
      this.m = unknownFields;
      this.K();
      return this;
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
