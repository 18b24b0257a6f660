/*
 * Runs deferred work from four untyped arguments chosen by taskKind. Kind 1 adapts an Event
 * through the transport backend named by its schema, stores it inside the DAO's critical section
 * and reports the outcome through a TransportCallback. Every other kind persists session state:
 * the marked string, a string map, and a serialized list written to the session's "rollouts-state"
 * file.
 */
package app.ntrip.mountlist;

import android.util.Log;

import app.scheduling.TransportManager;
import app.events.EventSchema;
import app.events.Event;
import app.transport.TransportCallback;
import app.backends.TransportBackend;
import app.eventstore.EventDao;
import app.ui2.TransportDispatch;
import session.SessionData;
import metadata.RolloutsStore;
import app.res.SafeCloser;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.logging.Logger;

/**
 * Runs one of several deferred tasks; taskKind selects which one and how the
 * four arguments are interpreted.
 */
public final class TaskRunner
        implements Runnable {

    public final int taskKind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;


    /**
     * Argument order for kind 1 is manager, schema, callback, event; for other kinds it is session
     * data, session id, string map, list. The casts in run throw ClassCastException on a mismatch.
     */
    public TaskRunner(Object first, Object second, Object third, Object fourth, int taskKind) {
        this.taskKind = taskKind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public void run () {

        switch (taskKind) {
            case 1: {
                TransportManager transportManager = (TransportManager) this.first;
                EventSchema eventSchema = (EventSchema) this.second;
                String backendName = eventSchema.name;
                TransportCallback callback = (TransportCallback) this.third;
                Event event = (Event) this.fourth;

                TransportBackend backend;
                Logger logger;
                logger = TransportManager.logger;
                try {
                    // The schema's name is the key into the manager's handler map.
                    backend = transportManager.handlers.get(backendName);
                    // An unknown backend is reported through the callback, not thrown, so the
                    // caller always gets exactly one onSchedule.
                    if (backend == null) {
                        logger.warning("Transport backend '" + backendName + "' is not registered");
                        IllegalArgumentException notRegistered = new IllegalArgumentException("Transport backend '" + backendName + "' is not registered");
                        callback.onSchedule(notRegistered);
                    } else {
                        // The adapted event, not the original one, is what TransportDispatch
                        // receives.
                        event = backend.adapt(event);
                        ((EventDao) transportManager.dao).runCriticalSection(new TransportDispatch(transportManager, eventSchema, event, 2));

                        // Success is signalled once the event is stored and its delivery scheduled.
                        callback.onSchedule(null);
                    }
                } catch (Exception e) {
                    // Failures from the lookup, adapt or the critical section are logged and
                    // passed to the callback instead of escaping run.
                    logger.warning("Error scheduling event " + e.getMessage());
                    callback.onSchedule(e);
                }
                break;
            }
            default: {
                SessionData sessionData = (SessionData) this.first;
                String sessionId = (String) this.second;
                Map<String, String> map = (Map) this.third;
                List list = (List) this.fourth;
                RolloutsStore rolloutsStore = (RolloutsStore) sessionData.store;
                AtomicMarkableReference<String> atomicMarkableReference = (AtomicMarkableReference<String>) sessionData.markedValue;
                // The mark is ignored; only a non-null reference is written.
                String markedString = atomicMarkableReference.getReference();
                if (markedString != null) {
                    rolloutsStore.writeValue(sessionId, markedString);
                }
                // An empty map or list skips its write, so this run leaves earlier data for that
                // part of the session untouched.
                if (!map.isEmpty()) {
                    rolloutsStore.writeMap(sessionId, map, false);
                }
                if (!list.isEmpty()) {
                    BufferedWriter writer = null;

                    File file = rolloutsStore.fileStore.getSessionFile(sessionId, "rollouts-state");
                    if (list.isEmpty()) {
                        RolloutsStore.discardFile(file, "Rollout state is empty for session: " + sessionId);
                        break;
                    }
                    try {
                        String serialized = RolloutsStore.serialize(list);
                        // FileOutputStream truncates the file, so the new state fully replaces any
                        // previous one; the charset comes from RolloutsStore.
                        writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream (file), RolloutsStore.charset));
                        writer.write(serialized);
                        writer.flush();
                    } catch (Exception exception) {
                        Log.w("FirebaseCrashlytics", "Error serializing rollouts state.", exception);
                        // If serializing or writing fails, the file is deleted so a half-written
                        // state is not left behind.
                        RolloutsStore.deleteFile(file);
                    } finally {
                        // This runs whether or not the write succeeded; writer is still null if
                        // serializing or opening the file threw.
                        SafeCloser.closeQuietly(writer, "Failed to close rollouts state file.");
                    }
                }
            }
        }
    }
}
