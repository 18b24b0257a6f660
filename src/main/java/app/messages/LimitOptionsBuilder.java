/*
 * Holds one optional int limit with a presence bit for building LimitOptions, filled by merging
 * other LimitOptions or by parsing through LimitOptions.PARSER. e() copies the int into the
 * message's limit only when bit 0x1 is set. build() and n() also reject a result whose l() is
 * false. parseAndMerge feeds whatever the parser produced, whole or partial, into mergeMessage, so
 * both input routes end in the same field-copy logic.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Builder for {@link LimitOptions}.
 */
public final class LimitOptionsBuilder
    extends K3.F1_2 {

  public LimitOptionsBuilder() {
    super(null);
    // reading the default instance makes sure LimitOptions is initialized
    LimitOptions defaultInstance = LimitOptions.DEFAULT_INSTANCE;
  }

  public int bitField;

  @Override
  public final K3.S1_2 G() {
    K3.S1_2 table = MaterialsProto.batchFieldAccessorTable;
    table.c(
        LimitOptions.class,
        LimitOptionsBuilder.class);
    return table;
  }

  public int value;

  @Override
  public final LimitOptions e() {
    LimitOptions result = new LimitOptions(this);
    result.memoizedIsInitialized = -1;
    // For example, bitField 0 yields presenceBits 0 and the default limit, while bitField 0x1
    // yields limit = value and presenceBits 0x1.
    int bitField = this.bitField;
    int bitField2 = 0;
    if ((bitField & 0x00000001) != 0) {
      result.limit = this.value;
      bitField2 |= 0x00000001;
    }
    result.presenceBits = bitField2;
    J();
    return result;
  }

  @Override
  public final K3.a_2 m(
      K3.p1_2 field,
      Object value) {
    C(field, value);
    return this;
  }

  @Override
  public final K3.c_2 n() {
    LimitOptions partial = e();
    if (!partial.l()) {
      throw K3.a_2.y(partial);
    }
    return partial;
  }

  @Override
  public final K3.g2_2 build() {
    LimitOptions partial = e();
    if (!partial.l()) {
      throw K3.a_2.y(partial);
    }
    return partial;
  }

  @Override
  public final K3.c_2 o() {
    return e(); // Optimistic — skip isInitialized
  }

  @Override
  public final Object clone() {
    return (LimitOptionsBuilder) D();
  }

  @Override
  public final void u(K3.c_2 other) {
    if (other instanceof LimitOptions) {
      mergeMessage((LimitOptions) other);
      return;
    }
    super.u(other);
  }

  public final void mergeMessage(LimitOptions other) {
    // An identity check against the shared default; merging it is a no-op.
    if (other == LimitOptions.DEFAULT_INSTANCE) return;
    // Only a present limit overwrites value, so merging a message without one keeps the current
    // value and bit.
    if (other.hasLimit()) {
      value = other.limit;
      bitField |= 0x00000001;
      K();
    }
    H(other.l);
    K();
  }

  @Override
  public final boolean l() {
    // A fresh builder reports false until a limit has been merged or parsed in.
    return (bitField & 0x00000001) != 0;
  }

  @Override
  public final K3.a_2 s_3(
      K3.m_2 input,
      K3.B1_2 extensionRegistry) {
    parseAndMerge(input, extensionRegistry);
    return this;
  }

  @Override
  public final K3.a_2 B(K3.B2_2 unknownFields) {
     this.m = unknownFields;
     K();
     return this;
  }

  @Override
  public final K3.a_2 w(K3.B2_2 unknownFields) {
    H(unknownFields);
    return this;
  }

  @Override
  public final K3.f2_2 h(
      K3.m_2 input,
      K3.B1_2 extensionRegistry) {
    parseAndMerge(input, extensionRegistry);
    return this;
  }

  @Override
  public final K3.i1_2 j() {
    return MaterialsProto.batchDescriptor;
  }

  public final void parseAndMerge(
      K3.m_2 input,
      K3.B1_2 extensionRegistry) {
    try {
      LimitOptions parsedMessage = null;
      try {
        // lets the checked exception be caught below
        if (false) {
          throw (InvalidProtocolBufferException) null;
        }
        parsedMessage = (LimitOptions) LimitOptions.PARSER.a(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On a parse error, the message read so far comes from e.j before e.f() is thrown; the
        // finally block below still merges it.
        parsedMessage = (LimitOptions) e.j;
        throw e.f();
      } finally {
        // This runs after success and after an InvalidProtocolBufferException alike. parsedMessage
        // stays null only when some other exception left the parser, and then nothing is merged.
        if (parsedMessage != null) {
          mergeMessage(parsedMessage);
        }
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final K3.a_2 t(K3.c_2 other) {
    // Other message types go to the superclass's generic merge through u.
    if (other instanceof LimitOptions) {
      mergeMessage((LimitOptions) other);
      return this;
    }
    super.u(other);
    return this;
  }

  @Override
  public final K3.a_2 z(K3.p1_2 field,
      Object value) {
    L(field, value);
    return this;
  }

  @Override
  public final K3.c_2 b() {
    return LimitOptions.DEFAULT_INSTANCE;
  }

  public LimitOptionsBuilder(C3.d_2 parent) {
    super(parent);
  }

  // rethrows a checked exception without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
