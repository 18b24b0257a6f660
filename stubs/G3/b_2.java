// Stand-in for the dependency-injection Provider (javax.inject / Firebase components) under its
// short name; app.dispatch.ValueHolder's provider kinds implement it. No job of the app reaches them.
package G3;

public interface b_2 {
    Object get();
}
