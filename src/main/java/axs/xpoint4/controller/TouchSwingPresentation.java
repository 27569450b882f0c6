/*
 * Presents the xpoint views as a Guava service. Starting builds the asynchronous data model around
 * an inner services object, starts the timer and interactivity services, lets a view supplier
 * build the content pane and publishers, shows that pane in the host, and then starts the counter
 * note. Stopping runs the same services down in roughly reverse order and hides the host. Data
 * feeds from the controller pass straight to the data model, while the inner classes share the
 * controller, host, timer, data and keyboard fields of the enclosing instance.
 */
package axs.xpoint4.controller;

import axs.interfaces.db.ITimeModel;
import axs.interfaces.local.DisplayLocal;
import axs.interfaces.local.support.KeyboardService;
import axs.object.beans.FieldProfileBean;
import axs.object.beans.GraphicConfigurationBean;
import axs.object.beans.ItemBean;
import axs.object.beans.ReasonBean;
import axs.util.delta.ChangeReceiver;
import axs.xpoint.common.control.SwipeDirectionSetter;
import axs.xpoint.common.control.XpointController;
import axs.xpoint.common.control.XpointPresentation;
import axs.xpoint.common.control.internal.Counter;
import axs.xpoint.common.event.ValueChangeEvent;
import axs.xpoint.common.event.ValueChangeListener;
import axs.xpoint4.controller.menu.MenuPublisher;
import axs.xpoint4.controller.misc.TimerService;
import axs.xpoint4.controller.notification.Note;
import axs.xpoint4.controller.notification.NotificationPublisher;
import axs.xpoint4.controller.task.Task;
import axs.xpoint4.event.Events;
import axs.xpoint4.event.InteractionEvent;
import axs.xpoint4.event.InteractionListener;
import axs.xpoint4.event.InteractionSupport;
import axs.xpoint4.model.AsynchXpointData;
import axs.xpoint4.model.basic.BasicTextModel;
import axs.xpoint4.model.basic.TextModel;
import axs.xpoint4.view.ViewSupplier;

import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.AbstractService;

/**
 * Swing based {@link XpointPresentation} that shows the views in a
 * {@link ContentHost}, tracks user interactivity and shows the transit counter
 * as a notification.
 */
public class TouchSwingPresentation extends AbstractService implements XpointPresentation
{
	private final XpointController controller;
	private final ContentHost host;
	private final TouchSwingDisplay display = new TouchSwingDisplay();
	private final TouchSwingDirection direction = new TouchSwingDirection();
	private final TimerService timerService = new TimerService();
	private final Interaction interactivity = new Interaction();
	private final CountTracker countTracker = new CountTracker();
	/**
	 * Assigned only in doStart, so refresh, the receivers and the user calls below need the
	 * service to have started first.
	 */
	private AsynchXpointData data;
	private final TouchSwingKeyboard keyboard = new TouchSwingKeyboard();

	public TouchSwingPresentation(final XpointController controller)
	{
		this.controller = Preconditions.checkNotNull(controller);

		// The system property axs.xpoint.test, read as a boolean, selects the test host; otherwise
		// an FmHost is used.
		if (Boolean.getBoolean("axs.xpoint.test"))
			host = new TestHost(this.controller);
		else
			host = new FmHost(this.controller);
	}

	public TouchSwingPresentation(final XpointController controller, final ContentHost host)
	{
		this.controller = Preconditions.checkNotNull(controller);
		this.host = Preconditions.checkNotNull(host);
	}

	@Override
	public void refresh()
	{
		data.refresh();
	}

	@Override
	protected void doStart()
	{
		// Services reads the enclosing fields, so data can reach the timers, display and
		// interactivity before any publisher exists; its publisher getters throw until
		// obtainPublishers runs below.
		final Services services = new Services();

		data = new AsynchXpointData(services, host.getMetrics(), host.getHtmlCharset());

		data.startAsync();
		timerService.startAsync();

		interactivity.startAsync();

		// The view supplier is built from the started data and supplies both the content pane and
		// the four publishers.
		final ViewSupplier vs = ViewSupplier.create(data);

		services.obtainPublishers(vs);

		host.show(vs.getContentPane());

		// The counter tracker starts last because publishing its note needs the notification
		// publisher assigned by obtainPublishers.
		countTracker.startAsync();

		notifyStarted();
	}

	@Override
	protected void doStop()
	{
		// Stopping the counter tracker first discards its note while the notification publisher
		// and views still exist; host.hide then also drops the host's metrics.
		countTracker.stopAsync();

		interactivity.stopAsync();

		timerService.stopAsync();
		data.stopAsync();

		host.hide();

		notifyStopped();
	}

	@Override
	public void startup()
	{
		startAsync();
	}

