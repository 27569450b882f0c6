/*
 * Gate status calls each set or clear a flag in one shared EnumSet. The set is reduced to a single
 * icon by a fixed order of severity, and views are told only when that icon changes. Session calls
 * become a Consumer run on each session view in one Swing event; the last one is kept so
 * doPriority can replay it. The icon and the idle message are kept and sent to each status or idle
 * view when it registers, while session views get nothing at registration. Calls with no
 * counterpart on a screen do nothing.
 */
package axs.xpoint4.controller;

import axs.interfaces.db.ITransaction;
import axs.interfaces.local.support.DisplaySessionSetter;
import axs.object.beans.LayoutDLB;
import axs.util.Result;
import axs.xpoint4.resources.XpointResources.StatusIcon;

import com.google.common.base.Strings;

import java.util.EnumSet;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import javax.swing.SwingUtilities;

/**
 * The display of the touch screen: the session, the status of the gate and the idle message
 * written by the terminal are passed, on the Swing thread, to the views that show them. The
 * status and the idle message are kept and given also to the views added later.
 */
public class TouchSwingDisplay implements XpointDisplayPublisher
{
	/** The flags of the status of the gate. */
	private enum Flag
	{
		/**
		 * The order of the constants plays no part; statusOf checks them in its own order.
		 */
		EMERGENCY, OUT_OF_ORDER, DISABLED, LOCK, LOCK_ENTRY, LOCK_EXIT, OPEN, OPEN_ENTRY, OPEN_EXIT,
		MANUAL_OPERATION, FORCED_ENTRY, FORCED_EXIT
	}

	/**
	 * Copy-on-write lists, so the queued Swing tasks iterate a snapshot while views are added or
	 * removed from other threads.
	 */
	private final CopyOnWriteArrayList<DisplaySessionSetter> sessions = new CopyOnWriteArrayList<DisplaySessionSetter>();
	private final CopyOnWriteArrayList<DisplayStatusSetter> statuses = new CopyOnWriteArrayList<DisplayStatusSetter>();
	private final CopyOnWriteArrayList<DisplayIdleSetter> idles = new CopyOnWriteArrayList<DisplayIdleSetter>();
	/**
	 * Read and changed only while holding its own monitor, in flag and flags, since an EnumSet is
	 * not synchronized.
	 */
	private final Set<Flag> flags = EnumSet.noneOf( Flag.class );
	/**
	 * The last icon published. publishStatus compares against it to skip repeats, and each status
	 * view gets it on registration.
	 */
	private volatile StatusIcon status = StatusIcon.NORMAL;
	private volatile String idleMessage = "";
	/**
	 * Null until the first session call; until then doPriority does nothing.
	 */
	private volatile Consumer<DisplaySessionSetter> lastSession = null;

	private void session( final Consumer<DisplaySessionSetter> action )
	{
		// Stored before queueing, so doPriority replays the latest session call even if its Swing
		// event has not run yet.
		lastSession = action;
		SwingUtilities.invokeLater( () -> {
			for ( DisplaySessionSetter s : sessions )
			{
				action.accept( s );
			}
		} );
	}

	private void flag( Flag flag, boolean on )
	{
		final StatusIcon icon;
		synchronized ( flags )
		{
			if ( on )
				flags.add( flag );
			else
				flags.remove( flag );
			// The icon is computed under the same lock as the change. For example, with LOCK_ENTRY
			// and OPEN set, it is LOCK_PARTIAL.
			icon = statusOf( flags );
		}
		publishStatus( icon );
	}

	private void flags( Set<Flag> off, Flag on )
	{
		final StatusIcon icon;
		synchronized ( flags )
		{
			// Removing and adding under one lock switches flags with a single published icon. For
			// example, setStatusForcedExitOperation with FORCED_ENTRY set leaves only FORCED_EXIT.
			flags.removeAll( off );
			if ( on != null )
				flags.add( on );
			icon = statusOf( flags );
		}
		publishStatus( icon );
	}

	/** The most serious status of the flags set. */
	private static StatusIcon statusOf( Set<Flag> flags )
	{
		// Checks run from most serious down, and the first match decides. EMERGENCY plus OPEN
		// gives EMERGENCY; clearing EMERGENCY then shows OPEN, because the OPEN flag was kept.
		if ( flags.contains( Flag.EMERGENCY ) )
			return StatusIcon.EMERGENCY;
		if ( flags.contains( Flag.OUT_OF_ORDER ) )
			return StatusIcon.ALARM;
		if ( flags.contains( Flag.DISABLED ) )
			return StatusIcon.DISABLED;
		if ( flags.contains( Flag.LOCK ) )
			return StatusIcon.LOCK;
		if ( flags.contains( Flag.LOCK_ENTRY ) || flags.contains( Flag.LOCK_EXIT ) )
			return StatusIcon.LOCK_PARTIAL;
		if ( flags.contains( Flag.OPEN ) )
			return StatusIcon.OPEN;
		// A forced direction counts as a partial opening, the same as opening one direction.
		if ( flags.contains( Flag.OPEN_ENTRY ) || flags.contains( Flag.OPEN_EXIT )
				|| flags.contains( Flag.FORCED_ENTRY ) || flags.contains( Flag.FORCED_EXIT ) )
			return StatusIcon.OPEN_PARTIAL;
		// Manual operation shows only when no lock, open or more serious flag is set.
		if ( flags.contains( Flag.MANUAL_OPERATION ) )
			return StatusIcon.DEGRADATED;
		return StatusIcon.NORMAL;
	}

