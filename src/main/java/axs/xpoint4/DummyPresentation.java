/*
 * Stands in for an XpointPresentation with no screen: each call becomes one log line through
 * report, naming the terminal and the call, and nothing is kept. The change receivers it hands out
 * are fresh Dropping objects that log each change and store nothing, the display answers isEntry
 * and isExit from the terminal, and controller returns the terminal itself. keyboard returns null,
 * so callers must cope with no keyboard.
 */
package axs.xpoint4;

import axs.interfaces.db.ITimeModel;
import axs.interfaces.db.ITransaction;
import axs.interfaces.local.DisplayLocal;
import axs.interfaces.local.support.KeyboardService;
import axs.object.beans.FieldProfileBean;
import axs.object.beans.GraphicConfigurationBean;
import axs.object.beans.ItemBean;
import axs.object.beans.LayoutDLB;
import axs.object.beans.ReasonBean;
import axs.util.Result;
import axs.util.delta.ChangeReceiver;
import axs.util.delta.ChangeSource;
import axs.util.logger.Logger;
import axs.xpoint.common.control.SwipeDirectionSetter;
import axs.xpoint.common.control.XpointController;
import axs.xpoint.common.control.XpointPresentation;

/**
 * The presentation of an Xpoint whose screen is not started (or stopped): the data sent to it
 * are dropped (the screen is fed again when it starts) and what would be shown is only logged.
 */
public class DummyPresentation implements XpointPresentation
{
	private final XpointTerminal terminal;

	/**
	 * One display for the life of this object, so display() returns the same instance on each
	 * call.
	 */
	private final DisplayLocal display = new NoScreenDisplay();

	/**
	 * The five direction setters change nothing; each only logs its own name.
	 */
	private final SwipeDirectionSetter direction = new SwipeDirectionSetter()
	{
		@Override
		public void setEntryOnly()
		{
			report( "setEntryOnly", "" );
		}

		@Override
		public void setExitOnly()
		{
			report( "setExitOnly", "" );
		}

		@Override
		public void setEntryLeftExitRight()
		{
			report( "setEntryLeftExitRight", "" );
		}

		@Override
		public void setExitLeftEntryRight()
		{
			report( "setExitLeftEntryRight", "" );
		}

		@Override
		public void setReaderNotAvailable()
		{
			report( "setReaderNotAvailable", "" );
		}
	};

	public DummyPresentation( XpointTerminal terminal )
	{
		// The terminal supplies the name in each log line and the entry and exit answers.
		this.terminal = terminal;
	}

	private void report( String what, Object detail )
	{
		// Callers build the detail string before this check, so the long concatenations, as in
		// setSessionAccessGranted, run even when logging is off. A line reads, for example, "name
		// (no screen): setStatusLock(true)".
		if ( Logger.isEnabled() )
			Logger.xpointReport( terminal.getName() + " (no screen): " + what + "(" + detail + ")" );
	}

	/** Drops the changes of one kind of data. */
	private final class Dropping<V> implements ChangeReceiver<Integer, V>
	{
		/**
		 * The label put before each change in the log, as "items" in "items.delete(7)".
		 */
		private final String kind;

		Dropping( String kind )
		{
			this.kind = kind;
		}

		@Override
		public void insertOrUpdate( Integer key, V value )
		{
			// Only the key is logged; the value is dropped unread.
			report( kind + ".insertOrUpdate", key );
		}

		@Override
		public void delete( Integer key )
		{
			report( kind + ".delete", key );
		}

		@Override
		public void deleteAll()
		{
			// Logged with an empty detail, so it reads "kind.deleteAll()".
			report( kind + ".deleteAll", "" );
		}

		@Override
		public void takeFrom( ChangeSource<? extends Integer, ? extends V> source )
		{
			// The source is not read, so none of its entries is logged or kept; only the call is
			// reported.
			report( kind + ".takeFrom", "" );
		}
	}

	/** The display of no screen. */
	private final class NoScreenDisplay implements DisplayLocal
	{
		@Override
		public void setDisplayLedBuzzer( LayoutDLB display )
		{
			// The layout is only logged, through its string form.
			report( "setDisplayLedBuzzer", display );
		}

