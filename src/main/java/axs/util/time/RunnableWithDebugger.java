package axs.util.time;

import axs.interfaces.Debugger;

/**
 * A job that can report to the debugger of whoever runs it.
 */
public interface RunnableWithDebugger extends Runnable {

	void run(Debugger debugger);

	/**
	 * Runs the job now on this thread, with the debugger when the job (or the job a timer task
	 * wraps) takes one.
	 */
	static void run(Debugger debugger, Runnable job) {
		// A timer task is unwrapped so that its job can get the debugger; a null job does nothing.
		Runnable r = job instanceof TimerableTask ? ((TimerableTask) job).getRunnable() : job;
		if (r instanceof RunnableWithDebugger)
			((RunnableWithDebugger) r).run(debugger);
		else if (r != null)
			r.run();
	}
}
