/*
 * Base synchronizer whose synchronize repeats synchronizeCall until X1 has sent at least one
 * command, the call reports itself complete, X1 is finished, or X1's protocol time limit is
 * exceeded. The number of commands sent is kept, so wasDummy can report whether the last run sent
 * nothing.
 */
package axs.field.bridge.x1;

import axs.field.bridge.legacy.ExtendedSynchronizer;
import axs.util.ProxyDebugger;
import axs.util.time.TimeUtils;

public abstract class CommandBasedSynchronizer extends ProxyDebugger implements ExtendedSynchronizer
{
private final X1 x1;
private long sentCommands;
	
	public CommandBasedSynchronizer(X1 x1)
	{
		super(x1);
		this.x1=x1;
	}

	protected final X1 getX1()
	{
		return(x1);
	}

	public final void synchronize()
	{
		long before = getX1().getCommandSent();
		long start = System.nanoTime();
		for (int i=0;!getX1().isFinished();++i) {
			// The default isSynchronizeCallComplete returns true, so without an override the loop
			// runs synchronizeCall once.
			boolean isComplete=isSynchronizeCallComplete();
			// Counts the commands sent since synchronize began by taking the difference of X1's
			// counter; before 10 and now 12 gives 2, which ends the loop.
			long sent = getX1().getCommandSent()-before;
			sentCommands=sent;
			if (sent>0) {
				if (isDeepDebug()) {
					debug("SYNC COMPLETE ON SENT COMMANDS: "+sent);
				}
				break;
			} 
			if (isComplete) {
				break;
			}
			long ms = TimeUtils.nanosToMillis(System.nanoTime()-start);
			if (ms>x1.getMaxTimeOnProtocolSynchronize()) {
				error("MAX LIMIT TIME ON SYNC WAS REACHED AFTER "+i+" LOOPS: "+ms+"ms.");
				// On timeout the onDummy hook runs; it does nothing in this base class.
				onDummy();
				break;
			} else {
				debug("SYNC IS NOT COMPLETE: RETRY#"+(i+1));
			}
		}
	}
	protected abstract void synchronizeCall();
	protected boolean isSynchronizeCallComplete()
	{
		synchronizeCall();
		return(true);
	}
	protected void onDummy()
	{
	}
	public boolean wasDummy()
	{
		return(sentCommands==0);
	}
	
}
