/*
 * Collects a TextIntRecord's fields before building it: bit 1 marks name, 2 description and 4
 * count, and mergeFrom copies each field the other record has set. e() makes the record without
 * checks, while build() and n() also require record.l() to be true and throw otherwise.
 * mergeFromStream parses from input and merges the result, or on a parse error merges the partial
 * record carried in e.j before rethrowing.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.Serializable;

public final class TextIntRecordBuilder extends K3.F1_2 {
  public int bits;
  public int count;
  public Serializable name;
  public Serializable description;

  public TextIntRecordBuilder() {
    super(null);
    name = "";
    description = "";
    // touches the default instance so its class is initialized
    TextIntRecord defaultInstance = TextIntRecord.DEFAULT_INSTANCE;
  }

  @Override
  public final K3.a_2 B(K3.B2_2 unknownFields) {
    this.m = unknownFields;
    K();
    return this;
  }

  @Override
  public final K3.S1_2 G() {
    K3.S1_2 table = TrackerProto.updateTrkrProjFieldTable;
    table.c(TextIntRecord.class, TextIntRecordBuilder.class);
    return table;
  }

  @Override
  public final TextIntRecord e() {
    TextIntRecord record = new TextIntRecord(this);
    record.memoizedIsInitialized = -1;
    int from = this.bits;
    int to;
    if ((from & 1) != 0) {
      to = 1;
    } else {
      to = 0;
    }
    // name and description are copied whatever the bits, but count only when bit 4 is set; the
    // record's bitField0 gets the same three bits as the builder.
    record.handle_ = name;
    if ((from & 2) != 0) {
      to |= 2;
    }
    record.label_ = description;
    if ((from & 4) != 0) {
      record.count_ = count;
      to |= 4;
    }
    record.bitField0 = to;
    J();
    return record;
  }

  public final void mergeFrom(TextIntRecord other) {
    // Merging the default instance changes nothing, so it returns early.
    if (other == TextIntRecord.DEFAULT_INSTANCE) {
      return;
    }
    if (other.hasHandle()) {
      bits |= 1;
      name = other.handle_;
      K();
    }
    if (other.hasLabel()) {
      bits |= 2;
      this.description = other.label_;
      K();
    }
    if (other.hasCount()) {
      int otherCount = other.count_;
      bits |= 4;
      count = otherCount;
      K();
    }
    // other.l is passed to H after the set fields are copied; fields the other record lacks keep
    // their current values here.
    H(other.l);
    K();
  }

  public final void mergeFromStream(K3.m_2 input, K3.B1_2 registry) {
    try {
      TextIntRecord unfinished = null;
      TextIntRecord parsed;
      try {
        try {
          // lets the checked parse exception be caught below
          if (false) {
            throw (InvalidProtocolBufferException) null;
          }
          parsed = (TextIntRecord) TextIntRecord.PARSER.a(input, registry);
        } catch (InvalidProtocolBufferException e) {
          // The exception's j holds the record read so far; it is kept so the catch below can
          // merge it before rethrowing.
          unfinished = (TextIntRecord) e.j;
          throw e.f();
        }
      } catch (Throwable e) {
        // Partly read fields are merged even on failure, so the builder keeps what came before the
        // error.
        if (unfinished != null) {
          mergeFrom(unfinished);
        }
        throw e;
      }
      mergeFrom(parsed);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final K3.c_2 b() {
    return TextIntRecord.DEFAULT_INSTANCE;
  }

  @Override
  public final K3.g2_2 build() {
    TextIntRecord record = e();
    if (!record.l()) {
      throw K3.a_2.y(record);
    }
    return record;
  }

  @Override
  public final Object clone() {
    return (TextIntRecordBuilder) D();
  }

  @Override
  public final K3.f2_2 h(K3.m_2 input, K3.B1_2 registry) {
    mergeFromStream(input, registry);
    return this;
  }

  @Override
  public final K3.i1_2 j() {
    return TrackerProto.updateTrkrProjDescriptor;
  }

  @Override
  public final boolean l() {
    // The builder counts as initialized only when both name (bit 1) and description (bit 2) are
    // set; count is optional.
    int set = this.bits;
    return (set & 1) != 0 && (set & 2) != 0;
  }

  @Override
  public final K3.a_2 m(K3.p1_2 field, Object value) {
    C(field, value);
    return this;
  }

  @Override
  public final K3.c_2 n() {
    TextIntRecord record = e();
    if (!record.l()) {
      throw K3.a_2.y(record);
    }
    return record;
  }

  @Override
  public final K3.c_2 o() {
    return e();
  }

  @Override
  public final K3.a_2 s_3(K3.m_2 input, K3.B1_2 registry) {
    mergeFromStream(input, registry);
    return this;
  }

  @Override
  public final K3.a_2 t(K3.c_2 other) {
    // Another TextIntRecord is merged field by field; any other message type goes to super.u.
    if (other instanceof TextIntRecord) {
      mergeFrom((TextIntRecord) other);
      return this;
    }
    super.u(other);
    return this;
  }

  @Override
  public final void u(K3.c_2 other) {
    if (other instanceof TextIntRecord) {
      mergeFrom((TextIntRecord) other);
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

  public TextIntRecordBuilder(C3.d_2 parent) {
    super(parent);
  }

  // rethrows a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
