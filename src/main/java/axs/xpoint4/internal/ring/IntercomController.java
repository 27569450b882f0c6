package axs.xpoint4.internal.ring;

import axs.intercom.IntercomRemoteException;
import axs.util.logger.Logger;
import axs.xpoint.common.control.OperationObserver;
import axs.xpoint.common.control.internal.IntercomUpdate;
import axs.xpoint4.TerminationList.Terminator;
import axs.xpoint4.XpointTerminal;
import axs.xpoint4.operation.OperationSupport;

import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import static axs.xpoint4.operation.Operations.ender;

/**
 * The intercom of an Xpoint terminal: the user calls the operators from the menu (the terminal
 * shows it is ringing), an operator takes the call (wait, accept), opens the gate of the caller,
 * refuses or ends the call. One call at a time; the operator that took the call is the only one
 * that can go on with it.
 */
public final class IntercomController
{
	/** The states of a call. */
	public enum State implements IntercomUpdate
	{
		/**
		 * Each state is told to the call's observer; REFUSED and ENDED are told only when the call
		 * is finished.
		 */
		CALLING, WAITING, ACCEPTED, GATE_OPENED, REFUSED, ENDED
	}

	private final XpointTerminal terminal;
	private final OperationSupport support;
	/**
	 * The current call, or null when there is none. It is read and written only while holding this
	 * object's monitor.
	 */
	private Call call = null;

	/** A call in progress. */
	private final class Call
	{
		final Terminator terminator;
		final OperationObserver<IntercomUpdate> observer;
		Integer callerId = null;
		String uuId = null;
		ScheduledFuture<?> timeout = null;

		Call( Terminator terminator, OperationObserver<IntercomUpdate> observer )
		{
			this.terminator = terminator;
			this.observer = observer;
		}
	}

	public IntercomController( XpointTerminal terminal, OperationSupport support )
	{
		this.terminal = Preconditions.checkNotNull( terminal );
		this.support = Preconditions.checkNotNull( support );
	}

	/** The user calls: the terminal rings until an operator answers or the call ends. */
	void startCall( String setup, Terminator terminator, OperationObserver<IntercomUpdate> observer )
	{
		final Call previous;
		final Call current = new Call( terminator, observer );
		synchronized ( this )
		{
			// The swap is made under the lock and the previous call is finished outside it, so the
			// observer is never told while the lock is held.
			previous = call;
			call = current;
		}
		if ( previous != null )
		{
			// The previous call is finished before ringing starts, because finishing hangs up and
			// would otherwise turn off the new ring.
			finish( previous, State.ENDED );
		}
		terminator.set( new Runnable()
		{
			@Override
			public void run()
			{
				// the user left the call: it is ended for the operator too
				if ( release( current ) )
					hangUp( current );
				current.observer.operationAborted();
			}
		} );
		terminal.setRingCalling( true );
		Logger.xpointMenuReport( terminal.getName() + ": intercom call " + setup );
		observer.operationResult( State.CALLING );
	}

	/** The call taken by the operator, or an exception when there is none or it is another's. */
	private synchronized Call take( Integer callerId, String uuId ) throws IntercomRemoteException
	{
		if ( call == null )
			throw new IntercomRemoteException( "No intercom call on " + terminal.getName() );
		// The first operator to act claims the call with its caller id and uuid. Later requests
		// must carry the same caller id. The uuids are compared only when both are non-null, so a
		// call claimed without a uuid accepts any uuid from the same caller.
		if ( call.callerId == null )
		{
			call.callerId = callerId;
			call.uuId = uuId;
		}
		else if ( !call.callerId.equals( callerId ) || ( uuId != null && call.uuId != null && !Objects.equal( uuId, call.uuId ) ) )
		{
			throw new IntercomRemoteException( "The intercom call of " + terminal.getName() + " is taken by another operator" );
		}
		return call;
	}

	/** Forgets the call if it is still the current one; true when it was. */
	private synchronized boolean release( Call c )
	{
		if ( call != c )
			return false;
		// The call is compared by identity, so a late timeout or terminator of a replaced call
		// does nothing here.
		call = null;
		if ( c.timeout != null )
			c.timeout.cancel( false );
		return true;
	}

	private void hangUp( Call c )
	{
		terminal.setRingCalling( false );
		terminal.closeAudio();
	}

	/** Ends the call with its last state. */
	private void close( Call c, State state )
	{
		if ( release( c ) )
		{
			finish( c, state );
		}
	}

	/** Hangs up the call, no longer the current one, and ends it with its last state. */
	private void finish( Call c, State state )
	{
		// Order: hang up, hand the terminator an ender, tell the last state, then end the
		// operation.
		hangUp( c );
		c.terminator.set( ender( c.observer ) );
		c.observer.operationResult( state );
		c.terminator.operationEnded();
	}

	public void waitFor( Integer callerId, String uuId ) throws IntercomRemoteException
	{
		Call c = take( callerId, uuId );
		c.observer.operationResult( State.WAITING );
	}

	/** The user waits; the call ends if the operator does not answer in time. */
	public void waitFor( Integer callerId, String uuId, long timeout ) throws IntercomRemoteException
	{
		final Call c = take( callerId, uuId );
		synchronized ( this )
		{
			// A new timeout replaces the previous one. When it fires, it closes the call only if
			// the call is still current.
			if ( c.timeout != null )
				c.timeout.cancel( false );
			c.timeout = support.executor().getScheduler().schedule( new Runnable()
			{
				@Override
				public void run()
				{
					close( c, State.ENDED );
				}
			}, timeout, TimeUnit.MILLISECONDS );
		}
		c.observer.operationResult( State.WAITING );
	}

	/** Refuses the call without taking it. */
	public void basicRefuse( Integer callerId ) throws IntercomRemoteException
	{
		// A null uuid claims an unclaimed call without one, or skips the uuid check on a claimed
		// call.
		close( take( callerId, null ), State.REFUSED );
	}

	/** The operator answers: the terminal stops ringing. */
	public void accept( Integer callerId, String uuId ) throws IntercomRemoteException
	{
		Call c = take( callerId, uuId );
		synchronized ( this )
		{
			// Accepting cancels the timeout, so an answered call does not end on its own.
			if ( c.timeout != null )
				c.timeout.cancel( false );
		}
		// Only the ring stops; the audio stays open until the call is hung up.
		terminal.setRingCalling( false );
		c.observer.operationResult( State.ACCEPTED );
	}

	public void refuse( Integer callerId, String uuId ) throws IntercomRemoteException
	{
		close( take( callerId, uuId ), State.REFUSED );
	}

	public void end( Integer callerId, String uuId ) throws IntercomRemoteException
	{
		close( take( callerId, uuId ), State.ENDED );
	}

	/** The operator lets the caller through the gate, for the seconds given, in the direction given. */
	public void openCallerGate( Integer callerId, String uuId, Integer gateId, Integer secondsOpen, Boolean entry )
			throws IntercomRemoteException
	{
		Call c = take( callerId, uuId );
		// A null duration gives 0 ms; e.g. 5 seconds gives 5000 ms.
		int millis = secondsOpen == null ? 0 : secondsOpen.intValue() * 1000;
		// A null direction opens the entry.
		if ( entry == null || entry.booleanValue() )
			terminal.openEntry( millis );
		else
			terminal.openExit( millis );
		Logger.xpointMenuReport( terminal.getName() + ": gate " + gateId + " opened by operator " + callerId );
		c.observer.operationResult( State.GATE_OPENED );
	}
}
