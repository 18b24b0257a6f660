package C3;

/**
 * Stand-in, part of the project's protobuf runtime (stubs/K3): the parent a nested builder reports
 * its changes to (BuilderParent). Only passed around.
 */
public interface d_2 {
}
