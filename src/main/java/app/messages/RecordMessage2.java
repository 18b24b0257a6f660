/*
 * Holds a record of ten optional fields: four strings (fields 1 to 4), an int level (field 5) and
 * five booleans (fields 6 to 10), each tracked by a bit in presenceBits. f writes the present
 * fields in number order and a sizes them, caching the result in k. equals and hashCode consider
 * only the present fields plus l. l() reports initialized only when name is present.
 */
package app.messages;


import java.io.IOException;
import java.io.Serializable;

public final class RecordMessage2 extends K3.T1_2 {

  public RecordMessage2(
      K3.F1_2 builder) {
    super(builder);
  }

  /**
   * Marks the initialization check as pending and sets all four string fields to ""; level and the
   * booleans keep their Java defaults of 0 and false, and presenceBits stays 0.
   */
  public RecordMessage2() {
    this.memoizedIsInitialized = -1;
    this.name = "";
    this.title = "";
    this.body = "";
    this.tag = "";
  }

  @Override
  public final K3.S1_2 w() {
    K3.S1_2 table = ProtocolDescriptors.messageFields7;
    table.c(RecordMessage2.class, RecordMessage2Builder.class);
    return table;
  }

  // Holds either a String or raw bytes that are decoded on first access.
  public volatile Serializable name;
  // One bit per field, set when the field is present.
  public int presenceBits;

  /**
   * Masks follow declaration order: 1, 2, 4 and 8 for name, title, body and tag, 16 for level,
   * then 32 to 512 for the booleans, so hidden, field 10, is 512.
   */
  public final boolean hasName() {
    return (this.presenceBits & 1) != 0;
  }

  /**
   * Decodes a K3.j_2 with n() and writes the text back only when k() is true; the other three
   * string getters do the same.
   */
  public final String getName() {
    Object value = this.name;
    if (value instanceof String) {
        return (String) value;
    }

      K3.j_2 bytes = (K3.j_2) value;
      String text = bytes.n();
      if (bytes.k()) {
          this.name = text;
      }

    return text;
  }

  public volatile Serializable title;

  public final boolean hasTitle() {
    return (this.presenceBits & 2) != 0;
  }

  public final String getTitle() {
    Object value = this.title;
    if (value instanceof String) {
        return (String) value;
    }

      K3.j_2 bytes = (K3.j_2) value;
      String text = bytes.n();
      if (bytes.k()) {
          this.title = text;
      }

    return text;
  }

  public volatile Serializable body;

  public final boolean hasBody() {
    return (this.presenceBits & 4) != 0;
  }

  public final String getBody() {
    Object value = this.body;
    if (value instanceof String) {
        return (String) value;
    }

      K3.j_2 bytes = (K3.j_2) value;
      String text = bytes.n();
      if (bytes.k()) {
          this.body = text;
      }

    return text;
  }

  public volatile Serializable tag;

  public final boolean hasTag() {
    return (this.presenceBits & 8) != 0;
  }

  public final String getTag() {
    Object value = this.tag;
    if (value instanceof String) {
        return (String) value;
    }

      K3.j_2 bytes = (K3.j_2) value;
      String text = bytes.n();
      if (bytes.k()) {
          this.tag = text;
      }

    return text;
  }

  public int level;

  public final boolean hasLevel() {
    return (this.presenceBits & 16) != 0;
  }

  public boolean enabled;

  public final boolean hasEnabled() {
    return (this.presenceBits & 32) != 0;
  }

  public boolean active;

  public final boolean hasActive() {
    return (this.presenceBits & 64) != 0;
  }

  public boolean visible;

  public final boolean hasVisible() {
    return (this.presenceBits & 128) != 0;
  }

  public boolean locked;

  public final boolean hasLocked() {
    return (this.presenceBits & 256) != 0;
  }

  public boolean hidden;

  public final boolean hasHidden() {
    return (this.presenceBits & 512) != 0;
  }

  // -1 = not yet checked, 0 = missing required field, 1 = initialized.
  public byte memoizedIsInitialized;

