// Stand-in for the analytics OnEventListener (play-services-measurement, an AAR), a type only:
// app.core.ResultDispatcher.addEventListener registers it.
package V2;

public interface b_2 {
}
