/*
 * Accumulates an integer count and a label for a NamedRef message and builds NamedRef instances
 * from them. Bit 0x1 of bitField marks the count and bit 0x2 marks the label. mergeFromSnapshot
 * and mergeFromStream set each field together with its bit, and e() turns those bits into the
 * built message's flags. The builder's own l() demands both bits; build() and n() reject a result
 * whose l() check fails, whereas o() returns it unchecked. Stream input is parsed by
 * NamedRef.parser and then fed through mergeFromSnapshot.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.Serializable;

public final class NamedRefBuilder extends K3.F1_2 {
  /**
   * Bit 0x1 records count and bit 0x2 records label.
   */
  public int bitField;

  public int count;
  /**
   * Declared Serializable so it can hold the value of NamedRef.label as assigned, with no
   * conversion.
   */
  public Serializable label;

  public NamedRefBuilder() {
    super(null);
    // Only this constructor seeds label; the parent-taking constructor leaves it at Java's
    // default.
    this.label = "";
    // reading the default instance forces NamedRef's class initialization
    final NamedRef defaultInstance = NamedRef.defaultInstance;
  }

  public NamedRefBuilder(final C3.d_2 valueHolder) {
    super(valueHolder);
  }

  private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
    throw (T)t;
  }

  @Override
  public final K3.a_2 B(final K3.B2_2 unknownFields) {
    this.m = unknownFields;
    this.K();
    return this;
  }

  @Override
  public final K3.S1_2 G() {
    final K3.S1_2 renameFields = FileServiceDescriptors.renameFields;
    renameFields.c(NamedRef.class, NamedRefBuilder.class);
    return renameFields;
  }

  @Override
  public final NamedRef e() {
    final NamedRef namedRef = new NamedRef(this);
    namedRef.initState = -1;
    final int bitField = this.bitField;
    int n = 0;
    if ((bitField & 0x1) != 0x0) {
      n = 1;
      // Count is copied only when bit 0x1 is set; otherwise code keeps what the NamedRef
      // constructor gave it.
      namedRef.code = this.count;
    }
    int n2 = n;
    if ((bitField & 0x2) != 0x0) {
      n2 = (n | 0x2);
    }
    // Unlike count, label is copied whatever bit 0x2 says; the bit only shapes flags. For example,
    // bitField 2 gives flags 2 with the label copied and code untouched, and bitField 3 gives
    // flags 3.
    namedRef.label = this.label;
    namedRef.flags = n2;
    this.J();
    return namedRef;
  }

  public final void mergeFromSnapshot(final NamedRef subsystem) {
    if (subsystem == NamedRef.defaultInstance) {
      return;
    }

    if (subsystem.hasCode()) {
      final int code = subsystem.code;
      this.bitField |= 0x1;
      this.count = code;
      this.K();
    }
    if (subsystem.hasLabel()) {
      this.bitField |= 0x2;
      // The label reference is taken from the incoming message as is, replacing any earlier label.
      this.label = subsystem.label;
      this.K();
    }
    this.H(subsystem.l);
    this.K();
  }

  public final void mergeFromStream(final K3.m_2 codedInputStream, final K3.B1_2 extensionRegistryLite) {
    try {
      NamedRef partialMessage = null;
      NamedRef parsedMessage;
      try {
        try {
          // lets the catch clause below compile
          if (false) {
            throw (InvalidProtocolBufferException) null;
          }
          parsedMessage = (NamedRef) NamedRef.parser.a(codedInputStream, extensionRegistryLite);
        }
        catch (InvalidProtocolBufferException ex) {
          // On a parse failure, the partial NamedRef held in the exception's j field is merged
          // first, when present, and then the exception is rethrown.
          partialMessage = (NamedRef) ex.j;
          throw ex.f();
        }
      }
      catch (Throwable t) {
        if (partialMessage != null) {
          this.mergeFromSnapshot(partialMessage);
        }
        throw t;
      }
      this.mergeFromSnapshot(parsedMessage);
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  @Override
  public final K3.c_2 b() {
    return NamedRef.defaultInstance;
  }

  @Override
  public final K3.g2_2 build() {
    final NamedRef buildUnchecked = this.e();
    if (!buildUnchecked.l()) {
      throw y(buildUnchecked);
    }
    return buildUnchecked;
  }

  @Override
  public final Object clone() {
    return (NamedRefBuilder) this.D();
  }

  @Override
  public final K3.f2_2 h(final K3.m_2 codedInputStream, final K3.B1_2 extensionRegistryLite) {
    this.mergeFromStream(codedInputStream, extensionRegistryLite);
    return this;
  }

  @Override
  public final K3.i1_2 j() {
    return FileServiceDescriptors.renameType;
  }

  @Override
  public final boolean l() {
    final int bitField = this.bitField;
    // Both bits must be set: bitField 1 alone gives false, and bitField 3 gives true.
    return (bitField & 0x1) != 0x0 && (bitField & 0x2) != 0x0;
  }

  @Override
  public final K3.a_2 m(final K3.p1_2 fieldDescriptor, final Object o) {
    C(fieldDescriptor, o);
    return this;
  }

  @Override
  public final K3.c_2 n() {
    final NamedRef buildUnchecked = this.e();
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
    if (messageLite instanceof NamedRef) {
      this.mergeFromSnapshot((NamedRef)messageLite);
      return this;
    }
    // Messages that are not NamedRef go to the superclass u(), from both t() and u().
    super.u(messageLite);
    return this;
  }

  @Override
  public final void u(final K3.c_2 messageLite) {
    if (messageLite instanceof NamedRef) {
      this.mergeFromSnapshot((NamedRef)messageLite);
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
