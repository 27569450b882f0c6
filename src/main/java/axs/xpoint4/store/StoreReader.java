package axs.xpoint4.store;

import axs.db.message.DbParameters;
import axs.db.store.Record;
import axs.db.store.remote.RemoteStore;
import axs.util.delta.ChangeReceiver;
import axs.util.logger.Logger;
import axs.util.message.MessageReceiver;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;

import java.rmi.RemoteException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Passes the records of a table of the store, turned into the values the screen shows, to a
 * receiver: the whole table when the listening starts, then the records changed since the last
 * clean (the last change of a record wins; null marks a record deleted).
 * @param <R> type of the records of the table.
 * @param <V> type of the values of the receiver.
 */
public final class StoreReader<R extends Record, V> extends AbstractStoreListener
{
	private final Class<R> recordClass;
	private final ChangeReceiver<Integer, V> receiver;
	private final Function<? super R, ? extends V> converter;
	/**
	 * Maps each key to its converted value, with null meaning deleted; a converter that returns
	 * null is also read as a delete.
	 */
	private final Map<Integer, V> pending = new LinkedHashMap<Integer, V>();
	private boolean reload = false;

	private StoreReader( MessageReceiver terminal, int tableCode, Class<R> recordClass, ChangeReceiver<Integer, V> receiver,
			Function<? super R, ? extends V> converter )
	{
		super( terminal, tableCode );
		this.recordClass = Preconditions.checkNotNull( recordClass );
		this.receiver = Preconditions.checkNotNull( receiver );
		this.converter = Preconditions.checkNotNull( converter );
	}

	public static <R extends Record, V> StoreReader<R, V> with( MessageReceiver terminal, int tableCode, Class<R> recordClass,
			ChangeReceiver<Integer, V> receiver, Function<? super R, ? extends V> converter )
	{
		return new StoreReader<R, V>( terminal, tableCode, recordClass, receiver, converter );
	}

	@Override
	protected synchronized void loaded()
	{
		pending.clear();
		reload = true;
	}

	@Override
	protected synchronized void changed( int event, DbParameters params )
	{
		Integer key = keyOf( params );
		if ( event == DELETE )
		{
			pending.put( key, null );
			return;
		}
		Record record = params.getRecord();
		// Records of another class are ignored, which leaves any earlier pending value for that
		// key in place.
		if ( recordClass.isInstance( record ) )
		{
			// Removed first so that a record changed again moves to the end; a plain put keeps the
			// old place.
			pending.remove( key );
			pending.put( key, converter.apply( recordClass.cast( record ) ) );
		}
	}

	@Override
	public void clean()
	{
		final boolean all;
		final Map<Integer, V> changes;
		synchronized ( this )
		{
			// The reload flag and the pending changes are taken together, so the full read comes
			// first and the changes kept after loaded are applied on top of it.
			all = reload;
			reload = false;
			changes = new LinkedHashMap<Integer, V>( pending );
			pending.clear();
		}
		if ( all )
		{
			readAll();
		}
		for ( Map.Entry<Integer, V> e : changes.entrySet() )
		{
			if ( e.getValue() == null )
				receiver.delete( e.getKey() );
			else
				receiver.insertOrUpdate( e.getKey(), e.getValue() );
		}
	}

	/** Passes the whole table: every value the receiver had is replaced. */
	private void readAll()
	{
		// Emptied first, so when there is no table the receiver ends up empty.
		receiver.deleteAll();
		RemoteStore table = table();
		if ( table == null )
			return;
		try
		{
			for ( Object key : table.getKeys() )
			{
				Record record = table.get( key );
				if ( recordClass.isInstance( record ) )
				{
					// Keys of the table must be Numbers.
					receiver.insertOrUpdate( ( (Number) key ).intValue(), converter.apply( recordClass.cast( record ) ) );
				}
			}
		}
		catch ( RemoteException e )
		{
			// On a failure, the records read before it stay in the receiver.
			Logger.printTrace( e );
		}
	}

	@Override
	public String toString()
	{
		return "StoreReader[" + tableCode + "," + recordClass.getSimpleName() + "]";
	}
}
