package K3;

/**
 * Stand-in, part of the project's protobuf runtime: a message's field accessor table
 * (FieldAccessorTable). A placeholder: it names the descriptor and nothing else.
 */
public class S1_2 {
    final i1_2 descriptor;

    public S1_2(i1_2 descriptor, String[] camelCaseNames) {
        this.descriptor = descriptor;
    }

    /** ensureFieldAccessorsInitialized */
    public S1_2 c(Class<?> messageClass, Class<?> builderClass) {
        return this;
    }

    /** ensureFieldAccessorsInitialized, under the name the readable-name callers use. */
    public S1_2 ensureFieldAccessorsInitialized(Class<?> messageClass, Class<?> builderClass) {
        return c(messageClass, builderClass);
    }
}
