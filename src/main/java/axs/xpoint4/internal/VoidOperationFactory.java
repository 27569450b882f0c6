/*
 * Two constants, each creating a Runnable that ignores the outcome, terminator and observer:
 * REBOOT calls MainLib.reboot with null, and HALT calls MainLib.shutdown.
 */
package axs.xpoint4.internal;

import axs.terminal.Outcome;
import axs.util.MainLib;
import axs.xpoint.common.control.OperationObserver;
import axs.xpoint4.TerminationList.Terminator;
import axs.xpoint4.operation.OperationFactory;

/**
 * The operations without a result: reboot and halt of the Xpoint.
 */
public enum VoidOperationFactory implements OperationFactory<Void>
{
	REBOOT
	{
		@Override
		public Runnable create( Outcome outcome, Terminator terminator, OperationObserver<Void> observer )
		{
			// The call is deferred until the Runnable runs; nothing happens at create.
			return () -> MainLib.reboot( null );
		}
	},
	HALT
	{
		@Override
		public Runnable create( Outcome outcome, Terminator terminator, OperationObserver<Void> observer )
		{
			return () -> MainLib.shutdown();
		}
	}
}
