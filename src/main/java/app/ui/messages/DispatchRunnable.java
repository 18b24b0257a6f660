/*
 * One Runnable carries many small deferred UI and measurement actions, and type picks the branch
 * to run. Each branch casts payload to the class it expects, so a mismatched payload throws
 * ClassCastException when run. The typed constructors fix the type to 6, 15 or 19. Branches 2 and
 * 19 do multi-step work: 2 drives a scroll animation frame by frame, and 19 builds and starts a
 * service context's components in a set order.
 */
package app.ui.messages;

import app.ui.BaseActivity;

import android.animation.ValueAnimator;
import android.content.ComponentName;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.cache.update.EventReceiver;
import app.ui.ButtonBar;
import app.ui.RenderListener;
import app.ui2.FileSpecCallback;

import checks.Checks;

import clients.ConnectionClient;

import com.dratalia.ixdafen.views.MeasureSurfaceView;
import com.dratalia.smartsuite.view.FlightProcessingView;
import com.dratalia.view.AutoPanView;

import connection.ConnectionHolder;
import connection.ProfileHolder;
import app.callbacks.ProjectHolder;

import app.geo.EpsgTable;

import fastscroll.FastScroller;

import app.export.AssetBuildTask;

import fragments.FragmentHost;

import holders.ProgressHolder;

import java.util.Vector;

import measurement.AnalyticsHolder;
import measurement.AnalyticsService;
import measurement.AppMeasurementImpl;
import measurement.CacheEntry;
import measurement.Config;
import measurement.ConfigStore;
import measurement.ConsentListener;
import measurement.ErrorLogger;
import measurement.EventSender;
import measurement.EventStore;
import measurement.FlagValue;
import measurement.Flags;
import measurement.LoggerImpl;
import measurement.Measure;
import measurement.Poller;
import measurement.ResultDispatcher;
import measurement.Runnable2;
import measurement.ServiceContext;
import measurement.ServiceHolder;
import measurement.ServiceSetup;
import measurement.ServiceTask;
import measurement.SessionMonitor;
import measurement.SessionScheduler;
import measurement.SessionSettings;
import measurement.SingleIntMessage;
import measurement.TaskRunner;
import measurement.TimestampSetting;
import measurement.TriggerTask;
import measurement.UploadHolder;


import progress.ProgressUpdater;

import results.ResultHolder;

import scroll.ScrollAnimator;
import scroll.ScrollHost;

import setup.InitOptions;

import tasks.LockedTask;
import tasks.WatchdogHolder;

import widgets.MenuPresenter;
import widgets.DropDownListView;

public final class DispatchRunnable implements Runnable {
	/**
	 * Selects the switch branch in run, and payload must be of the class that branch casts to.
	 */
	public final int type;
	public final Object payload;

	public DispatchRunnable(int i, Object p) {
		this.type = i;
		payload = p;
	}

	/**
	 * Fixes the type to 6 and stores only the result holder; the profile holder is not kept.
	 */
	public DispatchRunnable(ProfileHolder holder, ResultHolder p) {
		this.type = 6;
		payload = p;
	}

	/**
	 * Fixes the type to 15 so that run starts the holder's controller; the boolean is not stored.
	 */
	public DispatchRunnable(UploadHolder holder, boolean b) {
		this.type = 15;
		payload = holder;
	}

	/**
	 * Fixes the type to 19 and keeps the context; the options are not stored.
	 */
	public DispatchRunnable(ServiceContext context, InitOptions options) {
		this.type = 19;
		payload = context;
	}

