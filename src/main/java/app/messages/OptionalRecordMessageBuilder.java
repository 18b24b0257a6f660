/*
 * Collects field values for an OptionalRecordMessage and turns them into one. Merging another
 * message or parsing input stores each value and raises its bit in bitField0_, and e() copies the
 * set values and those bits into a new message. build() and n() run e() and then throw if the
 * built message fails its own l() check, while o() returns the result unchecked. mergeFromInput
 * works with this package's parsers, which attach the partly parsed message to the exception, so
 * fields read before a failure still reach the builder.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.Serializable;

public final class OptionalRecordMessageBuilder extends K3.F1_2
{
   public OptionalRecordMessageBuilder(C3.d_2 parent)
   {
      super(parent);
   }
   
   /**
    * Builder without a parent; start_ and timezone_ begin as empty strings, so a fresh builder
    * copies empty strings rather than null into the message's name and label.
    */
   public OptionalRecordMessageBuilder()
   {
      super(null);
      start_ = "";
      timezone_ = "";
      // reading the default instance makes sure its class is initialized
      OptionalRecordMessage defaultInstance = OptionalRecordMessage.defaultInstance;
   }
   
   // field accessor table
   @Override
   public final K3.S1_2 G()
   {
      K3.S1_2 table = ProtocolDescriptors.messageFields36;
      table.c(OptionalRecordMessage.class, OptionalRecordMessageBuilder.class);
      return table;
   }
   
   // message descriptor
   @Override
   public final K3.i1_2 j()
   {
      return ProtocolDescriptors.messageType36;
   }
   
   /**
    * Presence bits: 0x1 reportId_, 0x2 format_, 0x4 start_, 0x8 flag_, 0x10 timezone_.
    */
   public int bitField0_;
   
   public int reportId_;
   
   public Serializable start_;
   
   public boolean flag_;
   
   public Serializable timezone_;
   
   public int format_;
   
   // is initialized: report id and format are required
   @Override
   public final boolean l()
   {
      // Only bits 0x1 and 0x2 are checked, so bitField0_ 0x1C (start, flag and timezone set) still
      // gives false.
      if((bitField0_ & 0x00000001) == 0)
         return false;
      if((bitField0_ & 0x00000002) == 0)
         return false;
      return true;
   }
   
   @Override
   public final K3.g2_2 build()
   {
      // The check runs on the built message, not on this builder, and a failing check ends in a
      // throw, so build() never hands back a message that failed l().
      OptionalRecordMessage result = e();
      if(!result.l()) {
          throw K3.a_2.y(result);
      }
      return result;
   }
   
   @Override
   public final K3.c_2 n()
   {
      OptionalRecordMessage result = e();
      if(!result.l()) {
          throw K3.a_2.y(result);
      }
      return result;
   }
   
   @Override
   public final K3.c_2 o()
   {
      return e();
   }
   
   // build without checking required fields
   @Override
   public final OptionalRecordMessage e()
   {
      OptionalRecordMessage result = new OptionalRecordMessage(this);
      // -1 is the value the messages in this package use for an initialized state not yet
      // computed.
      result.memoizedIsInitialized = -1;
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      // Each set bit is copied to the same bit of the result along with its value, so bitField0_
      // 0x5 gives result.bitField0 0x5 with count assigned and offset not assigned.
      if (((from_bitField0_ & 0x00000001) != 0)) {
          result.count = reportId_;
          to_bitField0_ |= 0x00000001;
      }
      if (((from_bitField0_ & 0x00000002) != 0)) {
          result.offset = format_;
          to_bitField0_ |= 0x00000002;
      }
      // Bits 0x4 and 0x10 only carry presence; name and label are assigned below whether or not
      // their bit is set.
      if (((from_bitField0_ & 0x00000004) != 0)) {
          to_bitField0_ |= 0x00000004;
      }
      result.name = start_;
      if (((from_bitField0_ & 0x00000008) != 0)) {
          result.enabled = flag_;
          to_bitField0_ |= 0x00000008;
      }
      if (((from_bitField0_ & 0x00000010) != 0)) {
          to_bitField0_ |= 0x00000010;
      }
      result.label = timezone_;
      result.bitField0 = to_bitField0_;
      J();
      return result;
   }
   
   @Override
   public final K3.a_2 t(K3.c_2 other)
   {
      if(other instanceof OptionalRecordMessage) {
         mergeFrom((OptionalRecordMessage)other);
         return this;
      }
      super.u(other);
      return this;
   }
   
   @Override
   public final void u(K3.c_2 other)
   {
      if(other instanceof OptionalRecordMessage) {
         mergeFrom((OptionalRecordMessage)other);
         return;
      }
      super.u(other);
   }
   
   public final void mergeFrom(OptionalRecordMessage other)
   {
      if(other == OptionalRecordMessage.defaultInstance)
         return;
      // Only fields present in other overwrite this builder and raise their bits, so merging a
      // message with just offset set changes only format_ and bit 0x2.
      if(other.hasCount()) {
          bitField0_ |= 0x00000001;
          reportId_ = other.count;
          K();
      }
      if(other.hasOffset()) {
         bitField0_ |= 0x00000002;
         format_ = other.offset;
         K();
      }
      if(other.hasName()) {
         bitField0_ |= 0x00000004;
         start_ = other.name;
         K();
      }
      if(other.hasEnabled()) {
         bitField0_ |= 0x00000008;
         flag_ = other.enabled;
         K();
      }
      if(other.hasLabel()) {
          bitField0_ |= 0x00000010;
          timezone_ = other.label;
          K();
      }
      
      H(other.l);
      K();
   }
   
   // parses a message from the input and merges it, also when parsing stopped part way
   public final void mergeFromInput(K3.m_2 input, K3.B1_2 extensionRegistry)
   {
      OptionalRecordMessage parsed;
      try
      {
         parsed = (OptionalRecordMessage)OptionalRecordMessage.parser.a(input, extensionRegistry);
      }
      catch(Exception e)
      {
         // The parsers store the partly read message in the exception's j field; merging it first
         // keeps what was read before the failure, and the error taken from the exception is then
         // rethrown.
         if(e instanceof InvalidProtocolBufferException)
         {
            InvalidProtocolBufferException invalid = (InvalidProtocolBufferException)e;
            OptionalRecordMessage unfinished = (OptionalRecordMessage)invalid.j;
            Throwable error = invalid.f();
            if(unfinished != null)
               mergeFrom(unfinished);
            throw sneakyThrow(error);
         }
         throw sneakyThrow(e);
      }
      mergeFrom(parsed);
   }
   
   @Override
   public final K3.f2_2 h(K3.m_2 input, K3.B1_2 extensionRegistry)
   {
      mergeFromInput(input, extensionRegistry);
      return this;
   }
   
   @Override
   public final K3.a_2 s_3(K3.m_2 input, K3.B1_2 extensionRegistry)
   {
      mergeFromInput(input, extensionRegistry);
      return this;
   }
   
   @Override
   public final K3.a_2 m(K3.p1_2 field, Object value)
   {
      C(field, value);
      return this;
   }
   
   @Override
   public final K3.a_2 z(K3.p1_2 field, Object value)
   {
      L(field, value);
      return this;
   }
   
   // replace the unknown fields
   @Override
   public final K3.a_2 B(final K3.B2_2 unknownFields)
   {
      // Replaces the whole set, so unknown fields gathered by earlier merges are dropped.
      this.m = unknownFields;
      K();
      return this;
   }
   
   // merge the unknown fields
   @Override
   public final K3.a_2 w(final K3.B2_2 unknownFields)
   {
      H(unknownFields);
      return this;
   }
   
   @Override
   public final Object clone()
   {
      return (OptionalRecordMessageBuilder)D();
   }
   
   // default instance
   @Override
   public final K3.c_2 b() {
       return OptionalRecordMessage.defaultInstance;
   }
   
   // rethrows a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
   {
      // T is inferred as an unchecked type at each call, so checked exceptions leave without a
      // throws clause; the RuntimeException return type only lets callers write throw
      // sneakyThrow(...) so the compiler sees the path end.
      throw (T)thrown;
   }
}
