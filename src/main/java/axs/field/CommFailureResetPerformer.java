/*
 * Counts consecutive checks in which the scheduler for this id reports a communication failure.
 * When the count reaches the retry limit, check returns true and keeps returning true until reset
 * clears the latch. A check without a failure zeroes the count and falls through to the wrapped
 * performer.
 */
package axs.field;

import axs.interfaces.Debugger;
import axs.util.logger.Logger;

public class CommFailureResetPerformer extends ProxyResetPerformer {

	private final int id;
	private final int retries;

	private FieldScheduler scheduler = null;

	private int count = 0;
	private boolean reset = false;

	
	public CommFailureResetPerformer(final FSResetPerformer performer, final int id, 
			final int retries) {
		super(performer);
		this.id = id;
		this.retries = retries;
	}

	
	public boolean reset() {
		this.count = 0;
		this.reset = false;
		return super.reset();
	}

	public boolean check() {
		try {
			if (reset)
				return true;	
			if (scheduler == null)
				scheduler = FactoryScheduler.getInstance(id);
			if (scheduler == null ? false : scheduler.isCommunicationFailure()) {
				final Debugger debugger = getDebugger();
				count++;
				// With retries of 3, the first two failing checks only log. The third sets the
				// latch, so from then on the wrapped check is skipped.
				if (count >= retries) {
					debugger.error("TOO MANY COMM-FAILURES: ["+count+"/"+retries+"]");
					reset = true;
					return true;
				}
				else {
					debugger.error("COMM-FAILURES: ["+count+"/"+retries+"]");
				}
			}
			else
				count = 0;
		}
		catch (final Throwable t) {
			getDebugger().error(t);
		}
		return super.check();
	}


	private Debugger getDebugger() {
		return Logger.getDebugger("Serial");
	}
}
