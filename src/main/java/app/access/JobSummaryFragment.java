package app.access;

import com.dratalia.ixdafen.R;

import app.cache.update.DeferredJobDatabase;
import app.cache.update.JobDatabaseHelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import e0.o_2;

/**
 * Second tab of the upload screen: the uploads that were sent (the job store keeps them for a day).
 */
public class JobSummaryFragment extends o_2 {
    @Override
    public final View R(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.deferred, null);
        ListView list = root.findViewById(R.id.list_jobs);
        DeferredJobDatabase store = new DeferredJobDatabase(x());
        store.database = ((JobDatabaseHelper) store.fileTable).getWritableDatabase();
        list.setAdapter(new TransferAdapter(x(), store.query2("status = ?", (String[]) store.costCodeTable), 1));
        return root;
    }
}