	@Override
	public final void run() {
		ButtonBar bar;

		switch (type) {
			case 0: // AutoPanView (no-op)
				((AutoPanView) payload).getClass();
				break;

			case 1: // ButtonBar visibility update
				bar = (ButtonBar) payload;
				// The position is updated before every RenderListener is told the bar is visible.
				bar.updatePosition();

				for (RenderListener listener : (Vector<RenderListener>) bar.listeners) {
					listener.onVisibilityChanged(true);
				}
				break;

			case 2: // Scroll animation
				ScrollHost host = (ScrollHost) payload;
				DropDownListView list = host.list;
				ScrollAnimator animator = host.animator;
				if (host.scrolling) {
					// First frame after a start request: the timing is reset, and endAt -1 marks
					// that no end has been set yet.
					if (host.startPending) {
						host.startPending = false;
						long startTime = AnimationUtils.currentAnimationTimeMillis();
						animator.startedAt = startTime;
						animator.endAt = -1L;
						animator.lastTime = startTime;
						animator.velocity = 0.5F;
					}

					// Frames continue while no end is set, or until one duration past endAt, and
					// only while the host can still scroll.
					if ((animator.endAt <= 0L || AnimationUtils.currentAnimationTimeMillis() <= animator.endAt + animator.duration) && host.canScroll()) {
						if (host.cancelPending) {
							host.cancelPending = false;
							long now = SystemClock.uptimeMillis();
							// Action 3 is ACTION_CANCEL. It is sent once so that the list drops
							// any touch gesture in progress before scrolling it.
							MotionEvent cancelEvent = MotionEvent.obtain(now, now, 3, 0.0F, 0.0F, 0);
							list.onTouchEvent(cancelEvent);
							cancelEvent.recycle();
						}

						if (animator.lastTime == 0L) {
							throw new RuntimeException("Cannot compute scroll delta before calling start()");
						}

						long time = AnimationUtils.currentAnimationTimeMillis();
						float normalized = animator.getValueAt(time);
						// This gives 4n − 4n², a parabola that is 0 at n=0 and n=1 and peaks at 1
						// when n=0.5. For example, n=0.25 gives 1 − 0.25 = 0.75.
						float eased = normalized * 4.0F + -4.0F * normalized * normalized;
						long dt = time - animator.lastTime;
						animator.lastTime = time;

						// For example, dt 16 ms, eased 0.75 and scale 10 give 120 pixels; the cast
						// truncates any fraction.
						int delta = (int) (dt * eased * animator.scale);
						host.listView.scrollListBy(delta);
						// Re-posts itself for the next animation frame, so the loop runs until the
						// condition above fails.
						list.postOnAnimation(this);
					} else {
						// Later runs do nothing until scrolling is set again.
						host.scrolling = false;
					}
				}
				break;

			case 3: // ProgressUpdater reset
				((ProgressUpdater) payload).reset(0);
				break;

			case 4: // ConnectionHolder stop
				((ConnectionHolder) payload).stop();
				break;

			case 5: // Signout disconnect
				ConnectionClient connectionClient = ((ConnectionHolder) ((ProjectHolder) payload).holder).client;
				// This branch only logs the disconnect.
				connectionClient.log(connectionClient.getClass().getName().concat(" disconnecting because it was signed out."));
				break;

			case 6: // Always throws
				throw null;

			case 7: // Execute pending fragment transactions
				BaseActivity activity = (BaseActivity) payload;
				try {
					BaseActivity.execPendingActions(activity);
				} catch (IllegalStateException e) {
					// Pending transactions cannot run once state is saved, so this known message
					// is swallowed and any other rethrown.
					if (!TextUtils.equals(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
						throw e;
					}
				} catch (NullPointerException e) {
					// Swallows only the failure where the fragment host callback has gone; other
					// null pointers still propagate.
					if (!TextUtils.equals(e.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
						throw e;
					}
				}
				break;

			case 8: // AppDialogFragment dismiss listener
				e0.k_2 appDialog = (e0.k_2) payload;
				appDialog.onDismiss(appDialog.p0);
				break;

			case 9: // BaseFragment dialog view check
				e0.o_2 baseFragment = (e0.o_2) payload;
				// getClass() here works purely as a null check on the view, throwing if it is
				// missing.
				if (baseFragment.P != null) {
					baseFragment.getView().getClass();
				}
				break;

			case 10: // FragmentHost activate
				((FragmentHost) payload).setActive(true);
				break;

			case 11: // Station focus available
				ViewGroup rootView = ((e0.S) payload).i0;
				rootView.focusableViewAvailable(rootView);
				break;

			case 12: // List reset pending state
				DropDownListView spinnerListView = (DropDownListView) payload;
				// The pending state is cleared before the drawable state is refreshed, so the
				// refresh no longer sees it.
				spinnerListView.pending = null;
				spinnerListView.drawableStateChanged();
				break;

			case 13: // SearchAutoComplete show soft input
				SearchView.SearchAutoComplete searchAutoComplete = (SearchView.SearchAutoComplete) payload;
				// The flag is cleared after showing, so a stale request cannot open the keyboard a
				// second time.
				if (searchAutoComplete.mHasPendingShowSoftInputRequest) {
					((InputMethodManager) searchAutoComplete.getContext().getSystemService("input_method")).showSoftInput(searchAutoComplete, 0);
					searchAutoComplete.mHasPendingShowSoftInputRequest = false;
				}
				break;

			case 14: // Toolbar show overflow menu
				ActionMenuView actionMenuView = ((Toolbar) payload).mMenuView;
				// Menu view and presenter may not exist yet, and in that case nothing is shown.
				if (actionMenuView != null) {
					MenuPresenter menuPresenter = actionMenuView.mPresenter;
					if (menuPresenter != null) {
						menuPresenter.showOverflowMenu();
					}
				}
				break;

			case 15: // UploadController start
				((UploadHolder) payload).controller.start();
				break;

			case 16: // AnalyticsService bind
				AnalyticsService analyticsService = ((AnalyticsHolder) payload).service;
				Context context = ((AppMeasurementImpl) analyticsService.host).context;
				analyticsService.bind(new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"));
				break;

			case 17: // Post a service task on the runner
				AnalyticsHolder analyticsHolder = (AnalyticsHolder) ((ProgressHolder) payload).owner;
				AnalyticsService analyticsService2 = analyticsHolder.service;
				TaskRunner runner = ((AppMeasurementImpl) analyticsService2.host).runner;
				// The runner is confirmed initialized before a task is posted on it.
				AppMeasurementImpl.ensureInit(runner);
				runner.post(new ServiceTask(analyticsService2, 0));
				break;

			case 18: // Application moved to background
				ServiceHolder serviceHolder = (ServiceHolder) payload;
				SessionMonitor serviceContext = (SessionMonitor) serviceHolder.owner.target;
				serviceContext.checkThread();
				AppMeasurementImpl measureClient = (AppMeasurementImpl) serviceContext.host;
				ErrorLogger errorLogger = measureClient.logger;
				Context serviceCtx = measureClient.context;

				AppMeasurementImpl.ensureInit(errorLogger);
				errorLogger.debug.log("Application going to the background");

				SessionSettings sessionSettings = measureClient.settings;
				AppMeasurementImpl.ensureReady(sessionSettings);
				// The background state is recorded both in the persisted settings and, below, on
				// the session monitor itself.
				sessionSettings.inBackground.set(true);

				serviceContext.checkThread();
				serviceContext.backgrounded = true;

				// Without the service, the local session scheduler is updated with the holder's
				// uptime and its timer stopped.
				if (!measureClient.config.usesService()) {
					SessionScheduler sessionScheduler = serviceContext.scheduler;
					sessionScheduler.update(false, false, serviceHolder.uptime);
					sessionScheduler.timer.cancel();
				}

				long bgTime = serviceHolder.timestamp;
				AppMeasurementImpl.ensureInit(errorLogger);
				errorLogger.info.logValue(bgTime, "Application backgrounded at: timestamp_millis");

				EventSender eventSender = measureClient.eventSender;
				AppMeasurementImpl.ensureActive(eventSender);
				eventSender.checkThread();

				AppMeasurementImpl eventMeasureClient2 = (AppMeasurementImpl) eventSender.host;
				eventSender.checkInitialized();

				AnalyticsService analytics = eventMeasureClient2.analytics();
				analytics.checkThread();
				analytics.checkInitialized();

				// A connected service must be recent enough to accept the measure
				boolean recordMeasure = !analytics.isConnected();
				if (!recordMeasure) {
					SingleIntMessage utils = ((AppMeasurementImpl) analytics.host).utils;
					AppMeasurementImpl.ensureReady(utils);
					// A disconnected service always records the measure. A connected one records
					// it only when its reported version reaches this threshold.
					recordMeasure = utils.getServiceVersion() >= 242600;
				}

				if (recordMeasure) {
					AnalyticsService analytics2 = eventMeasureClient2.analytics();
					analytics2.checkThread();
					analytics2.checkInitialized();
					Measure measure = analytics2.buildMeasure(true);
					analytics2.enqueue(new Runnable2(analytics2, measure, 2));
				}

				if (measureClient.config.getFlag(null, Flags.SGTM_UPLOAD_ENABLED)) {
					SingleIntMessage singleIntMessage = measureClient.utils;
					AppMeasurementImpl.ensureReady(singleIntMessage);
					// A package matching the config override gets a fixed 1000 ms delay; any other
					// package takes its latency from the per-package flag.
					long delayMs = singleIntMessage.matchesPackage(serviceCtx.getPackageName(), measureClient.config.overrideValue)
							? 1000L
							: measureClient.config.getLong(serviceCtx.getPackageName(), Flags.BATCH_UPLOAD_LATENCY);

					AppMeasurementImpl.ensureInit(errorLogger);
					errorLogger.verbose.logValue(delayMs, "[sgtm] Scheduling batch upload with minimum latency in millis");
					AppMeasurementImpl.ensureNonNull(measureClient.uploadScheduler);
					measureClient.uploadScheduler.schedule(delayMs);
				}
				break;

			case 19: // ServiceContext initialization
				ServiceContext context2 = (ServiceContext) payload;
				context2.worker().checkThread();
				// Components are each created, initialized and then assigned in this order before
				// the count check below.
				context2.setup = new ServiceSetup(context2);
				EventStore eventStore = new EventStore(context2);
				eventStore.initialize();
				context2.eventStore = eventStore;
				LoggerImpl logger = context2.loggerImpl;
				Config config = context2.config();
				Checks.notNull(logger);
				config.loggerImpl = logger;
				ConsentListener consentListener = new ConsentListener(context2);
				consentListener.initialize();
				context2.consent = consentListener;
				ConfigStore configStore = new ConfigStore(context2);
				configStore.initialize();
				context2.configStore = configStore;
				ResultDispatcher resultDispatcher = new ResultDispatcher(context2, 1);
				resultDispatcher.initialize();
				context2.dispatcher = resultDispatcher;
				CacheEntry cacheEntry = new CacheEntry(context2);
				cacheEntry.initialize();
				context2.cache = cacheEntry;
				context2.uploadHolder = new UploadHolder(context2);

				// A count mismatch is only logged; the context is still marked initialized and
				// started.
				if (context2.initializedCount != context2.expectedCount) {
					context2.logger().error.logValues(context2.initializedCount, context2.expectedCount, "Not all upload components initialized");
				}
				context2.initialized.set(true);
				context2.logger().verbose.log("UploadController is now fully initialized");
				context2.worker().checkThread();

				EventStore eventStore2 = context2.eventStore;
				ServiceContext.requireInit(eventStore2);
				eventStore2.prepare();

				EventStore eventStore3 = context2.eventStore;
				ServiceContext.requireInit(eventStore3);
				eventStore3.checkThread();
				eventStore3.checkInitialized();

				// Pruning happens only when the store is available and the maximum age is nonzero.
				if (eventStore3.isAvailable()) {
					FlagValue flagValue = Flags.TRIGGER_URI_MAX_AGE;
					long expiryMs = ((Long) flagValue.get(null)).longValue();
					if (expiryMs != 0L) {
						SQLiteDatabase db = eventStore3.getDatabase();
						AppMeasurementImpl eventMeasureClient = (AppMeasurementImpl) eventStore3.host;
						eventMeasureClient.clock.getClass();
						long nowMs = System.currentTimeMillis();
						// Deletes rows that differ from now by more than the maximum age in either
						// direction. For example, max 60000, now 100000 and timestamp 30000 give
						// 70000, so the row is deleted.
						int deleted = db.delete("trigger_uris",
								"abs(timestamp_millis - ?) > cast(? as integer)",
								new String[]{String.valueOf(nowMs), String.valueOf(flagValue.get(null))});
						if (deleted > 0) {
							ErrorLogger errorLogger3 = eventMeasureClient.logger;
							AppMeasurementImpl.ensureInit(errorLogger3);
							errorLogger3.verbose.logValue(deleted, "Deleted stale trigger uris. rowsDeleted");
						}
					}
				}

				// The first-open time is written only while it is still unset (zero), so later
				// runs keep the original value.
				if (context2.consent.firstOpenTime.get() == 0L) {
					TimestampSetting timer = context2.consent.firstOpenTime;
					context2.clock().getClass();
					timer.set(System.currentTimeMillis());
				}
				// Started only after every component above exists.
				context2.start();
				break;

			case 20: // Schedule upload
				AppMeasurementImpl measureClient2 = (AppMeasurementImpl) ((EventReceiver) payload).target;
				AppMeasurementImpl.ensureNonNull(measureClient2.uploadScheduler);
				measureClient2.uploadScheduler.schedule((Long) Flags.DEFAULT_UPLOAD_DELAY.get(null));
				break;

			case 21: // Register trigger
				AppMeasurementImpl triggerClient = (AppMeasurementImpl) payload;
				SingleIntMessage singleIntMessage2 = triggerClient.utils;
				EventSender eventSender5 = triggerClient.eventSender;
				AppMeasurementImpl.ensureReady(singleIntMessage2);
				singleIntMessage2.checkThread();
				// When eligible, any running poller is cancelled and a TriggerTask runs on a new
				// thread; otherwise only a warning is logged.
				if (singleIntMessage2.getEligibility() == 1L) {
					AppMeasurementImpl.ensureActive(eventSender5);
					eventSender5.checkThread();
					Poller poller = eventSender5.poller;
					if (poller != null) {
						poller.cancel();
					}
					AppMeasurementImpl.ensureActive(eventSender5);
					TriggerTask triggerTask = new TriggerTask(eventSender5, 3);
					new Thread(triggerTask).start();
				} else {
					ErrorLogger errorLogger4 = triggerClient.logger;
					AppMeasurementImpl.ensureInit(errorLogger4);
					errorLogger4.warning.log("registerTrigger called but app not eligible");
				}
				break;

			case 22: // MeasureSurfaceView label
				MeasureSurfaceView measureSurfaceView = (MeasureSurfaceView) payload;
				String label = measureSurfaceView.stationLabel + " - " + measureSurfaceView.surfaceLabel;
				measureSurfaceView.titleView.setText(label);
				break;

			case 23: // Start fade-out animation
				FastScroller scroller = (FastScroller) payload;
				ValueAnimator fadeAnimator = scroller.animator;
				// The fall-through is relied on. State 1 cancels the running animation and then
				// fades like state 2, and both move to state 3, animating from the current value
				// to 0 over 500 ms. Other states do nothing.
				switch (scroller.state) {
					case 1:
						fadeAnimator.cancel();
					case 2:
						scroller.state = 3;
						fadeAnimator.setFloatValues((Float) fadeAnimator.getAnimatedValue(), 0.0F);
						fadeAnimator.setDuration(500L);
						fadeAnimator.start();
					default:
						break;
				}
				break;

			case 24: // Check for gaps
				((StaggeredGridLayoutManager) payload).checkForGaps();
				break;

			case 25: // Run locked task
				WatchdogHolder watchdog = (WatchdogHolder) payload;
				// complete() runs while holding the watchdog's lock.
				synchronized (watchdog.lock) {
					((LockedTask) watchdog.task).complete();
				}
				break;

			default: // Update flight processing progress
				// The payload is the multipart-completion dispatcher (kind 23, posted with 26); its
				// target dispatcher holds the upload pair whose file spec leads to the build task.
				app.core.ResultDispatcher completion = (app.core.ResultDispatcher) ((app.core.ResultDispatcher) payload).target;
				// Walks the dispatcher's target pairs down to the build task whose view shows the
				// progress.
				AssetBuildTask buildTask = (AssetBuildTask) ((EpsgTable) ((FileSpecCallback) ((EpsgTable) completion.target).second).state).second;
				FlightProcessingView progressView = buildTask.progressView;
				int progress = buildTask.completedSteps;
				// The bar shows the raw count of completed steps.
				progressView.progressBar.setProgress(progress);
				break;
		}
	}
}
