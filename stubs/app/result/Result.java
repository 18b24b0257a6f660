// Stand-in for the result type app.sync.ResultListener receives (Play services, an AAR).
package app.result;

public interface Result {
}
