// Stand-in: what the folded JSON codec is inside of (object, list, map, polymorphic object).
package jsonstream;

public enum NestingMode {
    OBJ, LIST, MAP, POLY_OBJ;

    public static final Entries entries = new Entries();

    public static final class Entries {
        public int getSize() {
            return values().length;
        }
    }
}
