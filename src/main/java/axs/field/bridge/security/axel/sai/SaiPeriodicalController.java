/*
 * Drives three periodic device tasks: a status request, a date and time sync, and a polling
 * message. Each task is paired with a timer by array index. performPeriodicalControls is called
 * repeatedly and fires a task only after its timer elapses while the protocol is ready. After a
 * task fires, its timer is set to zero, and the next call restarts it from the configured period.
 * A period of zero keeps the task disabled.
 */
package axs.field.bridge.security.axel.sai;

import axs.util.ProxyDebugger;
import axs.util.time.SimpleTimer;

public class SaiPeriodicalController extends ProxyDebugger {

	/**
	 * TAGS, DEF_VALUES, runnables and timers are matched by index, so they must keep the same
	 * length and the same order.
	 */
	private static final String[] TAGS = {
		"STATUS",
		"DATE.TIME",
		"POLLING",
	};//TAGS
	
	/**
	 * With these defaults of 0, a task stays disabled unless its period is set in the properties.
	 */
	private static final int[] DEF_VALUES = {
		0,
		0,
		0,
	};//DEF_VALUES
	
	//########################################################################################
	private final SimpleTimer[] timers = new SimpleTimer[TAGS.length];
	private final Runnable[] runnables = {
		new Runnable() {
			@Override
			public void run() {
				protocol.getDevice().sendRequestStatus();
			}//run
		},
		new Runnable() {
			@Override
			public void run() {
				protocol.getDevice().syncDateTime();
			}//run
		},
		new Runnable() {
			@Override
			public void run() {
				protocol.getDevice().sendPolling();
			}//run
		},
	};//runnables

    private final SaiProtocol protocol;
	//########################################################################################
	public SaiPeriodicalController(SaiProtocol protocol) {
		super(protocol);
		this.protocol = protocol;
		for (int i=0; i<timers.length; i++)
			timers[i] = new SimpleTimer();
	}//SaiPeriodicalController

	//########################################################################################

	private void refreshTimer(SimpleTimer timer, Runnable runnable, String key, int defSec) {
		// runs the task once when the timer elapses, otherwise restarts the timer if not ready
		if (isReady() && timer.getTimeToWait() > 0) {
			// Because a timer is restarted on every call while the protocol is not ready, a task
			// fires only after a full period of continuous readiness.
			boolean elapsed = timer.isElapsed();
			if (elapsed) {
				runnable.run();
				timer.setTimeToWait(0);
			}
		} else 
			restartTimer(timer,key.toLowerCase(),defSec);
		
		if (isDeepDebug()) {
			if (timer.getTimeToWait() == 0)
				debug("PERIODICAL " + key.toUpperCase() + " TIMER: DISABLED");
			else
				debug("PERIODICAL " + key.toUpperCase() + " TIMER: " + timer);
		}
	}//refreshTimer
	
	public void performPeriodicalControls() {
		for (int i=0; i<timers.length; i++)
			refreshTimer(timers[i],runnables[i],TAGS[i],DEF_VALUES[i]);
	}//performPeriodicalControls

	private boolean isReady() {
		// Ready means no messages are pending, the device is linked, and no communication failure
		// is flagged.
		return !protocol.hasMessages() && 
				protocol.getDevice().isLinked() && 
				!protocol.getDevice().isCommunicationFailure();
	}//isReady

	private void restartTimer(SimpleTimer timer, String key, int defSec) {
		// The period is read in seconds from a key built from the lower-cased tag, for example
		// "protocol.date.time.timer.sec", and converted to milliseconds.
		timer.start(1000*protocol.getDevice().props().get("protocol." + key + ".timer.sec",defSec));
	}//restartTimer

	//########################################################################################
	/**
	 * Restarts all the periodical timers.
	 */
	public void restartTimers() {
		// Restarts every timer, including those that have just fired and been set to zero.
		for (int i=0; i<timers.length; i++)
			restartTimer(timers[i],TAGS[i],DEF_VALUES[i]);
	}//restartTimers
	
}//SaiPeriodicalController