	@Override
	public void shutdown()
	{
		stopAsync();
	}

	@Override
	public ChangeReceiver<Integer, ItemBean> itemReceiver()
	{
		return data.itemReceiver();
	}

	@Override
	public ChangeReceiver<Integer, ITimeModel> timeReceiver()
	{
		return data.timeReceiver();
	}

	@Override
	public ChangeReceiver<Integer, GraphicConfigurationBean> graphicCfgReceiver()
	{
		return data.graphicCfgReceiver();
	}

	@Override
	public ChangeReceiver<Integer, FieldProfileBean> fieldProfileReceiver()
	{
		return data.fieldProfileReceiver();
	}

	@Override
	public ChangeReceiver<Integer, ReasonBean> reasonReceiver()
	{
		return data.reasonReceiver();
	}

	@Override
	public void imageChanged(final int imageLocalId)
	{
		data.imageChanged(imageLocalId);
	}

	@Override
	public void userIdentified(final int userId)
	{
		data.userIdentified(userId);
	}

	@Override
	public void userCleared()
	{
		data.userCleared();
	}

	@Override
	public void forceIdle()
	{
		// Reaches the same Interaction instance through data's services, so a running tracker
		// fires the timeout at once and aborts the user session.
		data.services().interactivity().forceTimeout();
	}

	@Override
	public XpointController controller()
	{
		return controller;
	}

	@Override
	public DisplayLocal display()
	{
		return display;
	}

	@Override
	public SwipeDirectionSetter direction()
	{
		return direction;
	}

	public void setPinRequested(final boolean pinRequested)
	{
		// PIN requests are ignored by this presentation
	}

	@Override
	public KeyboardService keyboard()
	{
		return keyboard;
	}

	/**
	 * Shows the transit counter as a text note while the counter is active: the active listener
	 * publishes or removes the note, and the count listener, registered only while a note is
	 * shown, rewrites the note's text model.
	 */
	private class CountTracker extends AbstractService
	{
		private final ValueChangeListener<Boolean> activeListener = Events
				.swingSafe(new ValueChangeListener<Boolean>()
				{
					@Override
					public void valueChanged(final ValueChangeEvent<? extends Boolean> e)
					{
						if (e.getNewValue().booleanValue())
							publish();
						else
							unpublish();
					}
				});

		private final ValueChangeListener<Integer> countListener = Events
				.swingSafe(new ValueChangeListener<Integer>()
				{
					@Override
					public void valueChanged(final ValueChangeEvent<? extends Integer> e)
					{
						updateNote();
					}
				});

		private TextModel model = new BasicTextModel();
		private Note note;

		private Counter counter()
		{
			return controller.transitCounter().counter();
		}

		@Override
		protected void doStart()
		{
			counter().addActiveListener(activeListener);

			// Checking after the listener is added covers a counter that was already active before
			// this start.
			if (counter().isActive())
				publish();

			notifyStarted();
		}

		@Override
		protected void doStop()
		{
			counter().removeActiveListener(activeListener);

			unpublish();

			notifyStopped();
		}

		/**
		 * Formats the current count through the Internal.counter.countNote resource and writes it
		 * to the model the shown note was built from.
		 */
		private void updateNote()
		{
			final int count = counter().getCount();
			final String title = data.resources().getParamString("Internal.counter.countNote",
					count);

			model.setText(title);
		}

		private void publish()
		{
			// A null note means nothing is published, so repeated activation events add no second
			// listener or note.
			if (note == null)
			{
				counter().addCountListener(countListener);

				// The text is set before showText so the note appears with the current count.
				updateNote();

				note = data.services().notificationPublisher().showText(model);
			}
		}

		private void unpublish()
		{
			if (note != null)
			{
				// Unregistering stops updates to a discarded note, and the reset to null lets a
				// later publish show a new one.
				counter().removeCountListener(countListener);

				note.discard();
				note = null;
			}
		}

	}

	/**
	 * Keeps at most one timeout timer, restarted on each user action; when it expires or a timeout
	 * is forced, an interaction timeout fires and aborts the user session. Long actions suspend
	 * the timer and timed actions change its length.
	 */
	private class Interaction extends AbstractService implements InteractivityTracing
	{
		private TimerService.Timer timer;
		private InteractionSupport support = new InteractionSupport(this);
		private boolean longAction = false;
		/**
		 * -1 means no custom timeout is set.
		 */
		private int customTimeout = -1;

		/**
		 * Any custom value above zero wins, e.g. 30000 after timedActionStarted(30000); -1, or any
		 * value of zero or below, falls back to the settings' inactivity timeout.
		 */
		private int getTimeout()
		{
			return customTimeout > 0 ? customTimeout : data.settings()
					.getInactivityTimeoutMillis();
		}

