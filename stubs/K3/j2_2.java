package K3;

/**
 * Stand-in, part of the project's protobuf runtime: the target a parser merges fields into
 * (MessageReflection.MergeTarget). Implemented by app.dispatch.ValueHolder and app.gps.ActionHandler.
 */
public interface j2_2 {
    /** mergeMessage: a length-delimited sub-message for a field */
    void a(m_2 input, B1_2 extensionRegistry, p1_2 field);

    /** mergeGroup: a group for a field */
    void b(m_2 input, B1_2 extensionRegistry, p1_2 field);

    /** getContainerType: 1 message, 2 extension set */
    int d();

    /** findExtensionByNumber: fails when the registry holds the extension */
    void g(z1_2 extensionRegistry, i1_2 containingType, int fieldNumber);

    /** addRepeatedField */
    j2_2 j(p1_2 field, Object value);

    /** getUtf8Validation: 2 strict, 1 lazy */
    int m(p1_2 field);

    /** setField */
    j2_2 u(p1_2 field, Object value);
}
