/*
 * Builds EmptyMessage2 instances, a message with no fields of its own, so the only state merged
 * from another message is its unknown-field set l, which goes to H. Stream input is parsed by
 * EmptyMessage2.parser and merged the same way. build() and n() both create the message with e()
 * and throw the exception from K3.a_2.y when its l() is false. t and u share the same type
 * dispatch and fall back to super.u for any other message type.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class EmptyMessage2Builder extends
    K3.F1_2 {
  @java.lang.Override
  public final K3.S1_2 G() {
    K3.S1_2 table = MaterialsProto.materialListNameFieldAccessorTable;
    table.c(  EmptyMessage2.class, EmptyMessage2Builder.class);
    return table;
  }

  public  EmptyMessage2Builder() {
     super((C3.d_2) null);

     // touches the default instance so that its class is initialized
     EmptyMessage2 defaults = EmptyMessage2.defaultInstance;
  }

  public  EmptyMessage2Builder(
      C3.d_2 builderParent) {
    super(builderParent);
  }

  @java.lang.Override
  public final K3.i1_2 j() {
    return MaterialsProto.materialListNameDescriptor;
  }

  @java.lang.Override
  public final K3.c_2 b() {
    return EmptyMessage2.defaultInstance;
  }

  @java.lang.Override
  public final K3.g2_2 build() {
    EmptyMessage2 result = e();
    if (!result.l()) {
      throw K3.a_2.y(result);
    }
    return result;
  }

  @java.lang.Override
  public final EmptyMessage2 e() {
    // Each call makes a new message from the builder's current state, marks its
    // memoizedIsInitialized as -1, and calls J() only after the result exists.
    EmptyMessage2 result = new  EmptyMessage2(this);
    result.memoizedIsInitialized = -1;
    J();
    return result;
  }

  @java.lang.Override
  public final K3.a_2 t(K3.c_2 other) {
    if (other instanceof  EmptyMessage2) {
      mergeMessage(( EmptyMessage2)other);
      return this;
    } else {
      super.u(other);
      return this;
    }
  }

  public final void mergeMessage(EmptyMessage2 other) {
    // Merging the shared default instance returns early, so nothing is passed to H and K() is not
    // called.
    if (other == EmptyMessage2.defaultInstance) return;
    H( other.l);
    K();
  }

  public final void mergeFrom(
      K3.m_2 input,
      K3.B1_2 extensionRegistry)
      throws IOException {
     EmptyMessage2 parsedMessage = null;
    try {
      // On InvalidProtocolBufferException the partly parsed message taken from e.j is still merged
      // by the finally block before e.f() is thrown. A null parse result, or one cast from a null
      // j, merges nothing.
      parsedMessage = ( EmptyMessage2) EmptyMessage2.parser.a(input, extensionRegistry);
    } catch ( InvalidProtocolBufferException e) {
      parsedMessage = ( EmptyMessage2) e.j;
      throw e.f();
    } finally {
      if (parsedMessage != null) {
        mergeMessage(parsedMessage);
      }
    }
  }

  @java.lang.Override
  public final boolean l() {
    // Always true: with no fields of its own, the builder has nothing required to check.
    return true;
  }

  @java.lang.Override
  public final K3.a_2 s_3(
      K3.m_2 input,
      K3.B1_2 extensionRegistry)
      throws IOException {
    mergeFrom(input, extensionRegistry);
    return this;
  }

  @java.lang.Override
  public final K3.a_2 B(
      K3.B2_2 unknownFields) {
    // Replaces the builder's unknown fields outright and then calls K(), whereas w passes them to
    // H instead.
    this.m = unknownFields;
    K();
    return this;
  }

  @java.lang.Override
  public final K3.a_2 w(
      K3.B2_2 unknownFields) {
    H(unknownFields);
    return this;
  }

  @java.lang.Override
  public final Object clone() {
    return ( EmptyMessage2Builder) D();
  }

  @java.lang.Override
  public final void u(K3.c_2 other) {
    if (other instanceof  EmptyMessage2) {
      mergeMessage((EmptyMessage2)other);
    } else {
      super.u(other);
    }
  }

  @java.lang.Override
  public final K3.a_2 m(
      K3.p1_2 field,
      Object value) {
    C(field, value);
    return this;
  }

  @java.lang.Override
  public final K3.a_2 z(
      K3.p1_2 field,
      Object value) {
    L(field, value);
    return this;
  }

  @java.lang.Override
  public final K3.f2_2 h(K3.m_2 input, K3.B1_2 extensionRegistry)
      throws IOException {
    mergeFrom(input, extensionRegistry);
    return this;
  }

  @java.lang.Override
  public final K3.c_2 n() {
    // Same check as build(); the two differ only in their declared return type.
    EmptyMessage2 result = e();
    if (!result.l()) {
      throw K3.a_2.y(result);
    }
    return result;
  }

  @java.lang.Override
  public final K3.c_2 o() {
    return e();
  }

}
