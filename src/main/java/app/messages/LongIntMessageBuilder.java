/*
 * Builds LongIntMessage instances from two optional fields. longValue is copied to the message's
 * timestamp under bit 0x1, and intValue is copied to count under bit 0x2. Input arrives through
 * mergeOther, either directly or via mergeFromStream, which parses a complete message with
 * LongIntMessage.PARSER first. e() builds a message from the set fields only, and n() and build()
 * additionally check the result's l(). The builder's own l() always returns true.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

public final class LongIntMessageBuilder extends K3.F1_2 {

  public int bitField0;

  public LongIntMessageBuilder() {
    super(null);
    LongIntMessage defInstance = LongIntMessage.DEFAULT_INSTANCE;
  }

  public long longValue;

  public int intValue;

  @Override
  public final LongIntMessage e() {
    LongIntMessage mRold = new LongIntMessage(this);
    mRold.memoizedIsInitialized = -1;
    int fromBitField0 = bitField0;
    int toBitField0 = 0;
    // Bits map one to one: builder bit 0x1 becomes message bit 1 and 0x2 becomes bit 2, so with
    // both set the message's bitField ends as 3.
    if ((fromBitField0 & 0x1) != 0) {
      toBitField0 = 1;
      mRold.timestamp = longValue;
    }

    if ((fromBitField0 & 0x2) != 0) {
      toBitField0 |= 2;
      mRold.count = intValue;
    }

    mRold.bitField = toBitField0;
    this.J();
    return mRold;
  }

  @Override
  public final Object clone() {
    return (LongIntMessageBuilder) this.D();
  }

  @Override
  public final K3.a_2 B(K3.B2_2 unknownFields) {
    this.m = unknownFields;
    this.K();
    return this;
  }

  @Override
  public final K3.f2_2 h(K3.m_2 codedInputStream, K3.B1_2 extensionRegistryLite) {
    this.mergeFromStream(codedInputStream, extensionRegistryLite);
    return this;
  }

  @Override
  public final K3.i1_2 j() {
    return ProtocolDescriptors.messageType34;
  }

  @Override
  public final K3.c_2 b() {
    return LongIntMessage.DEFAULT_INSTANCE;
  }

  @Override
  public final boolean l() {
    return true;
  }

  @Override
  public final void u(K3.c_2 message) {
    if (message instanceof LongIntMessage) {
      LongIntMessage longIntMessage = (LongIntMessage) message;
      this.mergeOther(longIntMessage);
      return;
    }
    super.u(message);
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

  public final void mergeFromStream(K3.m_2 codedInputStream, K3.B1_2 extensionRegistryLite) {
    try {
      LongIntMessage unfinished = null;
      LongIntMessage parsed;
      try {
        try {
          // Lets the compiler accept the catch clause below.
          if (false) {
            throw (InvalidProtocolBufferException) null;
          }
          parsed = (LongIntMessage) LongIntMessage.PARSER.a(codedInputStream, extensionRegistryLite);
        } catch (InvalidProtocolBufferException e) {
          // The partial message carried on the exception is kept so the fields read before the
          // failure can still be merged.
          unfinished = (LongIntMessage) e.j;
          throw e.f();
        }
      } catch (Throwable e) {
        // Only an InvalidProtocolBufferException leaves unfinished non-null; any other error
        // merges nothing before being rethrown.
        if (unfinished != null) {
          this.mergeOther(unfinished);
        }
        throw e;
      }
      this.mergeOther(parsed);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final K3.c_2 n() {
    LongIntMessage x = this.e();
    boolean bool = x.l();
    // The built message must pass its own l(); otherwise the exception from K3.a_2.y(x) is thrown
    // instead of the message being returned.
    if (!bool) {
      throw K3.a_2.y(x);
    } else {
      return x;
    }
  }

  @Override
  public final K3.c_2 o() {
    return this.e();
  }

  public final void mergeOther(LongIntMessage mergeOther) {
    // Merging the shared default instance is skipped entirely.
    if (mergeOther == LongIntMessage.DEFAULT_INSTANCE) {
      return;
    }
    // Each field is copied only when the other message has it set. For example, merging a message
    // that holds only a timestamp into a builder that holds intValue 5 keeps intValue at 5 and
    // sets bit 0x1.
    if ((mergeOther.bitField & 0x1) != 0) {
      long timestamp = mergeOther.timestamp;
      bitField0 |= 0x1;
      longValue = timestamp;
      this.K();
    }

    boolean hasCount = mergeOther.hasCount();
    if (hasCount) {
      int count = mergeOther.count;
      bitField0 |= 0x2;
      intValue = count;
      this.K();
    }

    this.H(mergeOther.l);
    this.K();
  }

  @Override
  public final K3.S1_2 G() {
    K3.S1_2 tb = ProtocolDescriptors.messageFields34;
    tb.c(LongIntMessage.class, LongIntMessageBuilder.class);
    return tb;
  }

  @Override
  public final K3.a_2 w(K3.B2_2 unknownFields) {
    this.H(unknownFields);
    return this;
  }

  @Override
  public final K3.a_2 t(K3.c_2 message) {
    if (message instanceof LongIntMessage) {
      LongIntMessage z = (LongIntMessage) message;
      this.mergeOther(z);
      return this;
    }
    // Any other message type is merged through the superclass's u.
    super.u(message);
    return this;
  }

  @Override
  public final K3.g2_2 build() {
    LongIntMessage x = this.e();
    boolean bool = x.l();
    if (!bool)
      throw K3.a_2.y(x);
    return x;
  }

  @Override
  public final K3.a_2 s_3(K3.m_2 codedInputStream, K3.B1_2 extensionRegistryLite) {
    this.mergeFromStream(codedInputStream, extensionRegistryLite);
    return this;
  }

  public LongIntMessageBuilder(C3.d_2 builderParent) {
    super(builderParent);
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Lets checked exceptions escape mergeFromStream without being declared.
    throw (T) thrown;
  }
}
