/*
 * Represents a message of fourteen optional fields: four ints, two booleans and eight text fields.
 * Each field has a presence bit in bitField0, and field number n uses bit 1 << (n - 1). The
 * field-wise methods walk the fields in field-number order and act only on those whose bit is set:
 * a() sums their sizes, f() writes them, equals compares presence and then value, and hashCode
 * mixes them in. Each of these finishes with the object held in l. Text fields may hold an
 * undecoded K3.j_2 until a getter converts it, and builders come from c(), o(), q() and y().
 */
package app.messages;



import java.io.IOException;
import java.io.Serializable;

public final class Profile2 extends K3.T1_2 {

    /**
     * Built with the no-argument constructor, so every text field is "", bitField0 is 0 and no
     * field counts as present.
     */
    public static final Profile2 DEFAULT_INSTANCE = new Profile2();
    public static final Profile2Parser PARSER = new Profile2Parser();
    /**
     * Example: a message with only city (field 4) and email (field 10) set has bitField0 = 8 | 512
     * = 520.
     */
    public int bitField0;
    public int id;
    public int version;
    /**
     * String fields hold either a String or a K3.j_2 until first read; the getters may swap in
     * the decoded String, so these are volatile.
     */
    public volatile Serializable address;
    public volatile Serializable city;
    public volatile Serializable region;
    public volatile Serializable zipCode;
    public volatile Serializable country;
    public boolean active;
    public volatile Serializable phone;
    public volatile Serializable email;
    public int score;
    public boolean verified;
    public int rank;
    public volatile Serializable notes;
    /**
     * Read by l(): -1 means not yet checked, 1 means true and 0 means false.
     */
    public byte memoizedIsInitialized;


    public Profile2(K3.F1_2 builder) {
        super(builder);
    }
    /**
     * The text fields start as "" and the memo as -1. The int and boolean fields keep Java's zero
     * defaults, and no presence bit is set.
     */
    public Profile2() {
        this.memoizedIsInitialized = -1;
        this.address = "";
        this.city = "";
        this.region = "";
        this.zipCode = "";
        this.country = "";
        this.phone = "";
        this.email = "";
        this.notes = "";
    }

    @Override
    public final Profile2Builder c() {
        // The default instance has nothing to copy, so it gets a fresh builder without the merge.
        if (this == DEFAULT_INSTANCE) {
            return new Profile2Builder();
        }
        Profile2Builder builder = new Profile2Builder();
        builder.mergeFrom(this);
        return builder;
    }

    /**
     * Each has method tests one presence bit. hasEmail tests 512, the bit for field 10.
     */
    public final boolean hasEmail() {
        return (this.bitField0 & 512) != 0;
    }

    public final boolean hasVersion() {
        return (this.bitField0 & 2) != 0;
    }

    public final boolean hasPhone() {
        return (this.bitField0 & 256) != 0;
    }

    public final boolean hasNotes() {
        return (this.bitField0 & 8192) != 0;
    }

    public final boolean hasCity() {
        return (this.bitField0 & 8) != 0;
    }

    public final boolean hasRank() {
        return (this.bitField0 & 4096) != 0;
    }

    public final boolean hasVerified() {
        return (this.bitField0 & 2048) != 0;
    }

    public final boolean hasActive() {
        return (this.bitField0 & 128) != 0;
    }

    public final boolean hasRegion() {
        return (this.bitField0 & 16) != 0;
    }

    public final boolean hasScore() {
        return (this.bitField0 & 1024) != 0;
    }

    public final boolean hasZipCode() {
        return (this.bitField0 & 32) != 0;
    }

    public final boolean hasCountry() {
        return (this.bitField0 & 64) != 0;
    }

    public final boolean hasAddress() {
        return (this.bitField0 & 4) != 0;
    }

    /**
     * A K3.j_2 is converted through n() on each call. The String replaces the field only when k()
     * returns true; otherwise every later call converts again. Because the field is volatile,
     * other threads see either the old K3.j_2 or the cached String.
     */
    public final String getEmail() {
        Serializable value = this.email;
        if(value instanceof String) {
            return (String)value;
        } else {
            K3.j_2 bytes = (K3.j_2)value;
            String text = bytes.n();
            if(bytes.k()) {
                this.email = text;
            }

            return text;
        }
    }

    /**
     * Same conversion and conditional caching as getEmail, applied to phone.
     */
    public final String getPhone() {
        Serializable value = this.phone;
        if(value instanceof String) {
            return (String)value;
        } else {
            K3.j_2 bytes = (K3.j_2)value;
            String text = bytes.n();
            if(bytes.k()) {
                this.phone = text;
            }

            return text;
        }
    }

