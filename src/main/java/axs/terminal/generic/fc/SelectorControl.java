package axs.terminal.generic.fc;

import axs.db.Selector;
import axs.db.Transaction;
import axs.db.rmi.RemoteLibs;
import axs.db.store.Database;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;
import axs.fieldcontroller.terminal.impl.ITerminal;
import axs.interfaces.remote.SelectorRemote;
import axs.object.beans.SelectedUserBrief;
import axs.object.beans.SelectorOutcome;
import axs.util.logger.Logger;

/**
 * Selector check of a transit: a user under selector control who is on the list of a selector
 * must wait for a guard (selector operator) before going on; the others pass and their transit is
 * recorded.
 */
public final class SelectorControl
{
	/** Takes every enabled selector. */
	private static final MapRecordFilter ENABLED_SELECTORS = new MapRecordFilter()
	{
		private static final long serialVersionUID = 1L;

		@Override
		public boolean filter( MapRecord record )
		{
			return record instanceof Selector && ((Selector) record).isEnabled();
		}
	};

	private SelectorControl()
	{
	}

	/**
	 * Outcome of the selector check of the user of the transaction: selected (and transit
	 * blocked) when a selector lists the user; no selection for users not under selector control.
	 */
	public static SelectorOutcome checkUser( ITerminal holder, Transaction transaction )
	{
		SelectorOutcome outcome = SelectorOutcome.noSelection();
		if ( transaction == null || !transaction.isSelectorControllable() )
		{
			return outcome;
		}
		try
		{
			for ( Object record : Database.get().selector().select( ENABLED_SELECTORS ) )
			{
				try
				{
					SelectorRemote rmi = RemoteLibs.getSelectorRemote( ((Selector) record).getId() );
					if ( rmi == null )
					{
						continue;
					}
					for ( SelectedUserBrief brief : rmi.getSelectedUserList() )
					{
						if ( brief.getUserId() == transaction.getUserId() )
						{
							outcome.setSelected( true );
							outcome.setBlockTransit( true );
							return outcome;
						}
					}
				}
				catch ( Exception e )
				{
					// a selector that cannot be asked selects nobody; the others are still asked
					Logger.printTrace( e );
				}
			}
		}
		catch ( Exception e )
		{
			// without the selectors' table nobody is selected
			Logger.printTrace( e );
		}
		return outcome;
	}

	/**
	 * Records the transit of a user under selector control who was not selected.
	 */
	public static void manageAttendance( ITerminal holder, Transaction transaction, SelectorOutcome selection )
	{
		if ( transaction == null || !transaction.isSelectorControllable() || selection.isSelected() )
		{
			return;
		}
		Logger.terminalReport( "Selector attendance: user " + transaction.getUserId() + " passed "
				+ ( transaction.isEntry() ? "in" : "out" ) + " at terminal " + transaction.getTerminalId() );
	}
}
