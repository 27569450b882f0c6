package axs.field.bridge.security.tecnoalarm;

import axs.util.ProxyDebugger;
import axs.util.time.SimpleTimer;

/**
 * Runs the periodic tasks of a Tecnoalarm link by index: status request and date/time setting.
 * Each is armed by "protocol.&lt;tag&gt;.timer.sec" (0 disables it) and runs once per period while
 * the link is idle, linked and communicating.
 */
class TpPeriodicalController extends ProxyDebugger
{
	private static final String[] TAGS = {
		"STATUS",
		"DATE.TIME",
	};

	/**
	 * Default periods in seconds, matched by index to TAGS and runnables.
	 */
	private static final int[] DEF_VALUES = {
		60,
		3600,
	};

	private final SimpleTimer[] timers = new SimpleTimer[TAGS.length];
	private final Runnable[] runnables = {
		new Runnable() {
			@Override
			public void run() {
				protocol.getDevice().sendRequestStatus();
			}
		},
		new Runnable() {
			@Override
			public void run() {
				protocol.getDevice().syncDateTime();
			}
		},
	};
	private final TpProtocol protocol;

	TpPeriodicalController(TpProtocol protocol)
	{
		super(protocol.getDevice());
		this.protocol = protocol;
		for (int i = 0; i < timers.length; i++)
			timers[i] = new SimpleTimer();
	}

	private boolean isReady()
	{
		return !protocol.hasMessages() && protocol.getDevice().isLinked() && !protocol.getDevice().isCommunicationFailure();
	}

	private void restartTimer(int i)
	{
		// The property name comes from the tag: DATE.TIME reads protocol.date.time.timer.sec.
		timers[i].start(1000L * protocol.getDevice().props().get("protocol." + TAGS[i].toLowerCase() + ".timer.sec", DEF_VALUES[i]));
	}

	void performPeriodicalControls()
	{
		for (int i = 0; i < timers.length; i++)
		{
			SimpleTimer timer = timers[i];
			// A zero wait means disabled; the period is read again every round, so setting it
			// later arms the timer.
			if (timer.getTimeToWait() > 0)
			{
				// While not ready the timer stays elapsed, and the task runs on the next ready
				// round.
				if (isReady() && timer.isElapsed())
				{
					runnables[i].run();
					// Restarted after the run, so the next period counts from its end.
					restartTimer(i);
				}
			}
			else
				restartTimer(i);
			if (isDeepDebug())
				debug("PERIODICAL " + TAGS[i] + " TIMER: " + (timer.getTimeToWait() == 0 ? "DISABLED" : timer.toString()));
		}
	}

	/**
	 * Starts the timers again from now; with all, also the ones that are disabled by a period of 0.
	 */
	void restartTimers(boolean all)
	{
		for (int i = 0; i < timers.length; i++)
			if (all || timers[i].getTimeToWait() > 0)
				restartTimer(i);
	}
}
