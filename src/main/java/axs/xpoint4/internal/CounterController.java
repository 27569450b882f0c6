/*
 * Counts transits for an Xpoint from database messages. setLinked registers it with
 * DatabaseNotifier for table 24, and enque then checks each inserted record: a performed
 * transaction from the configured terminal (any terminal when the id is 0) adds one, but only
 * while the counter is active. The count and the active flag are guarded by the object's lock;
 * listeners are called after the lock is released, with the old and new values, and only when a
 * value really changed.
 */
package axs.xpoint4.internal;

import axs.db.Transaction;
import axs.db.message.DatabaseMessage;
import axs.db.message.DbParameters;
import axs.db.store.DatabaseNotifier;
import axs.util.message.Message;
import axs.util.message.MessageReceiver;
import axs.xpoint.common.control.internal.Counter;
import axs.xpoint.common.event.ValueChangeEvent;
import axs.xpoint.common.event.ValueChangeListener;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The transit counter of an Xpoint: while linked it follows the transactions stored in the
 * transaction table (24) and, while active, counts those of the terminal configured (0: of every
 * terminal) that ended in a transit.
 */
public final class CounterController implements Counter, MessageReceiver
{
	private static final int TRANSACTION_TABLE = 24;
	/**
	 * The message code that enque compares with; messages with other codes are ignored.
	 */
	private static final int RECORD_INSERTED = 327681;

	private final String name;
	private final CopyOnWriteArrayList<ValueChangeListener<Boolean>> activeListeners = new CopyOnWriteArrayList<ValueChangeListener<Boolean>>();
	private final CopyOnWriteArrayList<ValueChangeListener<Integer>> countListeners = new CopyOnWriteArrayList<ValueChangeListener<Integer>>();
	/**
	 * Volatile rather than locked, because setCfg and enque may run on different threads.
	 */
	private volatile int terminalId = 0;
	private boolean linked = false;
	private boolean active = false;
	private int count = 0;

	private CounterController( String name )
	{
		this.name = name;
	}

	public static CounterController newTransitCounter()
	{
		return new CounterController( "transit counter" );
	}

	/** The terminal whose transits are counted (0: every terminal). */
	public void setCfg( int terminalId )
	{
		this.terminalId = terminalId;
	}

	/** Starts or stops following the transactions stored. */
	public synchronized void setLinked( boolean linked )
	{
		// Linking twice, or unlinking when not linked, does nothing, so the listener is registered
		// at most once.
		if ( this.linked == linked )
			return;
		this.linked = linked;
		if ( linked )
			DatabaseNotifier.addListener( TRANSACTION_TABLE, this );
		else
			DatabaseNotifier.removeListener( TRANSACTION_TABLE, this );
	}

	@Override
	public void enque( Message message )
	{
		if ( message instanceof DatabaseMessage && message.getCode() == RECORD_INSERTED
				&& message.getMessage() instanceof DbParameters )
		{
			Object record = ( (DbParameters) message.getMessage() ).getRecord();
			if ( record instanceof Transaction )
			{
				Transaction t = (Transaction) record;
				// Read once, so the whole check uses one value even if setCfg runs meanwhile.
				int id = terminalId;
				if ( t.isTransactionPerformed() && ( id == 0 || t.getTerminalId() == id ) )
					increment();
			}
		}
	}

	@Override
	public void wakeUp()
	{
		// messages are handled as they come
	}

	@Override
	public String getName()
	{
		return name;
	}

	private void increment()
	{
		int old;
		synchronized ( this )
		{
			if ( !active )
				return;
			// Post-increment: old is the count before, e.g. 4 becomes 5 and listeners get 4 to 5.
			old = count++;
		}
		// Listeners run outside the lock, so a slow listener does not hold up other callers of
		// this counter.
		fireCount( old, old + 1 );
	}

	public void activate()
	{
		setActive( true );
	}

	public void deactivate()
	{
		setActive( false );
	}

	public void reset()
	{
		int old;
		synchronized ( this )
		{
			// Reset works whether active or not; from 0 it fires nothing, since fireCount drops
			// equal values.
			old = count;
			count = 0;
		}
		fireCount( old, 0 );
	}

	private void setActive( boolean on )
	{
		synchronized ( this )
		{
			// Activating an active counter, or deactivating an inactive one, fires nothing.
			if ( active == on )
				return;
			active = on;
		}
		// The old value is the opposite of the new one, since only real changes get this far.
		ValueChangeEvent<Boolean> e = new ValueChangeEvent<Boolean>( this, !on, on );
		for ( ValueChangeListener<Boolean> l : activeListeners )
		{
			l.valueChanged( e );
		}
	}

	private void fireCount( int old, int now )
	{
		if ( old == now )
			return;
		ValueChangeEvent<Integer> e = new ValueChangeEvent<Integer>( this, old, now );
		for ( ValueChangeListener<Integer> l : countListeners )
		{
			l.valueChanged( e );
		}
	}

	@Override
	public synchronized boolean isActive()
	{
		return active;
	}

	@Override
	public synchronized int getCount()
	{
		return count;
	}

	@Override
	public void addActiveListener( ValueChangeListener<Boolean> listener )
	{
		activeListeners.addIfAbsent( listener );
	}

	@Override
	public void removeActiveListener( ValueChangeListener<Boolean> listener )
	{
		activeListeners.remove( listener );
	}

	@Override
	public void addCountListener( ValueChangeListener<Integer> listener )
	{
		countListeners.addIfAbsent( listener );
	}

	@Override
	public void removeCountListener( ValueChangeListener<Integer> listener )
	{
		countListeners.remove( listener );
	}
}
