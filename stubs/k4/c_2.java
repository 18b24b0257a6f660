// Stand-in for kotlinx.coroutines Flow under its short name: k = collect(collector, continuation).
// Implemented by app.dispatch.ValueHolder and app.flow.FlowBuilder (library code, unreached).
package k4;

public interface c_2 {
    Object k(d_2 collector, kotlin.coroutines.Continuation continuation);
}
