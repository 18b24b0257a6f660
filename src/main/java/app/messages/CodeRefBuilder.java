/*
 * Accumulates one optional integer for a CodeRef message and produces CodeRef instances from it.
 * Bit 0x1 of bitField tracks whether the integer is present. mergeFromItem and mergeFromStream set
 * value and that bit, and e() copies both into a new CodeRef along with a matching flags word.
 * build() and n() run e() and reject the result when its l() check fails, while o() returns e()
 * unchecked. Stream input is parsed by CodeRef.parser and then passed through mergeFromItem, so
 * both merge paths share the same copy rules.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

public final class CodeRefBuilder extends K3.F1_2 {
  /**
   * Bit 0x1 marks that value has been set; no other bit is read or written here.
   */
  public int bitField;

  public int value;

  public CodeRefBuilder() {
    super(null);
    // reading the default instance forces CodeRef's class initialization
    final CodeRef defaultInstance = CodeRef.defaultInstance;
  }

  public CodeRefBuilder(final C3.d_2 valueHolder) {
    super(valueHolder);
  }

  /**
   * Casting to the inferred type parameter lets a checked Throwable leave a method that declares
   * none; the RuntimeException return type only lets callers write throw rethrow(t).
   */
  private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
    throw (T)t;
  }

  @Override
  public final K3.a_2 B(final K3.B2_2 unknownFields) {
    // Replaces the stored unknown fields outright, whereas w() hands its argument to H().
    this.m = unknownFields;
    this.K();
    return this;
  }

  @Override
  public final K3.S1_2 G() {
    final K3.S1_2 materialListFieldAccessorTable = MaterialsProto.materialListFieldAccessorTable;
    // On every call, the shared table from MaterialsProto is given the message and builder classes
    // and then returned.
    materialListFieldAccessorTable.c(CodeRef.class, CodeRefBuilder.class);
    return materialListFieldAccessorTable;
  }

  @Override
  public final CodeRef e() {
    // No validation happens here. For example, bitField 1 with value 42 yields code 42 and flags
    // 1, while bitField 0 leaves code as the constructor set it and gives flags 0.
    final CodeRef codeRef = new CodeRef(this);
    codeRef.initState = -1;
    final int bitField = this.bitField;
    int n = 0;
    if ((bitField & 0x1) != 0x0) {
      n = 1;
      codeRef.code = this.value;
    }
    codeRef.flags = n;
    this.J();
    return codeRef;
  }

  public final void mergeFromItem(final CodeRef codeRef) {
    // This is an identity check against the default instance: merging it changes nothing, not even
    // unknown fields.
    if (codeRef == CodeRef.defaultInstance) {
      return;
    }
    // A present code overwrites any earlier value, so across repeated merges the last one wins.
    if (codeRef.hasCode()) {
      final int code = codeRef.code;
      this.bitField |= 0x1;
      this.value = code;
      this.K();
    }
    this.H(codeRef.l);
    this.K();
  }

  public final void mergeFromStream(final K3.m_2 codedInputStream, final K3.B1_2 extensionRegistryLite) {
    try {
      CodeRef partialMessage = null;
      CodeRef parsedMessage;
      try {
        try {
          // lets the catch clause below compile
          if (false) {
            throw (InvalidProtocolBufferException) null;
          }
          parsedMessage = (CodeRef) CodeRef.parser.a(codedInputStream, extensionRegistryLite);
        }
        catch (InvalidProtocolBufferException ex) {
          // The exception's j field is read as the partly parsed message. Merging it before the
          // rethrow keeps whatever was read before the failure.
          partialMessage = (CodeRef) ex.j;
          throw ex.f();
        }
      }
      catch (Throwable t) {
        if (partialMessage != null) {
          this.mergeFromItem(partialMessage);
        }
        throw t;
      }
      this.mergeFromItem(parsedMessage);
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  @Override
  public final K3.c_2 b() {
    return CodeRef.defaultInstance;
  }

  @Override
  public final K3.g2_2 build() {
    final CodeRef buildUnchecked = this.e();
    if (!buildUnchecked.l()) {
      throw y(buildUnchecked);
    }
    return buildUnchecked;
  }

  @Override
  public final Object clone() {
    return (CodeRefBuilder) this.D();
  }

  @Override
  public final K3.f2_2 h(final K3.m_2 codedInputStream, final K3.B1_2 extensionRegistryLite) {
    this.mergeFromStream(codedInputStream, extensionRegistryLite);
    return this;
  }

  @Override
  public final K3.i1_2 j() {
    return MaterialsProto.materialListDescriptor;
  }

  @Override
  public final boolean l() {
    // This is true only once a merge carrying a code has set bit 0x1.
    return (this.bitField & 0x1) != 0x0;
  }

  @Override
  public final K3.a_2 m(final K3.p1_2 fieldDescriptor, final Object o) {
    C(fieldDescriptor, o);
    return this;
  }

  @Override
  public final K3.c_2 n() {
    final CodeRef buildUnchecked = this.e();
    if (!buildUnchecked.l()) {
      throw y(buildUnchecked);
    }
    return buildUnchecked;
  }

  @Override
  public final K3.c_2 o() {
    return this.e();
  }

  @Override
  public final K3.a_2 s_3(final K3.m_2 codedInputStream, final K3.B1_2 extensionRegistryLite) {
    this.mergeFromStream(codedInputStream, extensionRegistryLite);
    return this;
  }

  @Override
  public final K3.a_2 t(final K3.c_2 messageLite) {
    if (messageLite instanceof CodeRef) {
      this.mergeFromItem((CodeRef)messageLite);
      return this;
    }
    // Messages that are not CodeRef go to the superclass u(), from both t() and u().
    super.u(messageLite);
    return this;
  }

  @Override
  public final void u(final K3.c_2 messageLite) {
    if (messageLite instanceof CodeRef) {
      this.mergeFromItem((CodeRef)messageLite);
      return;
    }
    super.u(messageLite);
  }

  @Override
  public final K3.a_2 w(final K3.B2_2 unknownFieldSet) {
    this.H(unknownFieldSet);
    return this;
  }

  @Override
  public final K3.a_2 z(final K3.p1_2 fieldDescriptor, final Object o) {
    L(fieldDescriptor, o);
    return this;
  }
}
