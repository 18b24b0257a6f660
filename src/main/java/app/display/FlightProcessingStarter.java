/*
 * Runnable that starts an asset build for the activity with the values fixed at construction. It
 * creates the activity's GraphQLRepository only when none exists, setting project, surface name
 * and date on it; an existing repository keeps its own. It then shows the flight view, resets its
 * progress bar to zero out of the activity's processingMax, and configures and executes a new
 * AssetBuildTask. Since run changes view state, it must run on the main thread.
 */
package app.display;

import android.view.View;
import android.widget.ProgressBar;

import app.export.AssetBuildTask;
import graphql.request.GraphQLRepository;

import com.dratalia.ixdafen.IxdaFenActivity;

import java.util.ArrayList;
import java.util.Date;

/**
 * Creates the repository if needed, resets the processing progress and
 * starts the asset build task for the activity.
 */
public final class FlightProcessingStarter implements Runnable {
	public final IxdaFenActivity activity;
	public final String projectName;
	public final String surfaceName;
	public final Date date;
	public final String sourceName;
	public final String targetName;
	public final ArrayList items;
	public final String units;

	public FlightProcessingStarter(IxdaFenActivity the_activity,
	                        String the_project_name,
	                        String the_surface_name,
	                        Date the_date,
	                        String the_source_name,
	                        String the_target_name,
	                        ArrayList the_items,
	                        String the_units) {
		activity = the_activity;
		projectName = the_project_name;
		surfaceName = the_surface_name;
		date = the_date;
		sourceName = the_source_name;
		targetName = the_target_name;
		items = the_items;
		units = the_units;
	}

	@Override
	public final void run() {
		if(activity.repository == null) {
			activity.repository = new GraphQLRepository(
					activity.getApplicationContext());
			activity.repository.selectProject(projectName);
			activity.repository.surfaceName = surfaceName;
			activity.repository.date = date;
		}

		activity.flightView.setVisibility(View.VISIBLE);
		ProgressBar progress_bar = activity.flightView.progressBar;
		progress_bar.setMax(activity.processingMax);
		progress_bar.setProgress(0);

		// The new task replaces whatever activity.assetBuildTask held, with the activity as its
		// listener and the flight view as its progress view; it shares the repository as its auth
		// session and builds the activity's project.
		activity.assetBuildTask = new AssetBuildTask(activity);
		activity.assetBuildTask.addListener(activity);
		activity.assetBuildTask.authSession = activity.repository;
		activity.assetBuildTask.assetPath = sourceName;
		activity.assetBuildTask.assetName = targetName;
		activity.assetBuildTask.pendingFiles = items;

		activity.assetBuildTask.progressView = activity.flightView;
		activity.assetBuildTask.uploadKey = units;
		activity.assetBuildTask.option = activity.buildOption;
		activity.assetBuildTask.execute(activity.project);
	}
}
