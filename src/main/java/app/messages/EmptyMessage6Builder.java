package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Builder for a message with no fields. Only unknown fields are carried.
 */
public final class EmptyMessage6Builder extends K3.F1_2 {
  public EmptyMessage6Builder() {
    // The parent is null, so there is no owner to notify of changes.
    super(null);
    // reading the default instance makes sure the message class is initialized
    EmptyMessage6 defaultInstance = EmptyMessage6.DEFAULT_INSTANCE;
  }

  @Override
  public final K3.a_2 B(K3.B2_2 unknownFields) {
    this.m = unknownFields;
    K();
    return this;
  }

  @Override
  public final K3.S1_2 G() {
    K3.S1_2 table = AdminProto.addUserAccessorTable;
    table.c(EmptyMessage6.class, EmptyMessage6Builder.class);
    return table;
  }

  @Override
  public final EmptyMessage6 e() {
    // There are no fields to copy. Any unknown fields are presumably carried by the builder
    // itself.
    EmptyMessage6 result = new EmptyMessage6(this);
    result.memoizedIsInitialized = -1;
    J();
    return result;
  }

  public final void mergeFrom(EmptyMessage6 other) {
    // Merging the default instance changes nothing.
    if (other == EmptyMessage6.DEFAULT_INSTANCE) {
      return;
    }
    // Only the unknown fields need merging.
    H(other.l);
    K();
  }

  /**
   * Parses one EmptyMessage6 and merges it in. On a parse error, the partial result stored in the
   * exception is still merged before the error propagates.
   */
  public final void parseFields(K3.m_2 input, K3.B1_2 extensionRegistry) {
    EmptyMessage6 parsedMessage = null;
    try {
      parsedMessage = (EmptyMessage6) EmptyMessage6.PARSER.a(input, extensionRegistry);
    } catch (Throwable t) {
      if (t instanceof InvalidProtocolBufferException) {
        // keep what was parsed before the failure
        parsedMessage = (EmptyMessage6) ((InvalidProtocolBufferException) t).j;
        throw sneakyThrow(((InvalidProtocolBufferException) t).f());
      }
      // Other throwables are rethrown unchanged, and nothing is merged.
      throw sneakyThrow(t);
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
  }

  @Override
  public final K3.c_2 b() {
    return EmptyMessage6.DEFAULT_INSTANCE;
  }

  @Override
  public final K3.g2_2 build() {
    EmptyMessage6 result = e();
    // The builder reports itself always initialized, though this check runs on the built message.
    if (!result.l()) {
      throw K3.a_2.y(result);
    }
    return result;
  }

  @Override
  public final Object clone() {
    return (EmptyMessage6Builder) D();
  }

  @Override
  public final K3.f2_2 h(K3.m_2 input, K3.B1_2 extensionRegistry) {
    parseFields(input, extensionRegistry);
    return this;
  }

  @Override
  public final K3.i1_2 j() {
    return AdminProto.addUserDescriptor;
  }

  @Override
  public final boolean l() {
    return true;
  }

  @Override
  public final K3.a_2 m(K3.p1_2 field, Object value) {
    C(field, value);
    return this;
  }

  @Override
  public final K3.c_2 n() {
    EmptyMessage6 result = e();
    if (!result.l()) {
      throw K3.a_2.y(result);
    }
    return result;
  }

  @Override
  public final K3.c_2 o() {
    // Builds without the initialized check.
    return e();
  }

  @Override
  public final K3.a_2 s_3(K3.m_2 input, K3.B1_2 extensionRegistry) {
    parseFields(input, extensionRegistry);
    return this;
  }

  @Override
  public final K3.a_2 t(K3.c_2 other) {
    if (other instanceof EmptyMessage6) {
      mergeFrom((EmptyMessage6) other);
      return this;
    }
    super.u(other);
    return this;
  }

  @Override
  public final void u(K3.c_2 other) {
    if (other instanceof EmptyMessage6) {
      mergeFrom((EmptyMessage6) other);
      return;
    }
    super.u(other);
  }

  @Override
  public final K3.a_2 w(K3.B2_2 unknownFields) {
    H(unknownFields);
    return this;
  }

  @Override
  public final K3.a_2 z(K3.p1_2 field, Object value) {
    L(field, value);
    return this;
  }

  public EmptyMessage6Builder(
      C3.d_2 parent) {
    super(parent);
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
