// Stand-in for datatransport's SQLiteEventStore under its short name (an AAR): its config (m), the
// database (a), the events of a transport context (d), an id list for SQL (g) and the count of
// dropped events (e). The app's folded branches (app.dispatch.DispatchTask) use it; no store is
// opened here unless a database is handed in.
package Q1;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Iterator;

public class h_2 implements c_2 {
    public final a_2 m;
    public final SQLiteDatabase database;

    public h_2(SQLiteDatabase database, a_2 config) {
        this.database = database;
        this.m = config;
    }

    public SQLiteDatabase a() {
        return database;
    }

    /** The stored events of the transport context, at most limit. */
    public ArrayList<b_2> d(SQLiteDatabase db, J1.j_2 context, int limit) {
        ArrayList<b_2> events = new ArrayList<>();
        try (Cursor cursor = db.query("events", new String[] {"_id", "payload"}, "transport_name = ?",
                new String[] {context.a}, null, null, null, Integer.toString(limit))) {
            while (cursor.moveToNext()) {
                J1.h_2 builder = new J1.h_2();
                builder.payload = cursor.getBlob(1);
                events.add(new b_2(cursor.getLong(0), context, builder.b()));
            }
        }
        return events;
    }

    /** "(1,2,3)" for the ids */
    public static String g(Iterable ids) {
        StringBuilder text = new StringBuilder("(");
        for (Iterator it = ids.iterator(); it.hasNext(); ) {
            text.append(it.next());
            if (it.hasNext()) {
                text.append(',');
            }
        }
        return text.append(')').toString();
    }

    /** Counts events of a source that were dropped, by reason. */
    public void e(long count, M1.c_2 reason, String source) {
        database.execSQL("INSERT OR REPLACE INTO log_event_dropped (log_source, reason, events_dropped_count) VALUES (?, ?, "
                + "COALESCE((SELECT events_dropped_count FROM log_event_dropped WHERE log_source = ? AND reason = ?), 0) + ?)",
                new Object[] {source, reason.ordinal(), source, reason.ordinal(), count});
    }
}
