/*
 * Builds IntFieldMessage instances from a single int, value, with bit 0x1 of bitField0 marking it
 * set. Data comes in through mergeOther, either from another message or from mergeFromStream,
 * which first parses a whole message with IntFieldMessage.PARSER and then merges it. e() copies
 * the set field into a new message, while build() and n() also reject any result whose l() is
 * false. The builder's own l() reports true only once value has been set.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

public final class IntFieldMessageBuilder extends K3.F1_2 {

  public IntFieldMessageBuilder(C3.d_2 builderParent) {
    super(builderParent);
  }

  public int value;

  public int bitField0;

  public IntFieldMessageBuilder() {
    super(null);
    IntFieldMessage defInstance = IntFieldMessage.DEFAULT_INSTANCE;
  }

  @Override
  public final IntFieldMessage e() {
    // Only a field whose bit is set is copied, and that bit is carried into the message's
    // bitField; an unset value leaves the message field at its default.
    IntFieldMessage mRold = new IntFieldMessage(this);
    mRold.memoizedIsInitialized = -1;
    int fromBitField0 = bitField0;
    int toBitField0 = 0;
    if ((fromBitField0 & 0x1) != 0) {
      toBitField0 = 1;
      mRold.value = value;
    }
    mRold.bitField = toBitField0;
    this.J();
    return mRold;
  }

  @Override
  public final Object clone() {
    IntFieldMessageBuilder copy = (IntFieldMessageBuilder) this.D();
    return copy;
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
    return StructureSchema.structureListRequestDescriptor;
  }

  @Override
  public final K3.c_2 b() {
    return IntFieldMessage.DEFAULT_INSTANCE;
  }

  @Override
  public final boolean l() {
    return (bitField0 & 0x1) != 0;
  }

  @Override
  public final void u(K3.c_2 message) {
    if (message instanceof IntFieldMessage) {
      this.mergeOther((IntFieldMessage) message);
      return;
    }
    super.u(message);
  }

  @Override
  public final K3.a_2 m(K3.p1_2 field, Object value) {
    this.C(field, value);
    return this;
  }

  public final void mergeFromStream(K3.m_2 codedInputStream, K3.B1_2 extensionRegistryLite) {
    try {
      IntFieldMessage unfinished = null;
      IntFieldMessage parsed;
      try {
        try {
          // Lets the compiler accept the catch clause below.
          if (false) {
            throw (InvalidProtocolBufferException) null;
          }
          parsed = (IntFieldMessage) IntFieldMessage.PARSER.a(codedInputStream, extensionRegistryLite);
        } catch (InvalidProtocolBufferException e) {
          // On a parse failure, the partly read message taken from e.j is kept so its fields can
          // still be merged before the error propagates.
          unfinished = (IntFieldMessage) e.j;
          throw e.f();
        }
      } catch (Throwable e) {
        // unfinished stays null unless the failure was an InvalidProtocolBufferException, so other
        // errors merge nothing.
        if (unfinished != null) {
          this.mergeOther(unfinished);
        }
        throw e;
      }
      // A fully parsed message is merged only after the parser returns normally.
      this.mergeOther(parsed);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public final void mergeOther(IntFieldMessage mergeOther) {
    // Merging the shared default instance returns at once, touching neither the fields nor the
    // unknown fields.
    if (mergeOther == IntFieldMessage.DEFAULT_INSTANCE)
      return;
    boolean hasValue = mergeOther.hasValue();
    // A set value in the other message overwrites this builder's value; an unset one leaves the
    // current value unchanged.
    if (hasValue) {
      int value = mergeOther.value;
      bitField0 |= 0x1;
      this.value = value;
      this.K();
    }
    this.H(mergeOther.l);
    this.K();
  }

  @Override
  public final K3.a_2 z(K3.p1_2 field, Object value) {
    this.L(field, value);
    return this;
  }

  @Override
  public final K3.c_2 n() {
    IntFieldMessage x = this.e();
    // n() and build() share this check: the built message must pass its own l(), or the exception
    // from K3.a_2.y(x) is thrown instead of the message being returned.
    boolean bool = x.l();
    if (!bool)
      throw K3.a_2.y(x);
    return x;
  }

  @Override
  public final K3.c_2 o() {
    return this.e();
  }

  @Override
  public final K3.S1_2 G() {
    K3.S1_2 t = StructureSchema.intFieldAccessorTable;
    t.c(IntFieldMessage.class, IntFieldMessageBuilder.class);
    return t;
  }

  @Override
  public final K3.a_2 w(K3.B2_2 unknownFields) {
    this.H(unknownFields);
    return this;
  }

  @Override
  public final K3.a_2 t(K3.c_2 message) {
    if (message instanceof IntFieldMessage) {
      IntFieldMessage z = (IntFieldMessage) message;
      this.mergeOther(z);
      return this;
    }
    // Messages of any other type fall back to the superclass's generic u merge.
    super.u(message);
    return this;
  }

  @Override
  public final K3.g2_2 build() {
    IntFieldMessage x = this.e();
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

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Lets checked exceptions leave mergeFromStream without a throws clause.
    throw (T) thrown;
  }
}
