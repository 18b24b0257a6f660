/*
 * Holds a record of fourteen optional fields, numbered 1 to 14, made of ints, longs and strings.
 * Each field has a bit in presenceBits, and that bit decides whether the field is written, sized,
 * compared and hashed. f writes the present fields in field-number order and a computes the
 * matching byte size, which it caches in k; both finish with l. The string fields start as String
 * but may hold a K3.j_2, which the getters decode and may keep as a String. l() reports
 * initialized only when count is present.
 */
package app.messages;


import java.io.IOException;
import java.io.Serializable;

public final class DetailMessage extends K3.T1_2 {

  /**
   * Passes the builder straight to the superclass constructor and assigns none of the fields
   * declared here.
   */
  public DetailMessage(
      K3.F1_2 builder) {
    super(builder);
  }

  /**
   * Used for DEFAULT_INSTANCE: marks the initialization check as pending and sets all seven string
   * fields to "", so their getters return without decoding anything; presenceBits stays 0.
   */
  public DetailMessage() {
    this.memoizedIsInitialized = -1;
    this.title = "";
    this.subtitle = "";
    this.summary = "";
    this.label = "";
    this.note = "";
    this.code = "";
    this.extra = "";
  }

  @Override
  public final K3.S1_2 w() {
    // Registers this class and DetailMessageBuilder on the shared accessor table before returning it.
    K3.S1_2 table = FileAclProto.fileInfoFieldAccessorTable;
    table.c(DetailMessage.class, DetailMessageBuilder.class);
    return table;
  }

  /**
   * count is field 1 and the only field that l() requires.
   */
  public int count;
  // One bit per field, set when the field is present.
  public int presenceBits;

  /**
   * Masks follow declaration order, so field n uses 1 << (n - 1); for example rank, field 13, is 1
   * << 12 = 4096.
   */
  public final boolean hasCount() {
    return (this.presenceBits & 1) != 0;
  }

  public int offset;

  public final boolean hasOffset() {
    return (this.presenceBits & 2) != 0;
  }

  // Holds either a String or raw bytes that are decoded on first access.
  public volatile Serializable title;

  public final boolean hasTitle() {
    return (this.presenceBits & 4) != 0;
  }

  /**
   * An already decoded String is returned as is; otherwise the K3.j_2 is decoded with n() and the
   * text replaces title only when k() is true, so a false k() means the value is decoded again on
   * every call. The other six string getters follow the same steps.
   */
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

  public volatile Serializable subtitle;

  public final boolean hasSubtitle() {
    return (this.presenceBits & 8) != 0;
  }

  public final String getSubtitle() {
    Object value = this.subtitle;
    if (value instanceof String) {
        return (String) value;
    }

      K3.j_2 bytes = (K3.j_2) value;
      String text = bytes.n();
      if (bytes.k()) {
          this.subtitle = text;
      }

    return text;
  }

  public volatile Serializable summary;

  public final boolean hasSummary() {
    return (this.presenceBits & 16) != 0;
  }

  public final String getSummary() {
    Object value = this.summary;
    if (value instanceof String) {
        return (String) value;
    }

      K3.j_2 bytes = (K3.j_2) value;
      String text = bytes.n();
      if (bytes.k()) {
          this.summary = text;
      }

    return text;
  }

  public int priority;

  public final boolean hasPriority() {
    return (this.presenceBits & 32) != 0;
  }

  public volatile Serializable label;

  public final boolean hasLabel() {
    return (this.presenceBits & 64) != 0;
  }

  public final String getLabel() {
    Object value = this.label;
    if (value instanceof String) {
        return (String) value;
    }

      K3.j_2 bytes = (K3.j_2) value;
      String text = bytes.n();
      if (bytes.k()) {
          this.label = text;
      }

    return text;
  }

  public volatile Serializable note;

  public final boolean hasNote() {
    return (this.presenceBits & 128) != 0;
  }

  public final String getNote() {
    Object value = this.note;
    if (value instanceof String) {
        return (String) value;
    }

      K3.j_2 bytes = (K3.j_2) value;
      String text = bytes.n();
      if (bytes.k()) {
          this.note = text;
      }

    return text;
  }

