package axs.demo;

import axs.interfaces.db.ITransaction;
import axs.panelinfo.PanelInfo;
import axs.util.message.Swipe;

import java.util.Calendar;

/**
 * Contents of the demonstration information panels: the badge read, the two work turns of the day
 * (06-14 and 14-22) with the state of each at the time of the swipe, and the canteen opening.
 */
public final class SeaDemo
{
	/**
	 * Hours of the day, 0-23. A turn covers its start hour up to, but not including, its end hour.
	 */
	private static final int FIRST_TURN_START = 6, SECOND_TURN_START = 14, SECOND_TURN_END = 22;
	private static final int CANTEEN_START = 12, CANTEEN_END = 15;

	private SeaDemo()
	{
	}

	/**
	 * The local hour when the panel text is built, in the JVM default time zone.
	 */
	private static int hourNow()
	{
		return Calendar.getInstance().get( Calendar.HOUR_OF_DAY );
	}

	/**
	 * Only the hour counts. With from 6 and to 14, 5:59 gives "not started", 6:00 to 13:59 "in
	 * progress", and 14:00 "ended".
	 */
	private static String turnState( int from, int to )
	{
		int h = hourNow();
		return h < from ? "not started" : h < to ? "in progress" : "ended";
	}

	/** The card code of the swipe. */
	public static PanelInfo getSwipe()
	{
		return new PanelInfo()
		{
			@Override
			public String getStringInfo( Swipe swipe, ITransaction transaction, int line )
			{
				// Without a swipe the line is empty.
				return swipe == null ? "" : "Badge " + Swipe.getCleanCode( swipe.getCode() );
			}
		};
	}

	public static PanelInfo getFirstTurnPanelInfo()
	{
		return turn( 1, FIRST_TURN_START, SECOND_TURN_START, false );
	}

	public static PanelInfo getSecondTurnPanelInfo()
	{
		return turn( 2, SECOND_TURN_START, SECOND_TURN_END, false );
	}

	public static PanelInfo getHTMLFirstTurnPanelInfo()
	{
		return turn( 1, FIRST_TURN_START, SECOND_TURN_START, true );
	}

	public static PanelInfo getHTMLSecondTurnPanelInfo()
	{
		return turn( 2, SECOND_TURN_START, SECOND_TURN_END, true );
	}

	private static PanelInfo turn( final int number, final int from, final int to, final boolean html )
	{
		return new PanelInfo()
		{
			@Override
			public String getStringInfo( Swipe swipe, ITransaction transaction, int line )
			{
				String text = "Turn " + number + " (" + from + "-" + to + "): " + turnState( from, to );
				return html ? "<p>" + text + "</p>" : text;
			}
		};
	}

	/** Whether the canteen is open at the time of the swipe. */
	public static PanelInfo getCateenPanelInfo()
	{
		return new PanelInfo()
		{
			@Override
			public String getStringInfo( Swipe swipe, ITransaction transaction, int line )
			{
				int h = hourNow();
				// Open from 12:00 through 14:59. At 15:00 it is closed.
				return "Canteen " + CANTEEN_START + "-" + CANTEEN_END + ": " + ( h >= CANTEEN_START && h < CANTEEN_END ? "open" : "closed" );
			}
		};
	}
}
