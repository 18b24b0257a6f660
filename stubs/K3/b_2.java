package K3;

/**
 * Stand-in, part of the project's protobuf runtime: a builder's parent, told when a child builder
 * changed (BuilderParent.markDirty = e).
 */
public interface b_2 {
    void e();
}
