/*
 * Holds one message made of an int count and ten optional nested messages, numbered as fields 1 to
 * 11, and supplies its validity check, size, equality, hash and output routines. Each field has a
 * bit in presenceBits: the has-methods read those bits, and the getters fall back to each nested
 * type's default instance. a(), f(), equals and hashCode all visit the fields in the same
 * field-number order, each gated by the same bits. After the first call, validity is cached in
 * initialized, size in k and hash in j.
 */
package app.messages;

public final class CompositeMessage extends K3.T1_2 {

  /**
   * defaultInstance is built through this constructor. It leaves every presence bit clear and
   * starts initialized at -1, so the first l() call runs the full check.
   */
  public CompositeMessage() {
    initialized = -1;
    count = 0;
  }

  /**
   * This is the shared empty instance: b() returns it, c() compares against it, and o() uses it to
   * get an empty builder. It is built during class initialization.
   */
  public static final CompositeMessage defaultInstance = new CompositeMessage();
  public static final CompositeMessageParser parser = new CompositeMessageParser();
  /**
   * There is one bit per field, from 0x0001 for count (field 1) up to 0x0400 for eleventh (field
   * 11); for example, 0x0008 marks fourth, field number 4. The bits are the only record of
   * presence: a non-null field whose bit is clear is skipped by a(), f(), equals and hashCode.
   */
  public int presenceBits;

  @Override
  public final K3.c_2 b() {
    return defaultInstance;
  }

  @Override
  public final K3.B2_2 d() {
    return l;
  }

  @Override
  public final K3.S1_2 w() {
    // Every call registers this class and its builder class with the shared table, then returns
    // that same table.
    K3.S1_2 globalAccessTable = AdminProto.typeAccessorTable;
    Class holderType = CompositeMessage.class;
    Class builderType = CompositeMessageBuilder.class;
    globalAccessTable.c(holderType, builderType);
    return globalAccessTable;
  }

  public int count;
  public final boolean hasCount() {
    boolean currentBit = (presenceBits & 0x0001) != 0;
    return currentBit;
  }

  /**
   * Nested fields may be null. The matching getter substitutes the type's default instance, so a
   * read never yields null, whatever the bit says.
   */
  public EmptyMessage6 first;
  public final boolean hasFirst() {
    boolean currentBit = (presenceBits & 0x0002) != 0;
    return currentBit;
  }

  public Settings second;
  public final boolean hasSecond() {
    boolean currentBit = (presenceBits & 0x0004) != 0;
    return currentBit;
  }

  public DetailsMessage fourth;
  public final boolean hasFourth() {
    boolean currentBit = (presenceBits & 0x0008) != 0;
    return currentBit;
  }

  public PageIndex fifth;
  public final boolean hasFifth() {
    boolean currentBit = (presenceBits & 0x0010) != 0;
    return currentBit;
  }

  public PageInfo5 sixth;
  public final boolean hasSixth() {
    boolean currentBit = (presenceBits & 0x0020) != 0;
    return currentBit;
  }

  public Int32Holder seventh;
  public final boolean hasSeventh() {
    boolean currentBit = (presenceBits & 0x0040) != 0;
    return currentBit;
  }

  public IntPairMessage eighth;
  public final boolean hasEighth() {
    boolean currentBit = (presenceBits & 0x0080) != 0;
    return currentBit;
  }

  public IntLongMessage2 ninth;
  public final boolean hasNinth() {
    boolean currentBit = (presenceBits & 0x0100) != 0;
    return currentBit;
  }

  public IntMessage tenth;
  public final boolean hasTenth() {
    boolean currentBit = (presenceBits & 0x0200) != 0;
    return currentBit;
  }

  public Quantity eleventh;
  public final boolean hasEleventh() {
    boolean currentBit = (presenceBits & 0x0400) != 0;
    return currentBit;
  }

  /**
   * Tri-state cache for l(): 1 means valid, 0 means invalid, and any other value means not yet
   * checked.
   */
  public byte initialized;

  /**
   * The default instance gets a fresh builder with nothing to merge. For any other instance, the
   * fields are merged into a new builder through mergeFrom.
   */
  @Override
  public final CompositeMessageBuilder c() {
    if (this == defaultInstance) {
      return new CompositeMessageBuilder();
    }
    CompositeMessageBuilder builder = new CompositeMessageBuilder();
    builder.mergeFrom(this);
    return builder;
  }