  /**
   * name is the only required field. The first answer is memoized, so later changes to
   * presenceBits are not looked at again.
   */
  @Override
  public final boolean l() {
    byte state = this.memoizedIsInitialized;
    if (state == 1) {
        return true;
    }
    if (state == 0) {
        return false;
    }
    if (!this.hasName()) {
      this.memoizedIsInitialized = (byte)0;
      return false;
    }
    this.memoizedIsInitialized = (byte)1;
    return true;
  }

  /**
   * Strings pass their raw field, String or K3.j_2, to K3.T1_2.B, level goes through output.T and
   * the booleans through output.L; l.f(output) runs after field 10.
   */
  @Override
  public final void f(K3.n_2 output) throws IOException {
    if ((this.presenceBits & 1) != 0) {
        K3.T1_2.B(output, 1, this.name);
    }

    if ((this.presenceBits & 2) != 0) {
        K3.T1_2.B(output, 2, this.title);
    }

    if ((this.presenceBits & 4) != 0) {
        K3.T1_2.B(output, 3, this.body);
    }

    if ((this.presenceBits & 8) != 0) {
        K3.T1_2.B(output, 4, this.tag);
    }

    if ((this.presenceBits & 16) != 0) {
        output.T(5, this.level);
    }

    if ((this.presenceBits & 32) != 0) {
        output.L(6, this.enabled);
    }

    if ((this.presenceBits & 64) != 0) {
        output.L(7, this.active);
    }

    if ((this.presenceBits & 128) != 0) {
        output.L(8, this.visible);
    }

    if ((this.presenceBits & 256) != 0) {
        output.L(9, this.locked);
    }

    if ((this.presenceBits & 512) != 0) {
        output.L(10, this.hidden);
    }

      this.l.f(output);
  }

  /**
   * Returns k unless it is -1. Each boolean adds K3.n_2.v(n), which takes only the field number
   * and not the value, so true and false add the same size here. level uses z, matching T in f.
   */
  @Override
  public final int a() {
    int size = this.k;
    if (size != -1) {
        return size;
    }
    size = 0;
    if ((this.presenceBits & 1) != 0) {
        size += K3.T1_2.t(1, this.name);
    }

    if ((this.presenceBits & 2) != 0) {
        size += K3.T1_2.t(2, this.title);
    }

    if ((this.presenceBits & 4) != 0) {
        size += K3.T1_2.t(3, this.body);
    }

    if ((this.presenceBits & 8) != 0) {
        size += K3.T1_2.t(4, this.tag);
    }

    if ((this.presenceBits & 16) != 0) {
        size += K3.n_2.z(5, this.level);
    }

    if ((this.presenceBits & 32) != 0) {
        size += K3.n_2.v(6);
    }

    if ((this.presenceBits & 64) != 0) {
        size += K3.n_2.v(7);
    }

    if ((this.presenceBits & 128) != 0) {
        size += K3.n_2.v(8);
    }

    if ((this.presenceBits & 256) != 0) {
        size += K3.n_2.v(9);
    }

    if ((this.presenceBits & 512) != 0) {
        size += K3.n_2.v(10);
    }

      size += this.l.a();
      this.k = size;
      return size;
  }