	private void publishStatus( final StatusIcon icon )
	{
		// For enum constants identity is equality. An unchanged icon queues no Swing event.
		if ( icon == status )
			return;
		status = icon;
		SwingUtilities.invokeLater( () -> {
			for ( DisplayStatusSetter s : statuses )
			{
				s.setStatus( icon );
			}
		} );
	}

	@Override
	public void addSessionDisplay( DisplaySessionSetter setter )
	{
		// No replay here: a session view shows only what is written after it registers.
		sessions.addIfAbsent( setter );
	}

	@Override
	public void removeSessionDisplay( DisplaySessionSetter setter )
	{
		sessions.remove( setter );
	}

	@Override
	public void addStatusDisplay( final DisplayStatusSetter setter )
	{
		// Only a newly added view gets the current icon. Registering the same view again queues
		// nothing.
		if ( statuses.addIfAbsent( setter ) )
		{
			final StatusIcon icon = status;
			SwingUtilities.invokeLater( () -> setter.setStatus( icon ) );
		}
	}

	@Override
	public void removeStatusDisplay( DisplayStatusSetter setter )
	{
		statuses.remove( setter );
	}

	@Override
	public void addIdleDisplay( final DisplayIdleSetter setter )
	{
		if ( idles.addIfAbsent( setter ) )
		{
			// Read once, so the queued call gives the message current at the time of adding.
			final String message = idleMessage;
			SwingUtilities.invokeLater( () -> setter.setIdleMessage( message ) );
		}
	}

	@Override
	public void removeIdleDisplay( DisplayIdleSetter setter )
	{
		idles.remove( setter );
	}

	/** The text of the layout is written as a session message; leds and buzzer are not on a screen. */
	@Override
	public void setDisplayLedBuzzer( LayoutDLB display )
	{
		// A null layout or empty text writes nothing. Blanks are trimmed, so text made only of
		// spaces is written as an empty message.
		if ( display != null && !Strings.isNullOrEmpty( display.getText() ) )
			setSessionWriting( display.getText().trim() );
	}

	@Override
	public void setIdleDisplayLedBuzzer( LayoutDLB display )
	{
		// A null layout or null text becomes the empty message, which the views take as none.
		final String message = display == null ? "" : Strings.nullToEmpty( display.getText() ).trim();
		// Stored before queueing, so a view added meanwhile gets the new message.
		idleMessage = message;
		SwingUtilities.invokeLater( () -> {
			for ( DisplayIdleSetter s : idles )
			{
				s.setIdleMessage( message );
			}
		} );
	}

	/** The screen serves both directions. */
	@Override
	public boolean isEntry()
	{
		return true;
	}

	@Override
	public boolean isExit()
	{
		return true;
	}

	@Override
	public void setStatusNormal()
	{
		// Clears all twelve flags at once, so NORMAL is published unless it is already the icon.
		flags( EnumSet.allOf( Flag.class ), null );
	}

	@Override
	public void setStatusEmergency( boolean activate )
	{
		flag( Flag.EMERGENCY, activate );
	}

	@Override
	public void setStatusLock( boolean activate )
	{
		flag( Flag.LOCK, activate );
	}

	@Override
	public void setStatusLockEntry( boolean activate )
	{
		flag( Flag.LOCK_ENTRY, activate );
	}

	@Override
	public void setStatusLockExit( boolean activate )
	{
		flag( Flag.LOCK_EXIT, activate );
	}

	@Override
	public void setStatusOpen( boolean activate )
	{
		flag( Flag.OPEN, activate );
	}

	@Override
	public void setStatusOpenEntry( boolean activate )
	{
		flag( Flag.OPEN_ENTRY, activate );
	}

	@Override
	public void setStatusOpenExit( boolean activate )
	{
		flag( Flag.OPEN_EXIT, activate );
	}

	@Override
	public void setStatusManualOperation( boolean activate )
	{
		flag( Flag.MANUAL_OPERATION, activate );
	}

	/** Cards allowed is the ordinary state: nothing is shown for it. */
	@Override
	public void setStatusCardAllowed( boolean activate )
	{
		// no status of its own
	}

	@Override
	public void setStatusDisabled( boolean activate )
	{
		flag( Flag.DISABLED, activate );
	}