  /**
   * timestamp and duration are the only long fields: f writes them with a0 and a sizes them with
   * K3.n_2.B, instead of the T and z calls used for ints.
   */
  public long timestamp;

  public final boolean hasTimestamp() {
    return (this.presenceBits & 256) != 0;
  }

  public int revision;

  public final boolean hasRevision() {
    return (this.presenceBits & 512) != 0;
  }

  public volatile Serializable code;

  public final boolean hasCode() {
    return (this.presenceBits & 1024) != 0;
  }

  public final String getCode() {
    Object value = this.code;
    if (value instanceof String) {
        return (String) value;
    }

      K3.j_2 bytes = (K3.j_2) value;
      String text = bytes.n();
      if (bytes.k()) {
          this.code = text;
      }

    return text;
  }

  public long duration;

  public final boolean hasDuration() {
    return (this.presenceBits & 2048) != 0;
  }

  public int rank;

  public final boolean hasRank() {
    return (this.presenceBits & 4096) != 0;
  }

  public volatile Serializable extra;

  public final boolean hasExtra() {
    return (this.presenceBits & 8192) != 0;
  }

  public final String getExtra() {
    Object value = this.extra;
    if (value instanceof String) {
        return (String) value;
    }

      K3.j_2 bytes = (K3.j_2) value;
      String text = bytes.n();
      if (bytes.k()) {
          this.extra = text;
      }

    return text;
  }

  // -1 = not yet checked, 0 = missing required field, 1 = initialized.
  public byte memoizedIsInitialized;

  /**
   * The answer is stored in memoizedIsInitialized on the first call and returned from there
   * afterwards, so a later change to presenceBits does not change it. A message with every field
   * except count set reports false.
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
    if (!this.hasCount()) {
      this.memoizedIsInitialized = (byte)0;
      return false;
    }
    this.memoizedIsInitialized = (byte)1;
    return true;
  }

  /**
   * Int fields go through output.T, longs through output.a0, and strings through K3.T1_2.B, which
   * receives the raw field, either a String or a K3.j_2. l.f(output) always runs last, after field
   * 14.
   */
  @Override
  public final void f(K3.n_2 output) throws IOException {
    if ((this.presenceBits & 1) != 0) {
        output.T(1, this.count);
    }

    if ((this.presenceBits & 2) != 0) {
        output.T(2, this.offset);
    }

    if ((this.presenceBits & 4) != 0) {
        K3.T1_2.B(output, 3, this.title);
    }

    if ((this.presenceBits & 8) != 0) {
        K3.T1_2.B(output, 4, this.subtitle);
    }

    if ((this.presenceBits & 16) != 0) {
        K3.T1_2.B(output, 5, this.summary);
    }

    if ((this.presenceBits & 32) != 0) {
        output.T(6, this.priority);
    }

    if ((this.presenceBits & 64) != 0) {
        K3.T1_2.B(output, 7, this.label);
    }

    if ((this.presenceBits & 128) != 0) {
        K3.T1_2.B(output, 8, this.note);
    }

    if ((this.presenceBits & 256) != 0) {
        output.a0(9, this.timestamp);
    }

    if ((this.presenceBits & 512) != 0) {
        output.T(10, this.revision);
    }

    if ((this.presenceBits & 1024) != 0) {
        K3.T1_2.B(output, 11, this.code);
    }

    if ((this.presenceBits & 2048) != 0) {
        output.a0(12, this.duration);
    }

    if ((this.presenceBits & 4096) != 0) {
        output.T(13, this.rank);
    }

    if ((this.presenceBits & 8192) != 0) {
        K3.T1_2.B(output, 14, this.extra);
    }

      this.l.f(output);
  }