    public final String getNotes() {
        Serializable value = this.notes;
        if(value instanceof String) {
            return (String)value;
        } else {
            K3.j_2 bytes = (K3.j_2)value;
            String text = bytes.n();
            if(bytes.k()) {
                this.notes = text;
            }

            return text;
        }
    }

    public final String getCity() {
        Serializable value = this.city;
        if(value instanceof String) {
            return (String)value;
        } else {
            K3.j_2 bytes = (K3.j_2)value;
            String text = bytes.n();
            if(bytes.k()) {
                this.city = text;
            }

            return text;
        }
    }

    public final String getRegion() {
        Serializable value = this.region;
        if(value instanceof String) {
            return (String)value;
        } else {
            K3.j_2 bytes = (K3.j_2)value;
            String text = bytes.n();
            if(bytes.k()) {
                this.region = text;
            }

            return text;
        }
    }

    public final String getZipCode() {
        Serializable value = this.zipCode;
        if(value instanceof String) {
            return (String)value;
        } else {
            K3.j_2 bytes = (K3.j_2)value;
            String text = bytes.n();
            if(bytes.k()) {
                this.zipCode = text;
            }

            return text;
        }
    }

    public final String getCountry() {
        Serializable value = this.country;
        if(value instanceof String) {
            return (String)value;
        } else {
            K3.j_2 bytes = (K3.j_2)value;
            String text = bytes.n();
            if(bytes.k()) {
                this.country = text;
            }

            return text;
        }
    }

    public final String getAddress() {
        Serializable value = this.address;
        if(value instanceof String) {
            return (String)value;
        } else {
            K3.j_2 bytes = (K3.j_2)value;
            String text = bytes.n();
            if(bytes.k()) {
                this.address = text;
            }

            return text;
        }
    }

    /**
     * The size is cached in k, where -1 means not yet computed. The sum runs once per instance,
     * and changes made to the public fields after that are not reflected.
     */
    @Override
    public final int a() {
        int size = this.k;
        if(size != -1) {
            return size;
        } else {
            size = 0;
            if((this.bitField0 & 1) != 0) {
                // size is 0 at this point, so assigning here gives the same result as adding.
                size = K3.n_2.z(1, this.id);
            }

            if((this.bitField0 & 2) != 0) {
                size += K3.n_2.z(2, this.version);
            }

            if((this.bitField0 & 4) != 0) {
                // t receives the raw field, String or K3.j_2, so sizing does not trigger the
                // getter's conversion.
                size += t(3, this.address);
            }

            if((this.bitField0 & 8) != 0) {
                size += t(4, this.city);
            }

            if((this.bitField0 & 16) != 0) {
                size += t(5, this.region);
            }

            if((this.bitField0 & 32) != 0) {
                size += t(6, this.zipCode);
            }

            if((this.bitField0 & 64) != 0) {
                size += t(7, this.country);
            }

            if((this.bitField0 & 128) != 0) {
                // Only the field number is passed, so a boolean's size does not depend on whether
                // it is true or false.
                size += K3.n_2.v(8);
            }

            if((this.bitField0 & 256) != 0) {
                size += t(9, this.phone);
            }

            if((this.bitField0 & 512) != 0) {
                size += t(10, this.email);
            }

            if((this.bitField0 & 1024) != 0) {
                size += K3.n_2.z(11, this.score);
            }

            if((this.bitField0 & 2048) != 0) {
                size += K3.n_2.v(12);
            }

            if((this.bitField0 & 4096) != 0) {
                size += K3.n_2.z(13, this.rank);
            }

            if((this.bitField0 & 8192) != 0) {
                size += t(14, this.notes);
            }

            // The size of l is added after every declared field.
            size += this.l.a();
            this.k = size;
            return size;
        }
    }


    @Override
    public final K3.B2_2 d() {
        return this.l;
    }

