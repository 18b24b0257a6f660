/*
 * Shows deferred transfer jobs, one row each with name, size, state, and either a progress bar
 * with a percentage or, for state 4, a date and time. On construction the adapter copies the jobs
 * in and registers with the access hub's client as a job listener. Progress callbacks store the
 * new percentage on the job and send it in a message to a ViewMessageHandler built around this
 * adapter. getView reads the stored progress each time a row is drawn.
 */
package app.access;

import android.os.Message;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.cache.update.DeferredJob;
import app.cache.update.DeferredJobListener;
import app.util.ErrorFormatter;
import app.dratalia.ops.AccessHub;
import app.ui.messages.ViewMessageHandler;

import com.dratalia.ixdafen.R;

import h.h_2;

import java.util.ArrayList;

public final class TransferAdapter extends ArrayAdapter<DeferredJob> implements DeferredJobListener {
   public final ViewMessageHandler handler = new ViewMessageHandler(this);
   public final int sortMode;

   public TransferAdapter(h_2 activity, ArrayList jobs, int sortMode) {
      super(activity, 0);
      int size = jobs.size();

      for(int index = 0; index < size; ++index) {
         this.add((DeferredJob)jobs.get(index));
      }

      this.sortMode = sortMode;
      // Registration is done in the constructor, so every instance starts receiving job events as
      // soon as it is built.
      AccessHub.instance.getClient().addListener(this);
   }

   @Override
   public final void onJobFailed(DeferredJob job, Exception error) {
   }

   @Override
   public final void onJobProgress(DeferredJob job, double progress) {
      Message message = new Message();
      message.obj = job;
      // The fraction is truncated, not rounded: 42.9 becomes 42, which the row shows as "42%".
      job.progress = (int)progress;
      this.handler.sendMessage(message);
   }

   @Override
   public final View getView(int position, View convertView, ViewGroup parent) {
      View view = convertView;
      if(convertView == null) {
         view = ((LayoutInflater)this.getContext().getSystemService("layout_inflater")).inflate(R.layout.transfer_row, (ViewGroup)null);
      }

      DeferredJob job = this.getItem(position);
      ((TextView)view.findViewById(R.id.transfer_name)).setText(job.getFileName());
      TextView sizeText = (TextView)view.findViewById(R.id.transfer_size);
      // State 4 hides the size and also switches the row from the progress display to the time
      // display below.
      if(job.state == 4) {
         sizeText.setText("");
      } else {
         sizeText.setText(ErrorFormatter.humanReadableSize(true, job.getFileSize()));
      }

      ((TextView)view.findViewById(R.id.transfer_state)).setText(DeferredJob.stateName(job.state));
      TextView timeText = (TextView)view.findViewById(R.id.transfer_time);
      ProgressBar progressBar = (ProgressBar)view.findViewById(R.id.transfer_progress);
      progressBar.setProgress(job.progress);
      TextView percentText = (TextView)view.findViewById(R.id.transfer_percent);
      percentText.setText(String.format("%d%%", Integer.valueOf(job.progress)));
      if(job.state == 4) {
         // Flags 17 combine DateUtils FORMAT_SHOW_TIME (1) and FORMAT_SHOW_DATE (16), so jobTime
         // is shown with both date and time.
         timeText.setText(DateUtils.formatDateTime(this.getContext(), job.jobTime, 17));
         timeText.setVisibility(0);
         progressBar.setVisibility(8);
         percentText.setVisibility(8);
      } else {
         progressBar.setProgress(job.progress);
         timeText.setVisibility(8);
         progressBar.setVisibility(0);
         percentText.setVisibility(0);
      }

      return view;
   }
}
