package axs.field.bridge.security.cias;

import axs.util.ProxyDebugger;
import axs.util.time.SimpleTimer;

/**
 * Runs the periodic tasks of a Quasar link by index: status request and date/time setting.
 * Each is armed by "protocol.&lt;tag&gt;.timer.sec" (0, the default, disables it) and runs once
 * per period while the link is idle, linked and communicating.
 */
public class QuasarPeriodicalController extends ProxyDebugger {

	private static final String[] TAGS = {
		"STATUS",
		"DATE.TIME",
	};

	private static final int[] DEF_VALUES = {
		0,
		0,
	};

	/**
	 * timers, runnables, TAGS and DEF_VALUES are matched by index, so a new task needs an entry in
	 * each.
	 */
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
	private final QuasarSecProtocol protocol;

	public QuasarPeriodicalController(QuasarSecProtocol protocol) {
		super(protocol.getDevice());
		this.protocol = protocol;
		for (int i = 0; i < timers.length; i++)
			timers[i] = new SimpleTimer();
	}

	private boolean isReady() {
		return !protocol.hasMessages() && protocol.getDevice().isLinked() && !protocol.getDevice().isCommunicationFailure();
	}

	private void restartTimer(SimpleTimer timer, String key, int defSec) {
		timer.start(1000 * protocol.getDevice().props().get("protocol." + key.toLowerCase() + ".timer.sec", defSec));
	}

	public void performPeriodicalControls() {
		for (int i = 0; i < timers.length; i++) {
			SimpleTimer timer = timers[i];
			// A timer with no time to wait is disabled or not yet started: it is read again from
			// the properties on every pass, so a period set later takes effect.
			if (timer.getTimeToWait() > 0) {
				// An elapsed timer waits until the link is ready; the task then runs once and the
				// period restarts from that run.
				if (isReady() && timer.isElapsed()) {
					runnables[i].run();
					restartTimer(timer, TAGS[i], DEF_VALUES[i]);
				}
			} else
				restartTimer(timer, TAGS[i], DEF_VALUES[i]);
			if (isDeepDebug())
				debug("PERIODICAL " + TAGS[i] + " TIMER: " + (timer.getTimeToWait() == 0 ? "DISABLED" : timer.toString()));
		}
	}
}