  /**
   * count is the only field that must be present. A nested field is checked through its own l()
   * only when its bit is set, and first is not checked at all. The answer is stored in
   * initialized, so changes made to the public fields after the first call are not reflected.
   */
  @Override
  public final boolean l() {
    byte isInitialized = this.initialized;
    if (isInitialized == 1) {
      return true;
    }
    if (isInitialized == 0) {
      return false;
    }
    // A message without count fails here, before any nested field is examined.
    if (!hasCount()) {
      this.initialized = 0;
      return false;
    }
    if (hasSecond() && !getSecond().l()) {
      this.initialized = (byte) 0;
      return false;
    }
    if (hasFourth() && !getFourth().l()) {
      this.initialized = (byte) 0;
      return false;
    }
    if (hasFifth() && !getFifth().l()) {
      this.initialized = (byte) 0;
      return false;
    }
    if (hasSixth() && !getSixth().l()) {
      this.initialized = (byte) 0;
      return false;
    }
    if (hasSeventh() && !getSeventh().l()) {
      this.initialized = (byte) 0;
      return false;
    }
    if (hasEighth() && !getEighth().l()) {
      this.initialized = (byte) 0;
      return false;
    }
    if (hasNinth() && !getNinth().l()) {
      this.initialized = (byte) 0;
      return false;
    }
    if (hasTenth() && !getTenth().l()) {
      this.initialized = (byte) 0;
      return false;
    }
    if (hasEleventh() && !getEleventh().l()) {
      this.initialized = (byte) 0;
      return false;
    }
    this.initialized = 1;
    return true;
  }

  /**
   * The size is cached in k, where -1 means not computed. The sum covers each present field with
   * its field number, plus whatever l.a() reports. It must list the same fields under the same
   * bits as f(), or the size will disagree with what f() writes.
   */
  @Override
  public final int a() {
    int serializedSize = this.k;
    if (serializedSize != -1) {
      return serializedSize;
    }

    serializedSize = 0;
    if ((presenceBits & 0x0001) != 0) {
      serializedSize += K3.n_2.y(1,
          this.count);
    }
    if ((presenceBits & 0x0002) != 0) {
      serializedSize += K3.n_2.C(2,
          getFirst());
    }
    if ((presenceBits & 0x0004) != 0) {
      serializedSize += K3.n_2.C(3,
          getSecond());
    }
    if ((presenceBits & 0x0008) != 0) {
      serializedSize += K3.n_2.C(4,
          getFourth());
    }
    if ((presenceBits & 0x0010) != 0) {
      serializedSize += K3.n_2.C(5,
          getFifth());
    }
    if ((presenceBits & 0x0020) != 0) {
      serializedSize += K3.n_2.C(6,
          getSixth());
    }
    if ((presenceBits & 0x0040) != 0) {
      serializedSize += K3.n_2.C(7,
          getSeventh());
    }
    if ((presenceBits & 0x0080) != 0) {
      serializedSize += K3.n_2.C(8,
          getEighth());
    }
    if ((presenceBits & 0x0100) != 0) {
      serializedSize += K3.n_2.C(9,
          getNinth());
    }
    if ((presenceBits & 0x0200) != 0) {
      serializedSize += K3.n_2.C(10,
          getTenth());
    }
    if ((presenceBits & 0x0400) != 0) {
      serializedSize += K3.n_2.C(11,
          getEleventh());
    }
    serializedSize += l.a();
    this.k = serializedSize;
    return serializedSize;
  }

  @Override
  public final K3.a_2 q() {
    return c();
  }

  /**
   * Creates a builder tied to parent and sets its mode to 0. Nothing from this message is merged
   * in.
   */
  @Override
  public final K3.a_2 y(C3.d_2 parent) {
    CompositeMessageBuilder builder = new CompositeMessageBuilder(parent);
    builder.mode = 0;
    return builder;
  }