  /**
   * The size is cached in k, with -1 meaning not yet computed, so once it is stored later field
   * changes are not reflected. Each present field adds the size of its own encoding, using the
   * same int, long and string split as f, and l.a() is added after all fields.
   */
  @Override
  public final int a() {
    int size = this.k;
    if (size != -1) {
        return size;
    }
    size = 0;
    if ((this.presenceBits & 1) != 0) {
        size += K3.n_2.z(1, this.count);
    }

    if ((this.presenceBits & 2) != 0) {
        size += K3.n_2.z(2, this.offset);
    }

    if ((this.presenceBits & 4) != 0) {
        size += K3.T1_2.t(3, this.title);
    }

    if ((this.presenceBits & 8) != 0) {
        size += K3.T1_2.t(4, this.subtitle);
    }

    if ((this.presenceBits & 16) != 0) {
        size += K3.T1_2.t(5, this.summary);
    }

    if ((this.presenceBits & 32) != 0) {
        size += K3.n_2.z(6, this.priority);
    }

    if ((this.presenceBits & 64) != 0) {
        size += K3.T1_2.t(7, this.label);
    }

    if ((this.presenceBits & 128) != 0) {
        size += K3.T1_2.t(8, this.note);
    }

    if ((this.presenceBits & 256) != 0) {
        size += K3.n_2.B(9, this.timestamp);
    }

    if ((this.presenceBits & 512) != 0) {
        size += K3.n_2.z(10, this.revision);
    }

    if ((this.presenceBits & 1024) != 0) {
        size += K3.T1_2.t(11, this.code);
    }

    if ((this.presenceBits & 2048) != 0) {
        size += K3.n_2.B(12, this.duration);
    }

    if ((this.presenceBits & 4096) != 0) {
        size += K3.n_2.z(13, this.rank);
    }

    if ((this.presenceBits & 8192) != 0) {
        size += K3.T1_2.t(14, this.extra);
    }

      size += this.l.a();
      this.k = size;
      return size;
  }

