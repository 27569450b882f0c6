package axs.xpoint4.external;

import axs.terminal.Outcome;
import axs.util.Executor;
import axs.util.logger.Logger;
import axs.xpoint.common.control.OperationObserver;
import axs.xpoint.common.control.internal.ExternalCommandResult;
import axs.xpoint4.TerminationList.Terminator;
import axs.xpoint4.operation.OperationFactory;

import com.google.common.base.Preconditions;
import com.google.common.io.ByteStreams;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import static axs.xpoint4.operation.Operations.aborter;
import static axs.xpoint4.operation.Operations.ender;

/**
 * Runs the command of an external application of the menu (its setup, Base64 encoded, is the
 * command line, run by the shell) and gives the observer its exit code and output. Ending the
 * operation before the command ends stops the command.
 */
public class ExternalCommandOperationFactory implements OperationFactory<ExternalCommandResult>
{
	/** The end of a command. */
	private static final class Result implements ExternalCommandResult
	{
		private final int exitValue;
		private final String output;

		Result( int exitValue, String output )
		{
			this.exitValue = exitValue;
			this.output = output;
		}

		@Override
		public String toString()
		{
			// The exit code is shown through Executor.getResult, followed by the output.
			return Executor.getResult( exitValue ) + ": " + output;
		}
	}

	private final String setupBase64;

	public ExternalCommandOperationFactory( String setupBase64 )
	{
		this.setupBase64 = Preconditions.checkNotNull( setupBase64 );
	}

	/** The command line of the setup (a setup that is not Base64 is the command line itself). */
	private String commandLine()
	{
		try
		{
			// Both the decoded text and the raw setup are trimmed, e.g. a trailing newline is
			// dropped.
			return new String( Base64.getDecoder().decode( setupBase64.trim() ), StandardCharsets.UTF_8 ).trim();
		}
		catch ( IllegalArgumentException e )
		{
			// A setup that is not valid Base64 throws here and is run as written.
			return setupBase64.trim();
		}
	}

	@Override
	public Runnable create( Outcome outcome, final Terminator terminator, final OperationObserver<ExternalCommandResult> observer )
	{
		return new Runnable()
		{
			@Override
			public void run()
			{
				final String command = commandLine();
				final Process process;
				try
				{
					process = Executor.rawExecute( command );
				}
				catch ( IOException e )
				{
					// A command that cannot start aborts the operation; no stopper is set.
					Logger.xpointError( "External command not started: " + command + " (" + e + ")" );
					terminator.operationAborted();
					return;
				}
				// an end asked before the command ends stops it
				final Runnable stopper = new Runnable()
				{
					@Override
					public void run()
					{
						process.destroy();
						aborter( observer ).run();
					}
				};
				// From here on, an end before the command finishes destroys the process and aborts
				// the observer.
				terminator.set( stopper );
				try
				{
					// Only standard output is read, and it is read to the end before waitFor, so a
					// large output does not block on a full pipe.
					String output = new String( ByteStreams.toByteArray( process.getInputStream() ), StandardCharsets.UTF_8 );
					int exitValue = process.waitFor();
					// The result is given only when replace returns true; otherwise the stopper's
					// ending stands.
					if ( terminator.replace( stopper, ender( observer ) ) )
					{
						observer.operationResult( new Result( exitValue, output ) );
						terminator.operationEnded();
					}
				}
				catch ( IOException e )
				{
					Logger.printTrace( e );
					terminator.operationAborted();
				}
				catch ( InterruptedException e )
				{
					// The interrupt flag is set again, so code further up the thread can still see
					// it.
					Thread.currentThread().interrupt();
					terminator.operationAborted();
				}
			}
		};
	}
}