  /**
   * Always an empty builder, because c() on the default instance skips mergeFrom.
   */
  @Override
  public final K3.a_2 o() {
    return defaultInstance.c();
  }
  /**
   * Two messages are equal when every field has the same presence bit, every present field has an
   * equal value, and their l values are equal. Values behind a clear bit are ignored: count 5 and
   * count 7 compare equal if both messages lack bit 0x0001. Objects of other types are handed to
   * the superclass equals.
   */
  @Override
  public final boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof CompositeMessage)) {
      return super.equals(obj);
    }
    CompositeMessage other = (CompositeMessage) obj;

    boolean result = true;
    result = result && (hasCount() == other.hasCount());
    if (hasCount()) {
      result = result && (count
          == other.count);
    }
    result = result && (hasFirst() == other.hasFirst());
    if (hasFirst()) {
      result = result && getFirst()
          .equals(other.getFirst());
    }
    result = result && (hasSecond() == other.hasSecond());
    if (hasSecond()) {
      result = result && getSecond()
          .equals(other.getSecond());
    }
    result = result && (hasFourth() == other.hasFourth());
    if (hasFourth()) {
      result = result && getFourth()
          .equals(other.getFourth());
    }
    result = result && (hasFifth() == other.hasFifth());
    if (hasFifth()) {
      result = result && getFifth()
          .equals(other.getFifth());
    }
    result = result && (hasSixth() == other.hasSixth());
    if (hasSixth()) {
      result = result && getSixth()
          .equals(other.getSixth());
    }
    result = result && (hasSeventh() == other.hasSeventh());
    if (hasSeventh()) {
      result = result && getSeventh()
          .equals(other.getSeventh());
    }
    result = result && (hasEighth() == other.hasEighth());
    if (hasEighth()) {
      result = result && getEighth()
          .equals(other.getEighth());
    }
    result = result && (hasNinth() == other.hasNinth());
    if (hasNinth()) {
      result = result && getNinth()
          .equals(other.getNinth());
    }
    result = result && (hasTenth() == other.hasTenth());
    if (hasTenth()) {
      result = result && getTenth()
          .equals(other.getTenth());
    }
    result = result && (hasEleventh() == other.hasEleventh());
    if (hasEleventh()) {
      result = result && getEleventh()
          .equals(other.getEleventh());
    }
    result = result && l.equals(other.l);
    return result;
  }

  /**
   * The hash is cached in j, where 0 means unset, so a hash that works out to 0 is recomputed on
   * every call. Starting from 41, the descriptor hash is mixed in with factor 19. Each present
   * field then adds its number with factor 37 and its value with factor 53, and l closes with
   * factor 29. For example, the first step gives 19 * 41 = 779 plus the descriptor hash.
   */
  @Override
  public final int hashCode() {
    if (this.j != 0) {
      return this.j;
    }

    int hashCode = 41;
    hashCode = (19 * hashCode) + AdminProto.typeDescriptor.hashCode();
    if (hasCount()) {
      hashCode = (37 * hashCode) + 1;
      hashCode = (53 * hashCode) + count;
    }
    if (hasFirst()) {
      hashCode = (37 * hashCode) + 2;
      hashCode = (53 * hashCode) + getFirst()
          .hashCode();
    }
    if (hasSecond()) {
      hashCode = (37 * hashCode) + 3;
      hashCode = (53 * hashCode) + getSecond()
          .hashCode();
    }
    if (hasFourth()) {
      hashCode = (37 * hashCode) + 4;
      hashCode = (53 * hashCode) + getFourth()
          .hashCode();
    }
    if (hasFifth()) {
      hashCode = (37 * hashCode) + 5;
      hashCode = (53 * hashCode) + getFifth()
          .hashCode();
    }
    if (hasSixth()) {
      hashCode = (37 * hashCode) + 6;
      hashCode = (53 * hashCode) + getSixth()
          .hashCode();
    }
    if (hasSeventh()) {
      hashCode = (37 * hashCode) + 7;
      hashCode = (53 * hashCode) + getSeventh()
          .hashCode();
    }
    if (hasEighth()) {
      hashCode = (37 * hashCode) + 8;
      hashCode = (53 * hashCode) + getEighth()
          .hashCode();
    }
    if (hasNinth()) {
      hashCode = (37 * hashCode) + 9;
      hashCode = (53 * hashCode) + getNinth()
          .hashCode();
    }
    if (hasTenth()) {
      hashCode = (37 * hashCode) + 10;
      hashCode = (53 * hashCode) + getTenth()
          .hashCode();
    }
    if (hasEleventh()) {
      hashCode = (37 * hashCode) + 11;
      hashCode = (53 * hashCode) + getEleventh()
          .hashCode();
    }
    hashCode = (29 * hashCode) + l.hashCode();
    this.j = hashCode;
    return hashCode;
  }

  /**
   * Writes the present fields in ascending field-number order: count through T(1, ...), and each
   * nested message through V with its number. l is written last. Callers that size the output
   * first rely on a() covering exactly these writes.
   */
  @Override
  public final void f(K3.n_2 output) throws java.io.IOException {
    if ((presenceBits & 0x0001) != 0) {
      output.T(1, this.count);
    }
    if ((presenceBits & 0x0002) != 0) {
      output.V(2, getFirst());
    }
    if ((presenceBits & 0x0004) != 0) {
      output.V(3, getSecond());
    }
    if ((presenceBits & 0x0008) != 0) {
      output.V(4, getFourth());
    }
    if ((presenceBits & 0x0010) != 0) {
      output.V(5, getFifth());
    }
    if ((presenceBits & 0x0020) != 0) {
      output.V(6, getSixth());
    }
    if ((presenceBits & 0x0040) != 0) {
      output.V(7, getSeventh());
    }
    if ((presenceBits & 0x0080) != 0) {
      output.V(8, getEighth());
    }
    if ((presenceBits & 0x0100) != 0) {
      output.V(9, getNinth());
    }
    if ((presenceBits & 0x0200) != 0) {
      output.V(10, getTenth());
    }
    if ((presenceBits & 0x0400) != 0) {
      output.V(11, getEleventh());
    }
    l.f(output);
  }



  /**
   * Passes b to the superclass and sets no field of this class.
   */
  public CompositeMessage(K3.F1_2 b) {
    super(b);
  }





  /**
   * Returns the stored message, or EmptyMessage6.DEFAULT_INSTANCE when the field is null. Presence
   * is still answered only by hasFirst().
   */
  public final EmptyMessage6 getFirst() {
    EmptyMessage6 fm = this.first;
    if (fm == null) {
      fm =  EmptyMessage6.DEFAULT_INSTANCE;
    }
    return fm;
  }

  public final Settings getSecond() {
    Settings dm = this.second;
    if (dm == null) {
      dm =  Settings.DEFAULT_INSTANCE;
    }
    return dm;
  }

  public final DetailsMessage getFourth() {
    DetailsMessage dm = this.fourth;
    if (dm == null) {
      dm =  DetailsMessage.DEFAULT_INSTANCE;
    }
    return dm;
  }

  public final PageIndex getFifth() {
    PageIndex pm = this.fifth;
    if (pm == null) {
      pm =  PageIndex.defaultInstance;
    }
    return pm;
  }

  public final PageInfo5 getSixth() {
    PageInfo5 pm = this.sixth;
    if (pm == null) {
      pm =  PageInfo5.DEFAULT_INSTANCE;
    }
    return pm;
  }

  public final Int32Holder getSeventh() {
    Int32Holder vh = this.seventh;
    if (vh == null) {
      vh =  Int32Holder.DEFAULT_INSTANCE;
    }
    return vh;
  }

  public final IntPairMessage getEighth() {
    IntPairMessage ipm = this.eighth;
    if (ipm == null) {
      ipm =  IntPairMessage.DEFAULT_INSTANCE;
    }
    return ipm;
  }

  public final IntLongMessage2 getNinth() {
    IntLongMessage2 ilm = this.ninth;
    if (ilm == null) {
      ilm =  IntLongMessage2.DEFAULT_INSTANCE;
    }
    return ilm;
  }

  public final IntMessage getTenth() {
    IntMessage im = this.tenth;
    if (im == null) {
      im =  IntMessage.DEFAULT_INSTANCE;
    }
    return im;
  }

  public final Quantity getEleventh() {
    Quantity qm = this.eleventh;
    if (qm == null) {
      qm =  Quantity.DEFAULT_INSTANCE;
    }
    return qm;
  }
}