    @Override
    public final K3.c_2 b() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Equal only when every field has the same presence and, where present, the same value, and
     * the l objects are equal. Text is compared through the getters, so a K3.j_2 and a String with
     * the same converted text match. Example: id unset on one side and id 0 on the other differ in
     * presence, so the result is false even though both id fields hold 0.
     */
    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if(other == this) {
            return true;
        } else if(!(other instanceof Profile2)) {
            // Objects that are not Profile2 are left to the superclass equals.
            return super.equals(other);
        } else {
            Profile2 that = (Profile2)other;
            boolean hasId;
            if((this.bitField0 & 1) != 0) {
                hasId = true;
            } else {
                hasId = false;
            }

            boolean thatHasId;
            if((that.bitField0 & 1) != 0) {
                thatHasId = true;
            } else {
                thatHasId = false;
            }

            // When id presence differs, result becomes false and all later field checks are
            // skipped.
            if(hasId != thatHasId) {
                result = false;
            } else {
                if((this.bitField0 & 1) != 0) {
                    if(this.id != that.id) {
                        return false;
                    }
                }

                if(this.hasVersion() != that.hasVersion()) {
                    return false;
                }

                if(this.hasVersion()) {
                    if(this.version != that.version) {
                        return false;
                    }
                }

                if(this.hasAddress() != that.hasAddress()) {
                    return false;
                }

                if(this.hasAddress()) {
                    // Calling the getters here may cache converted strings in both objects as a
                    // side effect.
                    if(!this.getAddress().equals(that.getAddress())) {
                        return false;
                    }
                }

                if(this.hasCity() != that.hasCity()) {
                    return false;
                }

                if(this.hasCity()) {
                    if(!this.getCity().equals(that.getCity())) {
                        return false;
                    }
                }

                if(this.hasRegion() != that.hasRegion()) {
                    return false;
                }

                if(this.hasRegion()) {
                    if(!this.getRegion().equals(that.getRegion())) {
                        return false;
                    }
                }

                if(this.hasZipCode() != that.hasZipCode()) {
                    return false;
                }

                if(this.hasZipCode()) {
                    if(!this.getZipCode().equals(that.getZipCode())) {
                        return false;
                    }
                }

                if(this.hasCountry() != that.hasCountry()) {
                    return false;
                }

                if(this.hasCountry()) {
                    if(!this.getCountry().equals(that.getCountry())) {
                        return false;
                    }
                }

                if(this.hasActive() != that.hasActive()) {
                    return false;
                }

                if(this.hasActive()) {
                    if(this.active != that.active) {
                        return false;
                    }
                }

                if(this.hasPhone() != that.hasPhone()) {
                    return false;
                }

                if(this.hasPhone()) {
                    if(!this.getPhone().equals(that.getPhone())) {
                        return false;
                    }
                }

                if(this.hasEmail() != that.hasEmail()) {
                    return false;
                }

                if(this.hasEmail()) {
                    if(!this.getEmail().equals(that.getEmail())) {
                        return false;
                    }
                }

                if(this.hasScore() != that.hasScore()) {
                    return false;
                }

                if(this.hasScore()) {
                    if(this.score != that.score) {
                        return false;
                    }
                }

                if(this.hasVerified() != that.hasVerified()) {
                    return false;
                }

                if(this.hasVerified()) {
                    if(this.verified != that.verified) {
                        return false;
                    }
                }

                if(this.hasRank() != that.hasRank()) {
                    return false;
                }

                if(this.hasRank()) {
                    if(this.rank != that.rank) {
                        return false;
                    }
                }

                if(this.hasNotes() != that.hasNotes()) {
                    return false;
                }

                if(this.hasNotes()) {
                    if(!this.getNotes().equals(that.getNotes())) {
                        return false;
                    }
                }

                // l decides the result only after every declared field has matched.
                result = this.l.equals(that.l);
            }

            return result;
        }
    }

    /**
     * Writes in the same order and under the same presence bits as a(), so the bytes written match
     * the cached size. A field added to one method must be added to the other.
     */
    @Override
    public final void f(K3.n_2 output) throws IOException {
        if((this.bitField0 & 1) != 0) {
            output.T(1, this.id);
        }

        if((this.bitField0 & 2) != 0) {
            output.T(2, this.version);
        }

        if((this.bitField0 & 4) != 0) {
            // B gets the raw value, String or K3.j_2, just as t does in a().
            B(output, 3, this.address);
        }

        if((this.bitField0 & 8) != 0) {
            B(output, 4, this.city);
        }

        if((this.bitField0 & 16) != 0) {
            B(output, 5, this.region);
        }

        if((this.bitField0 & 32) != 0) {
            B(output, 6, this.zipCode);
        }

        if((this.bitField0 & 64) != 0) {
            B(output, 7, this.country);
        }

        if((this.bitField0 & 128) != 0) {
            output.L(8, this.active);
        }

        if((this.bitField0 & 256) != 0) {
            B(output, 9, this.phone);
        }

        if((this.bitField0 & 512) != 0) {
            B(output, 10, this.email);
        }

        if((this.bitField0 & 1024) != 0) {
            output.T(11, this.score);
        }

        if((this.bitField0 & 2048) != 0) {
            output.L(12, this.verified);
        }

        if((this.bitField0 & 4096) != 0) {
            output.T(13, this.rank);
        }

        if((this.bitField0 & 8192) != 0) {
            B(output, 14, this.notes);
        }

        // l is written after every declared field.
        this.l.f(output);
    }

    /**
     * The hash is cached in j, with 0 meaning not computed. A hash that works out to exactly 0 is
     * therefore recomputed on every call.
     */
    @Override
    public final int hashCode() {
        int hash = this.j;
        if(hash != 0) {
            return hash;
        } else {
            // The seed depends on ConfigProto.userDescriptor as well as on the field values.
            hash = ConfigProto.userDescriptor.hashCode() + 779;
            if((this.bitField0 & 1) != 0) {
                // Each present field is mixed in with its field number (here 1) and the constants
                // 37 and 53, then its value is added. Absent fields add nothing, which keeps the
                // hash in step with equals, since equals ignores the values of absent fields.
                hash = HashCombiner.combine(hash, 37, 1, 53) + this.id;
            }

            if(this.hasVersion()) {
                hash = HashCombiner.combine(hash, 37, 2, 53) + this.version;
            }

            if(this.hasAddress()) {
                hash = HashCombiner.combine(hash, 37, 3, 53) + this.getAddress().hashCode();
            }

            if(this.hasCity()) {
                hash = HashCombiner.combine(hash, 37, 4, 53) + this.getCity().hashCode();
            }

            if(this.hasRegion()) {
                hash = HashCombiner.combine(hash, 37, 5, 53) + this.getRegion().hashCode();
            }

            if(this.hasZipCode()) {
                hash = HashCombiner.combine(hash, 37, 6, 53) + this.getZipCode().hashCode();
            }

            if(this.hasCountry()) {
                hash = HashCombiner.combine(hash, 37, 7, 53) + this.getCountry().hashCode();
            }

            if(this.hasActive()) {
                // Booleans go through K3.Y1_2.a to give an int contribution to the hash.
                hash = HashCombiner.combine(hash, 37, 8, 53) + K3.Y1_2.a(this.active);
            }

            if(this.hasPhone()) {
                hash = HashCombiner.combine(hash, 37, 9, 53) + this.getPhone().hashCode();
            }

            if(this.hasEmail()) {
                hash = HashCombiner.combine(hash, 37, 10, 53) + this.getEmail().hashCode();
            }

            if(this.hasScore()) {
                hash = HashCombiner.combine(hash, 37, 11, 53) + this.score;
            }

            if(this.hasVerified()) {
                hash = HashCombiner.combine(hash, 37, 12, 53) + K3.Y1_2.a(this.verified);
            }

            if(this.hasRank()) {
                hash = HashCombiner.combine(hash, 37, 13, 53) + this.rank;
            }

            if(this.hasNotes()) {
                hash = HashCombiner.combine(hash, 37, 14, 53) + this.getNotes().hashCode();
            }

            // l is folded in last, with multiplier 29.
            hash = hash * 29 + this.l.hashCode();
            this.j = hash;
            return hash;
        }
    }

    /**
     * No field is checked. An unchecked memo of -1 becomes 1 and true is returned; a memo of 0
     * returns false.
     */
    @Override
    public final boolean l() {
        byte state = this.memoizedIsInitialized;
        if(state == 1) {
            return true;
        } else if(state == 0) {
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }


    /**
     * Passes this class and Profile2Builder to table.c on every call, then returns the shared
     * ConfigProto.userFields table.
     */
    @Override
    public final K3.S1_2 w() {
        K3.S1_2 table = ConfigProto.userFields;
        table.c(Profile2.class, Profile2Builder.class);
        return table;
    }

    /**
     * Starts a builder from the default instance; q() below starts from this message instead.
     */
    @Override
    public final K3.a_2 o() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public final K3.a_2 q() {
        return toBuilder();
    }

    /**
     * Returns a builder tied to parent, with the eight text fields set to "" as in the no-argument
     * constructor, so its getters find a String from the start.
     */
    @Override
    public final K3.a_2 y(C3.d_2 parent) {
        Profile2Builder builder = new Profile2Builder(parent);
        builder.city = "";
        builder.region = "";
        builder.zipCode = "";
        builder.country = "";
        builder.phone = "";
        builder.email = "";
        builder.address = "";
        builder.notes = "";
        return builder;
    }

}