  /**
   * Any other class goes to super.equals. For each field, presence must match first, and values
   * are compared only when the field is present, so two messages that both lack title are equal
   * whatever their title fields hold. Strings compare the text their getters return, and l must
   * match too.
   */
  @Override
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof DetailMessage)) {
        return super.equals(other);
    }
      DetailMessage that = (DetailMessage) other;
    if (this.hasCount() != that.hasCount()) {
        return false;
    }
    if (this.hasCount() && this.count != that.count) {
        return false;
    }
    if (this.hasOffset() != that.hasOffset()) {
        return false;
    }
    if (this.hasOffset() && this.offset != that.offset) {
        return false;
    }
    if (this.hasTitle() != that.hasTitle()) {
        return false;
    }
    if (this.hasTitle() && !this.getTitle().equals(that.getTitle())) {
        return false;
    }
    if (this.hasSubtitle() != that.hasSubtitle()) {
        return false;
    }
    if (this.hasSubtitle() && !this.getSubtitle().equals(that.getSubtitle())) {
        return false;
    }
    if (this.hasSummary() != that.hasSummary()) {
        return false;
    }
    if (this.hasSummary() && !this.getSummary().equals(that.getSummary())) {
        return false;
    }
    if (this.hasPriority() != that.hasPriority()) {
        return false;
    }
    if (this.hasPriority() && this.priority != that.priority) {
        return false;
    }
    if (this.hasLabel() != that.hasLabel()) {
        return false;
    }
    if (this.hasLabel() && !this.getLabel().equals(that.getLabel())) {
        return false;
    }
    if (this.hasNote() != that.hasNote()) {
        return false;
    }
    if (this.hasNote() && !this.getNote().equals(that.getNote())) {
        return false;
    }
    if (this.hasTimestamp() != that.hasTimestamp()) {
        return false;
    }
    if (this.hasTimestamp() && this.timestamp != that.timestamp) {
        return false;
    }
    if (this.hasRevision() != that.hasRevision()) {
        return false;
    }
    if (this.hasRevision() && this.revision != that.revision) {
        return false;
    }
    if (this.hasCode() != that.hasCode()) {
        return false;
    }
    if (this.hasCode() && !this.getCode().equals(that.getCode())) {
        return false;
    }
    if (this.hasDuration() != that.hasDuration()) {
        return false;
    }
    if (this.hasDuration() && this.duration != that.duration) {
        return false;
    }
    if (this.hasRank() != that.hasRank()) {
        return false;
    }
    if (this.hasRank() && this.rank != that.rank) {
        return false;
    }
    if (this.hasExtra() != that.hasExtra()) {
        return false;
    }
    if (this.hasExtra() && !this.getExtra().equals(that.getExtra())) {
        return false;
    }
      return this.l.equals(that.l);
  }

  /**
   * The result is cached in j, and 0 is treated as not computed, so a hash that works out to 0 is
   * recomputed on each call. It starts from 779 plus the descriptor's hash. Each present field
   * then mixes in its number through HashCombiner.combine and adds its value's hash, with longs
   * going through K3.Y1_2.b. Absent fields add nothing, which keeps the hash consistent with
   * equals.
   */
  @Override
  public final int hashCode() {
    int hash = this.j;
    if (hash != 0) {
        return hash;
    }
    hash = 779 + FileAclProto.fileInfoDescriptor.hashCode();
    if (this.hasCount()) {
        hash = HashCombiner.combine(hash, 37, 1, 53) + this.count;
    }

    if (this.hasOffset()) {
        hash = HashCombiner.combine(hash, 37, 2, 53) + this.offset;
    }

    if (this.hasTitle()) {
        hash = HashCombiner.combine(hash, 37, 3, 53) + this.getTitle().hashCode();
    }

    if (this.hasSubtitle()) {
        hash = HashCombiner.combine(hash, 37, 4, 53) + this.getSubtitle().hashCode();
    }

    if (this.hasSummary()) {
        hash = HashCombiner.combine(hash, 37, 5, 53) + this.getSummary().hashCode();
    }

    if (this.hasPriority()) {
        hash = HashCombiner.combine(hash, 37, 6, 53) + this.priority;
    }

    if (this.hasLabel()) {
        hash = HashCombiner.combine(hash, 37, 7, 53) + this.getLabel().hashCode();
    }

    if (this.hasNote()) {
        hash = HashCombiner.combine(hash, 37, 8, 53) + this.getNote().hashCode();
    }

    if (this.hasTimestamp()) {
        hash = HashCombiner.combine(hash, 37, 9, 53) + K3.Y1_2.b(this.timestamp);
    }

    if (this.hasRevision()) {
        hash = HashCombiner.combine(hash, 37, 10, 53) + this.revision;
    }

    if (this.hasCode()) {
        hash = HashCombiner.combine(hash, 37, 11, 53) + this.getCode().hashCode();
    }

    if (this.hasDuration()) {
        hash = HashCombiner.combine(hash, 37, 12, 53) + K3.Y1_2.b(this.duration);
    }

    if (this.hasRank()) {
        hash = HashCombiner.combine(hash, 37, 13, 53) + this.rank;
    }

    if (this.hasExtra()) {
        hash = HashCombiner.combine(hash, 37, 14, 53) + this.getExtra().hashCode();
    }

      hash = hash * 29 + this.l.hashCode();
      this.j = hash;
      return hash;
  }

  /**
   * DEFAULT_INSTANCE skips the merge and gets a fresh builder; any other instance is copied into
   * the new builder through mergeFromMessage.
   */
  @Override
  public final DetailMessageBuilder c() {
    if (this != DEFAULT_INSTANCE) {
        DetailMessageBuilder builder = new DetailMessageBuilder();
        builder.mergeFromMessage(this);
        return builder;
    }
    return new DetailMessageBuilder();
  }

  /**
   * Creates a builder bound to parent and sets seven of its string fields to ""; nothing is copied
   * from this message.
   */
  @Override
  public final K3.a_2 y(C3.d_2 parent) {
    DetailMessageBuilder builder = new DetailMessageBuilder(parent);
    builder.name = "";
    builder.label = "";
    builder.title = "";
    builder.note = "";
    builder.tag = "";
    builder.owner = "";
    builder.extra = "";
    return builder;
  }

  /**
   * q() starts a builder from this message's contents by way of c(), while o() starts one from
   * DEFAULT_INSTANCE.
   */
  @Override
  public final K3.a_2 q() {
    return this.c();
  }

  @Override
  public final K3.a_2 o() {
    return DEFAULT_INSTANCE.c();
  }

  /**
   * Returns the shared default instance whatever this instance holds.
   */
  @Override
  public final K3.c_2 b() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final K3.B2_2 d() {
    return this.l;
  }

  /**
   * Built during class initialization with the no-arg constructor, so its strings are "" and no
   * presence bit is set.
   */
  public static final DetailMessage DEFAULT_INSTANCE = new DetailMessage();

  public static final DetailMessageParser PARSER = new DetailMessageParser();
}
