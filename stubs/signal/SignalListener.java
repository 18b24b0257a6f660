// Stand-in for an AndroidX cancellation-signal listener: a marker that app.measure.ContextBridge
// removes from a FragmentOperation.
package signal;

public class SignalListener {
}
