package K3;

/**
 * Stand-in, part of the project's protobuf runtime: the extension registry parsers are handed
 * (ExtensionRegistryLite). The messages declare no extensions, so it holds nothing.
 */
public class B1_2 {
    static final B1_2 EMPTY = new B1_2();
}
