/*
 * Collects an int limit and a boolean enabled, each with its own presence bit, and e() turns them
 * into a ToggleOptions, copying only the fields whose bits are set. Input arrives through
 * mergeMessage, either directly from another ToggleOptions or from parseAndMerge, which passes on
 * the full or partial parse result. build() rejects a result whose l() is false, n() simply calls
 * build(), and o() skips that check.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Builder for {@link ToggleOptions}.
 */
public final class ToggleOptionsBuilder extends K3.F1_2 {

  public ToggleOptionsBuilder() {
    super(null);
    // reading the default instance makes sure ToggleOptions is initialized
    ToggleOptions defaultInstance = ToggleOptions.DEFAULT_INSTANCE;
  }

  public int bitField;

  @Override
  public final K3.S1_2 G() {
    K3.S1_2 table = FileServiceDescriptors.accessFields;
    table.c(
        ToggleOptions.class,
        ToggleOptionsBuilder.class);
    return table;
  }

  public int limit;

  public boolean enabled;

  @Override
  public final ToggleOptions e() {
    ToggleOptions result = new ToggleOptions(this);
    result.memoizedIsInitialized = -1;
    // Bit 0x1 is limit and 0x2 is enabled; bitField 0x2 gives a result with only enabled copied
    // and presenceBits 0x2.
    int bitField = this.bitField;
    int bitField2 = 0;
    if ((bitField & 0x00000001) != 0) {
      result.limit = this.limit;
      bitField2 |= 0x00000001;
    }
    if ((bitField & 0x00000002) != 0) {
      result.enabled = this.enabled;
      bitField2 |= 0x00000002;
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
    return build();
  }

  @Override
  public final ToggleOptions build() {
    ToggleOptions result = e();
    if (!result.l()) {
      throw K3.a_2.y(result);
    }
    return result;
  }

  @Override
  public final K3.c_2 o() {
    return e(); // Optimistic — skip isInitialized
  }

  @Override
  public final Object clone() {
    return (ToggleOptionsBuilder) D();
  }

  @Override
  public final void u(K3.c_2 other) {
    if (other instanceof ToggleOptions) {
      mergeMessage((ToggleOptions) other);
      return;
    }
    super.u(other);
  }

  public final void mergeMessage(ToggleOptions other) {
    // An identity check; the shared default instance merges as a no-op.
    if (other == ToggleOptions.DEFAULT_INSTANCE) return;
    // Each field is copied only when it is present in other, so merging a message with just
    // enabled keeps the current limit.
    if (other.hasLimit()) {
      limit = other.limit;
      bitField |= 0x00000001;
      K();
    }
    if (other.hasEnabled()) {
      enabled = other.enabled;
      bitField |= 0x00000002;
      K();
    }
    H(other.l);
    K();
  }

  @Override
  public final boolean l() {
    int bitField = this.bitField;
    // Both bits must be set: 0x1 or 0x2 alone gives false, and 0x3 gives true.
    return (bitField & 0x00000001) != 0 && (bitField & 0x00000002) != 0;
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
    return FileServiceDescriptors.accessType;
  }

  public final void parseAndMerge(
      K3.m_2 input,
      K3.B1_2 extensionRegistry) {
    try {
      ToggleOptions parsedMessage = null;
      try {
        // lets the checked exception be caught below
        if (false) {
          throw (InvalidProtocolBufferException) null;
        }
        parsedMessage = (ToggleOptions) ToggleOptions.PARSER.a(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // A parse error carries the partial message on e.j, and the finally block merges it before
        // e.f() is thrown.
        parsedMessage = (ToggleOptions) e.j;
        throw e.f();
      } finally {
        // This covers both success and InvalidProtocolBufferException; any other exception from
        // the parser leaves it null, so nothing is merged.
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
    // Messages that are not ToggleOptions fall back to the superclass's generic merge through u.
    if (other instanceof ToggleOptions) {
      mergeMessage((ToggleOptions) other);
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
    return ToggleOptions.DEFAULT_INSTANCE;
  }

  public ToggleOptionsBuilder(C3.d_2 parent) {
    super(parent);
  }

  // rethrows a checked exception without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