  /**
   * Presence must agree field by field. Values are compared only where present: strings through
   * their getters, level and the booleans with ==, and finally l through equals. An argument of
   * another class goes to super.equals.
   */
  @Override
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof RecordMessage2)) {
        return super.equals(other);
    }
      RecordMessage2 that = (RecordMessage2) other;
    if (this.hasName() != that.hasName()) {
        return false;
    }
    if (this.hasName() && !this.getName().equals(that.getName())) {
        return false;
    }
    if (this.hasTitle() != that.hasTitle()) {
        return false;
    }
    if (this.hasTitle() && !this.getTitle().equals(that.getTitle())) {
        return false;
    }
    if (this.hasBody() != that.hasBody()) {
        return false;
    }
    if (this.hasBody() && !this.getBody().equals(that.getBody())) {
        return false;
    }
    if (this.hasTag() != that.hasTag()) {
        return false;
    }
    if (this.hasTag() && !this.getTag().equals(that.getTag())) {
        return false;
    }
    if (this.hasLevel() != that.hasLevel()) {
        return false;
    }
    if (this.hasLevel() && this.level != that.level) {
        return false;
    }
    if (this.hasEnabled() != that.hasEnabled()) {
        return false;
    }
    if (this.hasEnabled() && this.enabled != that.enabled) {
        return false;
    }
    if (this.hasActive() != that.hasActive()) {
        return false;
    }
    if (this.hasActive() && this.active != that.active) {
        return false;
    }
    if (this.hasVisible() != that.hasVisible()) {
        return false;
    }
    if (this.hasVisible() && this.visible != that.visible) {
        return false;
    }
    if (this.hasLocked() != that.hasLocked()) {
        return false;
    }
    if (this.hasLocked() && this.locked != that.locked) {
        return false;
    }
    if (this.hasHidden() != that.hasHidden()) {
        return false;
    }
    if (this.hasHidden() && this.hidden != that.hidden) {
        return false;
    }
      return this.l.equals(that.l);
  }

  /**
   * Cached in j, with 0 meaning unset. The hash starts from 779 plus messageType7's hash, and each
   * present field mixes in its number through HashCombiner.combine and adds its value's hash, with
   * booleans going through K3.Y1_2.a. l is folded in last with a factor of 29.
   */
  @Override
  public final int hashCode() {
    int hash = this.j;
    if (hash != 0) {
        return hash;
    }
    hash = 779 + ProtocolDescriptors.messageType7.hashCode();
    if (this.hasName()) {
        hash = HashCombiner.combine(hash, 37, 1, 53) + this.getName().hashCode();
    }

    if (this.hasTitle()) {
        hash = HashCombiner.combine(hash, 37, 2, 53) + this.getTitle().hashCode();
    }

    if (this.hasBody()) {
        hash = HashCombiner.combine(hash, 37, 3, 53) + this.getBody().hashCode();
    }

    if (this.hasTag()) {
        hash = HashCombiner.combine(hash, 37, 4, 53) + this.getTag().hashCode();
    }

    if (this.hasLevel()) {
        hash = HashCombiner.combine(hash, 37, 5, 53) + this.level;
    }

    if (this.hasEnabled()) {
        hash = HashCombiner.combine(hash, 37, 6, 53) + K3.Y1_2.a(this.enabled);
    }

    if (this.hasActive()) {
        hash = HashCombiner.combine(hash, 37, 7, 53) + K3.Y1_2.a(this.active);
    }

    if (this.hasVisible()) {
        hash = HashCombiner.combine(hash, 37, 8, 53) + K3.Y1_2.a(this.visible);
    }

    if (this.hasLocked()) {
        hash = HashCombiner.combine(hash, 37, 9, 53) + K3.Y1_2.a(this.locked);
    }

    if (this.hasHidden()) {
        hash = HashCombiner.combine(hash, 37, 10, 53) + K3.Y1_2.a(this.hidden);
    }

      hash = hash * 29 + this.l.hashCode();
      this.j = hash;
      return hash;
  }

  /**
   * The default instance skips mergeFrom and yields an empty builder; any other instance is copied
   * in through mergeFrom.
   */
  @Override
  public final RecordMessage2Builder c() {
    if (this != DEFAULT_INSTANCE) {
        RecordMessage2Builder builder = new RecordMessage2Builder();
        builder.mergeFrom(this);
        return builder;
    }
    return new RecordMessage2Builder();
  }

  /**
   * Creates a builder tied to parent and sets its four string fields, nameA_ to nameD_, to "";
   * nothing is copied from this message.
   */
  @Override
  public final K3.a_2 y(C3.d_2 parent) {
    RecordMessage2Builder builder = new RecordMessage2Builder(parent);
    builder.nameA_ = "";
    builder.nameB_ = "";
    builder.nameC_ = "";
    builder.nameD_ = "";
    return builder;
  }

  @Override
  public final K3.a_2 q() {
    return this.c();
  }

  @Override
  public final K3.a_2 o() {
    return DEFAULT_INSTANCE.c();
  }

  @Override
  public final K3.c_2 b() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final K3.B2_2 d() {
    return this.l;
  }

  /**
   * Built at class initialization, so its strings are "" and no field is marked present; c(), o()
   * and b() all refer to it.
   */
  public static final RecordMessage2 DEFAULT_INSTANCE = new RecordMessage2();

  public static final RecordMessage2Parser PARSER = new RecordMessage2Parser();
}
