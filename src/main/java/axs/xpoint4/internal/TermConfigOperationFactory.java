package axs.xpoint4.internal;

import axs.terminal.Outcome;
import axs.util.Executor;
import axs.util.logger.Logger;
import axs.xpoint.common.control.OperationObserver;
import axs.xpoint4.TerminationList.Terminator;
import axs.xpoint4.operation.OperationFactory;

import java.io.File;
import java.io.IOException;

import static axs.xpoint4.operation.Operations.aborter;
import static axs.xpoint4.operation.Operations.ender;

/**
 * Runs the configuration program of the terminal (the script of the system beside the other
 * display scripts) and ends when the program is closed; without the script the operation fails.
 */
public class TermConfigOperationFactory implements OperationFactory<Void>
{
	/** The configuration program of the terminal. */
	private static final String TERM_CONFIG_SCRIPT = "/bin/xpt_termconfig.sh";

	@Override
	public Runnable create( Outcome outcome, final Terminator terminator, final OperationObserver<Void> observer )
	{
		return new Runnable()
		{
			@Override
			public void run()
			{
				// Checked first so a missing script is logged by name and aborts, instead of
				// failing in rawExecute.
				if ( !new File( TERM_CONFIG_SCRIPT ).exists() )
				{
					Logger.xpointError( "No command " + TERM_CONFIG_SCRIPT );
					terminator.operationAborted();
					return;
				}
				final Process process;
				try
				{
					process = Executor.rawExecute( TERM_CONFIG_SCRIPT );
				}
				catch ( IOException e )
				{
					Logger.printTrace( e );
					terminator.operationAborted();
					return;
				}
				// Installed only once the process exists. Stopping the operation kills the program
				// and aborts the observer.
				final Runnable stopper = () -> {
					process.destroy();
					aborter( observer ).run();
				};
				terminator.set( stopper );
				try
				{
					// the output of the program is not shown: it is read so that the program never blocks
					while ( process.getInputStream().read() >= 0 )
					{
						// skip
					}
					// Waited for only after the output is drained. A non-zero exit aborts.
					int exitValue = process.waitFor();
					// replace fails when the stopper is no longer set, as when the operation was
					// stopped meanwhile. The operation is then aborted, not ended.
					if ( exitValue == 0 && terminator.replace( stopper, ender( observer ) ) )
						terminator.operationEnded();
					else
						terminator.operationAborted();
				}
				catch ( IOException e )
				{
					Logger.printTrace( e );
					terminator.operationAborted();
				}
				catch ( InterruptedException e )
				{
					// Restores the interrupt flag that waitFor cleared.
					Thread.currentThread().interrupt();
					terminator.operationAborted();
				}
			}
		};
	}
}
