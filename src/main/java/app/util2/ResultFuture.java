package app.util2;

import events.Event;

import java.util.concurrent.Future;

/**
 * Future that also receives events through a LicenseSelectionListener.
 */
public interface ResultFuture extends Future {
    void onEvent(LicenseSelectionListener listener, Event event);
}
