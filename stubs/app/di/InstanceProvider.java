// Stand-in for a data-transport / dependency-injection library class folded into
// app.cache.update.DeferredJobDatabase (its provider roles, kinds other than 0 and 5); no job of
// the app reaches those roles.
package app.di;

public interface InstanceProvider extends javax.inject.Provider {
}
