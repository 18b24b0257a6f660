package app.messages;

import K3.B2_2;
import K3.F1_2;
import K3.S1_2;
import K3.T1_2;
import K3.a_2;
import K3.c_2;
import K3.n_2;


import java.io.IOException;

/**
 * Message with no fields. Only unknown fields are serialized, compared and hashed.
 */
public final class EmptyRecord extends T1_2 {
  public static final EmptyRecord DEFAULT_INSTANCE = new EmptyRecord();
  public static final EmptyRecordParser PARSER = new EmptyRecordParser();

  public byte initState;

  public EmptyRecord(F1_2 builder) {
    super(builder);
    this.initState = -1;
  }

  public EmptyRecord() {
    this.initState = -1;
  }

  public final B2_2 d() {
    return this.l;
  }

  public c_2 b() {
    return DEFAULT_INSTANCE;
  }

  public EmptyRecordBuilder c() {
    EmptyRecordBuilder builder = new EmptyRecordBuilder();
    if (this != DEFAULT_INSTANCE) {
      builder.mergeEmpty(this);
    }
    return builder;
  }

  public a_2 y(C3.d_2 parent) {
    return new EmptyRecordBuilder(parent);
  }

  public S1_2 w() {
    S1_2 table = CostCodeDescriptors.emptyListFields;
    table.c(EmptyRecord.class, EmptyRecordBuilder.class);
    return table;
  }

  public a_2 o() {
    return DEFAULT_INSTANCE.c();
  }

  public a_2 q() {
    return c();
  }

  /**
   * There are no required fields, so this returns true unless initState has been set to 0
   * elsewhere.
   */
  public final boolean l() {
    byte isInitialized = this.initState;
    if (isInitialized == 1) {
      return true;
    } else if (isInitialized == 0) {
      return false;
    } else {
      this.initState = 1;
      return true;
    }
  }

  public void f(n_2 output) throws IOException {
    this.l.f(output);
  }

  /**
   * The size is cached in k, with -1 meaning not computed. It is just the size of the unknown
   * fields.
   */
  public int a() {
    int memoizedSize = this.k;
    if (memoizedSize != -1) {
      return memoizedSize;
    } else {
      int size = 0;
      size += this.l.a();
      this.k = size;
      return size;
    }
  }

  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (!(obj instanceof EmptyRecord)) {
      return super.equals(obj);
    } else {
      return this.l.equals(((EmptyRecord)obj).l);
    }
  }

  /**
   * The hash is cached in j. A result of 0 cannot be cached, because 0 means not yet computed.
   */
  public int hashCode() {
    int memoizedHashCode = this.j;
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    } else {
      int hash = Utils.hashCombine(CostCodeDescriptors.emptyListType, 779, 29);
      hash = this.l.hashCode() + hash;
      this.j = hash;
      return hash;
    }
  }
}