	/** A terminal not ready is out of order. */
	@Override
	public void setStatusReady( boolean activate )
	{
		// Inverted: setStatusReady(false) sets OUT_OF_ORDER, which shows ALARM unless EMERGENCY is
		// set. setStatusReady(true) and setStatusOutOfOrder(false) clear the same flag.
		flag( Flag.OUT_OF_ORDER, !activate );
	}

	@Override
	public void setStatusOutOfOrder( boolean activate )
	{
		flag( Flag.OUT_OF_ORDER, activate );
	}

	/** The user selected is told in the session; the status of the gate does not change. */
	@Override
	public void setStatusUserSelected( boolean activate )
	{
		// no status of its own
	}

	@Override
	public void setStatusForcedEntryOperation()
	{
		// The two forced flags exclude each other; setting one clears the other.
		flags( EnumSet.of( Flag.FORCED_ENTRY, Flag.FORCED_EXIT ), Flag.FORCED_ENTRY );
	}

	@Override
	public void setStatusForcedExitOperation()
	{
		flags( EnumSet.of( Flag.FORCED_ENTRY, Flag.FORCED_EXIT ), Flag.FORCED_EXIT );
	}

	@Override
	public void setStatusNotForcedOperation()
	{
		// Clears both forced flags, and sets none.
		flags( EnumSet.of( Flag.FORCED_ENTRY, Flag.FORCED_EXIT ), null );
	}

	@Override
	public void setSessionFinished()
	{
		session( DisplaySessionSetter::setSessionFinished );
	}

	@Override
	public void setSessionWriting( final String message )
	{
		// The message is captured in the consumer, so the one kept in lastSession replays the same
		// text.
		session( s -> s.setSessionWriting( message ) );
	}

	@Override
	public void setSessionAdviseAndWriting( final String message )
	{
		session( s -> s.setSessionAdviseAndWriting( message ) );
	}

	@Override
	public void setSessionWarnAndWriting( final String message )
	{
		session( s -> s.setSessionWarnAndWriting( message ) );
	}

	@Override
	public void setSessionAlarm( final boolean on )
	{
		session( s -> s.setSessionAlarm( on ) );
	}

	@Override
	public void setSessionBusy( final boolean busy )
	{
		session( s -> s.setSessionBusy( busy ) );
	}

	@Override
	public void setSessionAccessGranted( final boolean up, final boolean down, final boolean push, final byte enq, final long pin,
			final String title, final Result result, final int credit, final ITransaction transaction )
	{
		session( s -> s.setSessionAccessGranted( up, down, push, enq, pin, title, result, credit, transaction ) );
	}

	@Override
	public void setSessionScreenShow( final String html, final boolean up, final boolean down, final boolean push, final byte enq,
			final long pin, final String title, final Result result, final int credit, final ITransaction transaction )
	{
		session( s -> s.setSessionScreenShow( html, up, down, push, enq, pin, title, result, credit, transaction ) );
	}

	@Override
	public void setSessionScreenHtmlShow( final String html, final boolean up, final boolean down, final boolean push, final byte enq,
			final long pin, final String title, final Result result, final int credit, final ITransaction transaction )
	{
		session( s -> s.setSessionScreenHtmlShow( html, up, down, push, enq, pin, title, result, credit, transaction ) );
	}

	@Override
	public void setSessionAccessDenied( final short reason )
	{
		session( s -> s.setSessionAccessDenied( reason ) );
	}

	@Override
	public void setSessionAccessDenied( final String reason )
	{
		session( s -> s.setSessionAccessDenied( reason ) );
	}

	@Override
	public void setSessionMandatoryFunction()
	{
		session( DisplaySessionSetter::setSessionMandatoryFunction );
	}

	@Override
	public void setSessionPulseEffraction()
	{
		session( DisplaySessionSetter::setSessionPulseEffraction );
	}

	@Override
	public void setSessionPersonalApps( final String title )
	{
		session( s -> s.setSessionPersonalApps( title ) );
	}

	@Override
	public void setSessionInteractive( final boolean interactive )
	{
		session( s -> s.setSessionInteractive( interactive ) );
	}

	@Override
	public void setSessionInteractive( final String message )
	{
		session( s -> s.setSessionInteractive( message ) );
	}

	@Override
	public void printRawString( final String text, final short command, final byte control )
	{
		session( s -> s.printRawString( text, command, control ) );
	}

	/** The screen is shared by the views, not reserved by a reason: nothing to mark. */
	@Override
	public void setActive( int reason, boolean active )
	{
		// the views are always given what is written
	}

	/** Shows again the last session written, over what other writers showed since. */
	@Override
	public void doPriority()
	{
		// Replaying through session stores the same consumer again. It queues it for every session
		// view registered now, including any added since it was first written.
		final Consumer<DisplaySessionSetter> last = lastSession;
		if ( last != null )
			session( last );
	}
}
