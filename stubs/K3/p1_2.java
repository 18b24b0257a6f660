package K3;

/**
 * Stand-in, part of the project's protobuf runtime: a field's descriptor (FieldDescriptor), a type
 * only.
 */
public class p1_2 {
    /** the field's declaration (number in k.o) */
    public h0_2 k = new h0_2();
    /** the field is repeated / is a string checked as UTF-8 */
    public boolean repeated, utf8;

    /** isRepeated */
    public boolean o() {
        return repeated;
    }

    /** needsUtf8Check */
    public boolean q() {
        return utf8;
    }
}