		@Override
		public void userAction()
		{
			if (!isRunning() || longAction)
				return;

			// The old timer is stopped so each action starts the countdown afresh instead of
			// adding a second trigger.
			stopTimer();

			timer = timerService.newTimer(getTimeout());
			timer.addTask(new Task("Interation timeout trigger")
			{
				@Override
				public void run()
				{
					support.fireInteractionTimeout();
				}
			});
			timer.startAsync();
		}

		@Override
		public void forceTimeout()
		{
			if (!isRunning())
				return;

			// Clearing both modes means the next user action starts a timer of the default length.
			longAction = false;
			customTimeout = -1;

			stopTimer();

			support.fireInteractionTimeout();
		}

		@Override
		public void addInteractionListener(final InteractionListener listener)
		{
			support.addInteractionListener(listener);
		}

		@Override
		public void removeInteractionListener(final InteractionListener listener)
		{
			support.removeInteractionListener(listener);
		}

		@Override
		public void longActionStarted()
		{
			if (!isRunning() || longAction)
				return;

			// With the flag set and the timer stopped, no timeout can fire and userAction does
			// nothing until longActionStopped.
			longAction = true;

			// removing current timeout
			stopTimer();
		}

		@Override
		public void longActionStopped()
		{
			if (!isRunning() || !longAction)
				return;

			// The flag must be cleared before userAction, which returns at once while a long
			// action is running.
			longAction = false;
			userAction();
		}

		@Override
		public void timedActionStarted(final int timeoutMillis)
		{
			if (!isRunning())
				return;

			// During a long action the value is stored, but the timer restarts with it only when
			// that action ends.
			customTimeout = timeoutMillis;
			userAction();
		}

		@Override
		public void timedActionStopped()
		{
			if (!isRunning())
				return;

			customTimeout = -1;
			userAction();
		}

		@Override
		protected void doStart()
		{
			// No timer runs right after start; the first countdown begins with the first
			// userAction.
			addInteractionListener(new InteractionListener()
			{
				@Override
				public void interactionTimeout(final InteractionEvent e)
				{
					controller.abortUserSession();
				}
			});

			notifyStarted();
		}

		@Override
		protected void doStop()
		{
			stopTimer();

			notifyStopped();
		}

		private void stopTimer()
		{
			if (timer != null)
			{
				timer.stopAsync();
				timer = null;
			}
		}
	}

	/**
	 * Gives the data model and views access to the presentation's shared parts; the four publisher
	 * getters throw a NullPointerException with their message until obtainPublishers has run in
	 * doStart.
	 */
	private final class Services implements InternalPresentationServices
	{
		private OperationPublisher operations;
		private OperationPublisher persistentOperations;
		private MenuPublisher menuPublisher;
		private NotificationPublisher notifications;

		@Override
		public XpointController controller()
		{
			return controller;
		}

		@Override
		public XpointDisplayPublisher display()
		{
			return display;
		}

		@Override
		public XpointDirectionPublisher direction()
		{
			return direction;
		}

		@Override
		public Interaction interactivity()
		{
			return interactivity;
		}

		@Override
		public TimerService timers()
		{
			return timerService;
		}

		@Override
		public OperationPublisher operationPublisher()
		{
			return Preconditions.checkNotNull(operations, "Operation publisher not assigned yet!");
		}

		@Override
		public OperationPublisher persistentOperationPublisher()
		{
			return Preconditions.checkNotNull(persistentOperations,
					"Persistent operation publisher not assigned yet!");
		}

		@Override
		public MenuPublisher menuPublisher()
		{
			return Preconditions.checkNotNull(menuPublisher, "Menu publisher not assigned yet!");
		}

		@Override
		public NotificationPublisher notificationPublisher()
		{
			return Preconditions.checkNotNull(notifications,
					"Notification publisher not assigned yet!");
		}

		public void obtainPublishers(final ViewSupplier viewSupplier)
		{
			// Each publisher must be non-null, otherwise start fails here before the content pane
			// is shown.
			operations = Preconditions.checkNotNull(viewSupplier.getOperationPublisher());
			persistentOperations = Preconditions.checkNotNull(viewSupplier
					.getPersistentOperationPublisher());
			menuPublisher = Preconditions.checkNotNull(viewSupplier.getMenuPublisher());
			notifications = Preconditions.checkNotNull(viewSupplier.getNotificationPublisher());
		}

		@Override
		public XpointKeyboardPublisher keyboard()
		{
			return keyboard;
		}

		@Override
		public boolean setAlwaysOnTop(final boolean alwaysOnTop)
		{
			// Returns the frame's previous always-on-top state, or the requested value when no
			// frame is shown.
			return host.setAlwaysOnTop(alwaysOnTop);
		}

	}

}
