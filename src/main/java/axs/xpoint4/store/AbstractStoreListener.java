package axs.xpoint4.store;

import axs.db.message.DbParameters;
import axs.db.store.Database;
import axs.db.store.Store;
import axs.db.store.remote.RemoteStore;
import axs.util.logger.Logger;
import axs.util.message.MessageReceiver;

import com.google.common.base.Preconditions;

/**
 * A listener of one table of the local record store: the terminal is registered on the table, so
 * that the changes reach it as database messages and come back here through dbChanged.
 */
abstract class AbstractStoreListener implements StoreListener
{
	/**
	 * The event code of a delete, as listed in StoreListener.dbChanged.
	 */
	static final int DELETE = 327683;

	protected final MessageReceiver terminal;
	protected final int tableCode;
	private Store<?> store;

	protected AbstractStoreListener( MessageReceiver terminal, int tableCode )
	{
		this.terminal = Preconditions.checkNotNull( terminal );
		this.tableCode = tableCode;
	}

	/** The table, or null when the store has no local table of the code. */
	protected final RemoteStore table()
	{
		return Database.get().getTable( tableCode );
	}

	@Override
	public synchronized void startListening()
	{
		RemoteStore table = table();
		if ( table instanceof Store )
		{
			store = (Store<?>) table;
			store.addListener( terminal );
		}
		else
		{
			Logger.xpointError( terminal.getName() + ": no local table " + tableCode + " to follow" );
		}
		// Called even when there is no table, so a reader still empties its receiver at the next
		// clean.
		loaded();
	}

	@Override
	public synchronized void stopListening()
	{
		if ( store != null )
		{
			// Changes already kept are not dropped here; they are passed on at the next clean.
			store.removeListener( terminal );
			store = null;
		}
	}

	@Override
	public final void dbChanged( int event, DbParameters params )
	{
		// Changes of other tables, and changes without a key, are dropped.
		if ( params != null && params.getDbTable() == tableCode && params.getKey() != null )
		{
			changed( event, params );
		}
	}

	/** The key of the record changed as the screen knows it. */
	protected static Integer keyOf( DbParameters params )
	{
		Object key = params.getKey();
		// A key that is not an Integer must be a Number; a long key keeps only its low 32 bits.
		return key instanceof Integer ? (Integer) key : Integer.valueOf( ( (Number) key ).intValue() );
	}

	/** The listening started: the whole table must be taken. */
	protected abstract void loaded();

	/** A change of a record of the table. */
	protected abstract void changed( int event, DbParameters params );
}
