package axs.fieldcontroller.terminal;

import axs.interfaces.local.DisplayLocal;
import axs.interfaces.local.GateLocal;
import axs.interfaces.local.support.ILayoutShellManager;
import axs.interfaces.remote.GateRemote;
import axs.util.logger.Logger;

import java.rmi.RemoteException;

/**
 * Shows on the displays of a terminal the modes in force (emergency, open, lock, user selected),
 * those of the terminal and those of its gate, on the side of each display.
 */
public final class LayoutAlignment
{
	private LayoutAlignment()
	{
	}

	/**
	 * The terminal gives the modes and the displays come from the second config. The manager may
	 * be null, and then the normal status is never set.
	 */
	public static void align( TerminalConfig terminal, TerminalConfig displays, GateLocal gate, GateRemote gateRemote,
			ILayoutShellManager manager )
	{
		// Terminals that are not TerminalMessage start with every mode off and contribute nothing.
		boolean emergency = false, open = false, openEntry = false, openExit = false;
		boolean lock = false, lockEntry = false, lockExit = false, selected = false;
		if ( terminal instanceof TerminalMessage )
		{
			TerminalMessage t = (TerminalMessage) terminal;
			emergency = t.isEmergency();
			open = t.isOpen();
			openEntry = t.isOpenEntry();
			openExit = t.isOpenExit();
			lock = t.isLock();
			lockEntry = t.isLockEntry();
			lockExit = t.isLockExit();
			selected = t.isUserSelected();
		}
		// Gate modes are added only when there is a remote gate and the local gate is unknown or a
		// real gate. On a remote error only the terminal's modes are shown.
		if ( gateRemote != null && ( gate == null || !gate.isNoGate() ) )
		{
			try
			{
				emergency |= gateRemote.isEmergency();
				open |= gateRemote.isOpen();
				openEntry |= gateRemote.isOpenEntry();
				openExit |= gateRemote.isOpenExit();
				lock |= gateRemote.isLock();
				lockEntry |= gateRemote.isLockEntry();
				lockExit |= gateRemote.isLockExit();
			}
			catch ( RemoteException e )
			{
				if ( Logger.isEnabled() )
					Logger.fieldError( terminal + ": gate modes not read: " + e );
			}
		}
		boolean special = false;
		for ( DisplayLocal d : displays.getDisplays() )
		{
			boolean entry = d.isEntry();
			// The ternary binds first. An entry display takes openEntry, and any other display
			// takes openExit only when it is an exit display.
			boolean dOpen = open || ( entry ? openEntry : openExit && d.isExit() );
			boolean dLock = lock || ( entry ? lockEntry : lockExit && d.isExit() );
			d.setStatusEmergency( emergency );
			// Each display gets every status. The side modes are on only for a display of that
			// side.
			d.setStatusOpen( open );
			d.setStatusOpenEntry( openEntry && entry );
			d.setStatusOpenExit( openExit && d.isExit() );
			d.setStatusLock( lock );
			d.setStatusLockEntry( lockEntry && entry );
			d.setStatusLockExit( lockExit && d.isExit() );
			d.setStatusUserSelected( selected );
			// special collects over all displays. The normal status is set only when no display
			// has a mode in force.
			special |= emergency || dOpen || dLock || selected;
		}
		if ( !special && manager != null )
		{
			manager.setStatusNormal();
		}
	}

	/**
	 * Shows on each display of the terminal the forced operation in force (entry, exit or none).
	 * The normal status is left to {@link #align}, which the callers run next with the same manager.
	 */
	public static void alignForcedOperation( TerminalConfig terminal, ILayoutShellManager manager )
	{
		for ( DisplayLocal d : terminal.getDisplays() )
		{
			if ( terminal.isForcedEntryOperation() )
				d.setStatusForcedEntryOperation();
			else if ( terminal.isForcedExitOperation() )
				d.setStatusForcedExitOperation();
			else
				d.setStatusNotForcedOperation();
		}
	}
}