		@Override
		public void setIdleDisplayLedBuzzer( LayoutDLB display )
		{
			report( "setIdleDisplayLedBuzzer", display );
		}

		@Override
		public boolean isEntry()
		{
			// isEntry and isExit are the only display methods that return a value, and both ask
			// the terminal.
			return terminal.isEntry();
		}

		@Override
		public boolean isExit()
		{
			return terminal.isExit();
		}

		@Override
		public void setStatusNormal()
		{
			report( "setStatusNormal", "" );
		}

		@Override
		public void setStatusEmergency( boolean activate )
		{
			report( "setStatusEmergency", activate );
		}

		@Override
		public void setStatusLock( boolean activate )
		{
			report( "setStatusLock", activate );
		}

		@Override
		public void setStatusLockEntry( boolean activate )
		{
			report( "setStatusLockEntry", activate );
		}

		@Override
		public void setStatusLockExit( boolean activate )
		{
			report( "setStatusLockExit", activate );
		}

		@Override
		public void setStatusOpen( boolean activate )
		{
			report( "setStatusOpen", activate );
		}

		@Override
		public void setStatusOpenEntry( boolean activate )
		{
			report( "setStatusOpenEntry", activate );
		}

		@Override
		public void setStatusOpenExit( boolean activate )
		{
			report( "setStatusOpenExit", activate );
		}

		@Override
		public void setStatusManualOperation( boolean activate )
		{
			report( "setStatusManualOperation", activate );
		}

		@Override
		public void setStatusCardAllowed( boolean activate )
		{
			report( "setStatusCardAllowed", activate );
		}

		@Override
		public void setStatusDisabled( boolean activate )
		{
			report( "setStatusDisabled", activate );
		}

		@Override
		public void setStatusReady( boolean activate )
		{
			report( "setStatusReady", activate );
		}

		@Override
		public void setStatusOutOfOrder( boolean activate )
		{
			report( "setStatusOutOfOrder", activate );
		}

		@Override
		public void setStatusUserSelected( boolean activate )
		{
			report( "setStatusUserSelected", activate );
		}

		@Override
		public void setStatusForcedEntryOperation()
		{
			report( "setStatusForcedEntryOperation", "" );
		}

		@Override
		public void setStatusForcedExitOperation()
		{
			report( "setStatusForcedExitOperation", "" );
		}

		@Override
		public void setStatusNotForcedOperation()
		{
			report( "setStatusNotForcedOperation", "" );
		}

		@Override
		public void setSessionFinished()
		{
			report( "setSessionFinished", "" );
		}

		@Override
		public void setSessionWriting( String message )
		{
			// The message goes to the log as it is, with nothing shown.
			report( "setSessionWriting", message );
		}

		@Override
		public void setSessionAdviseAndWriting( String message )
		{
			report( "setSessionAdviseAndWriting", message );
		}

		@Override
		public void setSessionWarnAndWriting( String message )
		{
			report( "setSessionWarnAndWriting", message );
		}

		@Override
		public void setSessionAlarm( boolean on )
		{
			report( "setSessionAlarm", on );
		}

		@Override
		public void setSessionBusy( boolean busy )
		{
			report( "setSessionBusy", busy );
		}

		@Override
		public void setSessionAccessGranted( boolean up, boolean down, boolean push, byte enq, long pin, String title, Result result, int credit, ITransaction transaction )
		{
			// Each argument becomes text through string concatenation, so a null title, result or
			// transaction shows as "null".
			report( "setSessionAccessGranted", up + ", " + down + ", " + push + ", " + enq + ", " + pin + ", " + title + ", " + result + ", " + credit + ", " + transaction );
		}

		@Override
		public void setSessionScreenShow( String html, boolean up, boolean down, boolean push, byte enq, long pin, String title, Result result, int credit, ITransaction transaction )
		{
			report( "setSessionScreenShow", html + ", " + up + ", " + down + ", " + push + ", " + enq + ", " + pin + ", " + title + ", " + result + ", " + credit + ", " + transaction );
		}

