package axs.gate.library.base.commands;

import axs.gate.library.BaseGateMachine;
import axs.gate.sequence.base.auto.VehicleGenericBidiSignals;
import axs.sequence.DoubleDecker;
import axs.sequence.ExitActivity;
import axs.util.time.GlobalTimer;

import java.util.TimerTask;

/**
 * Timer of a step: started when the step is entered, stopped when it is left; on expiry the
 * sequence gets the timeout signal. A timeout of 0 or less starts no timer.
 */
public abstract class TimerGateCommand extends BaseGateCommand implements DoubleDecker, ExitActivity
{
	private TimerTask task = null;

	public TimerGateCommand( BaseGateMachine machine )
	{
		super( machine );
	}

	/** Timeout of the step, in seconds. */
	protected abstract int getTimeoutSeconds();

	@Override
	public synchronized Object perform()
	{
		// Cancels any timer still pending from an earlier entry, so that at most one runs per
		// command.
		exitPerform();
		int seconds = getTimeoutSeconds();
		if ( seconds > 0 )
		{
			// One-slot array so the task can refer to itself and find out whether it is still the
			// current one.
			final TimerTask[] self = new TimerTask[1];
			self[0] = new TimerTask()
			{
				@Override
				public void run()
				{
					synchronized ( TimerGateCommand.this )
					{
						// TimerTask.cancel does not stop a run already under way, so a task that
						// was cancelled or replaced must check and return without signalling.
						if ( task != self[0] )
						{
							return;
						}
						task = null;
					}
					// Sent outside the lock, so the monitor is not held while the machine handles
					// the timeout.
					getMachine().signal( VehicleGenericBidiSignals.GE_TIMEOUT );
				}
			};
			task = self[0];
			// Long multiplication, so large timeouts do not overflow int; for example 30 s gives
			// 30000 ms.
			GlobalTimer.getInstance().schedule( task, seconds * 1000L );
		}
		return null;
	}

	@Override
	public synchronized Object exitPerform()
	{
		if ( task != null )
		{
			task.cancel();
			task = null;
		}
		return null;
	}

	@Override
	public ExitActivity getExitActivity()
	{
		// Returns itself, so leaving the step calls exitPerform and cancels the pending timer.
		return this;
	}
}
