package app.util2;

import app.messages.Event;
import app.projects.CostCodeUpdater;

import java.util.concurrent.Future;

/**
 * Future that also receives events through a CostCodeUpdater (the license selection listener).
 */
public interface ResultFuture extends Future {
    void onEvent(CostCodeUpdater listener, Event event);
}