		@Override
		public void setSessionScreenHtmlShow( String html, boolean up, boolean down, boolean push, byte enq, long pin, String title, Result result, int credit, ITransaction transaction )
		{
			report( "setSessionScreenHtmlShow", html + ", " + up + ", " + down + ", " + push + ", " + enq + ", " + pin + ", " + title + ", " + result + ", " + credit + ", " + transaction );
		}

		@Override
		public void setSessionAccessDenied( short reason )
		{
			// Both overloads log under the same name, so a short code and a text reason are told
			// apart only by the detail.
			report( "setSessionAccessDenied", reason );
		}

		@Override
		public void setSessionAccessDenied( String reason )
		{
			report( "setSessionAccessDenied", reason );
		}

		@Override
		public void setSessionMandatoryFunction()
		{
			report( "setSessionMandatoryFunction", "" );
		}

		@Override
		public void setSessionPulseEffraction()
		{
			report( "setSessionPulseEffraction", "" );
		}

		@Override
		public void setSessionPersonalApps( String title )
		{
			report( "setSessionPersonalApps", title );
		}

		@Override
		public void setSessionInteractive( boolean interactive )
		{
			report( "setSessionInteractive", interactive );
		}

		@Override
		public void setSessionInteractive( String message )
		{
			report( "setSessionInteractive", message );
		}

		@Override
		public void printRawString( String text, short command, byte control )
		{
			// The three arguments are joined with commas, as in "printRawString(abc, 3, 1)" for
			// command 3 and control 1.
			report( "printRawString", text + ", " + command + ", " + control );
		}

		@Override
		public void setActive( int reason, boolean active )
		{
			// Logged as reason then flag, as in "setActive(2, false)".
			report( "setActive", reason + ", " + active );
		}

		@Override
		public void doPriority()
		{
			report( "doPriority", "" );
		}
	}

	@Override
	public void startup()
	{
		// startup and shutdown only log; nothing is opened or closed.
		report( "startup", "" );
	}

	@Override
	public void shutdown()
	{
		report( "shutdown", "" );
	}

	@Override
	public void refresh()
	{
		// Nothing to redraw; refresh only logs.
		report( "refresh", "" );
	}

	@Override
	public ChangeReceiver<Integer, ItemBean> itemReceiver()
	{
		// A new receiver on each call; since none holds data, receivers from earlier calls behave
		// the same.
		return new Dropping<ItemBean>( "items" );
	}

	@Override
	public ChangeReceiver<Integer, ITimeModel> timeReceiver()
	{
		return new Dropping<ITimeModel>( "time models" );
	}

	@Override
	public ChangeReceiver<Integer, GraphicConfigurationBean> graphicCfgReceiver()
	{
		return new Dropping<GraphicConfigurationBean>( "graphic configurations" );
	}

	@Override
	public ChangeReceiver<Integer, FieldProfileBean> fieldProfileReceiver()
	{
		return new Dropping<FieldProfileBean>( "field profiles" );
	}

	@Override
	public ChangeReceiver<Integer, ReasonBean> reasonReceiver()
	{
		return new Dropping<ReasonBean>( "reasons" );
	}

	@Override
	public void imageChanged( int imageLocalId )
	{
		// The image id is only logged; no image is loaded.
		report( "imageChanged", imageLocalId );
	}

	@Override
	public void userIdentified( int fieldProfileId )
	{
		// The field profile id is only logged; no profile is looked up.
		report( "userIdentified", fieldProfileId );
	}

	@Override
	public void userCleared()
	{
		report( "userCleared", "" );
	}

	@Override
	public void forceIdle()
	{
		// With nothing shown there is no idle screen to return to, so the request is only logged.
		report( "forceIdle", "" );
	}

	@Override
	public XpointController controller()
	{
		// The terminal given to the constructor doubles as the controller of this presentation.
		return terminal;
	}

	@Override
	public DisplayLocal display()
	{
		return display;
	}

	@Override
	public SwipeDirectionSetter direction()
	{
		return direction;
	}

	/** No keyboard without a screen. */
	@Override
	public KeyboardService keyboard()
	{
		// Null, not an empty service: a caller must check for null before using the keyboard.
		return null;
	}
}
